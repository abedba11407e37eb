/*
 * Collects a BPJS number and runs an inquiry through the presenter; a successful inquiry opens the
 * confirmation screen with the returned JSON. The spinner shown in next() is dismissed by
 * whichever callback answers. The presenter is attached in onCreate after injection and detached
 * in onDestroy before the superclass call.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class PayBpjsActivity extends BaseActivity implements PpobBpjsView {

    @BindView(R.id.edNumberBpjs) TextInputEditText edNumberBpjs;

    @Inject

    BpjsPaymentPresenter presenter;

    @Override
    public void onRequestFailed(String errorMessage) {
        DialogFactory.dismissProgressDialog();
        // Unlike the confirmation screen, a failure keeps the user here to correct the number.
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInquirySuccess(JsonObject data) {
        DialogFactory.dismissProgressDialog();
        // The data object is handed over as it is; newIntent turns it into text for the extra.
        startActivity(ConfirmationPaymentBpjsActivity.newIntent(this, data));
    }

    /**
     * Only the confirmation screen loads the member, so this callback does nothing here.
     */
    @Override
    public void onMemberLoaded(MemberModel data) {

    }

    @OnClick(R.id.btnNext) public void next() {
        DialogFactory.showProgressDialog(this, "Mengambil Data", false);
        // The field text is sent without a check, so an empty entry still triggers an inquiry;
        // "34" is the same product id the confirmation screen forwards.
        presenter.inquiryBpjs(edNumberBpjs.getText().toString(), "34");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede attachView below, since presenter is null until injected.
        getActivityComponent().injectPayBpjsActivity(this);

        setContentView(R.layout.activity_pay_bpjs);
        ButterKnife.bind(this);


        presenter.attachView(this);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("BPJS");
        }
    }

    @Override protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:{
                Intent i = MenuPpobActivity.newIntent(this);
                // As on the confirmation screen, the cleared task leaves the menu alone, and the
                // superclass handler still runs.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }
        return super.onOptionsItemSelected(item);
    }


}
