/*
 * Shows payment records as cards in a RecyclerView, each with sync, delivery and payment-status
 * badges, a selection checkbox and an overflow menu. Callers fill the list through add or addAll,
 * which do not notify the adapter, so the caller must trigger a refresh itself; clear empties the
 * list and notifies. onBindViewHolder hands each row to bindPayment, which rewrites the views it
 * controls on every bind because holders are recycled. It then wires the checkbox, menu and card
 * taps to the three listener interfaces, passing the row position and record. Status-button text
 * comes from the repository taken from the application component.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses a single view type; every holder created here is an ItemViewHolder, and onBindViewHolder
 * only binds that type.
 */
public class KpPaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final KpRepository statusProvider;
    private final List<KpEPayment> payments;
    private final Context context;

    /**
     * Icons and strings are resolved once in the constructor and reused for every row, so a locale
     * or theme change needs a new adapter instance.
     */
    private final Drawable pendingIcon;
    private final Drawable deliveredIcon;
    private final String deliveredText;
    private final String pendingText;
    /**
     * Shared across binds rather than local. It is reset for each row in the delivery block, may
     * be overwritten by the status switch, and is written to tv_lbl_amount after the switch, so
     * the last assignment for the current row wins.
     */
    private String amountLabel;

    private final String syncText;
    private final String unsyncText;

    /**
     * clickListener and checkListener are called without a null check, so both must be set before
     * the user can tap a card or checkbox. menuListener is optional.
     */
    private OnPaymentClickListener clickListener;
    private OnPaymentCheckedListener checkListener;
    private OnPaymentMenuItemListener menuListener;

    public KpPaymentListAdapter(Context context) {
        this.context = context;
        payments = new ArrayList<>();

        pendingIcon = ContextCompat.getDrawable(context, R.drawable.ic_status_pending);
        deliveredIcon = ContextCompat.getDrawable(context, R.drawable.ic_status_delivered);
        deliveredText = context.getString(R.string.label_delivered);
        pendingText = context.getString(R.string.label_not_delivered);
        amountLabel = context.getString(R.string.label_amount);

        syncText = context.getString(R.string.label_synced);
        unsyncText = context.getString(R.string.label_not_synced);

        // Used only to turn a payment status id into the text on the status button.
        statusProvider = AlreDexApp.getAppComponent().getComponent();
    }

    @SuppressLint({"RestrictedApi,UseCompatLoadingForDrawables", "NonConstantResourceId", "StringFormatInvalid", "LocalSuppress"})
    private void bindPayment(final ItemViewHolder holder, final int position) {
        // Any exception not caught by an inner block ends binding for this row and is only
        // printed. Views not yet reached keep whatever a previous row left in the recycled holder.
        try {
            final KpEPayment ePayment = payments.get(position);

            holder.tv_farmer_name.setText(ePayment.getSupplierName());

            holder.tv_trans_id.setText(ePayment.getTransId());
            holder.tv_trans_id.setVisibility(View.VISIBLE);

            holder.tv_date.setText(ePayment.getDateTransaction());
            holder.tv_date.setVisibility(View.VISIBLE);

            // A null commodity type becomes an empty label. Only "Tbs", compared
            // case-insensitively, is replaced with a localized string; any other value is shown as
            // stored.
            String commodityType = "";
            if (ePayment.getCommodityType() != null) {
                commodityType = ePayment.getCommodityType();
            }
            try {
                if (commodityType.equalsIgnoreCase("Tbs")) {
                    commodityType = context.getString(R.string.label_commodity_tbs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tv_lbl_commodity.setText(commodityType);

            // Weight and unit are joined with a space, for example "120 Kg". A null value is
            // formatted as the text "null".
            holder.tv_val_commodity.setText(String.format("%s %s", ePayment.getNettWeight(), ePayment.getUnitType()));

            // getTotalPaid must parse as a BigDecimal. A non-numeric value throws here and ends
            // the bind through the outer catch.
            holder.tv_val_amount.setText(String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(ePayment.getTotalPaid()))));

            // Made visible on every bind because a recycled holder may have had it hidden by a row
            // whose status id was above zero.
            holder.ll_cb.setVisibility(View.VISIBLE);

            // Only the exact string "1" counts as synced. A synced row hides the overflow button,
            // and every other value shows it, so the sync menu is only reachable for unsynced
            // rows.
            switch (ePayment.getSync()) {
                case "1":
                    holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_synced, 0, 0, 0);
                    holder.btn_sync.setEnabled(true);
                    holder.btn_sync.setText(syncText);
                    holder.btn_sync.setTextColor(Color.parseColor("#358f45"));
                    holder.btnMore.setVisibility(View.GONE);

                    break;
                default:
                    holder.btn_sync.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sync_failed, 0, 0, 0);
                    holder.btn_sync.setEnabled(false);
                    holder.btn_sync.setText(unsyncText);
                    holder.btn_sync.setTextColor(Color.parseColor("#d02630"));
                    holder.btnMore.setVisibility(View.VISIBLE);

                    break;
            }

            // set status delivered
            try {
                // Pending text, colour and icon are set first as defaults, and the cash line is
                // hidden. The later checks only need to override for the positive cases.
                holder.tv_status_delivery.setText(pendingText);
                holder.tv_status_delivery.setTextColor(Color.parseColor("#D02630"));
                holder.img_status_delivery.setImageDrawable(pendingIcon);

                // Resets the label left by the previous row bound through this adapter, since the
                // field is shared.
                amountLabel = context.getString(R.string.label_amount);
                holder.tv_val_amount_cash.setVisibility(View.GONE);
                // The delivered flag goes through KpUtils.emptyToZero and is parsed as an int. Any
                // value above zero, for example "1", switches to the delivered text and icon. A
                // parse failure skips the rest of this try block.
                if (Integer.parseInt(KpUtils.emptyToZero(ePayment.getIsDelivered())) > 0) {
                    holder.tv_status_delivery.setText(deliveredText);
                    holder.tv_status_delivery.setTextColor(Color.parseColor("#319C4C"));
                    holder.img_status_delivery.setImageDrawable(deliveredIcon);
                }
                // This status id is parsed without emptyToZero. A value of "1" hides the checkbox
                // row. A non-numeric value throws, is caught, and leaves the checkbox visible.
                if (Integer.parseInt(ePayment.getPaymentStatusId()) > 0) {
                    holder.ll_cb.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The background is fetched on each bind. Only the cases below apply a colour filter;
            // other status ids keep it untinted.
            final Drawable bgStatus = ContextCompat.getDrawable(context, R.drawable.bg_status_payment);
            // The default icon is kept for every status except "1", which switches to the paid
            // icon.
            int drawableRes = R.drawable.ic_status_payment;
            // The switch compares exact strings. Ids not listed here leave the icon, background,
            // texts and amount label as already set.
            switch (ePayment.getPaymentStatusId()) {
                case "0":
                    // For a partial payment with status "0", the main amount shows the e-payment
                    // part and a second line shows the cash part. The label switches to the
                    // e-payment wording. Both values go through emptyToZero before the BigDecimal
                    // parse.
                    if (Integer.parseInt(KpUtils.emptyToZero(ePayment.getIsPartiallyPay())) > 0) {
                        holder.tv_val_amount.setText(String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(KpUtils.emptyToZero(ePayment.getTotalPaidPayment())))));
                        holder.tv_val_amount_cash.setText(String.format("%s %s", context.getString(R.string.label_cash), String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(KpUtils.emptyToZero(ePayment.getTotalPaidCash()))))));
                        holder.tv_val_amount_cash.setVisibility(View.VISIBLE);
                        amountLabel = context.getString(R.string.label_epayment_amount);
                    }
                    break;
                case "1":
                    // Status "1" is the only case that changes drawableRes, so only paid rows show
                    // the paid icon on the status button.
                    drawableRes = R.drawable.ic_status_paid;
                    bgStatus.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#2BBE72"), PorterDuff.Mode.SRC_IN));

                    // For "Bulky" payments, each tinted case replaces the per-farmer fields with
                    // group-level ones. These are the farmer count, bulk transaction id and total
                    // weight in kilograms. The date is always hidden.
                    if (ePayment.getPaymentType().equalsIgnoreCase("Bulky")) {
                        amountLabel = context.getString(R.string.label_amount);
                        holder.tv_lbl_amount.setText(amountLabel);

                        // The count is wrapped in spaces and parentheses before formatting. For
                        // example, getFarmerCount "3" inserts " (3) " into the format_farmer_count
                        // string.
                        final String farmer = String.format(context.getString(R.string.format_farmer_count), " (" + ePayment.getFarmerCount() + ") ");
                        final String txnId = String.format(context.getString(R.string.format_bulk_transaction_id), ePayment.getBulkTransactionId());
                        holder.tv_farmer_name.setText(ePayment.getSupplierName());

                        try {
                            // The count text replaces the supplier name only when the count parses
                            // above 1. With "3" the formatted count is shown. With "1" or a
                            // non-numeric value, the supplier name set just above remains.
                            if (Integer.parseInt(ePayment.getFarmerCount()) > 1) {
                                holder.tv_farmer_name.setText(farmer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        holder.tv_trans_id.setText(txnId);
                        // Cases "1", "5" and "99" set the bulk transaction id but then hide the
                        // view. Cases "2", "3" and "6" leave it visible with the bulk id.
                        holder.tv_trans_id.setVisibility(View.GONE);
                        holder.tv_date.setVisibility(View.GONE);

                        holder.tv_lbl_commodity.setText(context.getString(R.string.label_total_weight));
                        // The unit is fixed to "Kg" here, replacing the record's own unit type
                        // used in the default text.
                        holder.tv_val_commodity.setText(String.format("%s %s", ePayment.getNettWeight(), "Kg"));
                    }
                    break;
                // Hides the cash line again, although the delivery block already hid it. The bulky
                // overrides below match case "1" except that the transaction id stays visible.
                case "2":
                    bgStatus.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
                    holder.tv_val_amount_cash.setVisibility(View.GONE);

                    if (ePayment.getPaymentType().equalsIgnoreCase("Bulky")) {
                        amountLabel = context.getString(R.string.label_amount);
                        holder.tv_lbl_amount.setText(amountLabel);

                        final String farmer = String.format(context.getString(R.string.format_farmer_count), " (" + ePayment.getFarmerCount() + ") ");
                        final String txnId = String.format(context.getString(R.string.format_bulk_transaction_id), ePayment.getBulkTransactionId());
                        holder.tv_farmer_name.setText(ePayment.getSupplierName());

                        try {
                            if (Integer.parseInt(ePayment.getFarmerCount()) > 1) {
                                holder.tv_farmer_name.setText(farmer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        holder.tv_trans_id.setText(txnId);
                        holder.tv_date.setVisibility(View.GONE);

                        holder.tv_lbl_commodity.setText(context.getString(R.string.label_total_weight));
                        holder.tv_val_commodity.setText(String.format("%s %s", ePayment.getNettWeight(), "Kg"));
                    }

                    break;
                // Same tint and behaviour as case "2".
                case "3":
                    bgStatus.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
                    holder.tv_val_amount_cash.setVisibility(View.GONE);

                    if (ePayment.getPaymentType().equalsIgnoreCase("Bulky")) {
                        amountLabel = context.getString(R.string.label_amount);
                        holder.tv_lbl_amount.setText(amountLabel);

                        final String farmer = String.format(context.getString(R.string.format_farmer_count), " (" + ePayment.getFarmerCount() + ") ");
                        final String txnId = String.format(context.getString(R.string.format_bulk_transaction_id), ePayment.getBulkTransactionId());
                        holder.tv_farmer_name.setText(ePayment.getSupplierName());

                        try {
                            if (Integer.parseInt(ePayment.getFarmerCount()) > 1) {
                                holder.tv_farmer_name.setText(farmer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        holder.tv_trans_id.setText(txnId);
                        holder.tv_date.setVisibility(View.GONE);

                        holder.tv_lbl_commodity.setText(context.getString(R.string.label_total_weight));
                        holder.tv_val_commodity.setText(String.format("%s %s", ePayment.getNettWeight(), "Kg"));
                    }

                    break;
                // Hides the transaction id for bulky payments, like case "1", but uses its own
                // tint.
                case "5":
                    bgStatus.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#54A7DC"), PorterDuff.Mode.SRC_IN));
                    holder.tv_val_amount_cash.setVisibility(View.GONE);

                    if (ePayment.getPaymentType().equalsIgnoreCase("Bulky")) {
                        amountLabel = context.getString(R.string.label_amount);
                        holder.tv_lbl_amount.setText(amountLabel);

                        final String farmer = String.format(context.getString(R.string.format_farmer_count), " (" + ePayment.getFarmerCount() + ") ");
                        final String txnId = String.format(context.getString(R.string.format_bulk_transaction_id), ePayment.getBulkTransactionId());
                        holder.tv_farmer_name.setText(ePayment.getSupplierName());

                        try {
                            if (Integer.parseInt(ePayment.getFarmerCount()) > 1) {
                                holder.tv_farmer_name.setText(farmer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        holder.tv_trans_id.setText(txnId);
                        holder.tv_trans_id.setVisibility(View.GONE);
                        holder.tv_date.setVisibility(View.GONE);

                        holder.tv_lbl_commodity.setText(context.getString(R.string.label_total_weight));
                        holder.tv_val_commodity.setText(String.format("%s %s", ePayment.getNettWeight(), "Kg"));
                    }

                    break;
                // Keeps the transaction id visible for bulky payments, like case "2".
                case "6":
                    bgStatus.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#D02630"), PorterDuff.Mode.SRC_IN));
                    holder.tv_val_amount_cash.setVisibility(View.GONE);

                    if (ePayment.getPaymentType().equalsIgnoreCase("Bulky")) {
                        amountLabel = context.getString(R.string.label_amount);
                        holder.tv_lbl_amount.setText(amountLabel);

                        final String farmer = String.format(context.getString(R.string.format_farmer_count), " (" + ePayment.getFarmerCount() + ") ");
                        final String txnId = String.format(context.getString(R.string.format_bulk_transaction_id), ePayment.getBulkTransactionId());
                        holder.tv_farmer_name.setText(ePayment.getSupplierName());

                        try {
                            if (Integer.parseInt(ePayment.getFarmerCount()) > 1) {
                                holder.tv_farmer_name.setText(farmer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        holder.tv_trans_id.setText(txnId);
                        holder.tv_date.setVisibility(View.GONE);

                        holder.tv_lbl_commodity.setText(context.getString(R.string.label_total_weight));
                        holder.tv_val_commodity.setText(String.format("%s %s", ePayment.getNettWeight(), "Kg"));
                    }

                    break;
                // Hides the transaction id for bulky payments, like cases "1" and "5".
                case "99":
                    bgStatus.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F77D2B"), PorterDuff.Mode.SRC_IN));
                    holder.tv_val_amount_cash.setVisibility(View.GONE);

                    if (ePayment.getPaymentType().equalsIgnoreCase("Bulky")) {
                        amountLabel = context.getString(R.string.label_amount);
                        holder.tv_lbl_amount.setText(amountLabel);

                        final String farmer = String.format(context.getString(R.string.format_farmer_count), " (" + ePayment.getFarmerCount() + ") ");
                        final String txnId = String.format(context.getString(R.string.format_bulk_transaction_id), ePayment.getBulkTransactionId());
                        holder.tv_farmer_name.setText(ePayment.getSupplierName());

                        try {
                            if (Integer.parseInt(ePayment.getFarmerCount()) > 1) {
                                holder.tv_farmer_name.setText(farmer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        holder.tv_trans_id.setText(txnId);
                        holder.tv_trans_id.setVisibility(View.GONE);
                        holder.tv_date.setVisibility(View.GONE);

                        holder.tv_lbl_commodity.setText(context.getString(R.string.label_total_weight));
                        holder.tv_val_commodity.setText(String.format("%s %s", ePayment.getNettWeight(), "Kg"));
                    }

                    break;
            }

            // Applied after the switch so that the e-payment wording set for partial payments, or
            // the reset value, reaches the view for every status.
            holder.tv_lbl_amount.setText(amountLabel);

            // The checkbox is cleared first so a recycled holder does not carry over a previous
            // row's tick. It is then set when the purchase-select value parses above zero.
            holder.cb.setChecked(false);
            try {
                if (Integer.parseInt(KpUtils.emptyToZero(ePayment.getPurchaseSelect())) > 0) {
                    holder.cb.setChecked(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each lambda captures the position and record at bind time. Listeners therefore
            // receive that position even if the list later changes without a rebind.
            holder.cb.setOnClickListener(v -> onCheckboxClick(holder, position, ePayment, v));
            holder.btnMore.setOnClickListener(v -> showMoreMenu(position, ePayment, v));
            holder.cv_content.setOnClickListener(v -> onCardClick(position, ePayment, v));

            holder.btn_status_pay.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
            // The padding value is in pixels, not dp.
            holder.btn_status_pay.setCompoundDrawablePadding(3);
            holder.btn_status_pay.setBackground(bgStatus);
            // The text comes from the repository using the raw status id. It is therefore set even
            // for ids the switch above does not handle.
            String status_name = statusProvider.getPaymentErrorMessage(context, ePayment.getPaymentStatusId());
            holder.btn_status_pay.setText(status_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the card tap. The view argument is unused, and clickListener must not be null.
     */
    private void onCardClick(int position, KpEPayment ePayment, View v) {
        clickListener.onItemClick(position, ePayment);
    }

    /**
     * By the time this click handler runs, the CheckBox has already toggled itself. isChecked
     * therefore returns the new state, which is reapplied unchanged and reported to checkListener.
     */
    private void onCheckboxClick(final ItemViewHolder holder, int position, KpEPayment ePayment,
                                 View v) {
        boolean flagCheck = holder.cb.isChecked();

        holder.cb.setChecked(flagCheck);
        checkListener.onChecked(position, ePayment, flagCheck);
    }

    /**
     * Builds the overflow popup in the PopupMenuTheme context. The sync item's title is replaced
     * with a localized string before the popup is shown.
     */
    private void showMoreMenu(final int position, final KpEPayment ePayment, View v) {
        final ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenuTheme);

        PopupMenu menu = new PopupMenu(wrapper, v);
        menu.inflate(R.menu.menu_payment);

        // modify menu text
        menu.getMenu().findItem(R.id.action_sync).setTitle(context.getString(R.string.title_action_sync));

        menu.setOnMenuItemClickListener(item -> onMenuItemSelected(position, ePayment, item));
        // The popup is shown through MenuPopupHelper instead of PopupMenu.show so that
        // setForceShowIcon can display item icons. The menu is cast to MenuBuilder, which is what
        // the helper requires.
        MenuPopupHelper popup = new MenuPopupHelper(wrapper, (MenuBuilder) menu.getMenu(), v);
        popup.setForceShowIcon(true);
        popup.show();
    }

    /**
     * Every menu item reports the same callback without the item id, and the method returns true
     * so the click counts as handled even with no listener set.
     */
    private boolean onMenuItemSelected(int position, KpEPayment ePayment, MenuItem item) {
        if (menuListener != null) {
            menuListener.onMenuItem(position, ePayment);
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int type) {
        final View vItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment, parent, false);
        return new ItemViewHolder(vItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            bindPayment((ItemViewHolder) holder, position);
            // Only the last row gets a bottom margin of 130 pixels, leaving space below the list.
            // Every other row is reset to 0, because a recycled holder may previously have been
            // the last row.
            if (position == payments.size() - 1) {
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.bottomMargin = 130;
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.bottomMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list is created in the constructor and is final, so the null branch only guards the
        // expression.
        return payments == null ? 0 : payments.size();
    }

    /**
     * Does not call a notify method. After add or addAll, the caller must notify the adapter
     * before the RecyclerView shows the new rows.
     */
    public void add(KpEPayment payment) {
        payments.add(payment);
    }

    /**
     * Appends in list order through add. A null list throws, and duplicates are kept.
     */
    public void addAll(List<KpEPayment> ePayments) {
        for (KpEPayment payment : ePayments) {
            add(payment);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // Notifies only when something was removed. Clearing an empty list triggers no redraw.
        if (payments.size() > 0) {
            payments.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnCheckedListener(OnPaymentCheckedListener checkedListener) {
        checkListener = checkedListener;
    }

    public void setOnClickListener(OnPaymentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnMenuItemListener(OnPaymentMenuItemListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface OnPaymentClickListener {
        void onItemClick(int position, KpEPayment ePayment);
    }

    public interface OnPaymentCheckedListener {
        void onChecked(int position, KpEPayment ePayment, boolean flagCheck);
    }

    public interface OnPaymentMenuItemListener {
        void onMenuItem(int position, KpEPayment ePayment);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cv_content)
        CardView cv_content;
        @BindView(R2.id.ll_cb)
        LinearLayout ll_cb;
        @BindView(R2.id.tv_farmer_name)
        TextView tv_farmer_name;
        @BindView(R2.id.tv_trans_id)
        TextView tv_trans_id;
        @BindView(R2.id.tv_date)
        TextView tv_date;
        @BindView(R2.id.img_status_delivery)
        ImageView img_status_delivery;
        @BindView(R2.id.tv_status_delivery)
        TextView tv_status_delivery;
        @BindView(R2.id.tv_lbl_commodity)
        TextView tv_lbl_commodity;
        @BindView(R2.id.tv_val_commodity)
        TextView tv_val_commodity;
        @BindView(R2.id.tv_lbl_amount)
        TextView tv_lbl_amount;
        @BindView(R2.id.tv_val_amount)
        TextView tv_val_amount;
        @BindView(R2.id.tv_val_amount_cash)
        TextView tv_val_amount_cash;
        @BindView(R2.id.btn_status_pay)
        Button btn_status_pay;
        @BindView(R2.id.btn_sync)
        Button btn_sync;
        @BindView(R2.id.cb)
        CheckBox cb;
        @BindView(R2.id.btn_more)
        ImageButton btnMore;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
