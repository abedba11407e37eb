/*
 * Shows a list of status entries as a vertical timeline in a RecyclerView. Each row gets a
 * localized status label, a formatted timestamp, and a marker and typeface chosen by the entry's
 * condition. getItemViewType returns a timeline position type, which onCreateViewHolder passes to
 * the ViewHolder so that the connecting line is set up when the holder is created. setStatuses
 * only stores the list reference and does not refresh the view.
 */
package com.quatalia.farmerapps.ui.velbedor.status;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorStatus;
import com.quatalia.farmerapps.util.DateUtil;

import java.util.List;

public class VelbeDorStatusAdapter extends RecyclerView.Adapter<VelbeDorStatusAdapter.ViewHolder> {
    private List<VelbeDorStatus> statuses;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType here is the timeline type from getItemViewType, not a layout choice,
        // because every row uses the same layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_velbedor_status_timeline, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final VelbeDorStatus status = getItem(position);
        viewHolder.tvStatusVelbeDorDescription.setText(VelbeDorStatus.getStatusString(viewHolder.itemView.getContext(), status.getStatus()));
        viewHolder.tvStatusVelbeDorDate.setText(DateUtil.formatTimestamp("dd MMM yyyy HH:mm", status.getDate()));

        // Conditions are matched without regard to case. A condition outside these three values
        // leaves the marker and typeface as the recycled holder last had them.
        if (status.getCondition().equalsIgnoreCase("completed")) {
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView
                    .getContext(), R.drawable.ic_check_circle_green_24dp));
            viewHolder.tvStatusVelbeDorDescription.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (status.getCondition().equalsIgnoreCase("current")) {
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView
                    .getContext(), R.drawable.ic_timeline_marker_current));
            viewHolder.tvStatusVelbeDorDescription.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (status.getCondition().equalsIgnoreCase("uncompleted")) {
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView
                    .getContext(), R.drawable.ic_check_circle_gray_disable));
            viewHolder.tvStatusVelbeDorDescription.setTypeface(Typeface.DEFAULT);
        }
    }

    public VelbeDorStatus getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return (statuses == null) ? 0 : statuses.size();
    }

    public void setStatuses(List<VelbeDorStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both position and total count, so the first, last and only rows can
        // draw their line ends differently.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvStatusVelbeDorDate)
        TextView tvStatusVelbeDorDate;
        @BindView(R.id.tvStatusVelbeDorDescription)
        TextView tvStatusVelbeDorDescription;
        @BindView(R.id.timelineView)
        TimelineView timelineView;

        public ViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);

            // Because holders are created per view type, the line shape is fixed once here rather
            // than on every bind.
            timelineView.initLine(viewType);
        }
    }
}
