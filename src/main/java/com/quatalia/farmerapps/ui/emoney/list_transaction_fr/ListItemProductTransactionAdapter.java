/*
 * Binds each SaleDetailItem to a row inflated from item_emoney_product_transaction. Price and
 * quantity arrive as strings, so both are parsed with Utils. The line total is computed here from
 * those two numbers rather than read from the item. Formatting of the quantity and the rupiah
 * amounts is left to Utils.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.SaleDetailItem;
import com.quatalia.farmerapps.ui.emoney.util.Utils;

import java.util.List;

/**
 * The product lines of a paid sale on its detail screen: name, quantity times unit price, and the
 * line total in rupiah.
 */
public class ListItemProductTransactionAdapter extends RecyclerView.Adapter<ListItemProductTransactionAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The list passed to the constructor, used as is; it may be null.
     */
    private final List<SaleDetailItem> items;

    public ListItemProductTransactionAdapter(Context context, List<SaleDetailItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_emoney_product_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleDetailItem item = items.get(position);
        // Both values are parsed so they can be multiplied. For example, a price of 12000 and a
        // quantity of 2.5 give a line total of 30000 before formatting.
        double price = Utils.parseAmount(item.getPrice());
        double qty = Utils.parseAmount(item.getQty());
        holder.name.setText(item.getProductName());
        holder.quantity.setText(Utils.formatQuantity(qty) + " x Rp " + Utils.formatCurrency(price));
        holder.total.setText("Rp " + Utils.formatCurrency(price * qty));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView quantity;
        final TextView total;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvProductName);
            quantity = view.findViewById(R.id.tvProductQuantity);
            total = view.findViewById(R.id.tvProductTotal);
        }
    }
}
