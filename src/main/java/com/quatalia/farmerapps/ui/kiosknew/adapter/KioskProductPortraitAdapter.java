/*
 * Backs a RecyclerView of product cards that can be paged in and filtered by name. products is the
 * displayed list and allProducts is the unfiltered source the filter searches. A null in products
 * marks a trailing loading row of view type 1. Binding a card fills the image, name and optional
 * category, plus the original price struck through with a discount percent when a non-zero
 * discount exists. It also fills the sale price, stock text in a stock-dependent color and the
 * seller name, and shows a chat icon only when the seller has a username. Both lists start null,
 * so setProducts must run before any other mutator.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener2;

import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KioskProductPortraitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * This is the same object passed to setProducts until a filter run replaces it with its result
     * list.
     */
    private List<KioskProduct> products;
    /**
     * Kept as a separate copy so filtering never loses products; the loading null is only ever
     * added to products.
     */
    private List<KioskProduct> allProducts;
    /**
     * Receives both card taps and chat taps; the view argument tells them apart.
     */
    private ItemClickListener2<KioskProduct> onItemClickListener;

    /**
     * Appends to both lists so later filters see the new page. If the loading null is still last
     * in products, new items go after it, so hideLoading should run first.
     */
    public void addProducts(List<KioskProduct> list) {
        products.addAll(list);
        allProducts.addAll(list);
    }

    public void showLoading() {
        try {
            // A null entry stands for the loading row
            if (!(products.indexOf(null) >= 0)) {
                // The indexOf check keeps at most one loading row, and it is always added at the
                // last position.
                products.add(null);
                notifyItemInserted(products.size() -1);
            }
        } catch (Exception e) {
            // Failures, such as a NullPointerException before setProducts, are printed and
            // swallowed.
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            // A result of -1 means no loading row is shown, and nothing changes.
            int index = products.indexOf(null);
            if (index >= 0) {
                products.remove(index);
                notifyItemRemoved(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No notify call is made here, so the caller must refresh the view.
     */
    public void setProducts(List<KioskProduct> list) {
        products = list;
        allProducts = new ArrayList<>();
        allProducts.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows fail this check and get nothing bound.
        if (holder instanceof ViewHolder) {
            ViewHolder productHolder = (ViewHolder) holder;
            KioskProduct product = getItem(position);
            // The sample drawable stands in while loading and on error, and the image is cropped
            // to a circle.
            com.bumptech.glide.Glide.with(productHolder.ivKioskProductImage.getContext())
                    .load(product.getImage())
                    .apply(RequestOptions
                            .errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop())
                    .into(productHolder.ivKioskProductImage);

            productHolder.tvKioskProductName.setText(StringUtils.orEmpty(product.getName()));
            // An empty category hides the label instead of leaving a blank gap.
            if (StringUtils.isEmptyText(product.getCategory())) {
                productHolder.tvKioskProductCategory.setVisibility(View.GONE);
            } else {
                productHolder.tvKioskProductCategory.setVisibility(View.VISIBLE);
                productHolder.tvKioskProductCategory.setText(StringUtils.orEmpty(product.getCategory()));
            }

            // The block shows only for a non-empty discount that parses to a non-zero number. For
            // example, "10" shows the original price struck through next to "10%", while "0" or
            // "0.0" hides the block.
            if (!StringUtils.isEmptyText(product.getDiscount()) && Double.parseDouble(StringUtils.orDefault(product.getDiscount(), "0")) != 0) {
                productHolder.layoutKioskProductDiscount.setVisibility(View.VISIBLE);
                productHolder.tvKioskProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getPrice()));
                productHolder.tvKioskProductPrice.setPaintFlags(productHolder.tvKioskProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                productHolder.tvKioskProductDiscount.setText(NumberUtil.formatNumberString(product.getDiscount()) + "%");
            } else {
                productHolder.layoutKioskProductDiscount.setVisibility(View.GONE);
            }

            // The sale price is set for every product, with or without a discount.
            productHolder.tvKioskProductSalePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice()));

            final String color;
            // Missing stock defaults to "0", and the text is compared, so null or "0" gets #D02630
            // while "5" gets #2BBE72.
            if (StringUtils.orDefault(product.getStock(), "0").equalsIgnoreCase("0")) {
                color = "#D02630";
            } else {
                color = "#2BBE72";
            }

            // stock_value_pcs is formatted with the color and the stock value, then turned into
            // styled text by HtmlUtil.toSpanned, so the color is applied as markup.
            productHolder.tvKioskProductStock.setText(HtmlUtil.toSpanned(productHolder.tvKioskProductStock.getContext().getString(R.string.stock_value_pcs, color, StringUtils.orEmpty(product.getStock()))));
            // tvKioskProductSellerLocation shows the seller name.
            productHolder.tvKioskProductSellerLocation.setText(StringUtils.orEmpty(product.getSellerName()));

            // The chat icon appears only when a seller username exists.
            if (StringUtils.isEmptyText(product.getSellerUsername())) {
                productHolder.ivKioskProductSellerChat.setVisibility(View.GONE);
            } else {
                productHolder.ivKioskProductSellerChat.setVisibility(View.VISIBLE);
            }

            // Both listeners are reset on every bind so recycled holders report the product now at
            // this position.
            productHolder.itemView.setOnClickListener(v -> onItemClick(product, v));
            productHolder.ivKioskProductSellerChat.setOnClickListener(v -> onChatClick(product, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 is the loading type returned by getItemViewType; any other type gets a product card.
        if (viewType == 1) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kiosk_product_portrait, parent, false));
    }

    /**
     * The view passed on is the whole card.
     */
    private void onItemClick(KioskProduct product, View view) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(view, product);
    }

    /**
     * Makes the same listener call as onItemClick; only the view passed, the chat icon, differs.
     */
    private void onChatClick(KioskProduct product, View view) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(view, product);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores a copy of all products. Otherwise names are matched
                // case-insensitively as substrings, e.g. "rice" keeps "Brown Rice".
                String query = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                List<KioskProduct> tempSources = new ArrayList<>();

                if (TextUtils.isEmpty(query)) {
                    filterResults.values = new ArrayList<>(allProducts);
                    filterResults.count = allProducts.size();
                } else {
                    for (KioskProduct product : allProducts) {
                        if (product.getName().toLowerCase().contains(query.toLowerCase()))
                            tempSources.add(product);
                    }

                    filterResults.values = tempSources;
                    filterResults.count = tempSources.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the list drops any loading row, so the view is fully redrawn because
                // old positions no longer apply.
                products = (List<KioskProduct>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns zero before setProducts, so the view can be attached early.
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder.
        if (getItem(position) == null)
            return 1;

        return 0;
    }

    /**
     * There is no bounds check, so position must be below getItemCount.
     */
    public KioskProduct getItem(int position) {
        return products.get(position);

    }

    public void setOnItemClickListener(ItemClickListener2<KioskProduct> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife fills these fields from item_kiosk_product_portrait at construction.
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
        @BindView(R.id.tvKioskProductStock)
        TextView tvKioskProductStock;
        @BindView(R.id.tvKioskProductSellerLocation)
        TextView tvKioskProductSellerLocation;
        @BindView(R.id.ivKioskProductImage)
        ImageView ivKioskProductImage;
        @BindView(R.id.ivKioskProductSellerChat)
        ImageView ivKioskProductSellerChat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the inflated row_loading view; onBindViewHolder binds nothing to it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
