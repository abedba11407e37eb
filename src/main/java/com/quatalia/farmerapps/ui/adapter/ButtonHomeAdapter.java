/*
 * Shows a list of DashMenu entries as icon-and-name rows inflated from row_dash_menu. The list
 * given to the constructor is kept as is, and a tap on a row passes that row's menu id to the
 * listener set through setListener, if one is set.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.DashMenu;

import java.util.List;

/**
 * The dashboard's extra buttons as a list (the "more" sheet): each row shows the menu's icon and
 * name, and a tap reports the menu's id.
 */
public class ButtonHomeAdapter extends RecyclerView.Adapter<ButtonHomeAdapter.ViewHolder> {

    public interface OnButtonClickListener {
        void onButtonClick(int menuId);
    }

    private final List<DashMenu> buttons;
    /**
     * Optional; it is set after construction and may be replaced at any time, since each click
     * reads the field when it happens.
     */
    private OnButtonClickListener listener;

    public ButtonHomeAdapter(List<DashMenu> buttons) {
        this.buttons = buttons;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dash_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DashMenu menu = buttons.get(position);
        holder.icon.setImageResource(menu.icon());
        holder.text.setText(menu.name());
        // The lambda captures this row's menu, so the id reported is the one bound at this
        // position; with no listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(menu.id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return buttons == null ? 0 : buttons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menu_icon);
            text = itemView.findViewById(R.id.menu_text);
        }
    }
}
