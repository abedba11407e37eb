/*
 * Adapts the cart's store list for a RecyclerView with two row kinds: a store row, and a loading
 * row for any null entry. Each store row builds its own nested BuyItemCartDetailAdapter over that
 * store's products and hands it the same Listener, so product events reach the fragment directly.
 * The store checkbox sets the check flag on every product of its store and then reports
 * onStoreChecked. The list passed to setItems is kept by reference, so the fragment and this
 * adapter change the same objects.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

class BuyItemCartHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BuyItemCartResponse> items;

    /**
     * Appends into the list given to setItems, so setItems must have been called first.
     */
    public void addItems(List<BuyItemCartResponse> items) {
        this.items.addAll(items);
    }

    public interface Listener {

        void onProductClicked(BuyItemCartResponse.CartProduct item);

        void onProductChecked(BuyItemCartResponse.CartProduct item, boolean isChecked);

        void onStoreChecked(BuyItemCartResponse item);

        void onStoreClicked(BuyItemCartResponse item);
    }

    Listener listener;

    public BuyItemCartHeaderAdapter() {
    }

    public BuyItemCartResponse getItem(int position) {
        return items.get(position);
    }

    public List<BuyItemCartResponse> getItems() {
        return items;
    }

    public void setItems(List<BuyItemCartResponse> items) {
        this.items = items;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        if (viewType == ITEM) {
            BuyItemCartHeaderAdapter.ViewHolder viewHolder = new BuyItemCartHeaderAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_item_cart_header, parent, false));
            // Store holders are kept out of the recycling pool, so each store row gets its own
            // view and nested list.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        } else {
            return new BuyItemCartHeaderAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }

    }

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading footer.
        return (getItem(position) == null) ? LOADING : ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGarsaNiaImage)
        ImageView ivGarsaNiaImage;
        @BindView(R.id.tvGarsaNiaName)
        TextView tvGarsaNiaName;
        @BindView(R.id.tvGarsaNiaLocation)
        TextView tvGarsaNiaLocation;
        @BindView(R.id.tvLabelStoreClosed)
        TextView tvLabelStoreClosed;
        @BindView(R.id.cbChecked)
        CheckBox cbChecked;
        @BindView(R.id.rvDetail)
        RecyclerView rvDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onItemClick(BuyItemCartResponse item, View view) {
        if (listener != null)
            listener.onStoreClicked(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof BuyItemCartHeaderAdapter.ViewHolder) {
            BuyItemCartHeaderAdapter.ViewHolder holder = (BuyItemCartHeaderAdapter.ViewHolder) holder1;
            Context context = holder.itemView.getContext();
            BuyItemCartResponse item = getItem(position);

            // A deleted store is collapsed to zero size instead of being removed, so positions and
            // the shared list stay unchanged.
            if (item.isDeleted()) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
            Glide.with(holder.ivGarsaNiaImage.getContext())
                    .load(item.getOrganizationName())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.im_image_placeholder)
                            .error(R.drawable.im_image_placeholder)
                            .transform(new CenterCrop(), new CircleCrop()))
                    .into(holder.ivGarsaNiaImage);

            holder.tvGarsaNiaName.setText(StringUtils.orEmpty(item.getOrganizationName()));
            holder.tvGarsaNiaLocation.setText(StringUtils.orEmpty(item.getDistrictName()));

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.rvDetail.setLayoutManager(linearLayoutManager);
            // A new nested adapter is made on every bind, over the store's own product list.
            BuyItemCartDetailAdapter adapter = new BuyItemCartDetailAdapter();
            adapter.setItems(item.getCartProduct());
            adapter.setListener(listener);
            holder.rvDetail.setAdapter(adapter);
            holder.cbChecked.setChecked(item.isChecked());

            if (item.isClosed()){
                holder.tvLabelStoreClosed.setVisibility(View.VISIBLE);
            } else {
                holder.tvLabelStoreClosed.setVisibility(View.GONE);
            }
            // onCheckChanged gets this bind's nested adapter so it can redraw just this store's
            // products.
            holder.cbChecked.setOnClickListener((v) -> onCheckChanged(holder, item, adapter, v));
            holder1.itemView.setOnClickListener((v) -> onItemClick(item, v));
        }
    }

    private void onCheckChanged(BuyItemCartHeaderAdapter.ViewHolder holder, BuyItemCartResponse item, BuyItemCartDetailAdapter adapter,View v) {
        // Reads the state after the click has toggled it. Every product is set, including deleted
        // ones, and the fragment then recomputes its summary through onStoreChecked.
        boolean isChecked = holder.cbChecked.isChecked();
        for (BuyItemCartResponse.CartProduct product : item.getCartProduct()) {
            product.setChecked(isChecked);
        }
        adapter.notifyDataSetChanged();
        if (listener != null)
            listener.onStoreChecked(item);
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }


    // a null entry in the list is shown as the loading row
    public void addLoadingFooter() {
        try {
            // Adds a footer only if none is there yet. Failures, such as items not yet set, are
            // logged and skipped.
            if (items.indexOf(null) < 0) {
                items.add(null);
                notifyItemInserted(items.size() - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void removeLoadingFooter() {
        try {

            // indexOf(null) finds the first footer entry. If there is none, the list is left as it
            // is.
            int position = items.indexOf(null);
            // The loading footer is removed wherever it sits, including index 0.
            if (position >= 0) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
