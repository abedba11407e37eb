package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.login2.LoginPresenter;
import app.login2.LoginView;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

/**
 * Last screen of member activation. Only the dialog, toast and error callbacks of LoginView act;
 * the rest are empty.
 */
public class KpMemberRegistrationStatusNewFragment extends Fragment implements LoginView {

    private Unbinder unbinder;
    private KpRepository appConfig;

    LoginPresenter presenter;

    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Toasts and dialogs below use this context, so a callback arriving before onAttach would
        // pass null.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.E0, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpMemberRegistrationStatusNewFragment(this);
        presenter.attachView(this);
        appConfig = AlreDexApp.getAppComponent().getComponent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showTokenReceived(String token) {
        // Callbacks close the current dialog before anything else, so an earlier dialog does not
        // stay up under the new one.
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showTokenSuccess(String token) {

    }

    @Override
    public void showOtpSent(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMemberInfo(MemberModel model) {

    }

    @Override
    public void showResendSuccess(String msg) {

    }

    @Override
    public void showChangeSuccess(String msg) {

    }

    @Override
    public void showMessage(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showError(String msg, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(context,
                getResources().getString(R.string.s),
                getResources().getString(R.string.q), null).show();
    }

    @Override
    public void showResponseError(String message, String code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(context,
                getResources().getString(R.string.s),
                KpMessageUtil.resolveMessage(context, message, code), null).show();
    }

    @Override
    public void showInquiryError(String message) {

    }

    @OnClick(R.id.g0)
    public void btnVerify() {
        Intent intent = new Intent(context, appConfig.getLaunchClass());
        // CLEAR_TOP drops activities above the launch class in its task, so back cannot return
        // into registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Throws IllegalStateException if the fragment is no longer attached when the click
        // arrives.
        requireActivity().finish();
    }
}
