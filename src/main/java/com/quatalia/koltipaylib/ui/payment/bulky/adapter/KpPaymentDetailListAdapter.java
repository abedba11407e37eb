/*
 * Adapter that keeps an in-memory list of bulky payments and shows each as an invoice row in a
 * RecyclerView. onCreateViewHolder inflates one row layout, and ItemViewHolder binds its views
 * with ButterKnife. onBindViewHolder hands each row to bindItem, which fills the texts, checks the
 * payment's status in the local database to show or hide the invoice button, and in "bottomView"
 * mode swaps the button for a cash amount. Payments enter only through add and addAll, and invoice
 * clicks go to the listener set with setOnInvoiceClickListener.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KpPaymentDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared ignoring case against "bottomView", which switches rows to showing the cash amount
     * with no invoice button; any other value keeps the status-based button.
     */
    private final String displayMode;
    /**
     * When true, the cash text is prefixed with " - ".
     */
    private boolean showDash;

    public interface OnInvoiceClickListener {
        void onInvoiceClick(int position, KpEPayment payment);
    }

    /**
     * Owned by the adapter, created empty in the constructor, and changed only by add.
     */
    private final List<KpEPayment> payments;
    private final Context context;
    private OnInvoiceClickListener listener;

    /**
     * Resolved once from the string resource and appended after every cash amount.
     */
    private final String cashLabel;

    public KpPaymentDetailListAdapter(Context context, String displayMode, boolean showDash) {
        this.context = context;
        payments = new ArrayList<>();

        this.cashLabel = context.getString(R.string.txt_cash);

        this.displayMode = displayMode;

        this.showDash = showDash;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type gets the same row layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kp_history_invoice, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) holder, position);

            // Only the last item keeps a bottom margin
            if (position == payments.size() - 1) {
                RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                param.bottomMargin = 10;
                holder.itemView.setLayoutParams(param);
            } else {
                // Recycled holders may carry the last row's margin, so it is reset here; with
                // three items, position 2 gets 10 and positions 0 and 1 get 0.
                RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                param.bottomMargin = 0;
                holder.itemView.setLayoutParams(param);
            }
        }

    }

    @SuppressLint({"RestrictedApi,UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private void bindItem(ItemViewHolder viewHolder, final int position) {

        try {
            // Any exception in this block is printed and stops binding, so views set after the
            // failing step keep whatever a recycled holder last showed.
            KpEPayment payment = payments.get(position);
            String mdash = "";
            if (showDash) {
                mdash = " - ";
            }

            viewHolder.tv_farmer_name.setText(payment.getSupplierName());
            viewHolder.tv_trans_id.setText(payment.getTransNumber());
            viewHolder.tv_val_commodity.setText(payment.getCommodity());
            // A null or empty unit falls back to "Kg"; for example, weight 120 with no unit shows
            // "120 Kg".
            viewHolder.tv_commodity_weight.setText(String.format("%s %s", payment.getNettWeight(), payment.getUnitType() == null || payment.getUnitType().isEmpty() ? "Kg" : payment.getUnitType()));
            viewHolder.tv_val_amount.setText(String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(payment.getTotalPaid()))));

            try {
                // The payment's bulky uid is the uid matched below. Single quotes are doubled so it
                // stays inside the SQL string literal.
                String uid = String.valueOf(payment.getUidBulky()).replace("'", "''");
                // The invoice button is shown only for status "1" and hidden otherwise, as rows are
                // recycled. Any exception from the lookup is caught here, so the rest of the row
                // still binds.
                if (KpDbHelper.getInstance().queryFirstString(" SELECT PaymentStatusID FROM ktv_lib_payment_bulky  WHERE uid = '"+uid+"';").equalsIgnoreCase("1")){
                    viewHolder.btn_invoice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.btn_invoice.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            // The lambda captures the position passed at bind time, not a live adapter position.
            viewHolder.btn_invoice.setOnClickListener(view -> {
                onInvoiceClicked(position, payment, view);
            });

            // Runs after the status lookup, so in bottomView mode the button ends up hidden even
            // for status "1".
            if (this.displayMode.equalsIgnoreCase("bottomView")){
                viewHolder.btn_invoice.setVisibility(View.GONE);
                viewHolder.tv_val_amount_cash.setVisibility(View.VISIBLE);
                // For example, with showDash set this reads " - Rp. <formatted cash> <cash
                // label>".
                viewHolder.tv_val_amount_cash.setText(mdash+ String.format("Rp. %s %s", KpUtils.formatDecimal(new BigDecimal(payment.getTotalPaidCash())), cashLabel));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list is final and set in the constructor, so the null branch only guards the return.
        return payments == null ? 0 : payments.size();
    }

    public void add(KpEPayment inv) {
        payments.add(inv);
    }

    public void addAll(List<KpEPayment> models) {
        // Appends in the given order through add.
        for (KpEPayment model : models) {
            add(model);
        }
    }

    public void setOnInvoiceClickListener(OnInvoiceClickListener listener) {
        this.listener = listener;
    }


    /**
     * Calls the listener directly, so a listener must be set before the first invoice click.
     */
    private void onInvoiceClicked(int position, KpEPayment Payment, View view) {
        listener.onInvoiceClick(position, Payment);
    }


    /**
     * Holds the row views that bindItem fills for each payment.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.txt_farmer_name)
        TextView tv_farmer_name;
        @BindView(R2.id.txt_trans_id)
        TextView tv_trans_id;
        @BindView(R2.id.txt_val_commodity)
        TextView tv_val_commodity;
        @BindView(R2.id.txt_commodity_weight)
        TextView tv_commodity_weight;
        @BindView(R2.id.txt_val_amount)
        TextView tv_val_amount;
        @BindView(R2.id.txt_val_amount_cash)
        TextView tv_val_amount_cash;
        @BindView(R2.id.btn_invoice)
        Button btn_invoice;


        public ItemViewHolder(View item) {
            super(item);
            // Fills the annotated fields from the inflated row; bindItem relies on them being
            // non-null.
            ButterKnife.bind(this, item);
        }
    }

}
