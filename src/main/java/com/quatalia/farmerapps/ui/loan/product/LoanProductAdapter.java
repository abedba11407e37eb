/*
 * Shows loan products in a RecyclerView with a checkbox, an image, a name, a price and an editable
 * quantity, and reports changes to a registered listener. Products are mutable: taps and typing
 * write the selected quantity and checked flag straight into the ProductDetail objects, and the
 * listener reads them from there. The filter keeps the unfiltered list in allItems and swaps the
 * shown list in items, so positions always refer to the filtered list. setItems must be called
 * before the first filter, because the filter iterates allItems.
 */
package com.quatalia.farmerapps.ui.loan.product;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanProductAdapter extends  RecyclerView.Adapter<LoanProductAdapter.ViewHolder> implements Filterable{

    private OnProductActionListener listener;
    /**
     * items is the list being displayed and indexed by position, while allItems is the source the
     * filter searches.
     */
    private List<LoanProviderResponse.ProductDetail> items, allItems;

    public LoanProductAdapter() {

    }

    /**
     * Both fields point at the same list until a filter publishes a new one, and nothing here
     * calls notifyDataSetChanged.
     */
    public void setItems(List<LoanProviderResponse.ProductDetail> items){
        this.items=items;
        this.allItems=items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_velbedor_product_cart,parent,false);
        ViewHolder holder = new ViewHolder(view);
        // The watcher is attached once per holder, not once per bind, so it finds its product
        // again through the current adapter position each time the text changes.
        holder.etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int position = holder.getBindingAdapterPosition();
                LoanProviderResponse.ProductDetail product = getItem(position);
                String qtyString = holder.etQty.getText().toString();
                // An empty field counts as zero, so clearing the box sets the selection to 0.
                if(StringUtils.isEmptyText(qtyString))
                    qtyString = "0";
                int quantity = Integer.parseInt(qtyString);

                // The entry is capped at the product's stock. For example, with stock 5, typing
                // "12" gives a quantity of 5.
                if(quantity>product.getQuantity())
                    quantity = product.getQuantity();

                product.setQtySelected(quantity);

                // When the cap changed the number, the field is rewritten and the cursor moved to
                // the end. Here "12" becomes "5". setText fires this watcher again, but then the
                // text matches the quantity and the rewrite stops.
                if(!String.valueOf(quantity).equalsIgnoreCase(holder.etQty.getText().toString())){
                    holder.etQty.setText(String.valueOf(product.getQtySelected()));
                    holder.etQty.setSelection(holder.etQty.getText().length());
                }

                // Typed changes reach the listener only for checked products.
                if(product.isChecked() && listener!=null)
                    listener.onItemChanged(product);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return holder;
    }

    /**
     * The count goes down only while it is above zero, and the second check forces any negative
     * value back to 0. Unlike incrementQty, this always notifies the listener, whether or not the
     * product is checked.
     */
    private void decrementQty(LoanProviderResponse.ProductDetail product, int position, View view){
        if(product.getQtySelected()>0)
            product.setQtySelected(product.getQtySelected()-1);

        if(product.getQtySelected()<0)
            product.setQtySelected(0);

        notifyItemChanged(position);
        if(listener!=null)
            listener.onItemChanged(product);
    }
    /**
     * Nothing happens at the stock limit. For example, with stock 3 and 3 selected, a tap changes
     * nothing and notifies no one.
     */
    private void incrementQty(LoanProviderResponse.ProductDetail product, int position, View view){
        if(product.getQtySelected()<product.getQuantity()){
            product.setQtySelected(product.getQtySelected()+1);
            notifyItemChanged(position);
            if(product.isChecked()){
                if(listener!=null)
                    listener.onItemChanged(product);
            }
        }
    }
    /**
     * The checkbox has already toggled when the click arrives, so its new state is copied into the
     * product.
     */
    private void toggleChecked(LoanProviderResponse.ProductDetail product, ViewHolder holder, View view){
        product.setChecked(holder.cbChecked.isChecked());
        if(listener!=null)
            listener.onItemChanged(product);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Click handlers are set on every bind and capture this product and position, which
        // replaces the handlers from the row's earlier item.
        holder.itemView.getContext();
        final LoanProviderResponse.ProductDetail product = getItem(position);

        Glide.with(holder.ivProductImage.getContext()).load(product.getImage()).load(product.getImage())
                .apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample)
                        .circleCrop())
                .into(holder.ivProductImage);
        holder.cbChecked.setChecked(product.isChecked());
        holder.tvProductCategory.setText("");
        holder.tvProductName.setText(product.getName());
        holder.tvProductPrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice()));
        // This setText runs through the watcher added in onCreateViewHolder, which applies the
        // stock cap again to the stored quantity.
        holder.etQty.setText(String.valueOf(product.getQtySelected()));

        holder.btnMinus.setOnClickListener(v -> decrementQty(product,position,v));
        holder.btnPlus.setOnClickListener(v -> incrementQty(product,position,v));
        holder.cbChecked.setOnClickListener(v -> toggleChecked(product,holder,v));
        holder.itemView.setOnClickListener(v -> onItemClicked(product,v));
    }

    private void onItemClicked(LoanProviderResponse.ProductDetail product, View view) {
        if(listener!=null)
            listener.onItemClicked(product);
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * The position indexes the filtered list, not allItems.
     */
    public LoanProviderResponse.ProductDetail getItem(int position){
        return items.get(position);
    }

    public void setOnProductActionListener(OnProductActionListener listener){
        this.listener =listener;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter that captures this adapter's lists.
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                FilterResults filterResults = new FilterResults();

                // An empty query restores the full list rather than filtering.
                if(TextUtils.isEmpty(charString)){
                    List<LoanProviderResponse.ProductDetail> filterList = new ArrayList<>();
                    filterResults.values = allItems;
                    filterResults.count = allItems.size();

                }else{
                    List<LoanProviderResponse.ProductDetail> filterList = new ArrayList<>();
                    for(LoanProviderResponse.ProductDetail record : allItems){
                        // Matching is a case-insensitive substring test on the name. For example,
                        // "mai" matches "Maize Seed".
                        if(record.getName().toLowerCase().contains(charString.toLowerCase())){
                            filterList.add(record);
                        }
                    }

                    filterResults.values = filterList;
                    filterResults.count = filterList.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // The shown list is replaced by the result and every row is redrawn; allItems is
                // left unchanged, so the next query starts from the full set again.
                items=(List<LoanProviderResponse.ProductDetail>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbChecked)
        CheckBox cbChecked;
        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.tvProductCategory)
        TextView tvProductCategory;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.btnPlus)
        Button btnPlus;
        @BindView(R.id.etQty)
        EditText etQty;
        @BindView(R.id.btnMinus)
        Button btnMinus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * onItemClicked fires on row taps, and onItemChanged fires after quantity or checkbox changes.
     */
    public interface OnProductActionListener{
        void onItemClicked(LoanProviderResponse.ProductDetail item);
        void onItemChanged(LoanProviderResponse.ProductDetail item);
    }
}
