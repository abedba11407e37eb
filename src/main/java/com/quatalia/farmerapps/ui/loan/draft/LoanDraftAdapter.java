/*
 * Shows saved loan drafts in a RecyclerView, one row per LoanProviderResponse with its institution
 * name and formatted save date. Tapping a row's more icon opens a popup menu, and the edit or
 * delete choice is passed to the registered listener together with that row's item. The list and
 * listener come from outside through setItems and setListener, and the adapter keeps the exact
 * list reference it is given.
 */
package com.quatalia.farmerapps.ui.loan.draft;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class LoanDraftAdapter extends RecyclerView.Adapter<LoanDraftAdapter.ViewHolder> {

    private List<LoanProviderResponse> items;
    private ItemActionListener<LoanProviderResponse> listener;

    /**
     * Callbacks for the two popup actions; T is the row item type, which is LoanProviderResponse
     * in this adapter.
     */
    public interface ItemActionListener<T> {
        void onEdit(T item);

        void onDelete(T item);
    }

    /**
     * Returns true in every case, so the click counts as handled even when no listener is set or
     * the id matches neither action.
     */
    private boolean onPopupItemClick(LoanProviderResponse item, MenuItem menuItem) {
        if (listener != null) {
            if (menuItem.getItemId() == R.id.action_edit) {
                listener.onEdit(item);
            } else if (menuItem.getItemId() == R.id.action_delete) {
                listener.onDelete(item);
            }
        }
        return true;
    }

    private void showPopupMenu(Context context, LoanProviderResponse item, View view) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.MyPopupTheme);
        // popupMenu is only used to build and inflate the menu and hold the click listener; the
        // helper below is what displays it.
        PopupMenu popupMenu = new PopupMenu(ctw, view);
        popupMenu.inflate(R.menu.menu_popup_loan_draft);
        popupMenu.setOnMenuItemClickListener(menuItem -> onPopupItemClick(item, menuItem));
        // MenuPopupHelper is used so the menu icons can be forced to show
        MenuPopupHelper menuHelper = new MenuPopupHelper(ctw, (MenuBuilder)
                popupMenu.getMenu(), view);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoanProviderResponse item = getItem(position);

        Context context = holder.itemView.getContext();
        holder.tvLoanProviderName.setText(StringUtils.orEmpty(item.getLoanInstitutionName()));
        // The pattern gives day, short month name, year and 24-hour time.
        holder.tvLoanSaveDate.setText(DateUtil.formatTimestamp("dd MMM yyyy HH:mm", item.getSaveDate()));
        // The listener is set again on every bind so a recycled row opens the menu for the item it
        // shows now, not one it showed before.
        holder.ivMore.setOnClickListener(view -> showPopupMenu(context, item, view));
    }

    public LoanProviderResponse getItem(int position) {
        // Throws if items is null or position is out of range; getItemCount reports 0 for a null
        // list, so binding does not reach this with a null list.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets the adapter be attached before setItems is
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_draft, parent, false));
    }

    /**
     * Inner class whose annotated fields are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLoanProviderName)
        TextView tvLoanProviderName;
        @BindView(R.id.tvLoanSaveDate)
        TextView tvLoanSaveDate;
        @BindView(R.id.ivMore)
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<LoanProviderResponse> items) {
        // No change notification is sent here, so a new list only appears on the next rebind;
        // LoanDraftFragment calls this before setAdapter.
        this.items = items;
    }

    public void setListener(ItemActionListener<LoanProviderResponse> listener) {
        this.listener = listener;
    }
}
