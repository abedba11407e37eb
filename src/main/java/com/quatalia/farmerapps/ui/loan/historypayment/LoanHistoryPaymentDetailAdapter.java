/*
 * RecyclerView adapter that shows installment payments, one row per list item, in the row layout
 * with ButterKnife-bound TextViews. The caller hands over the list with setItems, and getItemCount
 * and getItem read it. onBindViewHolder formats each item's sequence number, paid date, status
 * text and colour, repayment method and amount through the util classes. setItems only stores the
 * reference and notifies no observers, so the caller decides when the list is redrawn.
 */
package com.quatalia.farmerapps.ui.loan.historypayment;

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
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class LoanHistoryPaymentDetailAdapter extends RecyclerView.Adapter<LoanHistoryPaymentDetailAdapter.ViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as an empty list, while getItem
     * expects a list to be set.
     */
    private List<LoanHistoryPaymentResponse.InstallmentPaymentDetail> items;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_history_payment_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LoanHistoryPaymentResponse.InstallmentPaymentDetail item = getItem(position);
        // Any bound view can supply the context used for strings and colours.
        Context context = holder.tvPaymentStatus.getContext();

        // The number comes from the row position, not from the item: position 0 shows as payment 1
        // and position 4 as payment 5.
        holder.tvPaymentNumber.setText(context.getString(R.string.payment_to_value, String.valueOf(position + 1)));
        // The input must follow the first pattern. The day moves to the front, and the month
        // number becomes a short month name.
        holder.tvPaymentDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", item.getInstallmentDatePaid()));
        // The text call gets a non-null description through orEmpty, while the colour call below
        // gets the raw value, which may be null.
        holder.tvPaymentStatus.setText(PaymentUtil.getPaymentStatusText(context, StringUtils.orEmpty(item.getInstallmentStatusDesc())));
        holder.tvPaymentStatus.setTextColor(PaymentUtil.getPaymentStatusColor(context, item.getInstallmentStatusDesc()));
        // A missing method description shows as "-" after the localized via label and a space.
        holder.tvPaymentMethod.setText(context.getString(R.string.payment_via) + " " + StringUtils.orDefault(item.getRepaymentMethodDesc(), "-"));
        holder.tvPaymentAmount.setText(CurrencyUtil.formatDefaultCurrencyValue(item.getInstallmentAmountPaid()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list renders empty before setItems.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LoanHistoryPaymentResponse.InstallmentPaymentDetail> items) {
        this.items = items;
    }

    /**
     * No bounds or null check: a list must be set and the position must be within its size.
     */
    public LoanHistoryPaymentResponse.InstallmentPaymentDetail getItem(int position) {
        return items.get(position);
    }

    /**
     * Inner holder whose five fields ButterKnife fills from the row view ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPaymentNumber)
        TextView tvPaymentNumber;
        @BindView(R.id.tvPaymentDate)
        TextView tvPaymentDate;
        @BindView(R.id.tvPaymentStatus)
        TextView tvPaymentStatus;
        @BindView(R.id.tvPaymentMethod)
        TextView tvPaymentMethod;
        @BindView(R.id.tvPaymentAmount)
        TextView tvPaymentAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means the fields are filled before the first
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
