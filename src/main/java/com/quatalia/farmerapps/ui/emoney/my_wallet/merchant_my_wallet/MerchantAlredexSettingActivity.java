/*
 * Shows the merchant settings screen: it opens the change-PIN, forgot-PIN, change-password and
 * terms screens, and loads the merchant's account number. onCreate reads the merchant token from
 * default shared preferences, shows a non-cancelable progress dialog and asks the presenter to
 * load the account. The presenter answers through onMerchantLoaded or onError, and each of them
 * dismisses that dialog. The presenter is attached in onCreate and detached in onDestroy, so its
 * callbacks reach only a live activity.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet;

import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantTermsAndConditionActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantChangePasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ChangePinActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ForgotPinActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class MerchantAlredexSettingActivity extends BaseActivity implements AlredexSettingView {

    @Inject

    AlredexPresenter presenter;
    String token;

    @BindView(R.id.accNumber)
    TextView accNumber;

    @OnClick(R.id.lyChangePin)
    public void changePin() {
        // Both PIN screens get the extra "role" set to "merchant", which tells them which account
        // type they serve.
        Intent i = new Intent(this, ChangePinActivity.class);
        i.putExtra("role", "merchant");
        startActivity(i);
    }

    @OnClick(R.id.lyForgotPIn)
    public void forgotPin() {
        Intent i = new Intent(this, ForgotPinActivity.class);
        i.putExtra("role", "merchant");
        startActivity(i);
    }

    @OnClick(R.id.lyChangePassword)
    public void changePassword() {
        startActivity(new Intent(this, MerchantChangePasswordAlredexActivity.class));
    }

    @OnClick(R.id.lyTor)
    public void tearms() {
        startActivity(new Intent(this, KpMerchantTermsAndConditionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMerchantAlredexSettingActivity(this);
        setContentView(R.layout.activity_alredex_setting);
        ButterKnife.bind(this);
        // The view must be attached before loadAccount is called below, because the presenter
        // reports back through this view.
        presenter.attachView(this);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Pengaturan");
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // When no "MerchantToken" is stored, the fixed default string is sent to the presenter
        // instead.
        token = sharedPreferences.getString("MerchantToken", "token_Merchant");
        DialogFactory.showProgressDialog(this, "Mengambil Data", false);
        presenter.loadAccount(token);

    }

    @Override
    protected void onDestroy() {
        // Detach comes before super.onDestroy, so the presenter stops calling back into this
        // activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button opens the wallet screen; the event is still passed on to super
            // afterwards.
            startActivity(new Intent(this, MerchantMyWalletActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMerchantLoaded(MerchantModel merchantModel) {
        DialogFactory.dismissProgressDialog();
        // The account number is read from the model's nested data object.
        accNumber.setText(merchantModel.getData().getAccountNumber());
    }
}
