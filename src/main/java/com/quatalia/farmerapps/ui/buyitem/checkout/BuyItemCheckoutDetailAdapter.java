/*
 * Lists the products of one cart group inside a checkout card, showing image, name, unit price
 * with quantity, line subtotal and optional plus and minus controls. Each button changes the bound
 * CartProduct's quantity in place and reports it through the shared CheckoutItemListener. The
 * adapter never rebinds rows itself, so the shown count changes only when the row is bound again.
 * BuyItemCheckoutAdapter creates one instance per card and sets the flag, listener and items
 * before attaching it.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

/**
 * Package-private; created only inside this package.
 */
class BuyItemCheckoutDetailAdapter extends RecyclerView.Adapter<BuyItemCheckoutDetailAdapter.ViewHolder> {
    public BuyItemCheckoutDetailAdapter() {}

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View sectionView = inflater.inflate(R.layout.item_buy_item_checkout_detail, parent, false);
        return new ViewHolder(sectionView);
    }

    @Override
    public void onBindViewHolder(BuyItemCheckoutDetailAdapter.ViewHolder holder, int position) {
        BuyItemCartResponse.CartProduct model = getItem(position);
        Glide.with(holder.ivKioskProductImage.getContext())
                .load(model.getImage())
                .apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample)
                        .circleCrop())
                .into(holder.ivKioskProductImage);
        holder.tvKioskProductName.setText(StringUtils.orEmpty(model.getName()));
        // With a quantity of 3 the text reads "@ ", the formatted price, then " (x3)".
        holder.tvKioskProductSalePrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyValue(model.getPrice()) + " (x" + model.getQty() + ")");
        holder.tvKioskProductSubtotal.setText(CurrencyUtil.formatDefaultCurrencyValue(model.getSubtotal()));

        // When hidden, the buttons still get click listeners but cannot be tapped because they are
        // gone.
        if (qtyVisible) {
            holder.layoutQty.setVisibility(View.VISIBLE);
        } else {
            holder.layoutQty.setVisibility(View.GONE);
        }
        holder.etQty.setText(String.valueOf(model.getQty()));
        // Not focusable, so the quantity changes only through the plus and minus buttons.
        holder.etQty.setFocusable(false);
        // Each lambda captures this bind's model, so a tap always edits the product shown at that
        // moment.
        holder.btnMinus.setOnClickListener(v -> decreaseQty(model, v));
        holder.btnPlus.setOnClickListener(v -> increaseQty(model, v));
    }

    /**
     * Quantity 1 is the floor: the method returns without a callback. From 3 it steps to 2 and
     * reports. A value of 0 or below is left at 0 or clamped to 0 and still reported.
     */
    private void decreaseQty(BuyItemCartResponse.CartProduct model, View v) {
        if (model.getQty() == 1) {
            return;
        }
        if (model.getQty() > 0) {
            model.setQty(model.getQty() - 1);
        }
        if (model.getQty() < 0) {
            model.setQty(0);
        }
        if (listener != null) {
            listener.onProductQtyChanged(model);
        }
    }

    /**
     * Steps up only while the quantity is below the stock parsed as a double. From 4 with stock
     * "5" it becomes 5 and reports; at 5 nothing happens. A null or non-numeric stock makes the
     * parse throw.
     */
    private void increaseQty(BuyItemCartResponse.CartProduct model, View v) {
        if (model.getQty() < Double.parseDouble(model.getStock())) {
            model.setQty(model.getQty() + 1);
            if (listener != null) {
                listener.onProductQtyChanged(model);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }

    public BuyItemCartResponse.CartProduct getItem(int position) {
        return items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvKioskProductName)
        TextView tvKioskProductName;
        @BindView(R.id.tvKioskProductSalePrice)
        TextView tvKioskProductSalePrice;
        @BindView(R.id.tvKioskProductSubtotal)
        TextView tvKioskProductSubtotal;
        @BindView(R.id.ivKioskProductImage)
        ImageView ivKioskProductImage;
        @BindView(R.id.btnMinus)
        View btnMinus;
        @BindView(R.id.btnPlus)
        View btnPlus;
        @BindView(R.id.etQty)
        EditText etQty;
        @BindView(R.id.layoutQty)
        View layoutQty;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Copied from the parent adapter at bind time.
     */
    private boolean qtyVisible;
    private List<BuyItemCartResponse.CartProduct> items;
    /**
     * May be null; each quantity step checks it before calling.
     */
    private BuyItemCheckoutAdapter.CheckoutItemListener listener;

    public void setQtyVisible(boolean qtyVisible) {
        this.qtyVisible = qtyVisible;
    }

    public void setItems(List<BuyItemCartResponse.CartProduct> items) {
        this.items = items;
    }

    public void setListener(BuyItemCheckoutAdapter.CheckoutItemListener listener) {
        this.listener = listener;
    }
}
