/*
 * Shows the products of one cart group as rows with an image, name, price, optional discount,
 * stock label, checkbox, delete icon and an editable quantity. Each row edits its shared
 * CartProduct in place, changing the quantity, checked state or deleted flag. It then reports to
 * the listener through onProductChecked. The flag is true after button, checkbox and delete
 * actions, and false after a typed quantity change on a checked item. Deleted products stay in the
 * list and are collapsed to zero size rather than removed.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse.CartProduct;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;

import java.util.Date;
import java.util.List;

class BuyItemCartDetailAdapter extends RecyclerView.Adapter<BuyItemCartDetailAdapter.ViewHolder> {

    /**
     * May be null, which getItemCount treats as empty.
     */
    private List<CartProduct> items;

    /**
     * Every call site checks this for null, so rows still work without a listener.
     */
    BuyItemCartHeaderAdapter.Listener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public CartProduct getItem(int position) {
        // No bounds check: a position of -1 throws, which the quantity watcher relies on its catch
        // block to absorb.
        return items.get(position);
    }

    /**
     * Stores the caller's list reference and calls no notify method, so the caller decides when
     * the list is redrawn.
     */
    public void setItems(List<CartProduct> items) {
        this.items = items;
    }

    public void setListener(BuyItemCartHeaderAdapter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_buy_item_cart_detail, parent, false);

        // define view holder
        final ViewHolder holder = new ViewHolder(view);

        // Added once per holder at creation. The item is looked up by the holder's current binding
        // position on every change, not captured here.
        holder.etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // An emptied field is skipped, so the item keeps its previous quantity until a
                    // number is typed.
                    if (StringUtils.isEmptyText(holder.etQty.getText().toString())) {
                        return;
                    }
                    // Can be NO_POSITION (-1); getItem then throws and the catch below ignores the
                    // edit.
                    int position = holder.getBindingAdapterPosition();
                    CartProduct item = getItem(position);

                    // limit product input by stock
                    int qty = (int) holder.etQty.getNumericValue();
                    // Stock is a string parsed as an int. For example, stock "5" and typed 8 caps
                    // qty at 5. A null or non-integer stock throws, so the quantity is not saved.
                    if (qty > Integer.parseInt(item.getStock())) {
                        qty = Integer.parseInt(item.getStock());
                    }

                    item.setQty(qty);
                    // Rewriting the text re-enters this watcher; the second pass finds qty equal
                    // to the field value, so it stops there. The cursor is moved to the end of the
                    // new text.
                    if (qty != holder.etQty.getNumericValue()) {
                        holder.etQty.setText(String.valueOf(item.getQty()));
                        holder.etQty.setSelection(holder.etQty.getText().length());
                    }

                    // Typed edits notify only for checked items and pass false, unlike the button
                    // and checkbox paths, which always pass true.
                    if (item.isChecked()) {
                        if (listener != null) listener.onProductChecked(item, false);
                    }
                } catch (Exception e) {
                    // ignore invalid input
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The plus and minus handlers make the field unfocusable; tapping it restores focus so
        // typing works again.
        holder.etQty.setOnClickListener((v) -> focusQty(holder, v));

        // Holders are never recycled, so each keeps its own watcher and bound listeners.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(BuyItemCartDetailAdapter.ViewHolder holder, int position) {
        // get item at position
        CartProduct item = getItem(position);
        Context context = holder.itemView.getContext();

        // Hiding alone would leave a gap, so a deleted row also gets 0x0 layout params. The else
        // branch restores full width and wrapped height.
        if (item.isDeleted()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        // load kiosk product image
        Glide.with(holder.ivKioskProductImage.getContext())
                .load(item.getImage())
                .apply(RequestOptions
                        .errorOf(R.drawable.im_product_sample)
                        .placeholder(R.drawable.im_product_sample).circleCrop())
                .into(holder.ivKioskProductImage);

        // set kiosk product name
        holder.tvKioskProductName.setText(StringUtils.orEmpty(item.getName()));

        // check if discount is not empty
        if (!StringUtils.isEmptyText(item.getDiscount()) && Double.parseDouble(StringUtils.orDefault(item.getDiscount(), "0")) != 0) {
            // Reached only when the discount text is non-empty and parses to non-zero, so "0" or
            // "0.0" hides the block. The struck-through text is getSalePrice; the plain price set
            // below is getPrice.
            holder.layoutKioskProductDiscount.setVisibility(View.VISIBLE);
            holder.tvKioskProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getSalePrice()));
            holder.tvKioskProductPrice.setPaintFlags(holder.tvKioskProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvKioskProductDiscount.setText(NumberUtil.formatNumberString(item.getDiscount()) + "%");
        } else {
            holder.layoutKioskProductDiscount.setVisibility(View.GONE);
        }

        // set kiosk product price
        holder.tvKioskProductSalePrice.setText(CurrencyUtil.formatDefaultCurrencyValue(item.getPrice()));

        // Sets the box from the model without firing onCheckChanged, which is wired to clicks, not
        // to state changes.
        holder.cbChecked.setChecked(item.isChecked());

        // Setting the text also runs the quantity watcher above.
        holder.etQty.setText(String.valueOf(item.getQty()));
        // The lambdas capture the bind-time position, which notifyItemChanged later uses to redraw
        // this row.
        holder.btnMinus.setOnClickListener((v) -> decreaseQty(holder, item, position, v));
        holder.btnPlus.setOnClickListener((v) -> increaseQty(holder, item, position, v));

        // Only a stock of exactly "0" disables both buttons; other values leave them enabled and
        // rely on the per-action stock checks.
        if (!StringUtils.isEmptyText(item.getStock()) && item.getStock().equalsIgnoreCase("0")) {
            holder.tvLabelStockEmpty.setVisibility(View.VISIBLE);
            holder.btnMinus.setEnabled(false);
            holder.btnPlus.setEnabled(false);
        } else {
            holder.tvLabelStockEmpty.setVisibility(View.GONE);
            holder.btnMinus.setEnabled(true);
            holder.btnPlus.setEnabled(true);
        }

        holder.cbChecked.setOnClickListener((v)->onCheckChanged(item, holder, v));
        // The context comes from the row view and is later cast to BaseActivity to show the
        // dialog.
        holder.ivDelete.setOnClickListener((v)-> confirmDelete(context, item, position, v));
        holder.itemView.setOnClickListener((v)-> onItemClick(item, v));
    }

    private void onItemClick(CartProduct item, View v) {
        if (listener != null) {
            listener.onProductClicked(item);
        }
    }

    private static void focusQty(ViewHolder holder, View v) {
        holder.etQty.setFocusable(true);
        holder.etQty.setFocusableInTouchMode(true);
        holder.etQty.requestFocus();
    }

    private void confirmDelete(Context context, CartProduct product, int position, View v) {
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance(
                context.getString(R.string.delete_confirmation),
                context.getString(R.string.message_warning_delete_product)
        );

        // The item is marked deleted only when the dialog's delete action fires; dismissing the
        // dialog leaves it unchanged.
        dialog.setDeleteListener((v1) -> markDeleted(product, position, v1));
        // Throws ClassCastException if the row's context is not a BaseActivity.
        dialog.show(((BaseActivity)context).getSupportFragmentManager(), "");
    }

    /**
     * Soft delete: sets the flag, a remarks text and a timestamp string. Rebinding the row then
     * collapses it to zero size.
     */
    private void markDeleted(CartProduct item, int position, View v) {
        item.setDeleted(true);
        item.setRemarks("DELETED");
        item.setDateDeleted(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        notifyItemChanged(position);

        if (listener != null) listener.onProductChecked(item, true);
    }

    /**
     * Turning off focusability drops focus from the quantity field; focusQty turns it back on when
     * the field is tapped.
     */
    private void increaseQty(ViewHolder holder, CartProduct item, int position, View v) {
        holder.etQty.setFocusable(false);

        // Stock is parsed as a double here. With qty 4 and stock "5", qty becomes 5; a further
        // press does nothing and sends no notification.
        if (item.getQty() < Double.parseDouble(item.getStock())) {
            item.setQty(item.getQty() + 1);
            notifyItemChanged(position);
            if (listener != null) listener.onProductChecked(item, true);
        }
    }

    private void decreaseQty(ViewHolder holder, CartProduct item, int position, View v) {
        holder.etQty.setFocusable(false);

        // Going from 1 down routes through the delete confirmation instead of setting qty to 0. A
        // qty that is already 0 stays 0.
        if (item.getQty() == 1) {
            holder.ivDelete.performClick();
            return;
        }

        // The second check clamps any negative quantity, such as one set elsewhere, to 0.
        if (item.getQty() > 0) item.setQty(item.getQty() - 1);
        if (item.getQty() < 0) item.setQty(0);

        notifyItemChanged(position);
        if (listener != null) listener.onProductChecked(item, true);
    }

    /**
     * Runs on click, after the CheckBox has already toggled, so isChecked reads the new state.
     */
    private void onCheckChanged(CartProduct product, ViewHolder holder, View v) {

        product.setChecked(holder.cbChecked.isChecked());

        if (listener != null) listener.onProductChecked(product, true);
    }

    // ViewHolder holder class
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbChecked)
        CheckBox cbChecked;

        @BindView(R.id.tvKioskProductName)
        TextView tvKioskProductName;

        @BindView(R.id.tvKioskProductSalePrice)
        TextView tvKioskProductSalePrice;

        @BindView(R.id.tvLabelStockEmpty)
        TextView tvLabelStockEmpty;

        @BindView(R.id.tvKioskProductPrice)
        TextView tvKioskProductPrice;

        @BindView(R.id.tvKioskProductDiscount)
        TextView tvKioskProductDiscount;

        @BindView(R.id.layoutKioskProductDiscount)
        View layoutKioskProductDiscount;

        @BindView(R.id.ivKioskProductImage)
        ImageView ivKioskProductImage;

        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        @BindView(R.id.btnMinus)
        View btnMinus;

        @BindView(R.id.btnPlus)
        View btnPlus;

        @BindView(R.id.etQty)
        CurrencyEditText etQty;

        /**
         * Views are bound before etQty is configured by CurrencyUtil; the watcher later reads that
         * field through getNumericValue.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            CurrencyUtil.configureCurrencyEditText(etQty);
        }
    }
}
