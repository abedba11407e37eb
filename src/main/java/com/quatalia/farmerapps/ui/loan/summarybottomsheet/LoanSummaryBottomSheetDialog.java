/*
 * Shows the cost of a loan in a rounded bottom sheet. newInstance stores the LoanSummary as JSON
 * in the fragment arguments, which the fragment keeps across recreation; onViewCreated reads it
 * back, works out margin, provision, total and instalment, and fills the labels. Margin and
 * provision are percentages of the principal, which is the sum of cash and product amount;
 * delivery is added once on top.
 */
package com.quatalia.farmerapps.ui.loan.summarybottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.LoanSummary;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

/**
 * Sheet with the cost of a loan: cash and products borrowed, margin and provision (percentages of
 * that principal), delivery, the total to repay and the instalment (LoanProductActivity,
 * LoanStatusActivity).
 */
public class LoanSummaryBottomSheetDialog extends RoundedBottomSheetDialogFragment {

    private static final String ARG_SUMMARY = "loanSummary";

    public static LoanSummaryBottomSheetDialog newInstance(LoanSummary loanSummary) {
        LoanSummaryBottomSheetDialog dialog = new LoanSummaryBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString(ARG_SUMMARY, new Gson().toJson(loanSummary));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_loan_summary, container, false);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or JSON that parses to null, a new LoanSummary is used so the sheet
        // still opens.
        LoanSummary summary = getArguments() == null ? null
                : new Gson().fromJson(getArguments().getString(ARG_SUMMARY), LoanSummary.class);
        if (summary == null) {
            summary = new LoanSummary();
        }

        // Worked example: cash 1,000,000 and products 500,000 give a principal of 1,500,000. A
        // margin of 2 gives 30,000 and a provision of 1 gives 15,000, and a delivery of 50,000
        // makes the total 1,595,000.
        double principal = summary.getCash() + summary.getTotalProductAmount();
        // The percentage is held as a plain number, so 2 means 2 percent, hence the division by
        // 100.
        double margin = principal * summary.getMargin() / 100;
        double provision = principal * summary.getProvision() / 100;
        double total = principal + margin + provision + summary.getDelivery();
        // A count of zero or less is shown as one instalment, which also keeps total / instalments
        // finite. With 3 instalments, the total above gives 531,666.67 each before formatting.
        int instalments = summary.getNoOfInstalment() > 0 ? summary.getNoOfInstalment() : 1;

        ((TextView) view.findViewById(R.id.tvLoanSummaryCash)).setText(CurrencyUtil.formatDefaultCurrencyValue(summary.getCash()));
        ((TextView) view.findViewById(R.id.tvLoanSummaryProduct)).setText(CurrencyUtil.formatDefaultCurrencyValue(summary.getTotalProductAmount()));
        ((TextView) view.findViewById(R.id.tvLoanSummaryMarginLabel)).setText(
                getString(R.string.loan_margin) + " (" + NumberUtil.formatAmount(summary.getMargin()) + "%)");
        ((TextView) view.findViewById(R.id.tvLoanSummaryMargin)).setText(CurrencyUtil.formatDefaultCurrencyValue(margin));
        ((TextView) view.findViewById(R.id.tvLoanSummaryProvisionLabel)).setText(
                getString(R.string.loan_provision_fee) + " (" + NumberUtil.formatAmount(summary.getProvision()) + "%)");
        ((TextView) view.findViewById(R.id.tvLoanSummaryProvision)).setText(CurrencyUtil.formatDefaultCurrencyValue(provision));
        ((TextView) view.findViewById(R.id.tvLoanSummaryDelivery)).setText(CurrencyUtil.formatDefaultCurrencyValue(summary.getDelivery()));
        ((TextView) view.findViewById(R.id.tvLoanSummaryTotal)).setText(CurrencyUtil.formatDefaultCurrencyValue(total));
        ((TextView) view.findViewById(R.id.tvLoanSummaryTenor)).setText(getString(R.string.value_month, String.valueOf(summary.getPeriod())));
        ((TextView) view.findViewById(R.id.tvLoanSummaryInstalment)).setText(getString(R.string.sb_loan_summary_instalment_value,
                CurrencyUtil.formatDefaultCurrencyValue(total / instalments), String.valueOf(instalments)));

        // Close only dismisses the sheet; nothing is reported to the screen that opened it.
        Button btnClose = view.findViewById(R.id.btnLoanSummaryClose);
        btnClose.setOnClickListener(v -> dismiss());
    }
}
