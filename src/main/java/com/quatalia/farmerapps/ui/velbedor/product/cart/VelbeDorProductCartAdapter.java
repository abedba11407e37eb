/*
 * Shows the cart's product lines in a RecyclerView and enforces a points budget when the user
 * checks lines or raises quantities. setDetails gives the adapter one list, which serves as the
 * full set and also as the visible set until a search narrows it. getFilter swaps only the visible
 * list, while every budget sum walks the full list. Each row's buttons and checkbox call
 * toggleChecked, incrementQty or decrementQty; these change the shared detail objects, refresh the
 * row and report through CartActionListener. setAvailablePoint should run before the user acts,
 * because the budget starts at zero.
 */
package com.quatalia.farmerapps.ui.velbedor.product.cart;

import android.text.TextUtils;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCartDetail;
import com.quatalia.farmerapps.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.List;

public class VelbeDorProductCartAdapter extends RecyclerView.Adapter<VelbeDorProductCartAdapter.ViewHolder> implements Filterable {

    /**
     * Budget in points that the subtotals of all checked lines may not exceed. At the initial 0,
     * checking any line with a positive subtotal is refused.
     */
    private double availablePoint= 0;
    private List<VelbeDorCartDetail> visibleDetails;
    private List<VelbeDorCartDetail> allDetails;

    private CartActionListener listener;

    /**
     * Both fields point to the same list object, so any earlier filter result is dropped, and the
     * row actions change the caller's list in place.
     */
    public void setDetails(List<VelbeDorCartDetail> details) {
        this.visibleDetails = details;
        this.allDetails = details;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_velbedor_product_cart, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions index the visible, possibly filtered, list rather than the full one.
        VelbeDorCartDetail productCartDetail = getDetail(position);

        Glide.with(holder.ivProductImage.getContext())
                .load(productCartDetail.getImage())
                .load(productCartDetail.getImage())
                .apply(RequestOptions.errorOf(R.drawable.im_product_sample)
                        .placeholder(R.drawable.im_product_sample)
                        .circleCrop())
                .into(holder.ivProductImage);

        holder.cbChecked.setChecked(productCartDetail.isChecked());

        holder.tvProductCategory.setText(productCartDetail.getCategoryName());
        holder.tvProductName.setText(productCartDetail.getName());
        holder.tvProductPrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyValue(productCartDetail.getPrice()));

        holder.etQty.setText(String.valueOf(productCartDetail.getQty()));
        // Quantity can change only through the plus and minus buttons, which keeps the budget
        // check in the path of every increase.
        holder.etQty.setFocusable(false);

        // The lambdas capture this bind's position and detail. notifyItemChanged in the handlers
        // rebinds the row, so the lambdas are renewed after each change.
        holder.btnMinus.setOnClickListener(v -> decrementQty(productCartDetail, position, v));
        holder.btnPlus.setOnClickListener(v -> incrementQty(productCartDetail, position, v));

        holder.cbChecked.setOnClickListener(v -> toggleChecked(holder, productCartDetail, v));

