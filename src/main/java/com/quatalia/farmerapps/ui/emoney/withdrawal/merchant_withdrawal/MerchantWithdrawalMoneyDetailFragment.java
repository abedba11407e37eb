/*
 * Runs the merchant withdrawal screen as a chain of presenter round trips. Once the view exists,
 * it reads a stored merchant token and asks for merchant info. That callback shows the
 * ready-to-settle balance and requests the registered banks, and the bank callback shows the first
 * account and arms the submit button. The button checks the amount and opens a confirmation
 * dialog, and only that dialog's confirm button calls submitSettlement, after which
 * showSettlementResult or showError swaps in the status fragment. Each request shows a progress
 * dialog that the next callback dismisses, and showError reports from fields filled during
 * confirmation.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.SettlementModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class MerchantWithdrawalMoneyDetailFragment extends Fragment implements MerchantWithdrawalView {
    @Inject
    MerchantWithdrawalPresenter presenter;

    @BindView(R.id.tvSaldo)
    TextView tvSaldo;
    @BindView(R.id.txtAccName)
    TextView txtAccName;
    @BindView(R.id.txtRekDetail)
    TextView txtRekDetail;
    @BindView(R.id.btnSubmit)
    Button setSettlement;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.edNominal)
    TextInputEditText edNominal;
    @BindView(R.id.edNote)
    TextInputEditText edNote;

    /**
     * Merchant token read from shared preferences; every presenter request passes it.
     */
    String token;
    /**
     * Filled when the confirmation dialog opens (transactionDate and referenceId on confirm), then
     * read back by showError to build its status screen.
     */
    String accountName, bankName, accountNumber, transactionDate, referenceId, nominal, fee;
    /**
     * Ready-to-settle balance in whole Rupiah; it stays zero until showMerchantInfo runs.
     */
    int balance;

    /**
     * Returns -1 for empty, decimal or out-of-int-range text, so that input fails the amount
     * check; for example "15000.5" gives -1.
     */
    private static int parseNominal(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMerchantInfo(MerchantModel data) {
        DialogFactory.dismissProgressDialog();
        // Indonesian-locale currency format, used for the balance shown on this screen.
        NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        double dg = Double.parseDouble(data.getData().getReadyToSettleBalance());
        DecimalFormat df = new DecimalFormat("#");
        // DecimalFormat("#") rounds half-even without grouping before the int parse, so 12345.6 is
        // displayed as 12346 while balance below holds 12345.
        int source = Integer.parseInt(df.format(dg));
        tvSaldo.setText(defaultFormat.format(source));
        // Unlike the display above, the balance is truncated to whole Rupiah here.
        balance = (int) dg;

        // The bank list is requested only after merchant info arrives, so balance is already set
        // when the submit button gets armed.
        DialogFactory.showProgressDialog(getActivity(),"Mengambil Data", false);
        presenter.loadRegisteredBanks(token);
    }

    @Override
    public void showBankAccounts(RegisteredBankModel data) {
        DialogFactory.dismissProgressDialog();
        // With no registered account the details are hidden and the submit button gets no
        // listener.
        if (data.getData().size() < 1){
            linear.setVisibility(View.GONE);
            Toast.makeText(getActivity(),"Something Wrong",Toast.LENGTH_LONG).show();
        }else {
            linear.setVisibility(View.VISIBLE);
            // Only the first registered account is shown and used for the withdrawal.
            txtAccName.setText(data.getData().get(0).getAccountName());
            txtRekDetail.setText(data.getData().get(0).getBankName()+" - "+data.getData().get(0).getAccountNumber());
            setSettlement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked in order: a balance below 10000 is refused, and the entered amount
                    // must be at least 10000. An empty or non-integer amount gets the
                    // minimum-amount message.
                    if(balance < 10000){
                        Toast.makeText(getActivity(), "Jumlah Saldo tidak mencukupi, minimal saldo tersedia Rp.10000", Toast.LENGTH_LONG).show();
                    }else if(parseNominal(edNominal.getText().toString()) > 9999){
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.popup_confirmation_withdrawal);

                        Window windows = dialog.getWindow();
                        if(windows != null) {
                            windows.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            windows.setGravity(Gravity.CENTER);
                            windows.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        TextView tvServiceFee = dialog.findViewById(R.id.tvServiceFee);
                        TextView tvAccName = dialog.findViewById(R.id.tvAccName);
                        tvAccName.setText(data.getData().get(0).getAccountName());
                        TextView tvBankInfo = dialog.findViewById(R.id.tvBankAcc);
                        tvBankInfo.setText(data.getData().get(0).getBankName()+" - "+data.getData().get(0).getAccountNumber());
                        TextView tvSaldo = dialog.findViewById(R.id.tvSaldo);
                        accountNumber = data.getData().get(0).getBankName();
                        accountName = data.getData().get(0).getAccountName();
                        bankName = data.getData().get(0).getAccountNumber();
                        nominal = edNominal.getText().toString();
                        // The account's charge string becomes the fee that showError later parses.
                        fee = data.getData().get(0).getCharge();
                        String notes;
                        notes = edNominal.getText().toString();
                        TextView tvTotalAmount = dialog.findViewById(R.id.tvTotalSettlement);
                        double totalAmount1 = Double.parseDouble(edNominal.getText().toString());
                        double fixTotal1 = Double.parseDouble(data.getData().get(0).getCharge());
                        DecimalFormat df = new DecimalFormat("#");
                        // Dialog rows are the amount minus the charge, the charge and the entered
                        // amount; 50000 with a charge of 2500 shows 47500, 2500 and 50000.
                        int source1 = Integer.parseInt(df.format(totalAmount1-fixTotal1));
                        int source2 = Integer.parseInt(df.format(fixTotal1));
                        int source3 = Integer.parseInt(df.format(totalAmount1));
                        NumberFormat formatRupiah  = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
                        tvSaldo.setText(formatRupiah.format(source1));
                        tvServiceFee.setText(formatRupiah.format(source2));
                        tvTotalAmount.setText(formatRupiah.format(source3));
                        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The entered amount must be strictly below the truncated balance:
                                // with a balance of 20000, 20000 is refused and 19999 goes
                                // through.
                                if((int)totalAmount1 < balance){
                                    DialogFactory.showProgressDialog(getActivity(),"Mengirim Data", false);
                                    // reference id: last 16 digits of a random UUID read as a number
                                    String idFormat;
                                    // A UUID's 32 hex digits come to at most 39 decimal digits, so
                                    // padding to 40 keeps the substring below in range.
                                    idFormat = String.format("%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));
                                    referenceId = idFormat.substring(idFormat.length() - 16);
                                    // Timestamp in the device default locale; it is also kept in
                                    // transactionDate for showError.
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    transactionDate = sdf1.format(new Date());
                                    // stripTrailingZeros plus toPlainString sends 50000.0 as
                                    // "50000" rather than "50000.0" or "5E+4".
                                    BigDecimal amount = BigDecimal.valueOf(totalAmount1).stripTrailingZeros();
                                    presenter.submitSettlement(token, amount.toPlainString(), referenceId, transactionDate);
                                    // The dialog closes only once a request is sent; on refusal it
                                    // stays open behind the toast.
                                    dialog.dismiss();
                                }else{
                                    Toast.makeText(getActivity(),"Jumlah Saldo tidak mencukupi",Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                        final TextView btnCancel = dialog.findViewById(R.id.btnCancel);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    }else{
                        Toast.makeText(getActivity(),"Minimum Penarikan Saldo 10000 sudah beserta biaya admin",Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    public void showSettlementResult(SettlementModel data) {
        DialogFactory.dismissProgressDialog();
        // Both branches build the same status screen; a failed result passes an empty trace id
        // instead of getTraceId().
        if(data.getStatus()){
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Slots filled in order: account name, account number, bank name, amount, charge,
            // settle time, trace id, code, message.
            fragmentTransaction.replace(R.id.frameLayout, new MerchantWithdrawalStatusFragment(data.getStatus(),data.getData().getBankAccountName(),data.getData().getBankAccountNumber(),data.getData().getBankName(),data.getData().getAmount(),data.getData().getCharge(),data.getData().getSettledAt(),data.getData().getTraceId(),data.getCode(),data.getMessage()));
            fragmentTransaction.commit();
        }else {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, new MerchantWithdrawalStatusFragment(data.getStatus(),data.getData().getBankAccountName(),data.getData().getBankAccountNumber(),data.getData().getBankName(),data.getData().getAmount(),data.getData().getCharge(),data.getData().getSettledAt(),"",data.getCode(),data.getMessage()));
            fragmentTransaction.commit();
        }
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        // Amounts are rebuilt from values captured at confirmation: a nominal of 50000 and a fee
        // of 2500 give 47500.0, to which the status screen adds the fee back for a total of 50000.
        double nominalTransaction = Double.parseDouble(nominal);
        double feeTransaction = Double.parseDouble(fee);
        String remainingBalance = String.valueOf(nominalTransaction - feeTransaction);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Always a failure screen with code "Timeout" and the error message as status text; the
        // third slot gets the field filled from the account number and the fourth the one filled
        // from the bank name.
        fragmentTransaction.replace(R.id.frameLayout, new MerchantWithdrawalStatusFragment(
                false,
                accountName,
                bankName,
                accountNumber,
                remainingBalance,
                fee,
                transactionDate,
                "",
                "Timeout",
                message
        ));
        fragmentTransaction.commit();
    }

    /**
     * Payload events from the view interface are ignored on this screen.
     */
    @Override
    public void onPayloadReceived(JsonObject payload) {

    }

    @Override
    public void onPayloadUpdated(JsonObject payload) {

    }

    @Override
    public void onPayloadRemoved(JsonObject payload) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdrawal_money_detail,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding and injection come before attachView and the first request, because the
        // callbacks touch bound views and the presenter.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectMerchantWithdrawalMoneyDetailFragment(this);
        presenter.attachView(this);
        SharedPreferences sharedPreferences;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Falls back to the literal "token_Merchant" when no token is stored.
        token = sharedPreferences.getString("MerchantToken","token_Merchant");
        DialogFactory.showProgressDialog(getActivity(),"Mengambil Data", false);
        // Starts the chain that ends in showMerchantInfo.
        presenter.loadMerchantInfo(token);
    }
}
