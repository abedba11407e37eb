/*
 * Lists expense records and sends row actions to one listener as a view or menu item id plus the
 * expense. Each row shows the date, transaction code, a category name chosen by locale, and either
 * a plain total or, for notes marked FARMRETAIL, a summary built from the notes. Retail rows hide
 * the more button and open details on tap. Other rows show the button, open an edit on tap and
 * offer a popup menu. setExpenses replaces the list and redraws it.
 */
package com.quatalia.farmerapps.ui.adapter;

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
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.MyViewHolder> {

    public interface OnExpenseActionListener {
        void onExpenseAction(int action, Expense expense);
    }

    /**
     * Starts empty, so the count is zero before setExpenses; passing null later makes getItemCount
     * throw.
     */
    private List<Expense> expenses = new ArrayList<>();
    private OnExpenseActionListener expenseActionListener;
    private Context context;

    private String currencySymbol="Rp";

    /**
     * Detail and edit taps both report the tapped view's id, so the listener must tell the actions
     * apart by that id.
     */
    private void onDetailClicked(Expense expense, View view) {
        if (expenseActionListener != null) {
            expenseActionListener.onExpenseAction(view.getId(), expense);
        }
    }

    private void onEditClicked(Expense expense, View view) {
        if (expenseActionListener != null) {
            expenseActionListener.onExpenseAction(view.getId(), expense);
        }
    }

    /**
     * Returns true, so the popup treats the click as handled even when no listener is set.
     */
    private boolean onMenuItemSelected(Expense expense, MenuItem item) {
        if (expenseActionListener != null) {
            expenseActionListener.onExpenseAction(item.getItemId(), expense);
        }
        return true;
    }

    /**
     * Builds the popup from menu_popup_expense in the popup theme and shows it through
     * MenuPopupHelper with icons forced on; item clicks report the item id.
     */
    private void showPopupMenu(final Expense expense, View button) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.MyPopupTheme);
        PopupMenu popup = new PopupMenu(wrapper, button);
        popup.inflate(R.menu.menu_popup_expense);

        popup.setOnMenuItemClickListener(item -> onMenuItemSelected(expense, item));

        MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), button);
        menuHelper.setForceShowIcon(true);// to show icon item
        menuHelper.show();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Expense expense = expenses.get(position);
        holder.tvTanggal.setText(DateUtils.convertDateFormat(expense.TransactionDate(), 1, 3));


        // For "in", the separate Indonesian name field is shown. For "es", five known English
        // category names map to Spanish labels and any other name stays unchanged. Every other
        // language shows the English name.
        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(context))){
            holder.tvCategory.setText(expense.categoryNameIn());
        }else if("es".equalsIgnoreCase(LocaleHelper.getLanguage2(context))){
            String value = expense.categoryName();
            if("fertilizer".equalsIgnoreCase(value)){
                value="Abono";
            }else if("pesticide".equalsIgnoreCase(value)){
                value="Pesticida";
            }else if("seeds".equalsIgnoreCase(value)){
                value="Semillas/material genético";
            }else if("farm tools".equalsIgnoreCase(value)){
                value="Herramientas";
            }else if("others".equalsIgnoreCase(value)){
                value="Otros";
            }
            holder.tvCategory.setText(value);
        }else{
            holder.tvCategory.setText(expense.categoryName());
        }

        holder.tvKodeTransaksi.setText(expense.TransactionCode());

        // Retail notes are split on _SEP_ and fields 3 to 5 are joined. For example,
        // "FARMRETAIL_SEP_a_SEP_b_SEP_Urea_SEP_2_SEP_kg_SEP_x" has seven parts and gives "Urea,
        // <quantity label>: <formatted 2> kg, Rp <formatted amount>". With only four parts, just
        // "Urea" is shown. The amount is added only from seven parts on, and notes[4] must parse
        // as a number.
        if (expense.Notes() != null && expense.Notes().startsWith("FARMRETAIL")) {
            // hidden button more / edit if for farm retail
            holder.btnMore.setVisibility(View.INVISIBLE);
            if (expense.Notes() != null) {
                String[] notes = expense.Notes().split("_SEP_");
                StringBuilder sb = new StringBuilder();
                if (notes.length >= 4) {
                    sb.append(notes[3]);
                }
                if (notes.length >= 5) {
                    sb.append(", ");
                    sb.append(context.getString(R.string.quantity_label));
                    sb.append(": ");
                    sb.append(StringUtils.formatCurrency(Double.valueOf(notes[4]), false));
                }
                if (notes.length >= 6) {
                    sb.append(" ");
                    sb.append(notes[5]);
                }
                if (notes.length >= 7) {
                  try{
                    sb.append(", ");
                    sb.append(currencySymbol);
                    sb.append(" ");
                    sb.append(StringUtils.formatCurrency(expense.ExpenseAmount(), false));
                  }catch (Exception e){
                    e.printStackTrace();
                  }
                }

                holder.tvTotal.setText(sb.toString());
            }
            holder.layExpense.setOnClickListener(v -> onDetailClicked(expense, v));
        } else {
            // show button more / edit if for farm expense
            holder.btnMore.setVisibility(View.VISIBLE);
            holder.tvTotal.setText(currencySymbol+" " + StringUtils.formatCurrency(expense.ExpenseAmount(), false));
            holder.layExpense.setOnClickListener(v -> onEditClicked(expense, v));
        }


        // The sync icon is enabled when the record has no action, or when its action equals SYNCED
        // in any letter case; any other action disables it.
        if(expense.action()==null){
            holder.ivSyncStatus.setEnabled(true);
        }else{
            holder.ivSyncStatus.setEnabled("SYNCED".equalsIgnoreCase(expense.action()));
        }


        // This listener is set on every row, including retail rows where the button is invisible.
        holder.btnMore.setOnClickListener(v -> showPopupMenu(expense, v));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept here because onBindViewHolder needs it for locale and string
        // lookups.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_expense, parent, false);

        return new MyViewHolder(view);
    }

    public void setExpenses(List<Expense> expenses) {
        this.expenses = expenses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }

    public void setOnExpenseActionListener(OnExpenseActionListener listener) {
        expenseActionListener = listener;
    }

    public void setCurrencySymbol(String currencySymbol){
        this.currencySymbol=currencySymbol;
    }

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


}
