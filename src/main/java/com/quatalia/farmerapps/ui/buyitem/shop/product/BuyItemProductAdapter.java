/*
 * Feeds a RecyclerView with two kinds of row: product cards bound from KioskProduct data, and one
 * loading row that is stored as a null entry in the list. Two lists are kept. products is what the
 * RecyclerView shows, and allProducts is the unfiltered copy that name searches run against.
 * setProducts must run first because it creates both lists; addProducts then appends a later page
 * to both, while the footer methods change only products. A click on a card is passed to the
 * listener given through setItemClickListener.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyItemProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The list on screen; it may hold one trailing null as the loading footer, and the filter
     * replaces it with a new list.
     */
    private List<KioskProduct> products;
    /**
     * Source list for filtering; the footer methods never add the null entry here, so a filter
     * pass also drops the footer.
     */
    private List<KioskProduct> allProducts;

    private ItemClickListener2<KioskProduct> itemClickListener;

    public BuyItemProductAdapter() {

    }

    /**
     * Appends a page to both lists, which must already exist, so setProducts has to have run
     * first; it sends no change notification itself.
     */
    public void addProducts(List<KioskProduct> products) {
        this.products.addAll(products);
        allProducts.addAll(products);
    }

    public void addLoadingFooter() {
        try {
            // Checking indexOf(null) first means a second call while the footer is present adds
            // nothing.
            int position = products.indexOf(null);
            if (position < 0) {
                products.add(null);
                notifyItemInserted(products.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeLoadingFooter() {
        try {
            // Removes the footer from wherever it sits and notifies that exact position; with no
            // null present it does nothing.
            int position = products.indexOf(null);
            if (position >= 0) {
                products.remove(position);
                notifyItemRemoved(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the given list object itself as products, so later footer inserts change that same
     * list, while allProducts gets its own ArrayList with the same elements.
     */
    public void setProducts(List<KioskProduct> products) {
        this.products = products;
        allProducts = new ArrayList<>();
        allProducts.addAll(products);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            // Only ViewHolder rows reach this branch, and those are created only for non-null
            // positions, so this is never the footer.
            final KioskProduct kioskProduct = getProduct(position);

            Glide.with(h.ivKioskProductImage.getContext())
                    .load(kioskProduct.getImage())
                    .apply(RequestOptions
                            .errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop())
                    .into(h.ivKioskProductImage);
            h.tvKioskProductName.setText(StringUtils.orEmpty(kioskProduct.getName()));
            if (StringUtils.isEmptyText(kioskProduct.getCategory())) {
                h.tvKioskProductCategory.setVisibility(View.GONE);
            } else {
                h.tvKioskProductCategory.setVisibility(View.VISIBLE);
                h.tvKioskProductCategory.setText(StringUtils.orEmpty(kioskProduct.getCategory()));
            }

            // The discount block shows only when discount is non-empty and parses to a non-zero
            // number. For example, "0" or "0.00" hides it, while "15" shows the list price struck
            // through and the formatted discount followed by "%". The sale price below is set in
            // every case.
            if (StringUtils.isEmptyText(kioskProduct.getDiscount()) || Double.parseDouble(StringUtils.orDefault(kioskProduct.getDiscount(), "0")) == 0) {
                h.layoutKioskProductDiscount.setVisibility(View.GONE);
            } else {
                h.layoutKioskProductDiscount.setVisibility(View.VISIBLE);
                h.tvKioskProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(kioskProduct.getPrice()));
                // The OR adds strike-through while keeping the view's other paint flags.
                h.tvKioskProductPrice.setPaintFlags(h.tvKioskProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                h.tvKioskProductDiscount.setText(NumberUtil.formatNumberString(kioskProduct.getDiscount()) + "%");
            }
            h.tvKioskProductSalePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(kioskProduct.getSalePrice()));

            // The listener captures this row's product, so a recycled holder gets a listener for
            // its new item on each bind.
            h.itemView.setOnClickListener((view) -> onItemClicked(kioskProduct, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType and stands for the null footer entry.
        if (viewType == 1) {  //loading
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_loading, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_buy_item_product, parent, false));
        }
    }

    private void onItemClicked(KioskProduct kioskProduct, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, kioskProduct);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final String searchKey = constraint.toString();
                FilterResults _results = new FilterResults();
                List<KioskProduct> filter = new ArrayList<>();
                // An empty key restores a fresh copy of allProducts. Otherwise names are matched
                // by case-insensitive substring, with a null name treated as empty; for example,
                // key "Rice" matches "brown rice".
                if (TextUtils.isEmpty(searchKey)) {
                    _results.values = new ArrayList<>(allProducts);
                    _results.count = allProducts.size();
                } else {
                    for (KioskProduct r : allProducts) {
                        if (r != null && StringUtils.orEmpty(r.getName()).toLowerCase().contains(searchKey.toLowerCase())) {
                            filter.add(r);
                        }
                    }
                    _results.values = filter;
                    _results.count = filter.size();
                }
                return _results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the result list as a whole, which drops any loading footer, then
                // redraws every row.
                products = (List<KioskProduct>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setProducts runs, so RecyclerView can query an adapter that has no data
        // yet.
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null footer is the only entry mapped to type 1; the fragment's span lookup reads
        // this to give the footer the full width.
        return getProduct(position) == null ? 1 /*loading*/ : 0;
    }

    public KioskProduct getProduct(int position) {
        return products.get(position);
    }

    public void setItemClickListener(ItemClickListener2<KioskProduct> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the row_loading layout; onBindViewHolder binds nothing to it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Product card holder; ButterKnife binds its views by id in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvKioskProductCategory)
        TextView tvKioskProductCategory;
        @BindView(R.id.tvKioskProductName)
        TextView tvKioskProductName;
        @BindView(R.id.tvKioskProductSalePrice)
        TextView tvKioskProductSalePrice;
        @BindView(R.id.tvKioskProductPrice)
        TextView tvKioskProductPrice;
        @BindView(R.id.tvKioskProductDiscount)
        TextView tvKioskProductDiscount;
        @BindView(R.id.layoutKioskProductDiscount)
        View layoutKioskProductDiscount;
        @BindView(R.id.ivKioskProductImage)
        ImageView ivKioskProductImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
