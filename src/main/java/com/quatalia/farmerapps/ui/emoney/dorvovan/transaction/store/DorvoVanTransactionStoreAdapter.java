/*
 * Renders each store as a row with the name and distance on one line and the address below. The
 * list and the listener come from setters and are read at bind time.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;

import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * Store rows. A click hands the whole DorvoVanStore to the listener.
 */
public class DorvoVanTransactionStoreAdapter extends RecyclerView.Adapter<DorvoVanTransactionStoreAdapter.ViewHolder> {

    private List<DorvoVanStore> stores;
    private ItemClickListener<DorvoVanStore> onItemClickListener;

    public DorvoVanStore getItem(int position) {
        return stores.get(position);
    }

    @Override
    public DorvoVanTransactionStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dorvovan_transaction_store, parent, false);
        return new DorvoVanTransactionStoreAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DorvoVanTransactionStoreAdapter.ViewHolder holder, int position) {
        DorvoVanStore store = getItem(position);
        // The distance is appended in parentheses exactly as returned: a name "A" with distance
        // "1.2 km" gives "A (1.2 km)".
        holder.tvStoreName.setText(store.getName() + " (" + store.getDistance() + ")");
        holder.tvStoreAddress.setText(store.getAddress());

        // The store object is captured when the row is bound, so a tap reports the store this row
        // last showed.
        holder.itemView.setOnClickListener(view -> onItemClick(store, view));
    }

    private void onItemClick(DorvoVanStore store, View view) {
        // Without a listener, a tap does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(store);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the adapter can be used before setStores is called.
        return stores == null ? 0 : stores.size();
    }

    public void setStores(List<DorvoVanStore> stores) {
        // The list is kept by reference, and changes appear only when rows are bound again.
        this.stores = stores;
    }

    public void setOnItemClickListener(ItemClickListener<DorvoVanStore> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStoreName) TextView tvStoreName;
        @BindView(R.id.tvStoreAddress) TextView tvStoreAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
