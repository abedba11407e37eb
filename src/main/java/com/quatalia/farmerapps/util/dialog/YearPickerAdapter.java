/*
 * Shows a list of years as rows. The year equal to selectedYear is drawn on a solid green circle
 * with white text, and the rest plain with dark text. Taps only report the tapped year to the
 * listener, and the adapter never changes its own selection. The owner must call setSelectedYear
 * and refresh for the highlight to move.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;

import java.util.List;

public class YearPickerAdapter extends RecyclerView.Adapter<YearPickerAdapter.ViewHolder> {
    private ItemClickListener<Integer> listener;
    private List<Integer> years;
    /**
     * Stays 0 until setSelectedYear is called, which matches no row unless the list contains 0.
     */
    private int selectedYear;

    public YearPickerAdapter() {
    }

    private void onItemClicked(Integer item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvYear)
        TextView tvYear;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Integer item = getItem(position);
        holder.itemView.getContext();

        holder.tvYear.setText(String.valueOf(item));
        // item is unboxed for this comparison, so years are matched by value; a null entry in the
        // list would throw here.
        if (item == selectedYear) {
            holder.tvYear.setBackgroundResource(R.drawable.bg_circle_green_solid);
            holder.tvYear.setTextColor(ContextCompat.getColor(holder.tvYear.getContext(), R.color.white));
        } else {
            // Resource 0 clears the background, because a recycled row view may still carry the
            // circle from an earlier bind.
            holder.tvYear.setBackgroundResource(0);
            holder.tvYear.setTextColor(ContextCompat.getColor(holder.tvYear.getContext(), R.color.black_80));
        }

        holder.itemView.setOnClickListener((view) -> onItemClicked(item, view));
    }

    public Integer getItem(int position) {
        return years.get(position);
    }

    @Override
    public int getItemCount() {
        return years == null ? 0 : years.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_picker, parent, false));
    }

    public void setYears(List<Integer> items) {
        this.years = items;
    }

    public void setOnSelectListener(ItemClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void setSelectedYear(int year) {
        this.selectedYear = year;
    }
}
