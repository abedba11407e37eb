/*
 * Shows a list of payments, one row per KpEPayment, where the user types a cash amount and the
 * remaining balance updates as they type. Rows are added with addItem or addAll and drawn by
 * onBindViewHolder, which hands each row to bindCashRow. Each edit is checked against the
 * payment's total and then reported to the CashInputListener set through setCashListener. A
 * CurrencyTextWatcher is stored on each view holder so that a recycled row can drop the watcher of
 * the payment it showed before. The watcher calls the listener directly, so set the listener
 * before any row can be edited.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.payment3.CurrencyTextWatcher;
import billing.DecimalInputFilter;

public class KpPaymentListCashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the row's views, which ButterKnife binds in the constructor, plus the text watcher now
     * attached to the cash field. bindCashRow replaces that watcher on every rebind.
     */
    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(5564)
        ImageView img_row;
        @BindView(6814)
        TextView tv_farmer_name;
        @BindView(6920)
        TextView tv_trans_id;
        @BindView(6808)
        TextView tv_date_trans;
        @BindView(6850)
        TextView tv_lbl_weight;
        @BindView(6951)
        TextView tv_val_weight;
        @BindView(6928)
        TextView tv_val_amount;
        @BindView(5797)
        LinearLayout ll_pay;
        @BindView(5373)
        EditText et_val_pick_cash;
        @BindView(6942)
        TextView tv_val_remaining;
        /**
         * The watcher from the last bind is kept here so the next bind can remove it before adding
         * a new one. Without that, watchers for several different payments would all fire on the
         * same field.
         */
        CurrencyTextWatcher cashWatcher;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Returns the text unchanged, so although this extends the password method, typed digits stay
     * visible instead of being masked.
     */
    private static class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    private final Context context;
    private final List<KpEPayment> payments;

    private String titleText;
    private String subtitleText;
    private String emptyText;

    private CashInputListener cashListener;

    /**
     * Starts with an empty list. The three texts are read from string resources once, here.
     */
    public KpPaymentListCashAdapter(Context context) {
        this.context = context;
        this.payments = new ArrayList<>();
        this.titleText = context.getString(R.string.G2);
        this.subtitleText = context.getString(R.string.E2);
        this.emptyText = context.getString(R.string.x2);
    }

    /**
     * Returns true when cash is less than or equal to the total. compareTo compares by value, so
     * "50000" and "50000.00" count as equal. Both strings must parse as BigDecimal, or a
     * NumberFormatException goes to the caller.
     */
    private boolean isAmountValid(String cash, String totalPaid){
        BigDecimal inputCash = new BigDecimal(cash);
        BigDecimal totalPayAmount = new BigDecimal(totalPaid);

        if (inputCash.compareTo(totalPayAmount) == 0){
            return true;
        } else {
            return inputCash.compareTo(totalPayAmount) < 0;
        }
    }

    /**
     * Fills one row from payments[position] and rewires its cash field. Any exception is caught
     * and printed, so a bad value leaves the row partly filled instead of breaking the whole list.
     */
    @SuppressLint({"RestrictedApi,UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private void bindCashRow(ItemViewHolder holder, int position){
        try {
            KpEPayment payment = payments.get(position);
            // A null photo URL is replaced with an empty string before loading, and the
            // placeholder drawable is used while the image loads.
            Glide.with(context)
                    .load(payment.getSupplierPhoto() != null ? payment.getSupplierPhoto() : "")
                    .fitCenter().placeholder(R.drawable.W).into(holder.img_row);
            holder.tv_farmer_name.setText(payment.getSupplierName());
            holder.tv_trans_id.setText(payment.getTransNumber());

            holder.tv_lbl_weight.setText(payment.getCommodity());
            holder.tv_val_weight.setText(String.format("%s %s", payment.getNettWeight(), payment.getUnitType()));

            holder.tv_date_trans.setText(payment.getDateTransaction());
            holder.tv_val_amount.setText(String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(payment.getTotalPaid()))));
            // The remaining amount starts at the total, or at getTotalPaidPayment when the row's
            // partial-pay flag is positive (see getRemainingText).
            holder.tv_val_remaining.setText(String.format("Rp. %s", getRemainingText(payment)));

            holder.et_val_pick_cash.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The previous watcher is removed before the setText calls below. Otherwise they, and
            // later typing, would be reported for whatever payment and position this holder showed
            // before.
            if (holder.cashWatcher != null) {
                holder.et_val_pick_cash.removeTextChangedListener(holder.cashWatcher);
                holder.cashWatcher = null;
            }
            try {
                // Enabled and opaque state are reset because a recycled holder may still be greyed
                // out from a partially paid row.
                holder.et_val_pick_cash.setText("");
                holder.et_val_pick_cash.setEnabled(true);
                holder.ll_pay.setAlpha(1f);
                holder.ll_pay.setEnabled(true);
                // rows already partially paid are shown read-only
                if (payment.getIsPartiallyPay().equalsIgnoreCase("1")){
                    // For such rows the field shows the cash already paid, and the remaining
                    // amount shows getTotalPaidPayment.
                    holder.et_val_pick_cash.setText(payment.getTotalPaidCash());
                    holder.tv_val_remaining.setText(String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(payment.getTotalPaidPayment()))));
                    holder.et_val_pick_cash.setEnabled(false);
                    holder.ll_pay.setAlpha(0.5f);
                    holder.ll_pay.setEnabled(false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            holder.et_val_pick_cash.setFilters(new InputFilter[]{
                    new DecimalInputFilter(12)
            });
            holder.et_val_pick_cash.setTransformationMethod(new NumericKeyBoardTransformationMethod());
            // The watcher is added only after the text is set, so cleared or prefilled text is not
            // reported as user input.
            CurrencyTextWatcher watcher = new CurrencyTextWatcher(holder.et_val_pick_cash, "###.###.###.###", new CurrencyTextWatcher.ValueListener() {
                @Override
                public void onChanged(@Nullable BigDecimal value) {
                    // A null value is treated as zero cash.
                    String cash = (value!=null) ? value.toString():"0";
                    try {
                        BigDecimal remaining = null;
                        holder.et_val_pick_cash.setError(null);
                        // With a total of 50000: cash 30000 is valid and leaves 20000, so
                        // isStillPayable is true. Cash 45000 leaves 5000, which is below 10000, so
                        // it is false. Cash 60000 is invalid, remaining stays null, and the field
                        // shows an error.
                        boolean valid = isAmountValid(cash, payment.getTotalPaid());
                        boolean isStillPayable = false;
                        if (valid){
                            remaining = new BigDecimal(payment.getTotalPaid()).subtract(new BigDecimal(cash));
                            holder.tv_val_remaining.setText(String.format("Rp. %s", KpUtils.formatDecimal(remaining)));

                            if (remaining.compareTo(new BigDecimal(10000)) >= 0){
                                isStillPayable = true;
                            }
                        }else {
                            holder.et_val_pick_cash.setError("Harga melebihi");
                        }

                        // The listener is called for valid and invalid input alike. On invalid
                        // input, remaining is null and isStillPayable is false.
                        cashListener.onCashChanged(position, payment, cash, remaining, isStillPayable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.et_val_pick_cash.addTextChangedListener(watcher);
            holder.cashWatcher = watcher;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without notifying the adapter, so the caller must trigger a refresh for the new rows
     * to appear.
     */
    public void addAll(List<KpEPayment> list){
        for (KpEPayment epayment : list)
            addItem(epayment);
    }

    /**
     * Notifies only when something was removed, so clearing an empty list causes no redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearItems(){
        if (payments.size() > 0){
            payments.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Parses the partial-pay flag as a number. A positive value shows getTotalPaidPayment; zero or
     * any parse failure falls back to getTotalPaid. Both amounts are formatted with
     * KpUtils.formatDecimal.
     */
    public String getRemainingText(KpEPayment payment){
        try {
            int lastInstallment = Integer.parseInt(KpUtils.emptyToZero(payment.getIsPartiallyPay()));
            if (lastInstallment > 0){
                return KpUtils.formatDecimal(new BigDecimal(payment.getTotalPaidPayment()));
            }
        } catch (Exception ignored) { }
        return KpUtils.formatDecimal(new BigDecimal(payment.getTotalPaid()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            bindCashRow((ItemViewHolder) holder, position);

            // Margins are rewritten on every bind because a holder that served as the last row may
            // be recycled for another position and would otherwise keep the extra space.
            if (position == payments.size() - 1){
                // LayoutParams margins are in pixels, so the value set below is pixels, not dp.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

                // extra bottom space under the last row
                params.bottomMargin = 190;

                // Set the updated LayoutParams to the itemView
                holder.itemView.setLayoutParams(params);
            }else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

                // Set the bottom margin
                params.bottomMargin = 0;

                // Set the updated LayoutParams to the itemView
                holder.itemView.setLayoutParams(params);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d2, parent, false);
        return new ItemViewHolder(view);
    }

    public void addItem(KpEPayment payment){
        payments.add(payment);
    }

    @Override
    public int getItemCount() {
        return (payments ==null)?0: payments.size();
    }

    /**
     * Returns 1 for a null entry and 0 otherwise. onCreateViewHolder inflates the same layout for
     * both types.
     */
    @Override
    public int getItemViewType(int position) {
        if (payments.get(position) == null)
            return 1;

        return 0;
    }

    public void setCashListener(CashInputListener cashListener) {
        this.cashListener = cashListener;
    }

    /**
     * Receives each cash edit with the position, the payment, the cash string, the remaining
     * amount (null when the cash exceeds the total), and whether at least 10000 is left.
     */
    public interface CashInputListener{
        void onCashChanged(int position, KpEPayment EPayment, String cashInput, BigDecimal remaining, boolean isStillPayable);
    }

}
