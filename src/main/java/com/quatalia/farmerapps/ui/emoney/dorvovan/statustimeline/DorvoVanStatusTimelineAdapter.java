/*
 * Binds a list of status timeline items to rows that each show a status text, a date and a marker
 * chosen by the item's condition. getItemViewType passes the row's position within the list to the
 * timeline library. The type it returns arrives in onCreateViewHolder and goes on to initLine, so
 * the connecting line is drawn to fit that row. The list is supplied through setStatuses before
 * the adapter is attached.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline;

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

import java.util.List;

import app.timeline.StatusTimelineItem;

public class DorvoVanStatusTimelineAdapter extends RecyclerView.Adapter<DorvoVanStatusTimelineAdapter.ViewHolder> {
    private List<StatusTimelineItem> statuses;

    /**
     * The int parameter here is the view type from getItemViewType, not a position.
     */
    @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_velbedor_status_timeline, viewGroup, false), i);
    }

    @Override public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final StatusTimelineItem status = getItem(i);

        viewHolder.tvStatusDorvoVanDescription.setText(status.getStatus());
        viewHolder.tvStatusDorvoVanDate.setText(status.getDate());

        // Conditions are compared ignoring case, and completed and active steps are bold while
        // inactive ones are plain. A value that matches none of the three leaves the marker and
        // typeface from whatever row this holder showed before.
        if (status.getCondition().equalsIgnoreCase("completed")) {
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView.getContext(),
                R.drawable.ic_check_circle_green_24dp));
            viewHolder.tvStatusDorvoVanDescription.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (status.getCondition().equalsIgnoreCase("active")) {
            // Marker drawable for the currently active step
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView.getContext(),
                R.drawable.ic_timeline_marker_current));
            viewHolder.tvStatusDorvoVanDescription.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (status.getCondition().equalsIgnoreCase("inactive")) {
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView.getContext(),
                R.drawable.ic_check_circle_gray_disable));
            viewHolder.tvStatusDorvoVanDescription.setTypeface(Typeface.DEFAULT);
        }
    }

    public StatusTimelineItem getItem(int position) {
        return statuses.get(position);
    }

    @Override public int getItemViewType(int position) {
        // Encodes where the row sits among getItemCount() rows, so first, last and middle rows get
        // different holders and are not recycled into each other.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override public int getItemCount() {
        // Reports zero until setStatuses gives a non-null list.
        return statuses == null ? 0 : statuses.size();
    }

    public void setStatuses(List<StatusTimelineItem> statuses) {
        // Keeps the caller's list and notifies nothing, so it has to be set before the adapter is
        // attached, as the status activity does.
        this.statuses = statuses;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timelineView)
        TimelineView timelineView;

        @BindView(R.id.tvStatusVelbeDorDescription)
        TextView tvStatusDorvoVanDescription;

        @BindView(R.id.tvStatusVelbeDorDate)
        TextView tvStatusDorvoVanDate;

        public ViewHolder(View itemView, int i) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The line shape is fixed once per holder, from the view type the holder was created
            // for.
            timelineView.initLine(i);
        }
    }
}
