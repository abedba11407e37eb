/*
 * Lets a merchant send part of their balance to a member account that arrives as JSON in the
 * "data" extra. onCreate reads the merchant token, shows the member and loads the merchant to
 * learn the current balance. Submitting checks the amount against that balance and asks the
 * presenter for an inquiry. showInquiry stores the result and opens a confirmation dialog whose
 * button opens the PIN picker. The string later passed to onFailure goes to the transfer call
 * together with the stored inquiry, and onTransferSuccess opens the status screen. Errors at each
 * step dismiss the loading dialog and show a message.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import app.merchant.MerchantPresenter;
import app.merchant.MerchantView;
import app.payment4.PaymentCallback;

public class KpTransferMerchantToMemberActivity extends KpBaseActivity implements MerchantView, PaymentCallback {


    @BindView(R2.id.tv_account_phone)
     TextView tvAccountPhone;

    @BindView(R2.id.tv_account_name)
     TextView tvAccountName;

    @BindView(R2.id.ed_nominal)
     TextInputEditText edNominal;

    @BindView(R2.id.ly_nominal)
     TextInputLayout lyNominal;

    @BindView(R2.id.tv_saldo)
    TextView tvSaldo;

    @Inject
    MerchantPresenter presenter;

    /**
     * Set by showInquiry and read by onFailure, so a transfer relies on a completed inquiry.
     */
    TransferMerchantToMemberInquiryResponse inquiryResponse;

    String merchantToken;
    CheckAccountMemberResponse memberAccount;
    /**
     * Stays 0 until showMerchant runs, so any positive amount entered before then fails the
     * balance check.
     */
    double merchantBalance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpTransferMerchantToMemberActivity(this);
        setContentView(R.layout.kp_activity_transfer_merchant_to_member);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.title_transfer_merchant_to_member));

        merchantToken = AlreDexApp.getAppComponent().getComponent().loadToken("token_Merchant");
        // The member is parsed once here; showInquiry reuses it for the confirmation dialog.
        memberAccount = new Gson().fromJson(getIntent().getStringExtra("data"), CheckAccountMemberResponse.class);

        showMemberInfo(memberAccount);

        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        // The balance is fetched after the member is shown; showMerchant or an error callback
        // dismisses this loading dialog.
        presenter.getMerchant();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showInquiry(TransferMerchantToMemberInquiryResponse response) {
        inquiryResponse = response;
        KpDialogFactory.dismissCurrent();
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_confirm_transfer_merchant_to_member);

        // The dialog is widened to 90% of the screen width, so a 1080 px display gives 972 px;
        // copying the current attributes first keeps the window's other settings.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);

        TextView tvAccountPhone = (TextView) dialog.findViewById(R.id.tv_account_phone);
        TextView tvAccountName = (TextView) dialog.findViewById(R.id.tv_account_name);
        TextView tvNominal = (TextView) dialog.findViewById(R.id.tv_nominal);
        TextView tvTransferCharge = (TextView) dialog.findViewById(R.id.tv_transfer_charge);
        TextView tvTotal = (TextView) dialog.findViewById(R.id.tv_total);


        tvAccountPhone.setText(getString(R.string.label_account_phone) + " - " + memberAccount.getPhone());
        tvAccountName.setText(memberAccount.getAccountName());
        tvNominal.setText(KpUtils.formatAmountWithCurrency(Double.parseDouble(response.getAmount())));
        tvTransferCharge.setText(KpUtils.formatAmountWithCurrency(Double.parseDouble(response.getCharge())));
        // The total is amount plus charge from the inquiry response, not from the typed text, e.g.
        // "20000" and "1500" give 21500.0.
        double total = Double.parseDouble(response.getAmount()) + Double.parseDouble(response.getCharge());
        tvTotal.setText(KpUtils.formatAmountWithCurrency(total));

        TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));

        TextView btnPickpin = (TextView) dialog.findViewById(R.id.btn_pickpin);
        // Confirming shows the PIN picker fragment under the tag "MAIN" and then dismisses this
        // dialog.
        btnPickpin.setOnClickListener(v -> showPinPickerAndDismiss(dialog, v));

        dialog.show();
    }

    @Override
    public void showInquiryError(String responseCode, String message) {
        KpDialogFactory.dismissCurrent();

        // Only code "12", compared case-insensitively, gives a dialog whose button opens merchant
        // withdrawal; every other code gets a resolved message and a dialog with no action.
        if (responseCode.equalsIgnoreCase("12")) {
            KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.dialog_title_error), getString(R.string.message_go_to_withdrawal), this::openMerchantWithdrawal)
                    .show();
        } else {
            KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.dialog_title_error), KpMessageUtil.resolveMessage(this, responseCode, message), null)
                    .show();
        }
    }

    @Override
    public void showTransferError(String responseCode, String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.dialog_title_error), KpMessageUtil.resolveMessage(this, responseCode, message), null)
                .show();
    }

    @Override
    public void showMerchantError(String message) {
        // Reuses the transfer error dialog with an empty response code.
        showTransferError("", message);
    }

    @Override
    public void onTransferSuccess(AlredexCommonResponse<TransferMerchantToMemberResponse> response) {
        KpDialogFactory.dismissCurrent();
        startActivity(KpStatusTransferMerchantToMemberActivity.newIntent(this, response));
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void showPinPickerAndDismiss(Dialog dialog, View view) {
        FragmentManager fm = getSupportFragmentManager();
        KpDialogPickPin pickpin = KpDialogPickPin.newInstance();
        pickpin.show(fm, "MAIN");
        dialog.dismiss();
    }

    private void showMemberInfo(CheckAccountMemberResponse memberAccount){
        tvAccountPhone.setText(getString(R.string.label_account_phone) + " - " + memberAccount.getPhone());
        tvAccountName.setText(memberAccount.getAccountName());
    }

    private void openMerchantWithdrawal(View view) {
        Intent intent = new Intent(this, KpMerchantWithdrawalActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.btn_submit)
    void submitTransfer() {
        String nominal = edNominal.getText().toString();
        if (TextUtils.isEmpty(nominal)) {
            showMerchantError(getString(R.string.error_nominal_empty));
        } else if (Double.parseDouble(nominal) < 10000) {
            showMerchantError(getString(R.string.error_nominal_minimum));
        } else if(Double.parseDouble(nominal) > merchantBalance){
            showMerchantError(getString(R.string.error_balance_not_enough));
        } else {
            KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
            presenter.inquireTransfer(merchantToken, nominal);
        }
    }

    @OnTextChanged(R2.id.ed_nominal)
    void validationNominal() {
        String nominal = edNominal.getText().toString();
        if (TextUtils.isEmpty(nominal)) {
            lyNominal.setError(getString(R.string.error_nominal_empty));
        } else if (Double.parseDouble(nominal) > merchantBalance) {
            lyNominal.setError(getString(R.string.error_balance_not_enough));
        } else {
            lyNominal.setError(null);
        }
    }

    @Override
    public void onFailure(String message) {
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.transfer(merchantToken, inquiryResponse, message);
    }

    @Override
    public void showMessage(String message) {

        // The message is not used; this always opens the forgotten-PIN screen with the role
        // "merchant".
        Intent intent = new Intent(this, KpPinForgotActivity.class);
        intent.putExtra("role", "merchant");
        startActivity(intent);
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(
                this,
                getResources().getString(R.string.dialog_title_error),
                getResources().getString(R.string.error_general),
                null)
                .show();
    }

    @Override
    public void showMerchant(MerchantModel model) {

        KpDialogFactory.dismissCurrent();

        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // The last balance arrives as text and is parsed here; it becomes the limit used by both
        // validations.
        merchantBalance = Double.parseDouble(model.getDatas().getLast_balance());
        tvSaldo.setText(KpUtils.formatAmountWithCurrency(merchantBalance));

    }

    @OnClick(R2.id.btn_question)
    void showInfoReadyBalance(){
        KpDialogFactory.showMessageDialog(this, getString(R.string.title_ready_balance_info), getString(R.string.message_ready_balance_info), null)
                .show();
    }


    @Override
    public void onBackPressed() {
        KpRepository repository;
        repository = AlreDexApp.getAppComponent().getComponent();

        Intent intent = new Intent(this, repository.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
