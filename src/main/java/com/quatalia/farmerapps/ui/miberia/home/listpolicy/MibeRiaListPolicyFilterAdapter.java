/*
 * Feeds a RecyclerView with a single-choice list of policies, each row showing its number, a
 * status label and a radio button. Items arrive through addItems, and a null entry in the same
 * list stands for the loading footer: addLoadingFooter and removeLoadingFooter add and remove it,
 * and getItemViewType and onCreateViewHolder turn it into a spinner row. Tapping a row or its
 * radio button stores that item as selectedItem and rebinds every row, so only rows whose policy
 * id matches show as checked. getSelectedItem hands the choice back to the caller.
 */
package com.quatalia.farmerapps.ui.miberia.home.listpolicy;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.miberia.policies.MiberiaMyPoliciesItemModel;
import com.quatalia.farmerapps.ui.miberia.util.MibeRiaUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

public class MibeRiaListPolicyFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private final int viewTypeLoadMore = 2;

    /**
     * Policies in display order; the list may hold one null as the loading-footer marker.
     */
    private List<MiberiaMyPoliciesItemModel> items = new ArrayList<>();
    private ItemClickListener<MiberiaMyPoliciesItemModel> itemClickListener;
    private ItemClickListener<Boolean> loadMoreListener;
    /**
     * Current choice; onBindViewHolder reads its policy id for every row, so it must be set
     * through setSelectedItem before rows are bound.
     */
    private MiberiaMyPoliciesItemModel selectedItem;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_policy_number)
        TextView tvPolicyNumber;
        @BindView(R.id.rb)
        RadioButton rbChecked;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar pb;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        protected LoadMoreViewHolder() {
            super(null);
        }
    }

    public void setItemClickListener(ItemClickListener<MiberiaMyPoliciesItemModel> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLoadMoreListener(ItemClickListener<Boolean> loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void addLoadingFooter() {
        try {
            // indexOf(null) finds the footer marker; adding only when it is absent keeps the list
            // to at most one footer.
            int loadingIndex = items.indexOf(null);
            if (loadingIndex < 0) {
                items.add(null);
                notifyItemInserted(items.size() - 1);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    public void removeLoadingFooter() {
        try {
            // With no footer, indexOf returns -1 and remove throws; the catch prints the exception
            // and the list stays unchanged.
            int loadingIndex = items.indexOf(null);
            items.remove(loadingIndex);
            notifyItemRemoved(loadingIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addItems(List<MiberiaMyPoliciesItemModel> items) {
        // New items are appended after whatever is already in the list, including a footer marker
        // if one is present, and every row is then redrawn.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            MiberiaMyPoliciesItemModel item = getItem(position);
            holder.itemView.getContext();

            // An empty selected id leaves every radio unchecked; otherwise a row is checked when
            // its id equals the selected one ignoring case, e.g. "ab1" against "AB1".
            if (StringUtils.isEmptyText(selectedItem.getInsurancePolicyId())) {
                h.rbChecked.setChecked(false);
            } else {
                h.rbChecked.setChecked(item.getInsurancePolicyId().equalsIgnoreCase(selectedItem.getInsurancePolicyId()));
            }

            h.tvPolicyNumber.setText(StringUtils.orDash(item.getInsurancePolicyNumber()));
            MibeRiaUtil.applyStatus(h.tvStatus, item.getStatus());

            // The row and its radio button both select the item, because onItemClick and
            // onCheckClick do the same thing.
            h.itemView.setOnClickListener(v -> onItemClick(item, v));
            h.rbChecked.setOnClickListener(v -> onCheckClick(item, v));
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder h = (LoadMoreViewHolder) holder;
            h.tvLoadMore.setOnClickListener(this::onLoadMoreClick);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_list_policy, parent, false));
    }

    /**
     * Stores the choice and redraws all rows, so the old radio button turns off and the new one
     * turns on.
     */
    private void onItemClick(MiberiaMyPoliciesItemModel item, View v) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    private void onLoadMoreClick(View v) {
        loadMoreListener.onItemClick(true);
    }

    private void onCheckClick(MiberiaMyPoliciesItemModel item, View v) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) == null) {
            return viewTypeLoading;
        }

        return viewTypeItem;
    }

    public MiberiaMyPoliciesItemModel getItem(int position) {
        return items.get(position);
    }

    public MiberiaMyPoliciesItemModel getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(MiberiaMyPoliciesItemModel selectedItem) {
        this.selectedItem = selectedItem;
    }
}
