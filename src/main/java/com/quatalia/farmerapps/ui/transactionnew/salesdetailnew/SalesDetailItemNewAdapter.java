/*
 * Lists the purchased items of a sales transaction in a RecyclerView, one row per item with a
 * description, a unit-price-times-quantity line and a subtotal. The caller supplies the list
 * through setItems, and binding reads each row's item by position to fill three text views that
 * the holder looks up in the row layout.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class SalesDetailItemNewAdapter extends RecyclerView.Adapter<SalesDetailItemNewAdapter.ViewHolder> {
    /**
     * Stays null until setItems is called; getItemCount treats null as an empty list, so no row is
     * bound before then.
     */
    private List<TransactionNewSalesResponse.PurchasedItem> items;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionNewSalesResponse.PurchasedItem data = getItem(position);
        // The label is the name followed by species and type, each added only when non-empty. For
        // example, name "Corn" with an empty species and type "Yellow" gives "Corn, Yellow". A
        // missing name shows as "-".
        String item = StringUtils.orDefault(data.getCommodityName(), "-");
        if (!StringUtils.isEmptyText(data.getCommoditySpecies())) {
            item += ", "+data.getCommoditySpecies();
        }
        if (!StringUtils.isEmptyText(data.getCommodityType())) {
            item += ", "+data.getCommodityType();
        }
        holder.item.setText(item);
        // Shows the currency prefix, the unit price, " x ", the quantity and then the unit, with
        // no space before the unit.
        holder.qty.setText(StringUtils.orEmpty(data.getCurrency())+NumberUtil.formatNumberString(data.getPricePerunit())+" x "+ NumberUtil.formatNumberString(data.getQty())+data.getSatuanBerat());
        holder.price.setText(StringUtils.orEmpty(data.getCurrency())+NumberUtil.formatNumber(data.getSubTotal()));
    }

    public TransactionNewSalesResponse.PurchasedItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchased_transaction_detail_new, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<TransactionNewSalesResponse.PurchasedItem> items) {
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        TextView item;
        @BindView(R.id.qty)
        TextView qty;
        @BindView(R.id.price)
        TextView price;

        /**
         * ButterKnife.bind fills the three annotated fields from itemView, so the inflated row
         * layout must contain those ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
