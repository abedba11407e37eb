/*
 * Shows the last screen of the phone-number change. Its only button opens MainActivity with "Main"
 * and finishes the hosting activity.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

public class FragmentStatusChangeNumber extends Fragment  {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = null;
        rootView = inflater.inflate(R.layout.fragment_status_change_phone_number, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentStatusChangeNumber(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onViewCreated, because the fragment can outlive its
        // view.
        unbinder.unbind();
    }

    @OnClick(R.id.btnHome)
    public void sendCode() {
        // Finishing the host removes the change-number activity, so going back from the main
        // screen does not return to this flow.
        startActivity(MainActivity.newIntent(getActivity(), "Main"));
        getActivity().finish();
    }
}
