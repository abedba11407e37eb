/*
 * Hosts the chat screen as a ViewPager2 of fragments: an inbox page always, plus a chatbot page
 * only for a rubber-code build once its chat room is fetched. onViewCreated builds a one-page
 * pager with the tab row hidden. A successful loadChatUser later rebuilds the pages, adapter and
 * tab mediator with two pages and shows the tabs. The fetched room is stored in the SDK data store
 * on the IO thread before the pages are built on the main thread, and failures become short
 * toasts. onDestroyView cancels the pending request and unbinds views.
 */
package com.quatalia.farmerapps.ui.chatnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.chatnew.inbox.ChatInboxFragment;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.CustomPeldavikChatFragment;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;

import java.io.IOException;

import app.fragment.FragmentArrayAdapter;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatNewFragment extends Fragment {

    FragmentArrayAdapter pagerAdapter;
    Fragment[] pages;
    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can cancel the request; stays null unless loadChatUser ran.
     */
    private Subscription chatUserSubscription;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectChatNewFragment(this);
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(R.string.navi_lbl_chat);

        // The chatbot tab replaces these pages once its room has been loaded
        if(CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())){
            // The request runs on an IO thread and its result is posted to the main thread. So
            // setupChatPages runs only after this method returns, and its two pages replace the
            // one-page setup below.
            loadChatUser();
        }

        // One title per page. The mediator asks for positions 0 up to the page count minus one, so
        // titles and pages must stay the same length.
        String[] titles = {
                getString(R.string.navi_lbl_inbox)
        };

        tabLayout.setVisibility(View.GONE);

        pages = new Fragment[]{
                new ChatInboxFragment()
        };

        pagerAdapter = new FragmentArrayAdapter(getChildFragmentManager(), getLifecycle(), pages);
        // With swiping off, pages change only through tab selection. With saving off, the pager
        // does not restore earlier page state when the view is recreated.
        viewPager.setUserInputEnabled(false);
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            setSingleTabTitle(titles, tab, position);
        }).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void setSingleTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    private void loadChatUser() {
        String peldavikAppId = PeldavikChatUtil.getAgriBotRoomName();
        // doOnNext runs on the IO thread before observeOn switches threads. So the room is already
        // in the SDK data store when setupChatPages builds the chat fragment from it.
        chatUserSubscription = PeldavikApi.getInstance().chatUser(peldavikAppId, null)
                .doOnNext(ChatNewFragment::registerChatRoom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ChatNewFragment.this::setupChatPages, error -> handleChatUserError(peldavikAppId, error)
                );
    }

    private static void registerChatRoom(PeldavikChatRoom room) {
        Peldavik.getDataStore().addOrUpdate(room);
    }

    private void setupChatPages(PeldavikChatRoom room) {
        CustomPeldavikChatFragment peldavikChatFragment = CustomPeldavikChatFragment.newInstance(room);
        String[] titles = {
                getString(R.string.navi_lbl_inbox),
                getString(R.string.chatbot)
        };
        tabLayout.setVisibility(View.VISIBLE);
        pages = new Fragment[]{
                new ChatInboxFragment(), peldavikChatFragment
        };
        // A fresh adapter and mediator are set up on the same views. Title index 1 names the
        // chatbot page, matching the second entry in pages.
        pagerAdapter = new FragmentArrayAdapter(getChildFragmentManager(), getLifecycle(), pages);
        viewPager.setUserInputEnabled(false);
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            setTabTitle(titles, tab, position);
        }).attach();
    }

    private static void setTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    /**
     * For an HTTP error the body picks the text: a body like "User Not Found" lowercases to
     * contain "not found", so the toast shows the app id plus the not-registered message, and any
     * other body is shown as is. If reading the body fails, only a stack trace is printed and no
     * toast appears.
     */
    private void handleChatUserError(String peldavikAppId, Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            try {
                String errorBody = httpException.response().errorBody().string();
                if (errorBody.toLowerCase().indexOf("not found") >= 0) {
                    showError(peldavikAppId + getString(R.string.username_not_registered_to_chat));
                } else {
                    showError(errorBody);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (error instanceof IOException) {
            showError(getString(R.string.error_message_cannot_contect_chat));
        } else {
            showError(getString(R.string.unxpected_error));
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before unbinding keeps a late result from reaching setupChatPages after the
        // bound views are released.
        if (chatUserSubscription != null) {
            chatUserSubscription.unsubscribe();
            chatUserSubscription = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
