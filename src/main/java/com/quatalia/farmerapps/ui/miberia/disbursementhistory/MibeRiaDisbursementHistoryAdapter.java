/*
 * Renders disbursement rows for the history screen, keeping real entries and two kinds of marker
 * in one list. A null element is the loading row shown while a next page is fetched, and a model
 * flagged isEndOfPage is the end-of-list row. The activity hands over its first-page list with
 * setItems. It then adds or removes markers and appends pages through the public methods, which
 * edit that list and notify the RecyclerView. getItemViewType maps each element to one of three
 * row types, and only entry rows get data and a click handler.
 */
package com.quatalia.farmerapps.ui.miberia.disbursementhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.ui.miberia.util.MibeRiaUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import app.common.listener.ItemClickListener;

public class MibeRiaDisbursementHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    private final int TYPE_END = 2;
    private List<DisbursementHistoryModel> items;
    private ItemClickListener<DisbursementHistoryModel> itemClickListener;

    public void setItems(List<DisbursementHistoryModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener<DisbursementHistoryModel> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element is the loading placeholder inserted by addLoadingItem.
        if (getItem(position) == null) {
            return TYPE_LOADING;
        } else if (getItem(position) != null && getItem(position).isEndOfPage()) {
            // The end row only gets its own layout when the list holds more than ten elements;
            // otherwise the marker falls through to TYPE_ITEM.
            if (items.size() > 10) {
                return TYPE_END;
            }
        }

        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        } else if (viewType == TYPE_END) {
            return new MaxViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_max_item, parent, false));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_disbursement_history, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading and end rows use fixed layouts, so only entry rows are bound.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            DisbursementHistoryModel item = getItem(position);
            Context context = viewHolder.itemView.getContext();

            viewHolder.tvInsuranceDisburseTransactionNumber.setText(StringUtils.orDash(item.getTransactionId()));

            viewHolder.tvInsuranceDisburseTransactionDate.setText(DateUtil.formatTimestamp("dd MMM yyyy, HH:mm:ss", item.getTransactionDate()));

            MibeRiaUtil.applyStatus(
                    viewHolder.tvInsuranceDisburseStatus,
                    StringUtils.orDash(item.getDisburseStatus()));

            // The currency text is joined straight onto the amount, which is formatted without
            // decimals, with no separator between them.
            viewHolder.tvInsuranceDisburseAmount.setText(StringUtils.orEmpty(item.getCurrency())
                    + CurrencyUtil.formatWithoutDecimals(item.getCompensationAmount()));

            viewHolder.itemView.setOnClickListener(view -> onItemClicked(item, view));
        }
    }

    private void onItemClicked(DisbursementHistoryModel item, View view) {
        // Clicks are ignored until the activity sets a listener.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows before setItems.
        return items == null ? 0 : items.size();
    }

    public DisbursementHistoryModel getItem(int position) {
        return items.get(position);
    }

    private class MaxViewHolder extends RecyclerView.ViewHolder {

        TextView maxText;

        public MaxViewHolder(View inflate) {
            super(inflate);
            maxText = inflate.findViewById(R.id.tvMax);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public LoadingViewHolder(View inflate) {
            super(inflate);
            progressBar = inflate.findViewById(R.id.progressBar);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvInsuranceDisburseTransactionNumber)
        TextView tvInsuranceDisburseTransactionNumber;

        @BindView(R.id.tvInsuranceDisburseTransactionDate)
        TextView tvInsuranceDisburseTransactionDate;

        @BindView(R.id.tvInsuranceDisburseStatus)
        TextView tvInsuranceDisburseStatus;

        @BindView(R.id.tvInsuranceDisburseAmount)
        TextView tvInsuranceDisburseAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Appends a marker row shown once every page has been loaded.
    public void addEndOfPage() {
        // Any exception here is printed and the marker is not added.
        try {
            int pos = items.indexOf((DisbursementHistoryModel) null);
            // The marker is added only when no loading placeholder is found or it sits at index 0,
            // and only when the list has more than ten elements, the same size test
            // getItemViewType uses.
            if (pos <= 0) {
                if (items.size() > 10) {
                    DisbursementHistoryModel model = new DisbursementHistoryModel();
                    model.setEndOfPage(true);
                    items.add(model);
                    notifyItemInserted(items.size() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addItems(List<DisbursementHistoryModel> data) {
        // Appends to the list given in setItems and redraws every row rather than notifying a
        // range.
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void addLoadingItem(){
        try {
            int pos = items.indexOf((DisbursementHistoryModel) null);
            // At most one loading placeholder is kept, so repeated calls do not stack spinners.
            if (pos < 0) {
                items.add(null);
                notifyItemInserted(items.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeLoadingItem(){
        try {
            int pos = items.indexOf((DisbursementHistoryModel) null);
            // A placeholder at any index, including 0, is removed.
            if (pos >= 0) {
                // The index found above is also the one reported to the RecyclerView, so the row
                // it removes matches the list change.
                items.remove(pos);
                notifyItemRemoved(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
