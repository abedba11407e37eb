/*
 * Shows sellers in a RecyclerView with an optional loading row at the end and a name search. Two
 * lists are kept: sellers is what is displayed, and allSellers is the full set that the filter
 * searches. setSellers adopts the caller's list as the displayed list and copies it into
 * allSellers, while addSellers appends to both. A null entry in the displayed list is given the
 * loading view type. Tapping a row forwards its seller to the click listener.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.util.StringUtils;

import app.common.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BuyItemSellerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * This is the displayed list, and it may hold the null loading placeholder. It is replaced by
     * filter results and is the caller's own list after setSellers, so changes here also change
     * that list.
     */
    private List<GarsaNia> sellers;
    /**
     * Holds every seller that is searched. showLoading adds its placeholder only to the displayed
     * list.
     */
    private List<GarsaNia> allSellers;

    private ItemClickListener<GarsaNia> onSellerClickListener;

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
     * These are the two view types: getItemViewType returns the loading type for a null entry and
     * the item type otherwise.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    /**
     * Sends no change notification, so the caller must notify afterwards. setSellers must have run
     * first, or both lists are null.
     */
    public void addSellers(List<GarsaNia> buyItemSellers) {
        this.sellers.addAll(buyItemSellers);
        this.allSellers.addAll(buyItemSellers);
    }

    // A null entry stands for the loading row at the end of the list.
    public void showLoading() {
        // If setSellers has not run yet, sellers is null; the resulting exception is caught and
        // printed, and nothing is added.
        try {
            // indexOf gives -1 when no placeholder exists, so one is added; otherwise none is
            // added.
            if (sellers.indexOf(null) < 0) {
                sellers.add(null);
                notifyItemInserted(sellers.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            int position = sellers.indexOf(null);
            // The placeholder is removed wherever it sits.
            if (position >= 0) {
                sellers.remove(position);
                notifyItemRemoved(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Keeps the passed list itself but copies it into allSellers, so later filtering starts from
     * this snapshot plus whatever addSellers appends.
     */
    public void setSellers(List<GarsaNia> sellers) {
        this.sellers = sellers;
        this.allSellers = new ArrayList<>();
        this.allSellers.addAll(sellers);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (!(holder instanceof ViewHolder)) return;

        ViewHolder viewHolder = (ViewHolder) holder;
        GarsaNia seller = getSeller(position);

        // The placeholder drawable is shown while the image loads and when it fails. The image is
        // center-cropped and then cut to a circle.
        Glide.with(viewHolder.ivGarsaNiaImage.getContext()).
                load(seller.getImage()).
                apply(RequestOptions.errorOf(R.drawable.im_image_placeholder).placeholder(R.drawable.im_image_placeholder).
                transforms(new CenterCrop(), new CircleCrop())).into(viewHolder.ivGarsaNiaImage);

        viewHolder.tvGarsaNiaName.setText(StringUtils.orEmpty(seller.getName()));
        viewHolder.tvGarsaNiaLocation.setText(StringUtils.orEmpty(seller.getLocation()));

        // The listener is set on every bind and captures this position's seller, so a recycled row
        // reports the seller it currently shows.
        viewHolder.itemView.setOnClickListener(v -> onSellerClicked(seller, v));

    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_loading, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_buy_item_seller, parent, false));
    }

    private void onSellerClicked(GarsaNia seller, View view) {
        // With no listener set, a tap is ignored.
        if (onSellerClickListener != null) {
            onSellerClickListener.onItemClick(seller);
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call. Android runs performFiltering on a worker thread
        // and publishResults on the main thread.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();

                FilterResults filterResults = new FilterResults();

                List<GarsaNia> filteredList = new ArrayList<>();

                // An empty query returns a copy of allSellers, so later additions to the displayed
                // list do not change allSellers.
                if(TextUtils.isEmpty(charString)){
                    filterResults.values = new ArrayList<>(allSellers);
                    filterResults.count = allSellers.size();
                }else {
                    for (GarsaNia seller : allSellers) {
                        // Matching is a case-insensitive substring test on the name; for example,
                        // the query "FARM" matches "Green Farm".
                        if (seller.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(seller);
                        }
                    }
                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list with the result. Because results come from
                // allSellers, any loading placeholder that was in the old list is gone.
                sellers = (List<GarsaNia>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Before setSellers runs, the list is null and the count is 0.
        return sellers == null ? 0 : sellers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getSeller(position) == null ? viewTypeLoading : viewTypeItem;
    }

    public GarsaNia getSeller(int position) {
        return this.sellers.get(position);
    }

    public void setOnSellerClickListener(ItemClickListener<GarsaNia> onSellerClickListener) {
        this.onSellerClickListener = onSellerClickListener;
    }
}
