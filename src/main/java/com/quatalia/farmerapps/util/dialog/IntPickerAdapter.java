/*
 * Shows a list of integers as rows, drawing the row equal to selectedValue in bold dark text and
 * the rest in lighter text. Callers set the items, the selected value and a listener before
 * attaching the adapter. A tap records the value and passes it to the listener. The adapter never
 * notifies itself, so the listener's owner must call notifyDataSetChanged for the highlight to
 * move.
 */
package com.quatalia.farmerapps.util.dialog;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener;

import com.quatalia.farmcloud.R;

import java.util.List;

public class IntPickerAdapter extends RecyclerView.Adapter<IntPickerAdapter.ViewHolder> {
    private List<Integer> items;
    /**
     * Holds an item value, not a position, so every row showing this value is highlighted.
     */
    private int selectedValue;

    private ItemClickListener<Integer> selectionListener;


    /**
     * The view argument is not used; only the row's value matters.
     */
    private void onItemClicked(Integer day, View view) {
        this.selectedValue = day;
        if (selectionListener != null) {
            selectionListener.onItemClick(day);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Integer day = getItem(position);
        holder.itemView.getContext();

        holder.tvDay.setText(String.valueOf(day));
        // The Integer unboxes, so values are compared: a selectedValue of 15 bolds the row showing
        // 15.
        if (day == selectedValue) {
            holder.tvDay.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.tvDay.getContext(), R.color.black_80));
        } else {
            holder.tvDay.setTypeface(Typeface.DEFAULT);
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.tvDay.getContext(), R.color.black_40));
        }

        // Set again on every bind because holders are recycled, and the lambda captures this row's
        // value.
        holder.itemView.setOnClickListener((view) -> onItemClicked(day, view));
    }

    public Integer getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Before setItems the list is null, and the adapter reports zero rows instead of failing.
        return null == items ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day_picker, parent, false));
    }

    /**
     * Stores the list reference without notifying, so call it before setAdapter or notify
     * afterwards.
     */
    public void setItems(List<Integer> items) {
        this.items = items;
    }

    public void setSelectionListener(ItemClickListener<Integer> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectedValue(int selectedItem) {
        this.selectedValue = selectedItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDay)
        TextView tvDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
