/*
 * Lists the product lines of an expense transaction in a RecyclerView. setItems stores the
 * caller's list; onCreateViewHolder inflates a row whose ViewHolder binds its four views once, and
 * onBindViewHolder fills them with a Glide-loaded image, the name, a "quantity x price" line and
 * the formatted total. setItems calls no notify method, so the list must be set before the adapter
 * is attached or the caller must notify it afterwards.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;

import java.util.List;

public class TransactionNewExpenseTransactionProductAdapter extends RecyclerView.Adapter<TransactionNewExpenseTransactionProductAdapter.ViewHolder> {

    /**
     * Stays null until setItems is called; getItemCount treats that as an empty list.
     */
    private List<TransactionNewExpenseResponse.TransactionNewExpenseDetailResponse> items;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionNewExpenseResponse.TransactionNewExpenseDetailResponse item = getItem(position);

        // The sample drawable shows while loading and whenever the load fails, and the result is
        // cropped to a circle; loading into the holder's own ImageView lets Glide replace an
        // earlier request when a recycled row is reused.
        Glide.with(holder.ivProductImage.getContext()).load(item.getProductImages()).apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample).circleCrop()).into(holder.ivProductImage);
        holder.tvProductName.setText(item.getName());
        // With quantity 3 and a sale price of 2500 the row reads "3 x " followed by CurrencyUtil's
        // formatted value of 2500; the total on the next line uses the amount formatter instead.
        holder.tvProductPrice.setText(item.getQty() + " x " + CurrencyUtil.formatDefaultCurrencyValue(item.getSalePrice()));
        holder.tvProductSubTotal.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getTotal()));
    }

    public TransactionNewExpenseResponse.TransactionNewExpenseDetailResponse getItem(int position) {
        return items.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies the row's XML layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transactionnew_expense_transaction_product, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows so the view can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.tvProductSubTotal)
        TextView tvProductSubTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are bound once when the holder is created, so onBindViewHolder only changes
            // their contents.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Stores the given list reference itself, so later changes to that list show up in the
     * adapter.
     */
    public void setItems(List<TransactionNewExpenseResponse.TransactionNewExpenseDetailResponse> items) {
        this.items = items;
    }
}
