/*
 * Shows loan products in a RecyclerView as list or grid rows, with an optional trailing loading
 * row for paged loading. One backing list holds both real products and a placeholder built by
 * LoanProduct.createDefault(); getItemViewType tells them apart by an empty product uid, and
 * onCreateViewHolder inflates the matching layout. Callers fill the list with setProducts or
 * addProducts and wrap a page request with addLoadingItem and removeLoadingItem. A tap on a row's
 * buy button goes to the registered OnItemClickListener with the tapped view id, the product and
 * its position.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProduct;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder gives every type other than
     * TYPE_ITEM the loading layout.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    /**
     * 0 selects the list row layout and any other value the grid layout; it is read only when a
     * holder is created, so set it before rows are shown or existing holders keep the old layout.
     */
    private int layoutType = 0;
    private int spacing = 0;
    private OnItemClickListener listener;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    private Context context;
    private boolean isLoading = false;

    private final List<LoanProduct> products;
    private String locale = "en";
    private String currency = "IDR";

    public LoanProductAdapter() {
        products = new ArrayList<>();
    }

    /**
     * With no listener set the tap is simply dropped.
     */
    private void onItemClick(final LoanProduct product, int pos, View view) {
        if (listener != null) {
            listener.onItemClick(view.getId(), product, pos);
        }
    }

    /**
     * The placeholder is appended only when indexOf finds no equal element, so repeated calls
     * during one page load leave a single loading row, and notifyItemInserted redraws only the new
     * last row. Any exception is printed and swallowed.
     */
    public void addLoadingItem() {

        try {
            final int loadingIndex = products.indexOf(LoanProduct.createDefault());
            if (loadingIndex < 0) {
                products.add(LoanProduct.createDefault());
                notifyItemInserted(products.size() - 1);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Appends after the current rows; if the loading placeholder is still present the new products
     * land after it, so call removeLoadingItem first.
     */
    public void addProducts(List<LoanProduct> list) {
        products.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to a fresh placeholder and notifies only that position; when
     * there is none nothing changes.
     */
    public void removeLoadingItem() {
        try {
            final int loadingIndex = products.indexOf(LoanProduct.createDefault());
            if (loadingIndex >= 0) {
                products.remove(loadingIndex);
                notifyItemRemoved(loadingIndex);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Replaces every row, including any placeholder, and redraws the whole list.
     */
    public void setProducts(List<LoanProduct> list) {
        products.clear();
        products.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {

        // Read before the type check, so placeholder rows also fetch their element, though only
        // item rows use it.
        final LoanProduct p = products.get(pos);
        if (viewHolder instanceof ProgressViewHolder) {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) viewHolder;
            bindProgress(progressViewHolder, pos);
        } else {
            final MyViewHolder h = (MyViewHolder) viewHolder;
            h.tvProductName.setText(p.getName());
            // getPrice() must be non-null for an item row, since doubleValue() is called on it
            // directly.
            h.tvProductPriceDiscount.setText(StringUtils.formatCurrency(p.getPrice().doubleValue(), false));
            // Only the buy button is wired here, so the listener always receives btnBuy's id as
            // viewId.
            h.btnBuy.setOnClickListener(v ->  onItemClick(p, pos, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        if (viewType == TYPE_ITEM) {
            View view;
            if (layoutType == 0) {
                // list
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_product_list, viewGroup, false);
            } else {
                // grid
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_product_grid, viewGroup, false);
            }
            return new MyViewHolder(view);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_loading, viewGroup, false);
            return new ProgressViewHolder(v);
        }
    }

    /**
     * Placeholder rows need no per-position data; the progress bar shows as the layout defines it.
     */
    private void bindProgress(ProgressViewHolder progressViewHolder, int pos) {
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // an item without a product uid is the loading placeholder
        final LoanProduct p = products.get(position);
        // TextUtils.isEmpty treats null and empty alike, so any product with no uid, real or not,
        // renders as the loading row.
        if (TextUtils.isEmpty(p.getProductUid())) {
            return TYPE_LOADING;
        }
        return TYPE_ITEM;
    }

    /**
     * ButterKnife binds every field from the inflated layout, so both the list and the grid row
     * layouts need all of these ids.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_product)
        RelativeLayout layParent;
        @BindView(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price_normal)
        TextView tvProductPriceNormal;
        @BindView(R.id.tv_product_price_discount)
        TextView tvProductPriceDiscount;
        @BindView(R.id.tv_discount)
        TextView tvDiscountLabel;
        @BindView(R.id.btn_buy)
        Button btnBuy;
        @BindView(R.id.btn_add_to_Cart)
        ImageButton btnAddToCart;
        @BindView(R.id.tv_cart_count)
        TextView tvCartCount;
        @BindView(R.id.btn_del_from_cart)
        ImageButton btnDelFromCart;
        @BindView(R.id.tv_seller_name)
        TextView tvSellerName;
        @BindView(R.id.tv_seller_location)
        TextView tvSellerLocation;
        @BindView(R.id.iv_favorite)
        ImageView btnFave;
        @BindView(R.id.iv_delete_favorite)
        ImageView btnDelFave;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the loading row; it looks up its progress bar by id without ButterKnife.
     */
    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public ProgressViewHolder(@NonNull View view) {
            super(view);

            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    /**
     * viewId tells which view in the row was tapped; with the current binding only the buy button
     * calls this.
     */
    public interface OnItemClickListener {
        void onItemClick(int viewId, LoanProduct product, int pos);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setSpacing(int spacingInPixels) {
        this.spacing = spacingInPixels;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
