/*
 * Feeds a RecyclerView with a list of sellers that can grow page by page and be filtered by name.
 * Two lists are kept: sellers is what the view shows, and allSellers is the unfiltered source that
 * every filter run reads. A null entry in sellers marks a trailing loading row, which
 * getItemViewType maps to the row_loading layout and onBindViewHolder skips. Both lists start
 * null, so setSellers must run before addSellers, showLoading, hideLoading or the filter.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GarsaNiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; the constructor sets them
     * to 0 for a seller card and 1 for the loading row.
     */
    private final int TYPE_ITEM;
    private final int TYPE_LOADING;
    /**
     * This is the same list object passed to setSellers, so adds here also change the caller's
     * list; each filter run replaces it with a new list.
     */
    private List<GarsaNia> sellers;
    /**
     * Kept as a separate copy so filtering never loses sellers; showLoading only touches sellers,
     * so this list never holds the loading null.
     */
    private List<GarsaNia> allSellers;
    private ItemClickListener<GarsaNia> onItemClickListener;

    public GarsaNiaAdapter() {
        TYPE_ITEM = 0;
        TYPE_LOADING = 1;
    }

    /**
     * Appends to both lists so later filters see the new page. If the loading null is still last
     * in sellers, the new items land after it, so hideLoading should run first.
     */
    public void addSellers(List<GarsaNia> list) {
        sellers.addAll(list);
        allSellers.addAll(list);
    }

    public void showLoading() {
        try {
            // A null entry stands for the loading row
            if (!(sellers.indexOf(null) >= 0)) {
                // The indexOf check keeps at most one loading row. Appending makes it the last
                // position, e.g. 10 sellers become size 11 and position 10 is announced as
                // inserted.
                sellers.add(null);
                notifyItemInserted(sellers.size() -1);
            }
        } catch (Exception e) {
            // Failures, such as a NullPointerException when sellers is still null, are printed and
            // swallowed rather than thrown.
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            // A result of -1 means no loading row is shown, and nothing changes.
            int index = sellers.indexOf(null);
            if (index >= 0) {
                sellers.remove(index);
                notifyItemRemoved(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No notify call is made here, so the caller must refresh the view after replacing the data.
     */
    public void setSellers(List<GarsaNia> list) {
        sellers = list;
        allSellers = new ArrayList<>();
        allSellers.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder sellerViewHolder = (ViewHolder) holder;
            // The instanceof check above skips LoadingViewHolder, so only non-null sellers reach
            // this point.
            GarsaNia garsaNia = getItem(position);
            // Glide shows the placeholder while loading and on error, and center-crops the image
            // before cropping it to a circle.
            com.bumptech.glide.Glide.with(sellerViewHolder.ivGarsaNiaImage.getContext())
                    .load(garsaNia.getImage())
                    .apply(new RequestOptions()
                            .errorOf(R.drawable.im_image_placeholder)
                            .placeholder(R.drawable.im_image_placeholder)
                            .transforms(new CenterCrop(), new CircleCrop()))
                    .into(sellerViewHolder.ivGarsaNiaImage);
            sellerViewHolder.tvGarsaNiaName.setText(StringUtils.orEmpty(garsaNia.getName()));
            sellerViewHolder.tvGarsaNiaLocation.setText(StringUtils.orEmpty(garsaNia.getLocation()));
            // Set on every bind because holders are recycled and must report the seller now at
            // this position.
            sellerViewHolder.itemView.setOnClickListener(v -> onItemClick(garsaNia, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kiosk_seller, parent, false));
    }

    private void onItemClick(GarsaNia garsaNia, View view) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(garsaNia);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores a copy of the full list. Otherwise names are matched
                // case-insensitively as substrings, e.g. query "AN" keeps a seller named "Hasan".
                String query = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                List<GarsaNia> tempSources = new ArrayList<>();

                if (TextUtils.isEmpty(query)) {
                    filterResults.values = new ArrayList<>(allSellers);
                    filterResults.count = allSellers.size();
                } else {
                    for (GarsaNia garsaNia : allSellers) {
                        if (garsaNia.getName().toLowerCase().contains(query.toLowerCase()))
                            tempSources.add(garsaNia);
                    }

                    filterResults.values = tempSources;
                    filterResults.count = tempSources.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the whole list drops any loading row. notifyDataSetChanged is needed
                // because positions no longer line up with the old list.
                sellers = (List<GarsaNia>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns zero before setSellers, so the view can be attached before data arrives.
        return sellers == null ? 0 : sellers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder added by showLoading.
        if (getItem(position) == null)
            return TYPE_LOADING;

        return TYPE_ITEM;
    }

    /**
     * There is no bounds check, so position must be below getItemCount.
     */
    public GarsaNia getItem(int position) {
        return sellers.get(position);

    }

    public void setOnItemClickListener(ItemClickListener<GarsaNia> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife fills these fields from item_kiosk_seller when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGarsaNiaName)
        TextView tvGarsaNiaName;
        @BindView(R.id.tvGarsaNiaLocation)
        TextView tvGarsaNiaLocation;
        @BindView(R.id.ivGarsaNiaImage)
        ImageView ivGarsaNiaImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the inflated row_loading view; onBindViewHolder binds nothing to it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
