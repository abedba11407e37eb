/*
 * Shows a month-style grid of calendar cells in a RecyclerView, where each CalendarView item's
 * type string picks its row. Items typed "header" get a label row showing their name; all other
 * items get a day cell showing the day number. A day cell shows an event marker when the item has
 * events, a green filled circle when it falls on the selected date, and a disabled label when
 * typed "disable". Tapping a cell typed "date" makes it the selected date, redraws every row and
 * passes the item to the listener.
 */
package com.quatalia.farmerapps.ui.financialrecord.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.financialrecord.CalendarView;
import com.quatalia.farmerapps.util.DateUtil;

import app.common.listener.ItemClickListener;

import java.util.Date;
import java.util.List;

public class CalendarViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values must match the literals returned by getItemViewType, which returns 1 for
     * headers and 0 for everything else.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeHeader = 1;
    private List<CalendarView> items;
    private ItemClickListener<CalendarView> listener;
    /**
     * Starts as the current moment, so today's cell is highlighted until the user taps another
     * date.
     */
    private Date selectedDate = new Date();

    /**
     * Only cells typed "date" can be selected. The whole data set is refreshed because the cell
     * that was highlighted before, somewhere else in the grid, must lose its circle.
     */
    private void selectDate(int position, CalendarView item, View view) {
        if (getItem(position).getType().equalsIgnoreCase("date")) {
            selectedDate = item.getDate();
            notifyDataSetChanged();
            if (listener != null) listener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CalendarView item = getItem(position);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder orderHolder = (HeaderViewHolder) holder;
            orderHolder.tvDate.setText(item.getName());
        } else if (holder instanceof ViewHolder) {
            ViewHolder calendarHolder = (ViewHolder) holder;
            calendarHolder.tvDate.setText(DateUtil.formatDate("d", item.getDate()));

            if (item.isEvent()) calendarHolder.viewEvent.setVisibility(View.VISIBLE);
            else calendarHolder.viewEvent.setVisibility(View.INVISIBLE);

            // Dates are compared as yyyy-MM-dd strings, so the time of day is ignored. A cell
            // dated at midnight and a selection made at noon on the same day format to the same
            // string and count as a match.
            if (DateUtil.formatDate("yyyy-MM-dd", item.getDate()).equalsIgnoreCase(DateUtil.formatDate("yyyy-MM-dd", this.selectedDate))) {
                calendarHolder.tvDate.setBackgroundResource(R.drawable.bg_circle_green_solid);
                calendarHolder.tvDate.setTextColor(ContextCompat.getColor(calendarHolder.tvDate.getContext(), R.color.white));
            } else {
                // Resource 0 removes any circle left over from the last time this recycled holder
                // showed the selected date.
                calendarHolder.tvDate.setBackgroundResource(0);
                calendarHolder.tvDate.setTextColor(ContextCompat.getColorStateList(calendarHolder.tvDate.getContext(), R.color.selector_date_text_color));
            }

            // Disabled cells still get the click handler set below, but selectDate ignores them
            // because their type is not "date".
            if(getItem(position).getType().equalsIgnoreCase("disable")){
                calendarHolder.tvDate.setEnabled(false);
            } else {
                calendarHolder.tvDate.setEnabled(true);
            }

            calendarHolder.itemView.setOnClickListener(view -> selectDate(position, item, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeHeader)
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_view_header, parent, false));
        else return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_view, parent, false));
    }

    public CalendarView getItem(int position) {
        return items.get(position);
    }

    public List<CalendarView> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType().equalsIgnoreCase("header") ? 1 : 0;
    }

    /**
     * Keeps the caller's list reference and does not redraw, so callers must notify the adapter
     * after setting items.
     */
    public void setItems(List<CalendarView> items) {
        this.items = items;
    }

    public void setListener(ItemClickListener<CalendarView> listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate) TextView tvDate;
        @BindView(R.id.viewEvent) View viewEvent;
        @BindView(R.id.layoutBackground) View layoutBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate) TextView tvDate;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
