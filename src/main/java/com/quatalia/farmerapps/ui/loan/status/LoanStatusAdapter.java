/*
 * RecyclerView adapter that shows a loan's status history as a vertical timeline, one row per
 * history entry. Each row's view type comes from its position against the item count, so the
 * holder can set its line ends once when created. Binding then fills the status text, date, notes,
 * marker and detail link from that entry. The list comes from setItems and the optional listener
 * from setOnItemClickListener, which receives the entry whose detail link was tapped.
 */
package com.quatalia.farmerapps.ui.loan.status;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryResponse;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import app.common.listener.ItemClickListener;

public class LoanStatusAdapter extends RecyclerView.Adapter<LoanStatusAdapter.ViewHolder> {
    private List<LoanStatusHistoryResponse> items;
    private ItemClickListener<LoanStatusHistoryResponse> itemClickListener;

    @Override
    public int getItemViewType(int position) {
        // The type encodes the row's place in the list (first, middle, last or only), so a change
        // in list size can change the type of rows already shown.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_status_timeline, parent, false);
        // The view type is passed on so the timeline line is set up at creation rather than on
        // each bind.
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LoanStatusHistoryResponse response = getItem(position);

        holder.tvStatusVelbeDorDescription.setText(LoanStatusHistoryResponse.getStatusString(holder.itemView.getContext(), response.getStatus()));
        // Visibility is set in both branches because recycled holders keep the state of the row
        // they showed before.
        if (StringUtils.isEmptyText(response.getDate())) {
            holder.tvStatusVelbeDorDate.setVisibility(View.GONE);
        } else {
            holder.tvStatusVelbeDorDate.setVisibility(View.VISIBLE);
            // The timestamp is formatted as day, short month name, year and 24-hour time, then "
            // WIB" is appended.
            holder.tvStatusVelbeDorDate.setText(DateUtil.formatTimestamp("dd MMM yyyy HH:mm", response.getDate()) + " WIB");
        }

        // && binds tighter than ||, so notes show only when the note is non-empty and the status
        // is "unverified" or "rejected", ignoring case; for example, "REJECTED" with a note shows
        // it, while "approved" with a note hides it.
        if (StringUtils.isEmptyText(response.getNote()) || !response.getStatus().equalsIgnoreCase("unverified") && !response.getStatus().equalsIgnoreCase("rejected")) {
            holder.tvStatusVelbeDorNotes.setVisibility(View.GONE);
        } else {
            holder.tvStatusVelbeDorNotes.setVisibility(View.VISIBLE);
            holder.tvStatusVelbeDorNotes.setText(StringUtils.orEmpty(response.getNote()));
        }

        // A condition other than these three sets neither marker nor typeface, so the row keeps
        // what the recycled holder last had.
        if (response.getCondition()
                .equalsIgnoreCase("completed")) {
            holder.timelineView.setMarker(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_check_circle_green_24dp));
            holder.tvStatusVelbeDorDescription.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (response.getCondition().equalsIgnoreCase("current")) {
            holder.timelineView.setMarker(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_timeline_marker_current));
            holder.tvStatusVelbeDorDescription.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (response.getCondition().equalsIgnoreCase("uncompleted")) {
            holder.timelineView.setMarker(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_check_circle_gray_disable));
            holder.tvStatusVelbeDorDescription.setTypeface(Typeface.DEFAULT);
        }

        if (response.isShowDetail()) {
            holder.tvShowDetail.setVisibility(View.VISIBLE);
        } else {
            holder.tvShowDetail.setVisibility(View.GONE);
        }

        // The listener is set on every bind so it captures this position's entry rather than one
        // from an earlier use of the holder.
        holder.tvShowDetail.setOnClickListener(v -> dispatchDetailClick(response, v));

    }

    private void dispatchDetailClick(LoanStatusHistoryResponse res, View v) {
        // Without a listener, taps on the detail link do nothing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(res);
        }
    }

    public LoanStatusHistoryResponse getItem(int position) {
        // Expects a non-null list and an in-range position.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStatusVelbeDorDate)
        TextView tvStatusVelbeDorDate;

        @BindView(R.id.tvStatusVelbeDorDescription)
        TextView tvStatusVelbeDorDescription;

        @BindView(R.id.timelineView)
        TimelineView timelineView;

        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;

        @BindView(R.id.tvStatusVelbeDorNotes)
        TextView tvStatusVelbeDorNotes;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This has to follow ButterKnife.bind, since timelineView is unset until then.
            timelineView.initLine(viewType);
        }
    }

    public void setItems(List<LoanStatusHistoryResponse> items) {
        // The list reference is kept as given, and this method does not notify the adapter of the
        // change.
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener<LoanStatusHistoryResponse> l) {
        this.itemClickListener = l;
    }
}
