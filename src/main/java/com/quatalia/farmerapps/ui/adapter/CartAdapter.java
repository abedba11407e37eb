/*
 * Renders a cart as one flat list of seller header rows and product rows, and keeps a set of
 * checked products beside it. setItems, setAllChecked and each check box toggle update that set
 * and then report the checked products, in display order, to the listener; setSelectable only
 * shows or hides the check boxes and leaves the set unchanged. The view type is chosen per
 * position from the class of the item, so sellers and products appear exactly in the order passed
 * in.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.Seller;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cart: products grouped under their seller (a Seller row, then its Product rows, as the screen
 * lists them). When selectable, each product has a check box; the listener hears the checked
 * products after every change.
 */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which products are checked after every change (all methods optional). */
    public interface OnCartChangeListener {
        default void onCheckedProductsChanged(List<Product> checkedProducts) {
        }
    }

    private static final int TYPE_SELLER = 0;
    private static final int TYPE_PRODUCT = 1;

    /**
     * Holds only Seller and Product objects, in the order given to setItems.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Products currently checked; cleared whenever the list is replaced.
     */
    private final Set<Product> checked = new HashSet<>();
    private boolean selectable;
    private OnCartChangeListener listener;

    public void setListener(OnCartChangeListener listener) {
        this.listener = listener;
    }

    /** Sellers and products in display order; anything else in the list is skipped. */
    public void setItems(List<?> newItems) {
        // Replacing the list also drops every check, so the listener is told after the refresh,
        // here with an empty list.
        items.clear();
        checked.clear();
        if (newItems != null) {
            for (Object item : newItems) {
                if (item instanceof Seller || item instanceof Product) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
        notifyChecked();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    /**
     * true checks every Product in the list and false clears the set; either way the listener
     * hears the result.
     */
    public void setAllChecked(boolean allChecked) {
        checked.clear();
        if (allChecked) {
            for (Object item : items) {
                if (item instanceof Product) {
                    checked.add((Product) item);
                }
            }
        }
        notifyDataSetChanged();
        notifyChecked();
    }

    /**
     * Walks the list instead of the set so the result follows display order: products A, B, C with
     * C and A checked give [A, C].
     */
    public List<Product> getCheckedProducts() {
        List<Product> result = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Product && checked.contains(item)) {
                result.add((Product) item);
            }
        }
        return result;
    }

    private void notifyChecked() {
        if (listener != null) {
            listener.onCheckedProductsChanged(getCheckedProducts());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // setItems keeps only sellers and products, so anything that is not a Seller is a product
        // row.
        return items.get(position) instanceof Seller ? TYPE_SELLER : TYPE_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SELLER) {
            return new SellerHolder(inflater.inflate(R.layout.item_cart_seller, parent, false));
        }
        return new ProductHolder(inflater.inflate(R.layout.item_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof SellerHolder) {
            Seller seller = (Seller) item;
            ((SellerHolder) holder).tvSellerName.setText(StringUtils.orEmpty(seller.getName()));
            ((SellerHolder) holder).tvSellerAddress.setText(StringUtils.orEmpty(seller.getAddress()));
            return;
        }
        Product product = (Product) item;
        ProductHolder productHolder = (ProductHolder) holder;
        productHolder.tvProductName.setText(StringUtils.orEmpty(product.Name()));
        // The sale price wins when present: with sale null and base 5000, the row shows 5000
        // formatted in the product's currency; both null leave the text empty.
        Double price = product.SalePrice() != null ? product.SalePrice() : product.BasePrice();
        productHolder.tvProductPrice.setText(price == null ? "" : CurrencyUtil.formatCurrencyValue(product.Currency(), price));
        Integer quantity = product.itemInCart();
        // A quantity of 3 reads "x3"; no quantity leaves the text empty.
        productHolder.tvProductQty.setText(quantity == null ? "" : "x" + quantity);
        // The listener is removed first because holders are recycled: setChecked below would
        // otherwise fire the previous product's listener and change the wrong entry in the set.
        productHolder.cbProduct.setOnCheckedChangeListener(null);
        productHolder.cbProduct.setVisibility(selectable ? View.VISIBLE : View.GONE);
        productHolder.cbProduct.setChecked(checked.contains(product));
        // Each toggle updates the shared set for this product and reports the full checked list at
        // once.
        productHolder.cbProduct.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                checked.add(product);
            } else {
                checked.remove(product);
            }
            notifyChecked();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SellerHolder extends RecyclerView.ViewHolder {
        final TextView tvSellerName;
        final TextView tvSellerAddress;

        SellerHolder(View itemView) {
            super(itemView);
            tvSellerName = itemView.findViewById(R.id.tvSellerName);
            tvSellerAddress = itemView.findViewById(R.id.tvSellerAddress);
        }
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final CheckBox cbProduct;
        final TextView tvProductName;
        final TextView tvProductPrice;
        final TextView tvProductQty;

        ProductHolder(View itemView) {
            super(itemView);
            cbProduct = itemView.findViewById(R.id.cbProduct);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductPrice = itemView.findViewById(R.id.tvProductPrice);
            tvProductQty = itemView.findViewById(R.id.tvProductQty);
        }
    }
}
