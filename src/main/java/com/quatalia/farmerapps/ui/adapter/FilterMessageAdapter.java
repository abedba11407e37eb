/*
 * Lists a fixed set of strings as selectable chips, with position 0 selected at the start. A tap
 * records the holder's current adapter position as the selection, rebinds every row and hands the
 * message text to the optional OnMessageClickListener. The list of messages is set once in the
 * constructor and read directly, so it must not be null.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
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

import java.util.List;

public class FilterMessageAdapter extends RecyclerView.Adapter<FilterMessageAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private final List<String> messages;
    private OnMessageClickListener listener;
    /**
     * No setter exists, so only taps change the selection after construction.
     */
    private int selectedPosition = 0;

    Context context;
    public FilterMessageAdapter(Context context, List<String> messages) {
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
        this.context = context;
    }
    private void handleMessageClick(ViewHolder viewHolder, String message, View v) {
        // The live position is read at click time instead of using the value captured at bind. If
        // the holder is no longer bound, RecyclerView returns NO_POSITION (-1), and then no row
        // matches the selection.
        selectedPosition = viewHolder.getBindingAdapterPosition();
        notifyDataSetChanged();

        if (listener != null) {
            listener.onMessageClick(message);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        String message = messages.get(position);
        viewHolder.tvMessage.setText(message);

        viewHolder.tvMessage.setText(message);
        // Both the colour and the background are set in each branch because recycled holders keep
        // their previous styling.
        if (position == selectedPosition) {
            viewHolder.tvMessage.setTextColor(ContextCompat.getColor(viewHolder.tvMessage.getContext(), R.color.primary));

            viewHolder.tvMessage.setBackgroundResource(R.drawable.bg_chip_training_manual_filter_selected);
        } else {
            viewHolder.tvMessage.setTextColor(ContextCompat.getColor(viewHolder.tvMessage.getContext(), R.color.black_40));

            viewHolder.tvMessage.setBackgroundResource(R.drawable.bg_chip_training_manual_filter);
        }

        // The click is attached to the text view itself rather than to itemView.
        viewHolder.tvMessage.setOnClickListener(v -> handleMessageClick(viewHolder, message, v));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater built from the constructor's context, not from the parent's context.
        View view = inflater.inflate(R.layout.row_filter_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked here.
        return messages.size();
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    public interface OnMessageClickListener {
        void onMessageClick(String message);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMessage)
        TextView tvMessage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