        holder.itemView.setOnClickListener(v -> onItemClick(productCartDetail, v));
    }

    private void onItemClick(VelbeDorCartDetail detail, View v) {
        if (listener != null) {
            listener.onDetailClicked(detail);
        }
    }

    /**
     * On click the checkbox already shows its new state, so isChecked() here tells whether the
     * user is checking or unchecking. Unchecking is always accepted.
     */
    private void toggleChecked(ViewHolder holder, VelbeDorCartDetail detail, View v) {
        if(holder.cbChecked.isChecked()){
            double subTotalPrice = 0;
            // The sum runs over allDetails, so checked lines hidden by a search still count
            // against the budget. The clicked line is not yet checked in the model, so it is not
            // counted twice.
            for(VelbeDorCartDetail cartDetail : allDetails){
                if(cartDetail.isChecked()){
                    subTotalPrice += cartDetail.getSubTotal();
                }
            }

            // Checking is only allowed while the checked items stay within the available points
            if((detail.getSubTotal() + subTotalPrice) <= availablePoint){
                // Example: availablePoint 100 and other checked subtotals 60. A line with subtotal
                // 30 gives 90 and is checked; a line with subtotal 50 gives 110 and goes to the
                // else branch.
                detail.setChecked(holder.cbChecked.isChecked());
                if (listener != null) {
                    listener.onDetailChanged(detail);
                }
            } else {
                if (listener != null) {
                    listener.onPointExceeded(detail);
                }
                // After a refusal, sets the checkbox back to the model's state, which is still
                // unchecked.
                holder.cbChecked.setChecked(detail.isChecked());
            }
        } else {
            detail.setChecked(holder.cbChecked.isChecked());
            if (listener != null) {
                listener.onDetailChanged(detail);
            }
        }
    }

    private void incrementQty(VelbeDorCartDetail detail, int position, View v) {
        // Only checked lines are limited. An unchecked line can grow freely and the listener is
        // not told, since its subtotal does not count toward the budget yet.
        if(detail.isChecked()){
            double subTotalPrice = 0;
            // This line is checked, so its current subtotal is already in the sum, and only one
            // extra unit price is added to it.
            for(VelbeDorCartDetail cartDetail : allDetails){
                if(cartDetail.isChecked()){
                    subTotalPrice += cartDetail.getSubTotal();
                }
            }

            // One more unit of a checked item must still fit into the available points
            if(availablePoint >= (subTotalPrice + detail.getPrice())){
                // Example: availablePoint 100, checked subtotals 90 including this line, price 15.
                // The total 105 exceeds 100, so qty stays the same and onPointExceeded fires; with
                // price 10 the total is exactly 100 and the unit is added.
                detail.setQty(detail.getQty() + 1);
                notifyItemChanged(position);
                if (listener != null) {
                    listener.onDetailChanged(detail);
                }
            } else {
                if (listener != null) {
                    listener.onPointExceeded(detail);
                }
            }
        } else {
            detail.setQty(detail.getQty() + 1);
            notifyItemChanged(position);
        }
    }

    private void decrementQty(VelbeDorCartDetail detail, int position, View v) {
        // Decreasing never needs a budget check. Quantity stops at zero, and the second test
        // clamps any negative value that arrived with the model.
        if (detail.getQty() > 0) {
            detail.setQty(detail.getQty() - 1);
        }
        if (detail.getQty() < 0) {
            detail.setQty(0);
        }

        // The row and the listener are refreshed even when qty was already 0 and nothing changed.
        notifyItemChanged(position);
        if (listener != null) {
            listener.onDetailChanged(detail);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs performFiltering off the main thread and publishResults on it, so
                // this part only reads allDetails and touches no views.
                String queryString = constraint.toString();

                FilterResults filterResults = new FilterResults();

                List<VelbeDorCartDetail> filteredList = new ArrayList<>();

                if (TextUtils.isEmpty(queryString)) {
                    filterResults.values = allDetails;
                    filterResults.count = allDetails.size();
                } else {
                    for (VelbeDorCartDetail item : allDetails) {
                        // Matching is a case-insensitive substring test on the product name only.
                        // An empty query hands back the allDetails list object itself.
                        if (item.getName().toLowerCase().contains(queryString.toLowerCase()))
                            filteredList.add(item);
                    }

                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the visible list changes; allDetails and the budget sums are not affected.
                visibleDetails = (List<VelbeDorCartDetail>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Before setDetails the list is null, and the adapter shows no rows.
        if (visibleDetails == null)
            return 0;

        return visibleDetails.size();
    }

    public VelbeDorCartDetail getDetail(int position) {
        return visibleDetails.get(position);
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }

    public void setAvailablePoint(double availablePoint) {
        this.availablePoint = availablePoint;
    }

    /**
     * The fields are package-visible so the binding class can assign them; ButterKnife.bind fills
     * them when the holder is created.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from the adapter: a line's check state or qty changed, a check or increment was
     * refused for exceeding availablePoint, or the row was tapped.
     */
    public interface CartActionListener {
        void onDetailChanged(VelbeDorCartDetail detail);
        void onPointExceeded(VelbeDorCartDetail detail);
        void onDetailClicked(VelbeDorCartDetail detail);
    }
}
