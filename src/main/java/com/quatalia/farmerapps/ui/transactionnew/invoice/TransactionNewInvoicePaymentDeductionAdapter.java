/*
 * Lists the deductions taken from a sales invoice payment, one row per PaymentDeduction, each with
 * its cost name and amount. It reuses the payment row layout and the same tvPaymentName and
 * tvPaymentAmount view ids as the payment adapter. The list, a Context and the currency arrive
 * together through setData and are read back in onBindViewHolder.
 */
package com.quatalia.farmerapps.ui.transactionnew.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TransactionNewInvoicePaymentDeductionAdapter extends RecyclerView.Adapter<TransactionNewInvoicePaymentDeductionAdapter.ViewHolder> {
    Context context;
    String currency;
    private List<TransactionNewSalesResponse.PaymentDeduction> paymentDeductions;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The payment item layout is shared, so its ids must match the @BindView fields in
        // ViewHolder or ButterKnife binding fails for every row.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction_invoice_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionNewSalesResponse.PaymentDeduction paymentDeduction = getPaymentDeduction(position);
        holder.tvPaymentName.setText(StringUtils.orDefault(paymentDeduction.getCostName(), "-"));
        // The amount text is the prefix from NumberUtil.getDashIfNonZero, then the currency
        // (through StringUtils.orEmpty), then the formatted value. Prefix and number both come
        // from getDeductionCalculation, so they cannot disagree.
        holder.tvPaymentAmount.setText(NumberUtil.getDashIfNonZero(paymentDeduction.getDeductionCalculation()) + StringUtils.orEmpty(currency) + NumberUtil.formatNumberString(paymentDeduction.getDeductionCalculation()));
    }

    /**
     * Stores the list, Context and currency without notifying, so refresh the RecyclerView after
     * calling it on an attached adapter.
     */
    public void setData(List<TransactionNewSalesResponse.PaymentDeduction> paymentDeductions, Context context, String currency) {
        this.paymentDeductions = paymentDeductions;
        this.context = context;
        this.currency = currency;
    }

    public TransactionNewSalesResponse.PaymentDeduction getPaymentDeduction(int position) {
        return paymentDeductions.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs before data is set.
        return paymentDeductions == null ? 0 : paymentDeductions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPaymentName)
        TextView tvPaymentName;
        @BindView(R.id.tvPaymentAmount)
        TextView tvPaymentAmount;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
