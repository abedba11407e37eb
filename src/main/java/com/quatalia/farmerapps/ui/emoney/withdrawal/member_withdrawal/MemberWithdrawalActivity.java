/*
 * Hosts the member withdrawal flow. On creation it injects and attaches the presenter, sets up the
 * action bar, empties the fragment back stack and puts MemberWithdrawalDetailBankFragment into
 * R.id.frameLayout. Every MemberWithdrawalView callback here is empty, so presenter results
 * delivered to the activity change nothing on screen. The home button starts MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberInquiryModel;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.MemberRegisteredBankModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import javax.inject.Inject;

public class MemberWithdrawalActivity extends BaseActivity implements MemberWithdrawalView {
    @Inject
    MemberWithdrawalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before attachView, because presenter stays null until the component injects
        // it.
        getActivityComponent().injectMemberWithdrawalActivity(this);
        setContentView(R.layout.activity_withdrawal);
        presenter.attachView(this);
        // Runs after setContentView so the layout's views already exist when bound.
        ButterKnife.bind(this);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Transfer");
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the detail fragment
        // starts on an empty back stack.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        MemberWithdrawalDetailBankFragment withdrawalFragment = new MemberWithdrawalDetailBankFragment();
        // replace removes any fragment already in the frame before adding the new detail fragment.
        fragmentTransaction.replace(R.id.frameLayout, withdrawalFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    /**
     * Left empty: this activity only hosts the withdrawal fragments and ignores presenter results.
     */
    @Override
    public void onLoadingFinished(String msg) {

    }

    @Override
    public void onProvinceList(JsonObject response) {

    }

    @Override
    public void onCityList(JsonObject response) {

    }

    @Override
    public void onRegisteredBanksLoaded(MemberRegisteredBankModel response) {

    }

    @Override
    public void onBankList(JsonObject response) {

    }

    @Override
    public void onBankAdded(CommonReturnModel response) {

    }

    @Override
    public void onInquiryResult(MemberInquiryModel response) {

    }

    @Override
    public void onMemberLoaded(MemberModel mMember) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home starts MainActivity as a new activity instead of only finishing this one;
                // the event is still passed on to the superclass afterwards.
                Intent intent = new Intent(MemberWithdrawalActivity.this, MainActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);

    }
}
