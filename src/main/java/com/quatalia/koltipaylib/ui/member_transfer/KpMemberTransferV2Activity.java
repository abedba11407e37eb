/*
 * Hosts the member transfer flow. On creation it injects a TransferPresenter, attaches itself as
 * the presenter's TransferView, shows a loading dialog and asks the presenter to check the member
 * using the stored "token_Member" token. The presenter answers through the TransferView callbacks.
 * A member or registered-bank result replaces the fragment container with
 * KpMemberTransferHomeV2Fragment and dismisses the loading dialog, while the error callbacks
 * dismiss it and show an alert. Back navigation pops the fragment back stack first and finishes
 * the activity only when the stack is empty.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import app.transfer.TransferPresenter;
import app.transfer.TransferView;

public class KpMemberTransferV2Activity extends KpBaseActivity implements TransferView {
    /**
     * Filled by MemberTransferActivityInjector through the component call in onCreate; it is null
     * until then.
     */
    TransferPresenter presenter;
    KpRepository session;

    /**
     * Makes the Toolbar found by R.id.r8 the action bar, with an up arrow and a visible title. A
     * null or empty name leaves the toolbar untouched, and any exception during setup is printed
     * and swallowed.
     */
    public void setToolbarTitle(String toolbarName){
        if (toolbarName != null && !toolbarName.isEmpty()) {
            try {
                Toolbar toolbar = findViewById(R.id.r8);
                toolbar.setTitle(toolbarName);
                setSupportActionBar(toolbar);
                // setDisplayOptions(int) replaces every display flag with DISPLAY_HOME_AS_UP
                // alone, which is why the next line turns the title back on.
                getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with two fragments on the back stack, two presses pop them and a third press
        // finishes the activity.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, because presenter stays null until this call and attachView
        // below dereferences it.
        getComponent().injectKpMemberTransferV2Activity(this);
        setContentView(R.layout.m0);
        // Attaching before checkMember lets the presenter deliver the check result to this view.
        presenter.attachView(this);
        ButterKnife.bind(this);
        // The loading dialog stays open until a callback reaches KpDialogFactory.dismissCurrent().
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));
        session = AlreDexApp.getAppComponent().getComponent();
        String token = session.loadToken("token_Member");
        presenter.checkMember(token);
        // Without an action bar, fall back to a dark status bar.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is a static shared field, so a loading dialog still open when this
        // activity is destroyed is cancelled here.
        if (KpDialogFactory.progressDialog != null)
            KpDialogFactory.progressDialog.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The superclass result is returned even after home is handled, so the event still reaches
        // the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage4(String message) {
        KpDialogFactory.dismissCurrent();
        // The listener passed to the alert is logoutToLogin, so the session is cleared and the
        // user is sent to login when the dialog invokes it.
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.s), message, v -> logoutToLogin())
                .show();
    }

    // Clears the stored session, then opens the login screen after a short delay.
    private void logoutToLogin() {
        AlreDexApp.getAppComponent().getComponent().clearSession();
        // new Handler() binds to the calling thread's looper, here the main thread, so
        // openLoginScreen runs on the UI thread after 500 ms.
        new Handler().postDelayed(this::openLoginScreen, 500);
    }

    private void openLoginScreen() {
        Intent intent = new Intent(this, KpLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task before login starts, so back
        // from login cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    @Override
    public void showErrorCode(String code, String message) {
        KpDialogFactory.dismissCurrent();
        // The text comes from KpMessageUtil.resolveMessage using both the code and the server
        // message. No listener is passed, unlike showError, which finishes the activity.
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.s),
                KpMessageUtil.resolveMessage(this, code, message),
                null).show();
    }

    @Override
    public void showServerOffline(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s), message, null).show();
    }

    @Override
    public void showError(String message) {
        KpDialogFactory.dismissCurrent();
        // finishActivity is the listener, so this alert ends the activity when the dialog invokes
        // it.
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.s),
                message,
                this::finishActivity).show();
    }

    @Override
    public void showSuccess(MemberModel model) {
        // The member's account number goes to the home fragment. showRegisteredBank passes an
        // empty string instead.
        showHomeFragment(model.getDatas().getAccount_number());
    }

    @Override
    public void showRetryCount(String retryCount) {
        KpDialogFactory.dismissCurrent();
        // getString with an argument formats R.string.x, with retryCount filling its placeholder.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s),
                getString(R.string.x, retryCount),
                null).show();
    }

    @Override
    public void showRegisteredBank(MemberRegisteredBankModel model) {
        showHomeFragment("");
    }

    private void showHomeFragment(String accountNumber) {
        getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragment is in the container. The transaction is not added to
        // the back stack, so onBackPressed never pops it.
        fragmentTransaction.replace(R.id.fragment_container, new KpMemberTransferHomeV2Fragment(accountNumber));
        fragmentTransaction.commit();
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onTransferResult(boolean isMember, MemberTransferModel model) {
    }

    @Override
    public void onInquiryResult(String toAccountNumber, boolean isMember, MemberInquiryModel model) {
    }

    /**
     * Takes a View only so that it matches the listener type showAlertDialog expects.
     */
    private void finishActivity(View view) {
        finish();
    }

    @OnClick(R.id.w)
    public void back(){
        onBackPressed();
    }
}
