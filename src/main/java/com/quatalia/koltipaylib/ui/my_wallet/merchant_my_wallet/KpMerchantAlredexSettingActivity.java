/*
 * Merchant settings screen that shows the merchant's account number and opens the terms, password
 * and PIN screens. onCreate injects and attaches the presenter, shows a loading dialog, then asks
 * the presenter to load the merchant with the token stored under "token_Merchant". The presenter
 * answers through showMerchant, showMessage or showErrorWithCode, and each of these closes the
 * loading dialog first. onDestroy detaches the view.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

import payment.merchant.MerchantPresenter;
import payment.merchant.MerchantView;

public class KpMerchantAlredexSettingActivity extends KpBaseActivity implements MerchantView {

    @BindView(R2.id.h)
    TextView accNumber;

    @Inject
    MerchantPresenter presenter;

    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.s), message, null).show();
    }

    @Override
    public void showErrorWithCode(String err, int error_code) {
        // The dialog text is a fixed resource string, so err and error_code are not shown to the
        // user.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.s), getResources().getString(R.string.q), null).show();
    }

    @Override
    public void showMerchant(MerchantModel model) {
        KpDialogFactory.dismissCurrent();
        accNumber.setText(model.getDatas().getAccount_number());
    }

    private Intent intent;
    private KpRepository session;
    private String merchantToken;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used, and setContentView must come before
        // ButterKnife.bind so the bound views exist in the layout.
        getComponent().injectKpMerchantAlredexSettingActivity(this);
        setContentView(R.layout.s);
        ButterKnife.bind(this);
        // The view is attached before loadMerchant so that the presenter has a target for its
        // callbacks.
        presenter.attachView(KpMerchantAlredexSettingActivity.this);
        setupToolbar(getResources().getString(R.string.Z3));

        // The loading dialog stays open until one of the three callbacks calls dismissCurrent.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));

        session = AlreDexApp.getAppComponent().getComponent();
        merchantToken = session.loadToken("token_Merchant");
        presenter.loadMerchant(merchantToken);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops a late response from calling back into a
        // destroyed activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow takes the same path as the back key.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The annotation uses R2 ids while the body compares against R ids, and if/else is used
     * because library R ids are not compile-time constants.
     */
    @OnClick({R2.id.i6, R2.id.h5, R2.id.t5, R2.id.i5})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.i6) {
            intent = new Intent(this, KpMemberTermsAndConditionActivity.class);
            startActivity(intent);
        } else if (id == R.id.h5) {
            intent = new Intent(this, KpChangePasswordActivity.class);
            // The password screen reads the key "ACTION" with "MERCHANT", while the PIN screens
            // read "role" with lowercase "merchant"; each target must read its exact key.
            intent.putExtra("ACTION", "MERCHANT");
            startActivity(intent);
        } else if (id == R.id.t5) {
            intent = new Intent(this, KpPinForgotActivity.class);
            intent.putExtra("role", "merchant");
            startActivity(intent);
        } else if (id == R.id.i5) {
            intent = new Intent(this, KpPinChangeActivity.class);
            intent.putExtra("role", "merchant");
            startActivity(intent);
        }
    }
}
