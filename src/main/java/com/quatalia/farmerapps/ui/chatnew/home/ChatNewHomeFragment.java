package com.quatalia.farmerapps.ui.chatnew.home;

import android.os.Bundle;
import android.view.View;

import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.chatnew.ChatNewFragment;

import certificate.AnalyticsTracker;

/**
 * The chat tab's home as MainActivity keeps it beside ChatHistoryNewFragment: the inbox pages of
 * ChatNewFragment (and the chatbot page for the commodities that have one). Its tracker is set by
 * ChatNewHomeFragmentInjector.
 */
public class ChatNewHomeFragment extends ChatNewFragment {

    AnalyticsTracker analytics;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getActivityComponent().injectChatNewHomeFragment(this);
        super.onViewCreated(view, savedInstanceState);
        if (analytics != null) {
            analytics.attach(this);
        }
    }
}
