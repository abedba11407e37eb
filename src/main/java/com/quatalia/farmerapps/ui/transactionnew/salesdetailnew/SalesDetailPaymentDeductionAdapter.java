/*
 * Lists the payment deductions of a sales transaction, one row per deduction, in the same
 * item_transaction_detail_payment layout that the payment list uses. setDeductions and setCurrency
 * only store their values. onBindViewHolder reads both for each row, so a later setCurrency
 * changes only rows bound after it.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class SalesDetailPaymentDeductionAdapter extends RecyclerView.Adapter<SalesDetailPaymentDeductionAdapter.ViewHolder> {

    private List<TransactionNewSalesResponse.PaymentDeduction> deductions;

    private String currency;

    @Override
    public void onBindViewHolder(@NonNull SalesDetailPaymentDeductionAdapter.ViewHolder holder, int position) {
        TransactionNewSalesResponse.PaymentDeduction data = getDeduction(position);
        Context context = holder.itemView.getContext();
        // A missing cost name shows the "-" default.
        holder.tvPaymentName.setText(StringUtils.orDefault(data.getCostName(), "-"));
        // The color is set on every bind, so a recycled row always shows the amount in accent_red.
        holder.tvPaymentAmount.setTextColor(ContextCompat.getColor(context, R.color.accent_red));
        // The amount text is whatever getDashIfNonZero returns for the deduction value, then the
        // currency (empty when null, through orEmpty), then the formatted value; all three parts
        // use the same getDeductionCalculation result.
        holder.tvPaymentAmount.setText(NumberUtil.getDashIfNonZero(data.getDeductionCalculation())+StringUtils.orEmpty(currency)+NumberUtil.formatNumberString(data.getDeductionCalculation()));

    }

    public TransactionNewSalesResponse.PaymentDeduction getDeduction(int position) {
        return deductions.get(position);
    }

    @Override
    public SalesDetailPaymentDeductionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalesDetailPaymentDeductionAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_detail_payment, parent, false));
    }

    @Override
    public int getItemCount() {
        // Null deductions count as zero rows, so getDeduction is never called on a null list.
        return deductions == null ? 0 : deductions.size();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeductions(List<TransactionNewSalesResponse.PaymentDeduction> deductions) {
        this.deductions = deductions;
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
