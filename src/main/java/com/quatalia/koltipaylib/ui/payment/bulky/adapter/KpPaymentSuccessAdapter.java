/*
 * Shows a list of completed supplier payments in a RecyclerView, one inflated row per KpEPayment.
 * Callers fill the list with addPayment or addPayments. RecyclerView then calls onCreateViewHolder
 * to inflate a row and bind its views by id, and onBindViewHolder to fill each row through
 * bindPaymentRow. The status string given to the constructor stays fixed for the adapter's life
 * and decides, for every row, whether the remaining amount is hidden and which paid total is
 * shown. Row labels are read from string resources once, in the constructor.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KpPaymentSuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<KpEPayment> payments;

    /**
     * Labels are resolved once so that every bind reuses the same strings. statusFlag must be
     * non-null, since bindPaymentRow calls equalsIgnoreCase on it.
     */
    private final String statusFlag, dateLabel, paidLabel, remainingLabel, invoiceLabel;

    public KpPaymentSuccessAdapter(Context context, String paymentStatus) {
        this.context = context;
        this.statusFlag = paymentStatus;
        this.payments = new ArrayList<>();
        this.dateLabel = context.getString(R.string.u2);
        this.paidLabel = context.getString(R.string.z2);
        this.remainingLabel = context.getString(R.string.P2);
        this.invoiceLabel = context.getString(R.string.p4);
    }

    @SuppressLint({"RestrictedApi,UseCompatLoadingForDrawables","NonConstantResourceId"})
    private void bindPaymentRow(ItemViewHolder holder, int position) {
        // An exception anywhere in this block is only printed. The row keeps whatever the earlier
        // steps set, and later fields show what the recycled view already held.
        try {
            KpEPayment item = this.payments.get(position);

                holder.tv_farmer_name.setText(item.getSupplierName());

                holder.tv_lbl_remaining.setText(remainingLabel);
                // Like the paid values, this goes through emptyToZero, so an empty string counts as zero.
                final BigDecimal totalRemainingDec = new BigDecimal(KpUtils.emptyToZero(item.getTotalPaidPayment()));
                holder.tv_val_remaining.setText(String.format("Rp. %s",
                        KpUtils.formatDecimal(totalRemainingDec)));

                // By default the paid text is the cash part, passed through emptyToZero and
                // KpUtils.formatDecimal. The format leaves a trailing space after the amount.
                String paidText = String.format("Rp. %s ", KpUtils.formatDecimal(new BigDecimal(KpUtils.emptyToZero(item.getTotalPaidCash()))));
                // Status "1": hide the remaining row and show the total paid instead of the cash part
                if (statusFlag.equalsIgnoreCase("1")) {
                    // statusFlag never changes, so every row takes this same branch.
                    holder.rl_remaining.setVisibility(View.GONE);
                    paidText = String.format("Rp. %s ", KpUtils.formatDecimal(new BigDecimal(KpUtils.emptyToZero(item.getTotalPaid()))));
                }

                holder.tv_lbl_paid.setText(paidLabel);
                holder.tv_val_paid.setText(paidText);

                holder.tv_lbl_date.setText(dateLabel);
                holder.tv_val_date.setText(item.getDateTransaction());

                // A separate try means a failure while reading the transaction number only skips
                // the invoice fields; the name, amounts and date set above stay in place.
                try {
                    if (!item.getTransNumber().isEmpty()) {
                        holder.tv_lbl_invoice.setText(invoiceLabel);
                        holder.tv_val_invoice.setText(item.getTransNumber());
                    } else {
                        // Blanking both label and value keeps a recycled view from showing an
                        // earlier row's invoice.
                        holder.tv_lbl_invoice.setText("");
                        holder.tv_val_invoice.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the payments in their given order and calls no notify method, so refreshing the list
     * is left to the caller.
     */
    public void addPayments(List<KpEPayment> payments) {
        for (KpEPayment res : payments) addPayment(res);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            bindPaymentRow(itemViewHolder, position);
            // Only the last row gets the extra bottom margin, in pixels as LayoutParams uses. For
            // example, with three payments the row at position 2 gets 10.
            if(position == payments.size() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemViewHolder.itemView.getLayoutParams();
                layoutParams.bottomMargin = 10;
                itemViewHolder.itemView.setLayoutParams(layoutParams);
            } else {
                // Holders are recycled, so rows that are not last must reset the margin to 0.
                // Otherwise a view that once held the last row would keep its margin.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemViewHolder.itemView.getLayoutParams();
                layoutParams.bottomMargin = 0;
                itemViewHolder.itemView.setLayoutParams(layoutParams);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.g2, parent, false);
        return new ItemViewHolder(view);
    }

    public void addPayment(KpEPayment payment) {
        this.payments.add(payment);
    }

    @Override
    public int getItemCount() {
        return this.payments == null ? 0 : this.payments.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.ob)
        TextView tv_farmer_name;
        @BindView(R2.id.g7)
        RelativeLayout rl_paid;
        @BindView(R2.id.Hb)
        TextView tv_lbl_paid;
        @BindView(R2.id.Zc)
        TextView tv_val_paid;

        @BindView(R2.id.c7)
        RelativeLayout rl_date;
        @BindView(R2.id.Cb)
        TextView tv_lbl_date;
        @BindView(R2.id.Vc)
        TextView tv_val_date;

        @BindView(R2.id.i7)
        RelativeLayout rl_remaining;
        @BindView(R2.id.Nb)
        TextView tv_lbl_remaining;
        @BindView(R2.id.dd)
        TextView tv_val_remaining;

        @BindView(R2.id.e7)
        RelativeLayout rl_invoice;
        @BindView(R2.id.Db)
        TextView tv_lbl_invoice;
        @BindView(R2.id.Xc)
        TextView tv_val_invoice;

        /**
         * ButterKnife fills the annotated fields from itemView by their R2 ids. It runs once per
         * holder, and bindPaymentRow then reuses those fields on every bind.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
