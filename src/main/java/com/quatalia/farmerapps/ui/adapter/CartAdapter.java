package com.quatalia.farmerapps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.Seller;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cart and order lists: Seller headers, each followed by that seller's products (the items
 * list mixes both). When selectable, each product has a check box; the listener hears the number
 * of checked products and their total (sale price times the quantity in the cart).
 */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told whenever the checked products change. */
    public interface OnCartChangeListener {
        default void onCartChanged(int checkedCount, double checkedTotal) {
        }
    }

    private static final int TYPE_SELLER = 0;
    private static final int TYPE_PRODUCT = 1;

    private final List<Object> items = new ArrayList<>();
    private final Set<Product> checked = new HashSet<>();
    private boolean selectable;
    private OnCartChangeListener listener;

    public void setItems(List<?> newItems) {
        items.clear();
        checked.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
        notifyListener();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public void setListener(OnCartChangeListener listener) {
        this.listener = listener;
    }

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
        notifyListener();
    }

    public List<Product> getCheckedProducts() {
        List<Product> result = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Product && checked.contains(item)) {
                result.add((Product) item);
            }
        }
        return result;
    }

    private void notifyListener() {
        if (listener == null) {
            return;
        }
        double total = 0d;
        for (Product product : checked) {
            total += priceOf(product) * quantityOf(product);
        }
        listener.onCartChanged(checked.size(), total);
    }

    private static double priceOf(Product product) {
        Double price = product.SalePrice() != null ? product.SalePrice() : product.BasePrice();
        return price != null ? price : 0d;
    }

    private static int quantityOf(Product product) {
        return product.itemInCart() != null ? product.itemInCart() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Seller ? TYPE_SELLER : TYPE_PRODUCT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SELLER) {
            return new SellerHolder(inflater.inflate(R.layout.row_cart_seller, parent, false));
        }
        return new ProductHolder(inflater.inflate(R.layout.row_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof SellerHolder) {
            Seller seller = (Seller) item;
            ((SellerHolder) holder).tvSellerName.setText(seller.getTraderName());
            ((SellerHolder) holder).tvSellerAddress.setText(seller.getAddress());
            return;
        }
        Product product = (Product) item;
        ProductHolder productHolder = (ProductHolder) holder;
        productHolder.tvName.setText(product.Name());
        productHolder.tvPrice.setText((product.Currency() != null ? product.Currency() + " " : "")
                + String.format(java.util.Locale.getDefault(), "%,.0f", priceOf(product)));
        productHolder.tvQuantity.setText("x" + quantityOf(product));
        Glide.with(holder.itemView.getContext()).load(product.firstImage()).into(productHolder.ivProduct);
        productHolder.cbProduct.setVisibility(selectable ? View.VISIBLE : View.GONE);
        productHolder.cbProduct.setOnCheckedChangeListener(null);
        productHolder.cbProduct.setChecked(checked.contains(product));
        productHolder.cbProduct.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checked.add(product);
            } else {
                checked.remove(product);
            }
            notifyListener();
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
        final ImageView ivProduct;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvQuantity;

        ProductHolder(View itemView) {
            super(itemView);
            cbProduct = itemView.findViewById(R.id.cbProduct);
            ivProduct = itemView.findViewById(R.id.ivProduct);
            tvName = itemView.findViewById(R.id.tvProductName);
            tvPrice = itemView.findViewById(R.id.tvProductPrice);
            tvQuantity = itemView.findViewById(R.id.tvProductQuantity);
        }
    }
}
