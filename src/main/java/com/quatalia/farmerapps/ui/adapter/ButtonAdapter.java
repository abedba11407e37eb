/*
 * Shows a list of strings as checkable rows, marks the row that matches a selected value, and
 * reports taps to an optional listener. The Context saved in onCreateViewHolder is reused by
 * onBindViewHolder for colour lookups. setSelectedValue only stores the value, so rows show a new
 * selection only when they are bound again. A tapped row passes its raw item, not the shown label,
 * to the listener.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;

import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.MyViewHolder> {

    private List<String> items;
    private OnItemClickListener listener;
    private Context context;
    private String selectedValue;

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public ButtonAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here because onBindViewHolder needs a Context for ContextCompat.getColor, and
        // RecyclerView always creates a holder before binding it.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spinner, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String item = items.get(position);
        // Matching ignores case, so "demo-live" selects the row "Demo-Live". While selectedValue
        // is null, equalsIgnoreCase returns false and no row is marked.
        if (item.equalsIgnoreCase(selectedValue)) {
            holder.text1.setTextColor(ContextCompat.getColor(context, R.color.accent));
            holder.text1.setCheckMarkDrawable(R.drawable.ic_check_circle_green_18dp);
        } else {
            holder.text1.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            // Clears the icon explicitly because recycled holders may still carry the check mark
            // from an earlier selected row.
            holder.text1.setCheckMarkDrawable(null);
        }

        // Only the label changes. A tap on this row still hands "Demo-Live" to the listener, and
        // the selection check above also compares against "Demo-Live".
        if ("Demo-Live".equalsIgnoreCase(item)) {
            holder.text1.setText("Demo");
        } else {

            holder.text1.setText(item);
        }
        // listener is read at click time, so a listener set after binding still receives taps.
        holder.text1.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return items != null ? items.size() : 0;
    }


    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1)
        CheckedTextView text1;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
