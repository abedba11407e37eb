/*
 * Feeds a RecyclerView with kiosk service rows plus an optional loading row, and filters those
 * rows by name. It keeps two lists: services is what the view shows and what getItemCount,
 * getItemViewType and getService read, while allServices is the unfiltered source that the filter
 * searches. setServices has to run first, because it is what assigns both lists that addServices,
 * showLoading and hideLoading then change. A filter run replaces services with its result list, so
 * later loading-row and bind calls act on that filtered list.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.KioskService;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import app.common.listener.ItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class KioskServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Rows as shown on screen; a null entry stands for the loading row, and publishResults swaps
     * this reference for each filter result.
     */
    private List<KioskService> services;
    /**
     * typeItem and typeLoading are the view types getItemViewType returns and onCreateViewHolder
     * switches on.
     */
    private final int typeItem = 0;
    private final int typeLoading = 1;
    private ItemClickListener<KioskService> clickListener;

    /**
     * Only showLoading and hideLoading skip this list, so it never holds the null loading marker
     * that would break the name check in performFiltering.
     */
    private List<KioskService> allServices;

    public KioskServiceAdapter() {
    }

    /**
     * Appends to both lists so that new rows can be found by the filter too; no change
     * notification is sent here.
     */
    public void addServices(List<KioskService> services) {
        this.services.addAll(services);
        this.allServices.addAll(services);
    }

    // A null entry marks the loading row at the end of the list
    public void showLoading() {
        try {
            // indexOf(null) finds an existing marker, and the check keeps at most one loading row
            // in the list.
            int index = services.indexOf(null);
            if (index < 0) {
                services.add(null);
                // The marker was appended, so its position is the last index.
                notifyItemInserted(services.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the marker wherever it sits and reports that same position to the view.
     */
    public void hideLoading() {
        try {
            int index = services.indexOf(null);
            if (index >= 0) {
                services.remove(index);
                notifyItemRemoved(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the caller's list itself as services, so later adds and loading rows change that list,
     * while allServices gets its own copy; no change notification is sent.
     */
    public void setServices(List<KioskService> services) {
        this.services = services;
        this.allServices = new ArrayList<>();
        this.allServices.addAll(services);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final KioskService kioskService = getService(position);

            // Without an image URL the row loads getImageResource instead; both branches use the
            // same placeholder and error drawable, a center crop, then 12 dp rounded corners.
            if (StringUtils.isEmptyText(kioskService.getImage())) {
                RequestBuilder<Drawable> request = Glide.with(viewHolder.ivKioskServiceImage.getContext())
                        .load(kioskService.getImageResource());
                RequestOptions.noTransformation();
                request.apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample)
                                .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(12))))
                        .into(viewHolder.ivKioskServiceImage);
            } else {
                RequestBuilder<Drawable> request = Glide.with(viewHolder.ivKioskServiceImage.getContext())
                        .load(kioskService.getImage());
                RequestOptions.noTransformation();
                request.apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample)
                                .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(12))))
                        .into(viewHolder.ivKioskServiceImage);
            }

            viewHolder.tvKioskServiceName.setText(StringUtils.orEmpty(kioskService.getName()));
            viewHolder.tvKioskServiceCategory.setText(StringUtils.orEmpty(kioskService.getCategory()));
            viewHolder.tvKioskServicePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(kioskService.getPrice()));
            // The unit is passed as the argument of the per_value format string.
            viewHolder.tvKioskServiceUnit.setText(viewHolder.tvKioskServiceUnit.getContext().getString(R.string.per_value, StringUtils.orEmpty(kioskService.getUnit())));
            // Set on every bind so a recycled row reports the service it shows now, not the one it
            // was first bound to.
            viewHolder.itemView.setOnClickListener(view -> onItemClick(kioskService, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kiosk_service, parent, false));
        }
    }

    /**
     * The view argument is not used; with no listener set, a click does nothing.
     */
    private void onItemClick(KioskService kioskService, View view) {
        if (clickListener != null) {
            clickListener.onItemClicked(kioskService);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // Matching is a case-insensitive substring test on the name, e.g. query "Tra"
                // matches "Tractor rental", as "tra" occurs in "tractor rental".
                String charString = query.toString();
                FilterResults filterResults = new FilterResults();
                List<KioskService> filteredResults = new ArrayList<>();
                if (TextUtils.isEmpty(charString)) {
                    // An empty query returns a copy of allServices, so the two lists stay apart.
                    filterResults.values = new ArrayList<>(allServices);
                    filterResults.count = allServices.size();
                } else {
                    for (KioskService item : allServices) {
                        if (item.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredResults.add(item);
                        }
                    }
                    filterResults.values = filteredResults;
                    filterResults.count = filteredResults.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; the result list becomes the displayed list, and the
                // whole view is redrawn.
                services = (List<KioskService>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Row for the null loading marker; it only shows a progress bar.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvKioskServiceCategory)
        TextView tvKioskServiceCategory;

        @BindView(R.id.tvKioskServiceName)
        TextView tvKioskServiceName;

        @BindView(R.id.tvKioskServicePrice)
        TextView tvKioskServicePrice;

        @BindView(R.id.tvKioskServiceUnit)
        TextView tvKioskServiceUnit;

        @BindView(R.id.ivKioskServiceImage)
        ImageView ivKioskServiceImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Before setServices the list is null, and the view shows no rows.
        return services == null ? 0 : services.size();
    }


    @Override
    public int getItemViewType(int position) {
        KioskService item = getService(position);
        // Null entries are the loading marker from showLoading.
        if (item == null) return typeLoading;
        return typeItem;
    }

    /**
     * Returns null for the loading row; onBindViewHolder only reads the service in the item
     * branch.
     */
    public KioskService getService(int position) {
        return services.get(position);
    }


    public void setOnItemClickListener(ItemClickListener<KioskService> listener) {
        this.clickListener = listener;
    }

}
