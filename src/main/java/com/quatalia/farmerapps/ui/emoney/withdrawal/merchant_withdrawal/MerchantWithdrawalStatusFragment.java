/*
 * Shows the final outcome of a merchant withdrawal from values handed over by the detail screen.
 * onViewCreated reads them from the arguments, hides the action bar and fills one layout with rows
 * that are the same for success and failure. Only the header icon and the status text differ
 * between the two. The total is recomputed here as the passed amount plus the fee. The close
 * button starts MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Result screen for a withdrawal. All values arrive through the constructor, and the code argument
 * is accepted but not stored. The values are also kept in the arguments, so a re-created fragment
 * reads them back.
 */
public class MerchantWithdrawalStatusFragment extends Fragment {
    /**
     * These are overwritten from the arguments in onViewCreated, so values set on them directly
     * after construction are not what gets shown.
     */
    boolean isSuccess;
    String accountName, bankName, accountNumber, balance, adminFee, transactionDate, statusMessage, transactionId;

    @BindView(R.id.errorCode)
    TextView errorCode;
    @BindView(R.id.trcId)
    TextView trcId;
    @BindView(R.id.dateTime)
    TextView dateTime;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.tvAccName)
    TextView tvAccName;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvTotalSaldo)
    TextView tvTotalSaldo;
    @BindView(R.id.tvAdminFee)
    TextView tvAdminFee;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.ly2)
    LinearLayout ly2;

    /**
     * Starts MainActivity with a plain intent that sets no flags.
     */
    @OnClick(R.id.btnSucceedClose)
    public void closePage(){
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Needed so the framework can re-create the fragment; the arguments bundle is restored on its
     * own.
     */
    public MerchantWithdrawalStatusFragment() {
    }

    public MerchantWithdrawalStatusFragment(boolean isSuccess, String accountName, String bankName, String accountNumber, String balance, String adminFee, String transactionDate, String transactionId, String code, String statusMessage){
        this.isSuccess = isSuccess;
        this.accountName = accountName;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.adminFee = adminFee;
        this.transactionDate = transactionDate;
        this.transactionId = transactionId;
        this.statusMessage = statusMessage;
        Bundle args = new Bundle();
        args.putBoolean("isSuccess", isSuccess);
        // The array order is fixed: onViewCreated reads indexes 0 to 7 in this same order, so both
        // places must change together.
        args.putStringArray("values", new String[]{accountName, bankName, accountNumber, balance, adminFee, transactionDate, transactionId, statusMessage});
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_withdrawal_status,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        String[] values = getArguments().getStringArray("values");
        isSuccess = getArguments().getBoolean("isSuccess");
        accountName = values[0];
        bankName = values[1];
        accountNumber = values[2];
        balance = values[3];
        adminFee = values[4];
        transactionDate = values[5];
        transactionId = values[6];
        statusMessage = values[7];

        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();

        // Both branches show ly1, hide ly2 and fill the same rows; success uses the success icon
        // and fixed text, failure uses the warning icon and the passed status message.
        if(isSuccess){
            NumberFormat formatRupiah  = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);
            tvAccName.setText(accountName);
            // Joins the fourth constructor value before the third, which is the bank name followed
            // by the account number as the detail screen passes them.
            tvBankName.setText(accountNumber+" - "+bankName);
            // Balance and fee must be numeric strings; total = balance + fee, so 47500 and 2500
            // give 50000.
            double balanceA = Double.parseDouble(balance);
            double adminFeeA = Double.parseDouble(adminFee);
            double totalAmountA = balanceA + adminFeeA;
            tvTotalSaldo.setText(formatRupiah.format(balanceA));
            tvAdminFee.setText(formatRupiah.format(adminFeeA));
            tvTotalAmount.setText(formatRupiah.format(totalAmountA));
            dateTime.setText(transactionDate);
            // Empty on failure, because the detail screen passes no trace id then.
            trcId.setText(transactionId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_success));
            tvStatus.setText("Tarik Saldo Berhasil");
        }else{
            NumberFormat formatRupiah  = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            ly1.setVisibility(View.VISIBLE);
            ly2.setVisibility(View.GONE);
            tvAccName.setText(accountName);
            tvBankName.setText(accountNumber+" - "+bankName);
            double balanceA = Double.parseDouble(balance);
            double adminFeeA = Double.parseDouble(adminFee);
            double totalAmountA = balanceA + adminFeeA;
            tvTotalSaldo.setText(formatRupiah.format(balanceA));
            tvAdminFee.setText(formatRupiah.format(adminFeeA));
            tvTotalAmount.setText(formatRupiah.format(totalAmountA));
            dateTime.setText(transactionDate);
            trcId.setText(transactionId);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_warning_transaction));
            // On failure the text is the server's message, or the error message when the screen
            // comes from showError.
            tvStatus.setText(statusMessage);

        }
    }
}
