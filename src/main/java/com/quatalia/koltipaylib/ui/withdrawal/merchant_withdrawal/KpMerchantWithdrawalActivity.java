/*
 * Hosts the merchant withdrawal screens: it injects its dependencies, registers itself as the
 * presenter's view, sets the toolbar title and puts the bank detail fragment into the fragment
 * container on a fresh start. Both the system Back key and the toolbar Up item end in
 * onBackPressed, which leaves for the launch class supplied by the repository. Of the PaymentView
 * callbacks, only showError does anything here; it shows a generic failure dialog.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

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
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

import payment.ui.PaymentPresenter;
import payment.ui.PaymentView;

public class KpMerchantWithdrawalActivity extends KpBaseActivity implements PaymentView {

    @Inject
    PaymentPresenter presenter;

    @Override
    public void onBackPressed() {
        // Go back to the host app's launch screen instead of the previous activity
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        Intent intent = new Intent(this, repository.getLaunchClass());
        // CLEAR_TOP finishes any activities above an existing instance of the launch activity in
        // the task, so returning does not stack a second copy on top of this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpMerchantWithdrawalActivity(this);
        setContentView(R.layout.kp_withdrawal_activity);
        presenter.bindView(this);
        ButterKnife.bind(this);

        setupToolbar(getResources().getString(R.string.withdrawal));

        // On a restore the FragmentManager re-creates the previous fragment itself, so adding one
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            showDetailBankFragment();
        }
    }

    @Override
    public void onStatusResponse(JsonObject jsonObject) {

    }

    @Override
    public void onDataResponse(JsonObject jsonObject) {

    }

    @Override
    public void onSettlementLoaded(SettlementModel model) {

    }

    @Override
    public void onMerchantLoaded(MerchantModel model) {

    }

    @Override
    public void onBalanceResponse(JsonObject jsonObject) {

    }

    @Override
    public void onBankRegistered(RegisteredBankModel model) {

    }

    @Override
    public void showMessage(String error) {

    }

    @Override
    public void showInfo(String error) {

    }

    @Override
    public void showError(String error, int code) {
        // The error text and code are ignored; the user always sees the same title and message
        // resources.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.title_failed), getResources().getString(R.string.message_fail), null).show();
    }

    @Override
    public void showSettlementError(String error, String code) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // Even after handling Up, the call still falls through to the superclass and returns its
        // result.
        return super.onOptionsItemSelected(item);
    }

    private void showDetailBankFragment() {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Clears every back stack entry, including the first, so the detail fragment starts a flow
        // with nothing behind it to pop back to.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        fragmentTransaction.replace(R.id.fragment_container, new KpMerchantWithdrawalDetailBankFragment());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }
}
