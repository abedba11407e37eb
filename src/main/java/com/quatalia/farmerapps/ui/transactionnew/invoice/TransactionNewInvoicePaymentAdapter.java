/*
 * Shows the payment lines of a sales invoice in a RecyclerView, one row per PaymentDetail, each
 * with a "via" label for the payment method and an amount prefixed with the currency. The caller
 * passes the list, a Context and the currency text together through setData. Rows are inflated
 * from item_transaction_invoice_payment and filled in onBindViewHolder, which reads all three
 * stored values.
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

public class TransactionNewInvoicePaymentAdapter extends RecyclerView.Adapter<TransactionNewInvoicePaymentAdapter.ViewHolder> {
    Context context;
    private List<TransactionNewSalesResponse.PaymentDetail> paymentDetails;
    String currency;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction_invoice_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionNewSalesResponse.PaymentDetail paymentDetail = getPaymentDetail(position);
        // The label comes from the via_value string resource, with the payment method as its
        // argument and "-" as the StringUtils.orDefault fallback, so context must be set before
        // any row binds.
        holder.tvPaymentName.setText(context.getString(R.string.via_value, StringUtils.orDefault(paymentDetail.getPaymentMethod(), "-")));
        holder.tvPaymentAmount.setText(StringUtils.orEmpty(currency) + NumberUtil.formatNumberString(paymentDetail.getDisburseAmount()));
    }

    /**
     * Only stores the values and raises no change notification, so call it before attaching the
     * adapter or notify the RecyclerView afterwards.
     */
    public void setData(List<TransactionNewSalesResponse.PaymentDetail> paymentDetails, Context context, String currency) {
        this.paymentDetails = paymentDetails;
        this.context = context;
        this.currency = currency;
    }

    public TransactionNewSalesResponse.PaymentDetail getPaymentDetail(int position) {
        return paymentDetails.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData runs without
        // onBindViewHolder being reached.
        return paymentDetails == null ? 0 : paymentDetails.size();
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
