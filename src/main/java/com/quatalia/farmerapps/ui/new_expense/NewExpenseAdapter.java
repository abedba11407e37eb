/*
 * Binds a list of expenses to RecyclerView rows and forwards row taps and popup menu choices to a
 * single OnExpenseActionListener. Each row shows the transaction date and code. The total line
 * depends on keterangan: entries starting with 'FARMRETAIL' get a description assembled from
 * '_SEP_' segments and a hidden menu button, and the others show the currency symbol followed by
 * the formatted total. viewContext is captured in onCreateViewHolder and used by binding and by
 * the popup, so a view holder must be created before either runs.
 */
package com.quatalia.farmerapps.ui.new_expense;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewExpenseAdapter extends RecyclerView.Adapter<NewExpenseAdapter.MyViewHolder> {

    /**
     * Either empty from the no-argument constructor or the caller's own list; the adapter keeps
     * that reference, so changes the caller makes appear after a notify call.
     */
    private final List<NewExpense.Data.Expenses> expenses;
    private LayoutInflater inflater;
    Context context;
    /**
     * Prefixed to totals; setCurrencySymbol replaces it, and the change shows on the next bind.
     */
    private String currencySymbol = "Rp";
    private NewExpenseAdapter.OnExpenseActionListener actionListener;
    private Context viewContext;

    public NewExpenseAdapter() {
        expenses = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return expenses.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stored so that binding and the popup can resolve strings and themes even when the
        // no-argument constructor left context unset.
        viewContext = viewGroup.getContext();
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_expense, viewGroup, false));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {

            final NewExpense.Data.Expenses expense = expenses.get(i);
            viewHolder.tvTanggal.setText(DateUtil.formatTimestamp("dd/MM/yyyy", expense.getTanggal_transaksi()));
            viewHolder.tvKodeTransaksi.setText(expense.getKode_transaksi());
            // The sync icon is hidden on every row.
            viewHolder.ivSyncStatus.setVisibility(View.GONE);

            // Retail entries carry their details in keterangan; their menu button is made
            // INVISIBLE rather than GONE, so the row keeps its layout space.
            if (expense.getKeterangan() != null && expense.getKeterangan().startsWith("FARMRETAIL")) {


                viewHolder.btnMore.setVisibility(View.INVISIBLE);


                if (expense.getKeterangan() != null) {
                    final String[] SFExpense;

                    // Segment 3 is text, segment 4 a number, segment 5 text after it, and a
                    // seventh segment only switches on the total. For example
                    // 'FARMRETAIL_SEP_a_SEP_b_SEP_Rice_SEP_2_SEP_kg_SEP_c' gives 'Rice, ' +
                    // quantity label + ': ' + formatted 2 + ' kg, ' + symbol + ' ' + formatted
                    // total.
                    SFExpense = expense.getKeterangan().split("_SEP_");

                    StringBuilder sb = new StringBuilder();
                    if (SFExpense.length >= 4) {
                        sb.append(SFExpense[3]);

                    }

                    if (SFExpense.length >= 5) {
                        // A non-numeric segment 4 leaves the quantity out.
                        try {
                            String quantity = StringUtils.formatCurrency(Double.valueOf(SFExpense[4]), false);
                            sb.append(", ");
                            sb.append(viewContext.getString(R.string.quantity_label));
                            sb.append(": ");
                            sb.append(quantity);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    if (SFExpense.length >= 6) {
                        sb.append(" ");
                        sb.append(SFExpense[5]);
                    }


                    // The total comes from getTotal, not from a segment; if parsing fails the
                    // total is left out and the rest is kept.
                    if (SFExpense.length >= 7) {
                        try {
                            String total = StringUtils.formatCurrency(Double.parseDouble(expense.getTotal()), false);
                            sb.append(", ");
                            sb.append(currencySymbol);
                            sb.append(" ");
                            sb.append(total);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    viewHolder.tvTotal.setText(sb.toString());
                }

                viewHolder.layExpense.setOnClickListener((view) -> onFarmRetailClick(expense, view));


            } else {
                viewHolder.btnMore.setVisibility(View.VISIBLE);

                // Double.parseDouble needs getTotal to be numeric text; no space separates the
                // symbol and the amount here, unlike the retail line.
                viewHolder.tvTotal.setText(currencySymbol + StringUtils.formatCurrency(Double.parseDouble(expense.getTotal()), false));



                viewHolder.layExpense.setOnClickListener((view) -> onRegularExpenseClick(expense, view));
            }

            // Bound on every row, though the button is only visible on non-retail rows.
            viewHolder.btnMore.setOnClickListener((view) -> showPopupMenu(expense, view));


    }





    /**
     * Both row tap handlers pass the row view's id, so the listener tells a row tap from a menu
     * choice by that id; with no listener set, the tap does nothing.
     */
    private void onFarmRetailClick(NewExpense.Data.Expenses data, View view) {
        if (actionListener != null) {
            actionListener.onAction(view.getId(), data);
        }
    }

    private void onRegularExpenseClick(NewExpense.Data.Expenses data, View view) {
        if (actionListener != null) {
            actionListener.onAction(view.getId(), data);
        }
    }


    @SuppressLint("RestrictedApi")
    private void showPopupMenu(NewExpense.Data.Expenses data, View view) {
        // The themed wrapper styles the popup; it is shown through MenuPopupHelper instead of
        // popup.show() so that item icons are forced visible.
        ContextThemeWrapper ctx = new ContextThemeWrapper(viewContext, R.style.MyPopupTheme);
        PopupMenu popup = new PopupMenu(ctx, view);
        popup.inflate(R.menu.menu_popup_expense);
        popup.setOnMenuItemClickListener(item -> this.onPopupItemSelected(data, item));

        MenuBuilder popupMenuPopupMenu = (MenuBuilder) popup.getMenu();
        MenuPopupHelper popupMenuPopup = new MenuPopupHelper(ctx, popupMenuPopupMenu, view);
        popupMenuPopup.setForceShowIcon(true);
        popupMenuPopup.show();
    }


    /**
     * Returning true marks every item as handled, whether or not a listener is set.
     */
    private boolean onPopupItemSelected(NewExpense.Data.Expenses expense, MenuItem item) {
        if (actionListener != null) {
            actionListener.onAction(item.getItemId(), expense);
        }
        return true;
    }


    /**
     * Keeps the given list itself as the backing data; inflater and context are stored, but
     * binding uses viewContext.
     */
    public NewExpenseAdapter(Context ctx, List<NewExpense.Data.Expenses> data) {

        inflater = LayoutInflater.from(ctx);

        expenses = data;
        context = ctx;

    }

    /**
     * ButterKnife fills these fields from the row_expense layout when the holder is constructed.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTanggal)
        TextView tvTanggal;
        @BindView(R.id.tvKodeTransaksi)
        TextView tvKodeTransaksi;
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvTotal)
        TextView tvTotal;
        @BindView(R.id.layExpense)
        RelativeLayout layExpense;
        @BindView(R.id.ib_product_more)
        ImageButton btnMore;
        @BindView(R.id.ivSyncStatus)
        ImageView ivSyncStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void setOnExpenseActionListener(NewExpenseAdapter.OnExpenseActionListener listener) {
        actionListener = listener;
    }

    public void setCurrencySymbol(String symbol) {
        currencySymbol = symbol;
    }

    /**
     * action is either the tapped row view's id or the chosen menu item's id.
     */
    public interface OnExpenseActionListener {

        void onAction(int action, NewExpense.Data.Expenses expenses);
    }

}
