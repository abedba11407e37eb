/*
 * Hosts the member withdrawal flow and puts KpMemberWithdrawalDetailBankFragment into
 * R.id.frame_container on a fresh start. It also serves as a MemberView for the injected
 * presenter, but only showError reacts; it dismisses any loading dialog and shows a generic alert.
 * Back and toolbar-home both leave the flow by relaunching the app's launch class rather than
 * popping fragments.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

import app.member.banking.MemberPresenter;
import app.member.banking.MemberView;

public class KpMemberWithdrawalActivity extends KpBaseActivity implements MemberView {

    @Inject
    MemberPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, since presenter stays null until the component
        // fills it.
        getComponent().injectKpMemberWithdrawalActivity(this);

        setContentView(R.layout.activity_member_withdrawal);
        presenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbar(getResources().getString(R.string.member_withdrawal_title));

        // On recreation the FragmentManager restores the current fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            openDetailBankFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never pops fragments; it always leaves the whole flow.
        KpRepository ap = AlreDexApp.getAppComponent().getComponent();

        Intent intent = new Intent(KpMemberWithdrawalActivity.this, ap.getLaunchClass());
        // CLEAR_TOP removes activities above an existing instance of the launch class, so the user
        // lands on it instead of a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * Entry screen of the flow, called from onCreate on a fresh start only.
     */
    private void openDetailBankFragment(){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Passing null with POP_BACK_STACK_INCLUSIVE pops every back stack entry, so the detail
        // screen starts with an empty stack.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        ft.replace(R.id.frame_container, new KpMemberWithdrawalDetailBankFragment());
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home routes to the same exit as Back, yet the super result is still returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBankList(JsonObject jo) {

    }

    @Override
    public void showMessage8(String message8) {

    }

    @Override
    public void showInfo(JsonObject jo) {

    }

    @Override
    public void showDetails(JsonObject jo) {

    }

    @Override
    public void showMemberInfo(MemberModel memberModel) {

    }

    @Override
    public void showTransferResult(MemberTransferModel transferResult) {

    }

    @Override
    public void showTransactionSuccess(CommonReturnModel success) {

    }

    @Override
    public void showInquiryResult(MemberInquiryModel memberInquiryModel) {

    }

    @Override
    public void showRegisteredBank(MemberRegisteredBankModel registeredBank) {

    }

    @Override
    public void showResponseError(String rc, String message) {

    }

    @Override
    public void showError(String e, int rc) {
        // The loading dialog is dismissed first so the alert is not left under it; e and rc are
        // not shown to the user.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title), getResources().getString(R.string.error_general), null).show();
    }

    @Override
    public void showFailure(String rc, String errorMessage) {

    }

    @Override
    public void showOfflineMessage(String offlineMessage) {

    }

    @Override
    public void showServerOffline(String throwable) {

    }

    @Override
    public void showPinRetry(String pinRetry) {

    }

    @Override
    public void showBlockedMessage(String blockTime) {

    }

    @Override
    public void showTimeoutError(String rc, String message) {

    }

}
