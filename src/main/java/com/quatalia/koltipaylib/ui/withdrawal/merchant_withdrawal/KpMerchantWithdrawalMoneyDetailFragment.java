/*
 * Lets a merchant withdraw part of the ready-to-settle balance to the first registered bank
 * account. The calls run in a fixed order: onViewCreated requests the merchant, onMerchantLoaded
 * stores the rounded balance and requests the bank registration, and onBankRegistered fills the
 * account view and wires the submit button. Submitting checks the amount and the balance and opens
 * a confirmation dialog with the total, the charge and the amount received. Confirming sends the
 * settlement with a fresh trace id and timestamp. The dialog fills the amount, charge, account and
 * time fields, which are reused when the success or failure answer is handed to the status
 * fragment.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import payment.ui.PaymentPresenter;
import payment.ui.PaymentView;

public class KpMerchantWithdrawalMoneyDetailFragment extends Fragment implements PaymentView {

    private Unbinder unbinder;
    /**
     * Merchant token from the app component, shared by the merchant, bank and settlement requests.
     */
    String token;
    /**
     * Set only when a settlement is confirmed; on success the status fragment gets the trace id
     * from the response, not from this field.
     */
    String traceId;

    @BindView(R2.id.btn_submit)
    Button setSettlement;

    @BindView(R2.id.txt_acc_name)
    TextView txtAccName;
    @BindView(R2.id.txt_rek_detail)
    TextView txtRekDetail;
    @BindView(R2.id.tv_saldo)
    TextView tvSaldo;
    @BindView(R2.id.ed_nominal)
    TextInputEditText edNominal;
    @BindView(R2.id.ed_note)
    TextInputEditText edNote;
    @BindView(R2.id.linear)
    LinearLayout linear;

    /**
     * Filled by the confirmation dialog; showMessage and showSettlementError parse amount and
     * charge, so they expect a dialog to have set them first.
     */
    String amount;
    String charge;
    String bankName;
    String accountName;
    String accountNumber;
    String settledAt;

    /**
     * Whole-number balance set by onMerchantLoaded; until then it is 0, so the minimum-balance
     * check refuses any withdrawal.
     */
    int balance = 0;

    @Inject
    PaymentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.kp_fragment_merchant_withdrawal_money_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent()
                .injectKpMerchantWithdrawalMoneyDetailFragment(this);
        presenter.bindView(this);
        // The token has to be loaded before loadMerchant, and onMerchantLoaded reuses it for the
        // bank request that follows.
        token = AlreDexApp.getAppComponent().getComponent().loadTokenMerchant("token_Merchant");
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.please_wait));
        presenter.loadMerchant(token);
    }

    @Override
    public void onSettlementLoaded(SettlementModel data) {
        KpDialogFactory.dismissCurrent();
        // Both branches open the status fragment with the response's account and amount data; only
        // a successful status passes the response trace id, and a failed one passes an empty
        // string.
        if (data.isStatus()) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            KpMerchantWithdrawalStatusFragment bonusFragment = new KpMerchantWithdrawalStatusFragment(data.isStatus(), data.getData().getBank_account_name(), data.getData().getBank_account_number(), data.getData().getBank_name(), data.getData().getAmount(), data.getData().getCharge(), data.getData().getSettled_at(), data.getData().getTrace_id(), data.getCode(), data.getMessage());
            ft.replace(R.id.frame_layout, bonusFragment);
            ft.commit();
        } else {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            KpMerchantWithdrawalStatusFragment bonusFragment = new KpMerchantWithdrawalStatusFragment(data.isStatus(), data.getData().getBank_account_name(), data.getData().getBank_account_number(), data.getData().getBank_name(), data.getData().getAmount(), data.getData().getCharge(), data.getData().getSettled_at(), "", data.getCode(), data.getMessage());
            ft.replace(R.id.frame_layout, bonusFragment);
            ft.commit();
        }
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        // Always shows the fixed connection-failure text, whatever message and code arrive.
        KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.failed),
                getResources().getString(R.string.unable_connection), null).show();
    }

    @Override
    public void showInfo(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        // Handled as a failed settlement: the net amount is amount minus charge as a double
        // string, so 15000 and 2500 give 12500.0, and the status screen receives the code Timeout
        // with the presenter's message.
        double amountDbl = Double.parseDouble(amount);
        double chargeDbl = Double.parseDouble(charge);
        double netAmount1 = amountDbl - chargeDbl;
        String netAmount = String.valueOf(netAmount1);
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        KpMerchantWithdrawalStatusFragment bonusFragment = new KpMerchantWithdrawalStatusFragment(false, accountName, accountNumber, bankName, netAmount, charge, settledAt, "", "Timeout", message);
        ft.replace(R.id.frame_layout, bonusFragment);
        ft.commit();
    }

    @Override
    public void onDataResponse(JsonObject datas) {

    }

    @Override
    public void onStatusResponse(JsonObject status) {

    }

    @Override
    public void onBankRegistered(RegisteredBankModel data) {
        KpDialogFactory.dismissCurrent();
        // Only the first account is displayed and used for the withdrawal; an empty list hides the
        // form and leaves the submit button without this listener.
        if (data.getData().size()<1){
            linear.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "Something Wrong", Toast.LENGTH_LONG).show();
        } else {
            linear.setVisibility(View.VISIBLE);
            txtAccName.setText(data.getData().get(0).getAccount_name());
            txtRekDetail.setText(data.getData().get(0).getBank_name()+" - "+data.getData().get(0).getAccount_number());
            setSettlement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog popup_dialog;
                    if (TextUtils.isEmpty(edNominal.getText())) {
                        Toast.makeText(getContext(), getString(R.string.amount_not_set), Toast.LENGTH_SHORT).show();
                    } else {
                        // parseDouble throws on text that is not a number, so the field is
                        // expected to hold digits only.
                        amount = edNominal.getText().toString();
                        double amountVal = Double.parseDouble(amount);
                        // minimum withdrawal amount and minimum balance required to withdraw
                        if (amountVal < 5000.0) {
                            Toast.makeText(getActivity(), R.string.minimum_amount_value, Toast.LENGTH_LONG).show();
                        } else if (balance < 10000) {
                            Toast.makeText(getActivity(), getString(R.string.minimum_balance_value), Toast.LENGTH_LONG).show();
                        } else {
                            popup_dialog = new Dialog(getActivity());
                            // Touching outside does not close the dialog, so the merchant has to
                            // choose confirm or cancel.
                            popup_dialog.setCanceledOnTouchOutside(false);
                            popup_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            popup_dialog.setContentView(R.layout.kp_dialog_konfirmasi_pencairan_saldo);
                            Window dialogWindow = popup_dialog.getWindow();
                            if (dialogWindow != null) {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                            }

                            final TextView txtBank = popup_dialog.findViewById(R.id.tv_acc_name);
                            final TextView txtAccount = popup_dialog.findViewById(R.id.tv_rek_detail);
                            final TextView txtTotal = popup_dialog.findViewById(R.id.txt_total);
                            final TextView txtCharge = popup_dialog.findViewById(R.id.txt_charge);
                            final TextView txtReceiveAmount = popup_dialog.findViewById(R.id.tv_saldo);
                            final Button btnPositif = popup_dialog.findViewById(R.id.btn_submit);
                            final TextView txtCancel = popup_dialog.findViewById(R.id.tv_cancel);
                            txtBank.setText(data.getData().get(0).getAccount_name());
                            txtAccount.setText(data.getData().get(0).getBank_name()+" - "+data.getData().get(0).getAccount_number());
                            bankName = data.getData().get(0).getBank_name();
                            accountName = data.getData().get(0).getAccount_name();
                            accountNumber = data.getData().get(0).getAccount_number();
                            amount = edNominal.getText().toString();
                            // The account's fee as text from the bank response; inside this block
                            // the local String charge declared below shadows this field.
                            charge = data.getData().get(0).getCharge();

                            String stEdNom = edNominal.getText().toString();
                            double dbAmount = Double.parseDouble(stEdNom);
                            double dbCharge = Double.parseDouble(data.getData().get(0).getCharge());
                            // DecimalFormat("#") rounds half-even to a whole number before
                            // parseInt, so 15000 - 2500.5 = 12499.5 becomes 12500; a result
                            // outside the int range makes parseInt throw.
                            int receiveAmount = Integer.parseInt(new DecimalFormat("#").format(dbAmount - dbCharge));
                            int chargeAmount = Integer.parseInt(new DecimalFormat("#").format(dbCharge));
                            int totalAmount = Integer.parseInt(new DecimalFormat("#").format(dbAmount));
                            // Currency formatting for the Indonesian locale, so the three values
                            // show as rupiah.
                            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
                            String receive = numberFormat.format(receiveAmount);
                            String charge = numberFormat.format(chargeAmount);
                            String total = numberFormat.format(totalAmount);

                            txtReceiveAmount.setText(receive);
                            txtCharge.setText(charge);
                            txtTotal.setText(total);

                            btnPositif.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The amount, truncated to an int, must be strictly below the
                                    // balance: with a balance of 20000, an amount of 20000 is
                                    // refused.
                                    if (((int) dbAmount) < balance) {
                                        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.waiting_for_response));
                                        final String payment_id = UUID.randomUUID().toString().replace("-", "");

                                        // The UUID's 32 hex digits read in base 16 give a number
                                        // of at most 39 decimal digits, which %040d zero-pads to
                                        // exactly 40.
                                        final BigInteger id = new BigInteger(payment_id, 16);
                                        final String formatted = String.format("%040d", id);
                                        // Despite its name, middle holds the full length, 40, so
                                        // the substring below starts at index 24.
                                        int middle = formatted.length();

                                        // trace id is the last 16 digits of the random UUID in decimal
                                        final String secondHalf = formatted.substring(middle - 16);
                                        traceId = secondHalf;

                                        // Uses the device's local time and default locale; the
                                        // same value is sent with the request and later shown on
                                        // the status screen.
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                        java.util.Date tglSkrg = new java.util.Date();
                                        settledAt = dateFormat.format(tglSkrg);

                                        // The amount is sent as String.valueOf of the double, for
                                        // example 15000.0, not as the raw field text.
                                        presenter.submitSettlement(token, String.valueOf(dbAmount), traceId, settledAt);

                                        popup_dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), getString(R.string.amount_over_balance), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                            txtCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popup_dialog.dismiss();
                                }
                            });
                            popup_dialog.show();
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onMerchantLoaded(MerchantModel data) {
        KpDialogFactory.dismissCurrent();
        NumberFormat numberFormat= NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // The display and the stored balance both use the balance rounded to a whole number.
        double saldo = Double.parseDouble(data.getDatas().getReady_to_settle_balance());
        int digit = Integer.parseInt(new DecimalFormat("#").format(saldo));
        String saldoString= numberFormat.format(digit);
        tvSaldo.setText(saldoString);
        balance = digit;
        // A second loading dialog covers the bank request, and onBankRegistered closes it.
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.please_wait));
        presenter.requestBankRegistration(token);
    }

    @Override
    public void showSettlementError(String errorCode, String message) {
        KpDialogFactory.dismissCurrent();
        // Error code 28 only shows the resolved message and keeps the form open for another try;
        // every other code goes to the status screen as a failure, in the same way as showMessage.
        if (errorCode.equalsIgnoreCase("28")){
            Toast.makeText(getActivity(), KpMessageUtil.resolveMessage(getContext(),errorCode,message), Toast.LENGTH_LONG).show();
        } else {
            double amountDbl = Double.parseDouble(amount);
            double chargeDbl = Double.parseDouble(charge);
            double netAmount1 = amountDbl - chargeDbl;
            String netAmount = String.valueOf(netAmount1);
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            KpMerchantWithdrawalStatusFragment bonusFragment = new KpMerchantWithdrawalStatusFragment(false, accountName, accountNumber, bankName, netAmount, charge, settledAt, "", "Timeout", message);
            ft.replace(R.id.frame_layout, bonusFragment);
            ft.commit();
        }
    }

    @Override
    public void onBalanceResponse(JsonObject balance) {

    }

}
