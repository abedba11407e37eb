/*
 * Screen where a member enters an amount to withdraw to a bank account picked earlier, then
 * confirms it before entering a PIN. The four-argument constructor stores the account details in
 * the arguments, and onViewCreated reads them back with the saved member token, makes one trace id
 * and timestamp, and asks the presenter for the balance. Pressing submit sends an inquiry. The
 * presenter replies through showInquiryConfirmation, whose dialog shows the amount, fee and total
 * and starts PinActivity with the inquiry data. Each request opens a progress dialog that the
 * result or message callbacks close.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberInquiryModel;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.MemberRegisteredBankModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class MemberWithdrawalMoneyDetailFragment extends Fragment implements MemberWithdrawalView {


    @BindView(R.id.btnSubmit)
    Button setSettlement;
    /**
     * Member token read from default shared preferences in onViewCreated; it is the fixed string
     * "token_Member" when none is saved.
     */
    String token;
    String timestamp;
    /**
     * Made once per onViewCreated, so every inquiry sent from the same view carries the same trace
     * id.
     */
    String traceId;
    /**
     * Filled by the constructor, then from the arguments, and overwritten with the bank and
     * account values the inquiry returns.
     */
    String serviceCode, bankName, accountNumber, accountName;
    @BindView(R.id.tvSaldo)
    TextView tvSaldo;
    @BindView(R.id.edNominal)
    TextInputEditText edNominal;

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.edNote)
    TextInputEditText edNote;
    @BindView(R.id.txtRekDetail)
    TextView txtRekDetail;
    @BindView(R.id.txtAccName)
    TextView txtAccName;

    /**
     * Injected through the activity component in onViewCreated, so it is null before the view
     * exists.
     */
    @Inject
    MemberWithdrawalPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_withdrawal_money_detail, container, false);
    }

    public MemberWithdrawalMoneyDetailFragment() {
    }

    /**
     * Takes the account details from the previous screen. They stay on these fields and are sent
     * with each inquiry. They are also kept in the arguments, so a re-created fragment reads them
     * back.
     */
    public MemberWithdrawalMoneyDetailFragment(String serviceCode,String bankName,String accountNumber,String accountName) {
        this.serviceCode = serviceCode;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{serviceCode, bankName, accountNumber, accountName});
        setArguments(args);
    }

    @Override
    public void showErrorMessage(String message) {
        // Closes the progress dialog opened before a balance or inquiry request, so an error does
        // not leave the screen blocked.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Opens MainActivity on the home button, then still returns the superclass result
                // rather than true.
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnSubmit)
    public void btnNext() {
        // Stays open until showInquiryConfirmation, showErrorMessage or showToastMessage dismisses
        // it.
        DialogFactory.showProgressDialog(getActivity(),"Mengambil Data", false);
        // Sends the typed amount as text; the trace id and timestamp are the ones fixed when the
        // view was created, not new ones per press.
        presenter.requestInquiry(token, traceId, "1234", "007", accountNumber, accountName, edNominal.getText().toString(), timestamp, serviceCode, bankName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the presenter is attached, so callbacks that set their text find
        // them non-null.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectMemberWithdrawalMoneyDetailFragment(this);
        // Must follow injection, since the presenter field is null until then.
        presenter.attachView(this);
        // Requires the arguments set by the four-argument constructor; the no-argument constructor
        // sets none, so getArguments would return null here.
        String[] values = getArguments().getStringArray("values");
        serviceCode = values[0];
        bankName = values[1];
        accountNumber = values[2];
        accountName = values[3];

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        token = prefs.getString("MemberToken", "token_Member");

        txtAccName.setText(accountName);
        txtRekDetail.setText(bankName + " - " + accountNumber);
        // trace id: last 16 decimal digits of a random UUID
        String id = UUID.randomUUID().toString();
        BigInteger bigInt = new BigInteger(id.replace("-", ""), 16);
        // A 128-bit value has at most 39 decimal digits, so zero-padding to 40 keeps the string at
        // least 16 long and the substring below never fails.
        String traceId = String.format("%040d", bigInt);
        traceId = traceId.substring(traceId.length() - 16);
        this.traceId = traceId;
        // Captured once here and reused for every inquiry from this view.
        timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        DialogFactory.showProgressDialog(getActivity(),"Mengambil Data", false);
        presenter.getMemberBalance(token);


    }

    @Override
    public void showInquiryConfirmation(MemberInquiryModel inquiryData) {
        DialogFactory.dismissProgressDialog();
        // These finals shadow the fields and are what the PIN screen receives, so it gets the
        // server's echoed values rather than the ones typed here.
        final String inquiryId = inquiryData.getData().getInquiryId();
        final String traceId = inquiryData.getData().getTraceId();
        final String serviceCode = inquiryData.getData().getServiceCode();
        final String serviceName = inquiryData.getData().getServiceName();
        final String accountNumber = inquiryData.getData().getAccountNumber();
        final String accountName = inquiryData.getData().getAccountName();
        final String bankCode = inquiryData.getData().getBankCode();
        final String bankName = inquiryData.getData().getBankName();
        final String amount = inquiryData.getData().getAmount();
        final String charge = inquiryData.getData().getCharge();
        final String inquiredAt = inquiryData.getData().getInquiredAt();
        // Marks the time the confirmation dialog is built, not when the member presses confirm.
        final String commitedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Dialog dialog = new Dialog(getActivity());
        // Only outside touches are blocked; the back key can still close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_confirmation_withdrawal);
        Window window = dialog.getWindow();
        // getWindow can be null before the dialog is attached, so layout changes are skipped in
        // that case.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView txtServiceFee = dialog.findViewById(R.id.tvServiceFee);
        TextView txtAccName = dialog.findViewById(R.id.tvAccName);
        txtAccName.setText(inquiryData.getData().getAccountName());

        TextView txtBankAcc = dialog.findViewById(R.id.tvBankAcc);
        txtBankAcc.setText(inquiryData.getData().getBankName() + " - " +inquiryData.getData().getAccountNumber());

        TextView txtAmount = dialog.findViewById(R.id.tvSaldo);

        // Keeps the fields in step with what the server returned, so a later inquiry uses those
        // values.
        this.bankName=inquiryData.getData().getBankName();
        this.accountName=  inquiryData.getData().getAccountName();
        this.accountNumber=  inquiryData.getData().getAccountNumber();
        edNominal.getText().toString();
        inquiryData.getData().getCharge();
        String ammount = edNominal.getText().toString();
        TextView txtTotalSettlement = dialog.findViewById(R.id.tvTotalSettlement);
        // Throws NumberFormatException when the amount field is empty or not numeric, leaving the
        // progress dialog already dismissed above.
        double dCharge = Double.parseDouble(edNominal.getText().toString());
        double dAmount = Double.parseDouble(inquiryData.getData().getCharge());
        // DecimalFormat "#" rounds to a whole number with half-even rounding, so 1500.5 shows as
        // 1500 and 1501.5 as 1502; results beyond the int range make parseInt throw.
        int dammoubt = Integer.parseInt(new DecimalFormat("#").format(dCharge));
        int dcharge = Integer.parseInt(new DecimalFormat("#").format(dAmount));
        // The total is the rounded sum: an amount of 50000 and a fee of 2500 show "Rp 52500".
        int dTotalammount = Integer.parseInt(new DecimalFormat("#").format(dCharge+dAmount));
        Locale localeId = new Locale("in", "ID");
        NumberFormat currFormatter = NumberFormat.getCurrencyInstance(localeId);
        txtAmount.setText("Rp "+dammoubt);
        txtServiceFee.setText("Rp " + dcharge);
        txtTotalSettlement.setText("Rp " + dTotalammount);
        Button submit =dialog.findViewById(R.id.btnSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PinActivity.class);
                intent.putExtra("pages","Transfer_To_bank");
                intent.putExtra("token", token);
                intent.putExtra("inquiryId", inquiryId);
                intent.putExtra("trace_id", traceId);
                intent.putExtra("service_code", serviceCode);
                intent.putExtra("service_name", serviceName);
                intent.putExtra("account_number", accountNumber);
                intent.putExtra("account_name", accountName);
                intent.putExtra("bank_code", bankCode);
                intent.putExtra("bank_name", bankName);
                // Reads the text field when confirm is pressed, so an edit made while the dialog
                // is open is what the PIN screen receives.
                intent.putExtra("ammount", edNominal.getText().toString());
                intent.putExtra("charge", charge);
                intent.putExtra("inquiry_date", inquiredAt);
                intent.putExtra("commited_at", commitedAt);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onTransferResult(JsonObject result) {

    }

    @Override
    public void onRegisteredBankLoaded(MemberRegisteredBankModel result) {

    }

    @Override
    public void onBalanceResult(JsonObject result) {

    }

    @Override
    public void onStatusResult(JsonObject result) {

    }

    @Override
    public void showMemberBalance(MemberModel member) {
        DialogFactory.dismissProgressDialog();
        Locale localeId = new Locale("in", "ID");
        NumberFormat currFormatter = NumberFormat.getCurrencyInstance(localeId);
        // String.valueOf then parseDouble accepts whatever numeric type getLast_balance returns; a
        // balance of 125000.0 shows as "Rp 125000".
        double balance = Double.parseDouble(String.valueOf(member.getDatas().getLast_balance()));
        int dammount = Integer.parseInt(new DecimalFormat("#").format(balance));
        tvSaldo.setText("Rp " + dammount);
        Integer.parseInt(String.valueOf(member.getDatas().getMember_status()));
    }


    @Override
    public void showToastMessage(String message) {
        // Also ends the progress dialog, matching showErrorMessage, so either message path
        // unblocks the screen.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onCommonResult(CommonReturnModel result) {

    }
}
