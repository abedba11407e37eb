/*
 * Renders the purchased items of a sales invoice, one row per PurchasedItem, with a description, a
 * unit price times quantity line and a subtotal. setItems only swaps the list reference, and
 * getItemCount treats a null list as empty. onBindViewHolder builds all three texts from the item
 * at the given position. Unlike the two payment adapters, it takes the currency from each item
 * rather than from the adapter.
 */
package com.quatalia.farmerapps.ui.transactionnew.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TransactionNewInvoiceProductAdapter extends RecyclerView.Adapter<TransactionNewInvoiceProductAdapter.ViewHolder> {
    private List<TransactionNewSalesResponse.PurchasedItem> purchasedItems;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction_invoice_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The local named purchasedItems holds a single item and shadows the list field for the
        // rest of this method.
        TransactionNewSalesResponse.PurchasedItem purchasedItems = getPurchasedItem(position);
        // The description joins name, species and type with ", " and drops species or type when
        // StringUtils.isEmptyText reports them empty. For name "Corn", empty species and type
        // "Hybrid" the text is "Corn, Hybrid", and a missing name falls back to "-".
        String item = StringUtils.orDefault(purchasedItems.getCommodityName(), "-");
        if (!StringUtils.isEmptyText(purchasedItems.getCommoditySpecies()))
            item += ", " + purchasedItems.getCommoditySpecies();
        if (!StringUtils.isEmptyText(purchasedItems.getCommodityType()))
            item += ", " + purchasedItems.getCommodityType();
        holder.item.setText(item);

        // The text is the currency, the formatted unit price, " x ", the formatted quantity, then
        // the getSatuanBerat value appended with no space. The subtotal line below uses
        // NumberUtil.formatNumber, not formatNumberString.
        holder.qty.setText(StringUtils.orEmpty(purchasedItems.getCurrency()) + NumberUtil.formatNumberString(purchasedItems.getPricePerunit()) + " x " + NumberUtil.formatNumberString(purchasedItems.getQty()) + purchasedItems.getSatuanBerat());
        holder.price.setText(StringUtils.orEmpty(purchasedItems.getCurrency()) + NumberUtil.formatNumber(purchasedItems.getSubTotal()));
    }

    public TransactionNewSalesResponse.PurchasedItem getPurchasedItem(int position) {
        return purchasedItems.get(position);
    }

    @Override
    public int getItemCount() {
        return purchasedItems == null ? 0 : purchasedItems.size();
    }

    /**
     * Replaces the list reference without any change notification, so call it before attaching the
     * adapter or notify afterwards.
     */
    public void setItems(List<TransactionNewSalesResponse.PurchasedItem> products) {
        this.purchasedItems = products;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        TextView item;
        @BindView(R.id.qty)
        TextView qty;
        @BindView(R.id.price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
