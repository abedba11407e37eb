/*
 * Recycler adapter that shows non-transaction sales rows (note, id, formatted value and date) and
 * gives each row an overflow menu for update and delete. Both menu actions hand the row's data to
 * the ItemActionListener supplied by the caller. Delete also removes the row from the adapter's
 * list and animates it out at once, without waiting on the listener. The list is held by
 * reference, so changes made through addItems or by a delete show up in the caller's list too.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.util.CurrencyUtil;

import java.util.List;

public class TransactionNewSalesNonTransactionAdapter extends RecyclerView.Adapter<TransactionNewSalesNonTransactionAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied; getItemCount treats null as no rows.
     */
    private List<TransactionNewSales> items;
    private ItemActionListener listener;

    /**
     * Implemented by the caller. onUpdate receives the row's id, date, category id, note and value
     * in that order, the same order createEditIntent takes after its mode string.
     */
    public interface ItemActionListener {
        void onDelete(String id);

        void onUpdate(String expenseId, String date, String categoryID, String note, String totalNominal);
    }

    public TransactionNewSalesNonTransactionAdapter(Context context, List<TransactionNewSales> items, ItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivTransactionImage) ImageView ivTransactionImage;
        @BindView(R.id.tvTransactionSeller) TextView tvTransactionSeller;
        @BindView(R.id.tvTransactionInvoiceNumber)
        TextView tvTransactionInvoiceNumber;
        @BindView(R.id.tvTransactionTime) TextView tvTransactionTime;
        @BindView(R.id.tvTransactionTotal) TextView tvTransactionTotal;
        @BindView(R.id.overflow)
        ImageButton overflow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the shared list without calling any notify method, so new rows appear only after
     * the caller notifies the adapter.
     */
    public void addItems(List<TransactionNewSales> response) {
        items.addAll(response);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_transactionnew_sales_nontransaction, parent, false));
    }

    @Override
    public void onBindViewHolder(final TransactionNewSalesNonTransactionAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // position is the one from bind time; the menu's delete reads the row's current one.
        final TransactionNewSales item = getItem(position);

        holder.tvTransactionSeller.setText(item.getNote());
        holder.tvTransactionInvoiceNumber.setText(item.getFCSalesNonTransactionID());
        // The value string is parsed as a double before formatting, so a value that is not a
        // number throws NumberFormatException during binding.
        holder.tvTransactionTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(Double.parseDouble(item.getValue())));
        holder.tvTransactionTime.setText(item.getTransactionDate());

        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every overflow tap and anchored to that row's button.
                PopupMenu popupMenu = new PopupMenu(TransactionNewSalesNonTransactionAdapter.this.context, holder.overflow);
                popupMenu.inflate(R.menu.menu_nontransaction);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.action_update:
                                // Passes the values captured at bind time, unchanged, for the
                                // caller to open the edit form with.
                                listener.onUpdate(
                                        item.getFCSalesNonTransactionID(),
                                        item.getTransactionDate(),
                                        item.getCategoryID(),
                                        item.getNote(),
                                        item.getValue()
                                );
                                return true;
                            case R.id.action_delete:
                                // The listener is told first, and the local removal follows
                                // however the listener handles the id.
                                listener.onDelete(item.getFCSalesNonTransactionID());
                                // The position is read at click time because rows above may have
                                // been removed since binding. notifyItemRemoved animates just that
                                // row instead of redrawing the list.
                                int at = holder.getAdapterPosition();
                                items.remove(at);
                                notifyItemRemoved(at);
                                return true;
                            default:
                                break;
                        }
                        return false;
                    }
                });
                // setForceShowIcon exists only from API 29 (Q), so older devices show the menu
                // without icons.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    popupMenu.setForceShowIcon(true);
                }
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public TransactionNewSales getItem(int index) {
        return items.get(index);
    }

    /**
     * Swaps the list reference without notifying, so the caller must call a notify method for the
     * rows to redraw.
     */
    public void setItems(List<TransactionNewSales> items) {
        this.items = items;
    }

}
