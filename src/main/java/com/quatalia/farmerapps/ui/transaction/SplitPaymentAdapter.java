/*
 * Shows a list of split payment details in a RecyclerView, one row per detail. onCreateViewHolder
 * inflates the row layout, and ViewHolder binds its TextViews through ButterKnife.
 * onBindViewHolder fills each row's payment label and total disburse text from the detail at that
 * position.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.SplitPaymentDetail;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class SplitPaymentAdapter extends RecyclerView.Adapter<SplitPaymentAdapter.ViewHolder> {
    /**
     * Kept as the same list reference that was passed in. getItemCount and onBindViewHolder read
     * it directly, so changes to it only show once the adapter is notified.
     */
    private final List<SplitPaymentDetail> details;
    private LayoutInflater inflater;

    SplitPaymentAdapter(Context context, List<SplitPaymentDetail> data) {
        this.inflater = LayoutInflater.from(context);
        this.details = data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NumberFormat formatter;
        // Built on every bind using the device locale. Because the value is already a whole
        // number, the two-digit fraction cap adds no decimals.
        formatter = NumberFormat.getNumberInstance(Locale.getDefault());
        formatter.setMaximumFractionDigits(2);

        SplitPaymentDetail spd = this.details.get(position);
        holder.txt_transaction_payment_label.setText(spd.PaymentLabel());

        // TotalDisburse is parsed as a double and rounded to a whole number. For example, "1234.56"
        // becomes 1235, shown as "1,235" in an English locale. A non-numeric string throws
        // NumberFormatException.
        double totalDisburse = ( Math.round(Double.parseDouble(spd.TotalDisburse()))  );

        holder.txt_transaction_total_disburse.setText( formatter.format(totalDisburse) );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_split_payment_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_transaction_payment_method)
        TextView txt_transaction_payment_method;
        @BindView(R.id.txt_transaction_payment_label)
        TextView txt_transaction_payment_label;
        @BindView(R.id.txt_transaction_disburse_amount)
        TextView txt_transaction_disburse_amount;
        @BindView(R.id.txt_transaction_service_charge)
        TextView txt_transaction_service_charge;
        @BindView(R.id.txt_transaction_total_disburse)
        TextView txt_transaction_total_disburse;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills each field from the view whose id is given in its @BindView annotation. It
            // must run after super so the fields exist before binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
