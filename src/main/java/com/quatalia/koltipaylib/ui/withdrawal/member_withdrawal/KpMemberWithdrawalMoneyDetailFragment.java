/*
 * Runs the member withdrawal-to-bank screen in steps through the injected MemberPresenter, which
 * answers through the MemberView and PaymentCallback methods below. onViewCreated restores the
 * destination account, makes a trace id and request time, and calls presenter.confirmMember()
 * under a loading dialog; showMemberInfo fills the balance. The Next button sends an inquiry with
 * the typed amount. showInquiryResult stores the server's transfer fields and shows a confirmation
 * sheet whose send button opens a PIN picker. The PIN comes back through onFailure, which commits
 * the transfer. The transfer outcome finishes the host activity and opens
 * KpMemberWithdrawalStatusActivity with the details as extras.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import app.member.banking.MemberPresenter;
import app.member.banking.MemberView;
import app.payment4.PaymentCallback;
import app.payment3.CurrencyTextWatcher;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class KpMemberWithdrawalMoneyDetailFragment extends Fragment implements MemberView, PaymentCallback {

    /**
     * Destination values are set by the constructor and set again from the "values" arguments in
     * onViewCreated, so a fragment rebuilt through the no-arg constructor still gets them.
     */
    String destBankCode;
    String destBankName;
    String destAccountNumber;
    String destAccountName;
    String memberAccountNumber;

    /**
     * traceId starts as the locally generated 16-digit id sent with the inquiry, and
     * showInquiryResult replaces it with the server's trace id, which the transfer then sends.
     * authToken is loaded in onViewCreated before any request.
     */
    String traceId;
    String authToken;


    @BindView(R2.id.btnsetSettlment)
    Button setSettlement;
    @BindView(R2.id.edlinear)
    LinearLayout linear;

    @BindView(R2.id.txt_acc_name)
    TextView txtAccName;
    @BindView(R2.id.txt_rek_detail)
    TextView txtRekDetail;
    @BindView(R2.id.tvSaldo)
    TextView tvSaldo;
    @BindView(R2.id.edNominal)
    EditText edNominal;
    @BindView(R2.id.edNote)
    EditText edNote;

    private Unbinder unbinder;

    MemberPresenter presenter;


    int balanceLimit;
   /**
    * requestedAt is set once per view creation, so every inquiry from this screen sends the same
    * time; nominal and fee are filled by showInquiryResult.
    */
   String requestedAt, nominal, fee;
   /**
    * These inquiry fields are filled by showInquiryResult and passed unchanged to transferMember,
    * so they hold nulls until an inquiry result has arrived.
    */
   String inquiryId;
   String  serviceCode;
   String serviceName;
   String accountName;
   String bankCode;
   String bankName;
   String accountNumber;
   String amount;
   String charge;
   String inquiredAt;
   /**
    * committedAt is the device's local time when the inquiry result arrived, not a time from the
    * server.
    */
   String committedAt;
    /**
     * The arguments array keeps the order bank code, bank name, account number, account name,
     * member account number; onViewCreated reads it back by index, so both places must keep this
     * order.
     */
    public KpMemberWithdrawalMoneyDetailFragment(String destBankCode, String destBankName, String destAccountNumber, String destAccountName, String memberAccountNumber) {

        this.destBankCode = destBankCode;
        this.destBankName = destBankName;
        this.destAccountNumber = destAccountNumber;
        this.destAccountName = destAccountName;
        this.memberAccountNumber = memberAccountNumber;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{destBankCode, destBankName, destAccountNumber, destAccountName, memberAccountNumber});
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment; all destination values then come only from
     * the saved arguments.
     */
    public KpMemberWithdrawalMoneyDetailFragment() {
    }


    /**
     * The flags clear the whole task, so the login screen is left as the only activity and back
     * cannot return here.
     */
    private void openLoginPage() {
        Intent intent = new Intent(getActivity(), KpLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    /**
     * Clears the stored session first and opens login 500 ms later; the view parameter is ignored
     * and is there only to fit the dialog's click callback.
     */
    private void logoutAndOpenLogin(View view) {
        AlreDexApp.getAppComponent().getComponent().clearSession();
        new Handler().postDelayed(this::openLoginPage, 500);
    }

    /**
     * Receives the PIN chosen in KpDialogPickPin and commits the transfer with the fields stored
     * by showInquiryResult plus memberAccountNumber, showing a loading dialog that the result
     * callbacks dismiss.
     */
    @Override
    public void onFailure(String pin) {
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading_transfer));
        presenter.transferMember(authToken,inquiryId,traceId,serviceCode,serviceName,accountNumber,accountName,bankCode,bankName,amount,pin,charge,inquiredAt,committedAt,memberAccountNumber);    }

    @Override
    public void showServerOffline(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.dialog_title), message,null).show();


    }

    /**
     * Opens the PIN-forgot screen for the member role; the message is not shown, and the loading
     * dialog is not dismissed here.
     */
    @Override
    public void showMessage(String message) {


        Intent intent = new Intent(getActivity(), KpPinForgotActivity.class);
        intent.putExtra("role", "member");
        startActivity(intent);
    }

    /**
     * The host activity is finished before the status screen starts, so back from the status
     * screen does not return to this form. inquiryId comes from this fragment's state; the other
     * values come from the response.
     */
    @Override
    public void showTransferResult(MemberTransferModel transferModel) {
        KpDialogFactory.dismissCurrent();

        Intent intent = KpMemberWithdrawalStatusActivity.newIntent(getActivity());
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", transferModel.isStatus());
        bundle.putString("accountName", transferModel.getData().getAccount_name());
        bundle.putString("accountNumber", transferModel.getData().getAccount_number());
        bundle.putString("bankName", transferModel.getData().getBank_name());
        bundle.putString("amount", transferModel.getData().getAmount());
        bundle.putString("charge", transferModel.getData().getCharge());
        bundle.putString("commitedAt", transferModel.getData().getCommitted_at());
        bundle.putString("traceId", transferModel.getData().getTrace_id());
        bundle.putString("message", transferModel.getMessage());
        bundle.putString("inquiryId", inquiryId);

        intent.putExtras(bundle);
        KpMemberWithdrawalMoneyDetailFragment.this.getActivity().finish();
        startActivity(intent);

    }

    @Override
    public void showTransactionSuccess(CommonReturnModel commonReturnModel) {
    }

    /**
     * A null code becomes an empty string so the comparisons below cannot throw. Code "28" gives a
     * toast with the resolved message, the wrong-PIN text and the transfer-failed text give
     * localized toasts and keep the form open, and anything else opens the status screen as failed
     * with the locally stored inquiry values. Example: code "16" with any message shows "Transfer
     * failed".
     */
    @Override
    public void showTimeoutError(String responseCode, String responseMessage) {
        KpDialogFactory.dismissCurrent();
        if (responseCode == null) {
            responseCode = "";
        }
        String logMessage = "failedMemberTransferToBank Response Code:"+responseCode+", Message: "+responseMessage;

        if (responseCode.equalsIgnoreCase("28")) {
            Toast.makeText(getActivity(), KpMessageUtil.resolveMessage(getContext(), responseCode, responseMessage), Toast.LENGTH_LONG).show();
        }
        else if (responseMessage.equals("PIN anda salah silahkan coba kembali")){
            Toast.makeText(getActivity(), getString(R.string.wrong_pin), Toast.LENGTH_LONG).show();
        }else if (responseMessage.equals(getString(R.string.transfer_failed_message))){
            Toast.makeText(getActivity(), getString(R.string.transfer_failed_message), Toast.LENGTH_LONG).show();

        }
        else {
            String messageResponse =
                    responseCode.equals("16")
                            ? "Transfer failed"
                            : responseMessage;
            Intent intent = KpMemberWithdrawalStatusActivity.newIntent(getActivity());
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", false);
            bundle.putString("accountName", accountName);
            bundle.putString("accountNumber", accountNumber);
            bundle.putString("bankName", bankName);
            bundle.putString("amount", amount);
            bundle.putString("charge", charge);
            bundle.putString("commitedAt", committedAt);
            bundle.putString("traceId", traceId);
            bundle.putString("message", messageResponse);
            bundle.putString("inquiryId", inquiryId);
            intent.putExtras(bundle);
            KpMemberWithdrawalMoneyDetailFragment.this.getActivity().finish();
            startActivity(intent);

        }
    }

    @Override
    public void showInfo(JsonObject jsonObject) {

    }

    @Override
    public void showDetails(JsonObject jsonObject) {

    }

    /**
     * The balance is rounded to a whole number by DecimalFormat("#"), which rounds half to even,
     * so 15000.5 shows as 15000 and 15001.5 as 15002. memberAccountNumber is replaced by the
     * account number from this response.
     */
    @Override
    public void showMemberInfo(MemberModel memberModel) {

        KpDialogFactory.dismissCurrent();

        NumberFormat formatRp = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        double restbal = Double.parseDouble( String.valueOf(memberModel.getDatas().getLast_balance()));
        int convertrestbal = Integer.parseInt(new DecimalFormat("#").format(restbal));
        memberAccountNumber = memberModel.getDatas().getAccount_number();
        tvSaldo.setText("Rp "+ KpUtils.formatNumber(convertrestbal));
        balanceLimit = Integer.parseInt(String.valueOf(memberModel.getDatas().getLimit_balance()));

    }

    /**
     * The invalid-destination text is matched case-insensitively and gets its own localized toast;
     * other errors go through KpMessageUtil.resolveMessage.
     */
    @Override
    public void showResponseError(String responseCode, String responseMessage) {
        KpDialogFactory.dismissCurrent();

        if (responseMessage.equalsIgnoreCase("Invalid destination bank account")) {
            Toast.makeText(getActivity(), R.string.invalid_destination_account, Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(getActivity(), KpMessageUtil.resolveMessage(getContext(), responseCode, responseMessage), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showError(String LogTag, int errnumber) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.dialog_title), getResources().getString(R.string.error_general),null).show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ppgm_memberwithdrawalnominal, container, false);
    }

    /**
     * Order matters: views are bound before they are set, the presenter exists only after
     * injection and must be injected before attachView, and the token is loaded before
     * confirmMember or any inquiry runs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        String[] values = getArguments().getStringArray("values");
        destBankCode = values[0];
        destBankName = values[1];
        destAccountNumber = values[2];
        destAccountName = values[3];
        memberAccountNumber = values[4];
        ((KpBaseActivity) this.getActivity()).getComponent().injectKpMemberWithdrawalMoneyDetailFragment(this);
        presenter.attachView(this);
        authToken = AlreDexApp.getAppComponent().getComponent().loadToken("token_Member");
        txtAccName.setText(destAccountName);
        txtRekDetail.setText(destBankName+" - "+destAccountNumber);

        // The random UUID is read as a decimal number; its last 16 digits become the trace id.
        UUID uuid = UUID.randomUUID();
        String myRandom = String.format("%040d", new BigInteger(uuid.toString().replace("-", ""), 16));
        // %040d pads to 40 digits, and a 128-bit value has at most 39 decimal digits, so the
        // string is always long enough to take the last 16.
        traceId = myRandom.substring(myRandom.length() - 16);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        requestedAt = df.format(new Date());

        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading));
        presenter.confirmMember();
        // The watcher groups the digits as the user types; btnNext and showInquiryResult strip the
        // separators again before the value is used.
        edNominal.addTextChangedListener(new CurrencyTextWatcher(edNominal, "###.###.###.###", KpMemberWithdrawalMoneyDetailFragment::onAmountChanged));




    }

    private static void onAmountChanged(BigDecimal amount) {
        String amountText = String.valueOf(amount);
    }

    /**
     * Removes every non-digit before sending, so "1.500.000" becomes "1500000". The fixed "1234"
     * and "007" arguments are passed as they stand.
     */
    @OnClick({R2.id.btnsetSettlment})
    public void btnNext(){
        if (TextUtils.isEmpty(edNominal.getText())){
            Toast.makeText(getContext(), getString(R.string.nominal_required),Toast.LENGTH_SHORT).show();
        }else{
            String am = edNominal.getText().toString().replaceAll("[\\D]","");

            KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading));
            presenter.inquiryMember(authToken,traceId,"1234","007",destAccountNumber,destAccountName,am,requestedAt,destBankCode,destBankName);
       }
    }

    @Override
    public void showRegisteredBank(MemberRegisteredBankModel memberRegisteredBankModel) {

    }

    @Override
    public void showBankList(JsonObject jsonObject) {

    }

    @Override
    public void showMessage8(String s) {

        KpDialogFactory.dismissCurrent();
        Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
    }

    /**
     * The pin_retry_message string is formatted with the value from the presenter.
     */
    @Override
    public void showPinRetry(String s) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.dialog_title), getString(R.string.pin_retry_message, s),null).show();
    }

    @Override
    public void showOfflineMessage(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Dismissing the blocked dialog runs logoutAndOpenLogin, so the session is cleared and the
     * user is sent to login.
     */
    @Override
    public void showBlockedMessage(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.dialog_title), message, this::logoutAndOpenLogin).show();
    }

    @Override
    public void showFailure(String responseCode, String responseMessage) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.dialog_title), KpMessageUtil.resolveMessage(getActivity(), responseCode, responseMessage),null).show();
    }

    /**
     * Stores the server's inquiry values for the later transfer and also overwrites the
     * destination fields with the returned account details. The sheet's amount comes from the
     * typed field, not the inquiry amount. Example: typed "1.500.000" and charge "6500" show Rp
     * 1.500.000, fee Rp 6.500 and total Rp 1.506.500.
     */
    @Override
    public void showInquiryResult(MemberInquiryModel inquiryModel) {
        KpDialogFactory.dismissCurrent();
        inquiryId = inquiryModel.getData().getInquiry_id();

        traceId = inquiryModel.getData().getTrace_id();

        serviceCode = inquiryModel.getData().getService_code();
        serviceName = inquiryModel.getData().getService_name();
        accountNumber = inquiryModel.getData().getAccount_number();
        accountName = inquiryModel.getData().getAccount_name();
        bankCode = inquiryModel.getData().getBank_code();
        bankName = inquiryModel.getData().getBank_name();
        amount = inquiryModel.getData().getAmount();
        charge = inquiryModel.getData().getCharge();
        inquiredAt = inquiryModel.getData().getInquired_at();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        committedAt = df.format(new Date());

        // Touching outside does not close the sheet; only the close button or send does. The sheet
        // container is made transparent so the layout's own background shows.
        Dialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_member_transfer_detail);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        TextView tvAdminFee = dialog.findViewById(R.id.tv_admin_fee);
        TextView tvAccName = dialog.findViewById(R.id.tv_account_name);
        tvAccName.setText(inquiryModel.getData().getAccount_name());
        TextView tvBankName = dialog.findViewById(R.id.tv_bank_account);
        tvBankName.setText(inquiryModel.getData().getBank_name() + " - " + inquiryModel.getData().getAccount_number());
        TextView tvNominal = dialog.findViewById(R.id.tvSaldo);
        destBankName = inquiryModel.getData().getBank_name();
        destAccountName = inquiryModel.getData().getAccount_name();
        destAccountNumber = inquiryModel.getData().getAccount_number();
        nominal = edNominal.getText().toString().replaceAll("[\\D]","");
        fee = inquiryModel.getData().getCharge();
        TextView tvTotalNominal = dialog.findViewById(R.id.tv_total_nominal);
        double nominalValue = Double.parseDouble(nominal);
        double chargeValue = Double.parseDouble(inquiryModel.getData().getCharge());
        int roundedNominal = Integer.parseInt(new DecimalFormat("#").format(nominalValue));
        int totalFee = Integer.parseInt(new DecimalFormat("#").format(chargeValue));
        int total = Integer.parseInt(new DecimalFormat("#").format(nominalValue + chargeValue));
        NumberFormat formatRp = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        tvNominal.setText("Rp "+KpUtils.formatNumber(roundedNominal));
        tvAdminFee.setText("Rp "+KpUtils.formatNumber(totalFee));
        tvTotalNominal.setText("Rp "+KpUtils.formatNumber(total));

        View btnClose = dialog.findViewById(R.id.btn_close);

        btnClose.setOnClickListener(view -> dismissDialog(dialog, view));

        Button btnSend = dialog.findViewById(R.id.btnsetSettlment);

        // Send closes the sheet and opens the PIN picker with this fragment as its listener, so
        // the chosen PIN arrives in onFailure; the child fragment manager ties the picker to this
        // fragment.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                KpDialogPickPin dialogPickPin = KpDialogPickPin.newInstanceWithListener(KpMemberWithdrawalMoneyDetailFragment.this);
                dialogPickPin.show(KpMemberWithdrawalMoneyDetailFragment.this.getChildFragmentManager(),"MAIN");
            }
        });
        dialog.show();

    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Cancels the shared progress dialog so a loading dialog still open when the screen goes away
     * does not outlive it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    /**
     * Toolbar home closes the whole host activity rather than only this fragment.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
