/*
 * Feeds a RecyclerView with market products, showing a spinner row for placeholder entries and a
 * product card for the rest. The adapter owns one mutable list. The replace, add, remove and
 * placeholder methods edit that list and send the matching RecyclerView notification, while
 * getItemViewType decides for each position which holder onCreateViewHolder builds. Binding fills
 * in price, discount, image, seller and favorite state, and sends every click to the single
 * OnItemActionListener along with the clicked view's id. The layout, access mode and favorite mode
 * setters only store flags, which take effect on holders created or bound afterwards.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductImage;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; any row whose
     * ProductUid is empty counts as a loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Final and created once in the constructor, so it is never null; setProducts and addProducts
     * copy elements into it rather than keeping the caller's list.
     */
    private final List<Product> products;
    private OnItemActionListener listener;
    private String currency;
    private String languageCode;
    /**
     * 0 inflates the list row layout and any other value inflates the grid layout. It is read only
     * in onCreateViewHolder, so set it before the RecyclerView creates holders.
     */
    private int layoutMode = 0;
    // access mode 3 hides the buy and favorite actions
    private int accessMode = 0;
    /**
     * When true, the row offers only the remove-from-favorites icon; otherwise it offers only the
     * add icon. Access mode 3 hides both.
     */
    private boolean showFavorite = false;
    /**
     * Taken from the parent in onCreateViewHolder and used for Glide during binding, which
     * RecyclerView runs only after a holder has been created.
     */
    private Context context;

    public ProductAdapter() {
        this.products = new ArrayList<>();
        languageCode = "en";
        currency = "IDR";
    }

    /**
     * The four click helpers behave alike: with no listener set, clicks are dropped.
     */
    private void onBuyClick(Product item, int i, View v) {
        if (listener != null) listener.onItemAction(v.getId(), item, i);
    }

    private void onItemClick(Product item, int i, View v) {
        if (listener != null) listener.onItemAction(v.getId(), item, i);
    }

    private void onFaveClick(Product item, int i, View v) {
        if (listener != null) listener.onItemAction(v.getId(), item, i);
    }

    private void onDelFaveClick(Product item, int i, View v) {
        if (listener != null) listener.onItemAction(v.getId(), item, i);
    }

    /**
     * Out-of-range positions are ignored. Removing and then adding at the same index keeps the
     * size, so only that row is rebound.
     */
    public void replaceProduct(Product product, int position) {
        if (position < 0 || position >= this.products.size()) return;
        this.products.remove(position);
        this.products.add(position, product);
        notifyItemChanged(position);
    }

    /**
     * Finds the placeholder with indexOf, which matches by equals. A new placeholder is appended
     * only when indexOf gives -1, so with three products and no placeholder the list grows to
     * four and row 3 is inserted.
     */
    public void addLoadingItem() {
        try {
            int indexTrx = this.products.indexOf(Product.empty());
            if (indexTrx < 0) {
                this.products.add(Product.empty());
                notifyItemInserted(this.products.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends after whatever is present, so a placeholder still in the list ends up above the new
     * products; calling removeLoadingItem first keeps it out of the way. Redraws the whole list.
     */
    public void addProducts(List<Product> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    /**
     * Positions outside the list are ignored, and the row is found by position alone.
     */
    public void removeProduct(Product product, int position) {
        if (position < 0 || position >= this.products.size()) return;
        this.products.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first placeholder, wherever it sits, including index 0.
     */
    public void removeLoadingItem() {
        try {
            int i = this.products.indexOf(Product.empty());
            if (i >= 0) {
                this.products.remove(i);
                notifyItemRemoved(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the holder type check, so placeholder rows are fetched too but left
        // untouched by bindProgressViewHolder.
        final Product item = this.products.get(position);
        if (holder instanceof ProgressViewHolder) {
            bindProgressViewHolder((ProgressViewHolder) holder, position);
        } else {
            MyViewHolder row = (MyViewHolder) holder;
            // Holders are recycled, so every visibility below is set on each bind rather than left
            // over from the previous product.
            if (showFavorite) {
                row.btnFave.setVisibility(View.GONE);
                row.btnDelFave.setVisibility(View.VISIBLE);
            } else {
                row.btnFave.setVisibility(View.VISIBLE);
                row.btnDelFave.setVisibility(View.GONE);
            }
            row.tvProductName.setText(item.Name());
            row.tvDiscountLabel.setVisibility(View.GONE);
            row.tvProductPriceNormal.setVisibility(View.GONE);
            row.tvProductPriceNormal.setText(item.Currency() + " " + StringUtils.formatCurrency(item.SalePrice(), false));
            row.tvProductPriceDiscount.setText(item.Currency() + " " + StringUtils.formatCurrency(item.hargaDiskon(), false));
            // Buying is allowed only when stock is above zero; a stock of 0 leaves the button
            // disabled.
            row.btnBuy.setEnabled(item.Stock() > 0);
            // A discount of 10 shows a label of the formatted 10 followed by "%", plus the sale
            // price struck through beside the discounted price. A null or 0 discount keeps both
            // hidden.
            if (item.Discount() != null && item.Discount() > 0) {
                row.tvDiscountLabel.setVisibility(View.VISIBLE);
                row.tvDiscountLabel.setText(StringUtils.formatCurrency(item.Discount(), false) + "%");
                row.tvProductPriceNormal.setVisibility(View.VISIBLE);
                row.tvProductPriceNormal.setPaintFlags(row.tvProductPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Cancels any load still pending on this recycled view, so a late image from a
            // previous product cannot overwrite this row. It then shows the sample picture until
            // the new load arrives.
            Glide.with(context).clear(row.ivProductIcon);
            row.ivProductIcon.setImageResource(R.drawable.im_product_sample);
            // The structured image list wins whenever it exists. Its first entry whose status is
            // not "nullified" (in any case) is loaded, so with statuses nullified then active, the
            // second file loads. If the list is empty or every entry is nullified, the sample
            // picture stays and the semicolon string is not consulted.
            if (item.data_product_image() != null && item.data_product_image().product_image() != null) {
                if (item.data_product_image().product_image().size() > 0) {
                    for (int a = 0; a < item.data_product_image().product_image().size(); a++) {
                        ProductImage img = item.data_product_image().product_image().get(a);
                        if (!"nullified".equalsIgnoreCase(img.status())) {
                            Glide.with(context)
                                    .load(ApiRepository.farmRetailImageUrl + img.file_name())
                                    .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample)
                                            .error(R.drawable.im_product_sample)
                                            .centerCrop())
                                    .into(row.ivProductIcon);
                            break;
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(item.ProductImages())) {
                // Fallback for a semicolon-separated file string: "a.jpg;b.jpg" loads only a.jpg.
                String[] arrImgs = item.ProductImages().split(";");
                if (arrImgs.length > 0) {
                    Glide.with(context)
                            .load(ApiRepository.farmRetailImageUrl + arrImgs[0])
                            .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample)
                                    .error(R.drawable.im_product_sample)
                                    .centerCrop())
                            .into(row.ivProductIcon);
                }
            }
            // ProductUid is non-empty here because getItemViewType sent this row to an item
            // holder. The heart is active when the favorite field holds this product's id.
            if (item.ProductUid().equals(item.Favorite()))
                row.btnFave.setActivated(true);
            else
                row.btnFave.setActivated(false);
            row.tvSellerName.setText(item.TraderName());
            row.tvSellerLocation.setText(item.Address());

            row.btnAddToCart.setVisibility(View.GONE);
            if (accessMode != 3) {
                row.btnDelFave.setVisibility(showFavorite ? View.VISIBLE : View.GONE);
                row.btnFave.setVisibility(showFavorite ? View.GONE : View.VISIBLE);
                row.btnBuy.setVisibility(View.VISIBLE);
                // Every action passes the clicked view's id as the label, so one listener can tell
                // buy, row, favorite and unfavorite apart. The position is read when clicked.
                row.btnBuy.setOnClickListener(v -> ProductAdapter.this.onBuyClick(item, row.getAdapterPosition(), v));
                row.layParent.setOnClickListener(v -> ProductAdapter.this.onItemClick(item, row.getAdapterPosition(), v));
                row.btnFave.setOnClickListener(v -> ProductAdapter.this.onFaveClick(item, row.getAdapterPosition(), v));
                row.btnDelFave.setOnClickListener(v -> ProductAdapter.this.onDelFaveClick(item, row.getAdapterPosition(), v));
            } else {
                row.btnDelFave.setVisibility(View.GONE);
                row.btnFave.setVisibility(View.GONE);
                row.btnBuy.setVisibility(View.GONE);
            }
        }
    }

    private void bindProgressViewHolder(ProgressViewHolder holder, int position) {
        //do nothing
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            if (layoutMode == 0) {
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list, parent, false));
            } else {
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_grid, parent, false));
            }
        } else {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }
    }

    public void setProducts(List<Product> products) {
        // Copies the elements, so later changes to the caller's list do not reach the adapter
        // until it is set again.
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.products != null ? products.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A row with a null or empty ProductUid is treated as the loading placeholder.
        if (TextUtils.isEmpty(this.products.get(position).ProductUid()))
            return VIEW_TYPE_LOADING;
        else
            return VIEW_TYPE_ITEM;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setAccessMode(int accessMode) {
        this.accessMode = accessMode;
    }

    public void setShowFavorite(boolean showFavorite) {
        this.showFavorite = showFavorite;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * label is the id of the clicked view (the buy button, row layout, favorite or unfavorite
     * icon). position is the adapter position at click time, which is RecyclerView.NO_POSITION if
     * the row is no longer bound.
     */
    public interface OnItemActionListener {
        void onItemAction(int label, Product item, int position);
    }

    /**
     * ButterKnife fills these fields from the inflated row, so both the list and grid layouts must
     * contain every bound id.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only inflates the loading layout; binding adds nothing to it.
     */
    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
