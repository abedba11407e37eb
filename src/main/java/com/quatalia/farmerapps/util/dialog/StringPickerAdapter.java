/*
 * Shows a list of strings as rows, styling the row at the selected position bold and dark and
 * every other row regular and lighter. The selection is a plain index. setSelectedPosition sets it
 * from outside, and a tap stores the tapped row's current adapter position and reports that index,
 * not the string, to the listener.
 */
package com.quatalia.farmerapps.util.dialog;

import android.graphics.Typeface;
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

public class StringPickerAdapter extends RecyclerView.Adapter<StringPickerAdapter.ViewHolder> {
    private ItemClickListener<Integer> listener;
    private List<String> items;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public StringPickerAdapter() {
    }

    private void onItemClicked(ViewHolder holder, View view) {
        // getBindingAdapterPosition reads the holder's position at tap time, so it stays right if
        // rows moved after binding; it is NO_POSITION (-1) for a holder no longer bound.
        selectedPosition = holder.getBindingAdapterPosition();
        // Only the stored index changes here; rows keep their old styling until they are rebound.
        if (listener != null) {
            listener.onItemClick(selectedPosition);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDay)
        TextView tvDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);
        holder.itemView.getContext();

        holder.tvDay.setText(String.valueOf(item));
        // For example, with selectedPosition 2 the third row is drawn bold in black_80, and all
        // others in the regular face and black_40.
        if (position == selectedPosition) {
            holder.tvDay.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.tvDay.getContext(), R.color.black_80));
        } else {
            holder.tvDay.setTypeface(Typeface.DEFAULT);
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.tvDay.getContext(), R.color.black_40));
        }

        holder.itemView.setOnClickListener((view) -> {
            onItemClicked(holder, view);
        });
    }

    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public StringPickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringPickerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_picker, parent, false));
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setOnSelectListener(ItemClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
