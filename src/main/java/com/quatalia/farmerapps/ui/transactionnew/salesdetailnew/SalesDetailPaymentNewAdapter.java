/*
 * Lists how a sales transaction was paid out, one row per payment detail. setPayments stores the
 * list together with the Context and currency that binding needs, so one call sets every field
 * that onBindViewHolder reads. Rows reuse the item_transaction_detail_payment layout.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class SalesDetailPaymentNewAdapter extends RecyclerView.Adapter<SalesDetailPaymentNewAdapter.ViewHolder>
{
    private List<TransactionNewSalesResponse.PaymentDetail> payments;
    /**
     * Used only to read string resources in onBindViewHolder; the reference is held for as long as
     * the adapter keeps it.
     */
    Context context;
    String currency;

    @Override
    public void onBindViewHolder(@NonNull SalesDetailPaymentNewAdapter.ViewHolder holder, int position) {
        TransactionNewSalesResponse.PaymentDetail data = getPayment(position);
        // The name text is the via_value string resource filled with the payment method, or with
        // "-" when the method is missing.
        holder.tvPaymentName.setText(context.getString(R.string.via_value,StringUtils.orDefault(data.getPaymentMethod(), "-")));
        // The amount is the currency prefix followed by the formatted disburse amount; a null
        // currency adds nothing.
        holder.tvPaymentAmount.setText(StringUtils.orEmpty(currency)+NumberUtil.formatNumberString(data.getDisburseAmount()));
    }

    public void setPayments(List<TransactionNewSalesResponse.PaymentDetail> payments, Context context, String currency) {
        this.payments = payments;
        this.context = context;
        this.currency = currency;
    }

    public TransactionNewSalesResponse.PaymentDetail getPayment(int position) {
        return payments.get(position);
    }

    @Override
    public SalesDetailPaymentNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalesDetailPaymentNewAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_detail_payment, parent, false));
    }

    @Override
    public int getItemCount() {
        // With no list set the count is zero, so onBindViewHolder, which uses the context from
        // setPayments, runs only after that call.
        return payments == null ? 0 : payments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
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
