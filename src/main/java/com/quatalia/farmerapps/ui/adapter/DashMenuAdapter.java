/*
 * Shows dashboard menu entries as rows with an icon and a name, and passes the tapped entry's id
 * to an optional listener. While binding, it remembers the holder whose name matches the loan
 * label, so showLoanTooltip can anchor a tooltip to that row. The context is taken from the parent
 * in onCreateViewHolder and is cast to MainActivity for the tooltip. The tooltip therefore only
 * appears after a loan row has been created and bound.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.DashMenu;
import com.quatalia.farmerapps.ui.main.MainActivity;

import java.util.List;

public class DashMenuAdapter extends RecyclerView.Adapter<DashMenuAdapter.MyViewHolder> {

    public interface OnMenuClickListener {
        void onMenuClick(int menuId);
    }

    public interface TooltipCallback {
        void onDismiss();
    }

    private List<DashMenu> menus;
    private OnMenuClickListener menuClickListener;

    /**
     * Holder currently bound to the loan entry, or null. It is cleared when that holder is rebound
     * to another entry, so it only points at a row that shows the loan item.
     */
    private MyViewHolder loanHolder;
    /**
     * Taken from the parent in onCreateViewHolder and read during binding and by showLoanTooltip.
     */
    private Context context;

    public DashMenuAdapter(List<DashMenu> menus) {
        this.menus = menus;
    }

    /**
     * Only the menu id is forwarded, and nothing happens while no listener is set.
     */
    private void onMenuClicked(DashMenu menu, View view) {
        if (menuClickListener != null) {
            menuClickListener.onMenuClick(menu.id());
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DashMenu menu = menus.get(position);
        holder.icon.setImageResource(menu.icon());
        holder.text.setText(menu.name());

        holder.itemView.setOnClickListener(v -> onMenuClicked(menu, v));

        // The displayed name is compared case-insensitively with the localized loan label. For
        // example, a holder that showed the loan row and is now rebound to another entry fails
        // this test and is released by the else branch.
        if (menu.name().equalsIgnoreCase(context.getString(R.string.dashboard_btn_loan))) {
            loanHolder = holder;
        } else if (loanHolder == holder) {
            loanHolder = null;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dash_menu, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Does nothing and never calls the callback when no loan row is bound. Both the next and
     * dismiss actions of the activity tooltip map to callback.onDismiss, so the caller sees one
     * completion event.
     */
    public void showLoanTooltip(final TooltipCallback callback) {
        if (loanHolder != null) {
            View target = loanHolder.itemView;
            ((MainActivity) context).showTooltip(target, Gravity.BOTTOM,
                    context.getString(R.string.tooltip_title_menu_loan),
                    context.getString(R.string.tooltip_body_menu_loan),
                    context.getString(R.string.got_it),
                    new MainActivity.TooltipCallback() {
                        @Override
                        public void onNext() {
                            callback.onDismiss();
                        }

                        @Override
                        public void onDismiss() {
                            callback.onDismiss();
                        }
                    });
        }
    }

    /**
     * Returns a boxed Boolean that reflects whether a loan row is currently bound.
     */
    public Boolean hasLoanHolder() {
        return loanHolder != null;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return menus != null ? menus.size() : 0;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    /**
     * Holder views are injected by ButterKnife from the ids in row_dash_menu.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dash_menu_container)
        LinearLayout container;
        @BindView(R.id.menu_icon)
        ImageView icon;
        @BindView(R.id.menu_text)
        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
