/*
 * Shows the merchant cash-withdrawal screen. After dependency injection it attaches itself to the
 * injected presenter, titles the action bar and places the bank detail fragment in the frame
 * container, and that fragment carries the rest of the flow. Every view callback implemented here
 * is empty, so presenter results that reach this activity have no effect. The fragments attach to
 * a presenter of their own. The home button opens MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.SettlementModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import javax.inject.Inject;

public class MerchantWithdrawalActivity extends BaseActivity implements MerchantWithdrawalView {

    @Inject
    MerchantWithdrawalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.attachView, because the presenter field stays
        // null until the component fills it.
        getActivityComponent().injectMerchantWithdrawalActivity(this);
        setContentView(R.layout.activity_withdrawal);
        presenter.attachView(this);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Tarik Tunai");
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // clear the back stack before showing the detail fragment
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameLayout, new MerchantWithdrawalDetailBankFragment());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void showMerchant(MerchantModel merchantModel) {
        // no-op
    }
    @Override
    public void showSettlement(SettlementModel settlementModel){
        // no-op
    }

    @Override
    public void showRegisteredBank(RegisteredBankModel registeredBankModel){
        // no-op
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Starts MainActivity and still passes the item on to the superclass. This
                // activity is not finished here, so it stays below MainActivity in the task.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProvinces(JsonObject jsonObject){
        // no-op
    }

    @Override
    public void showBankList(JsonObject jsonObject){
        // no-op
    }

    @Override
    public void showCityList(JsonObject jsonObject){
        // no-op
    }

    @Override
    public void showError(String message){
        // no-op
    }

    @Override
    public void hideProgress(String string){ }

}
