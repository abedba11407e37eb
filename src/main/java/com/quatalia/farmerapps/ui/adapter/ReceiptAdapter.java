/*
 * Lists expenses as receipt lines, building each line from the expense's notes. Only notes that
 * start with "FARMRETAIL" are parsed. They are split on "_SEP_", and fields 3, 4 and 5 give the
 * product name, quantity and unit. The price shown comes from the expense amount once at least
 * seven fields exist. Other expenses bind as blank rows.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.MyViewHolder> {
    private List<Expense> expenses;
    private String currencySymbol = "Rp";
    private Context context;

    public ReceiptAdapter() {
        this.expenses = new ArrayList<>();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Expense item = this.expenses.get(position);
        // Both texts are cleared first because holders are recycled and rows without the prefix
        // set nothing else.
        holder.tvJumlah.setText("");
        holder.tvHarga.setText("");
        if(item.Notes() != null && item.Notes().startsWith("FARMRETAIL") && item.Notes() != null) {
            // "FARMRETAIL_SEP_a_SEP_b_SEP_Rice_SEP_2_SEP_kg_SEP_c" splits into seven fields. It
            // shows Rice, the quantity label, the formatted 2 and then kg, plus the formatted
            // amount.
            String[] arrNote = item.Notes().split("_SEP_");
            StringBuilder notes = new StringBuilder();
            if(arrNote.length >= 4) {//product name
                notes.append(arrNote[3]);
            }
            if(arrNote.length >= 5) {//qty
                // Field 4 must parse as a Double; a non-numeric value throws here, outside any
                // try.
                notes.append(", ").append(context.getString(R.string.quantity_label)).append(": ").append(StringUtils.formatCurrency(Double.valueOf(arrNote[4]), false));
            }
            if(arrNote.length >= 6) {//qty measurement
                notes.append(" ").append(arrNote[5]);
            }
            holder.tvJumlah.setText(notes.toString());
            if(arrNote.length >= 7) {//price
                try {
                    // The price comes from ExpenseAmount, not from field 6; field 6 only has to
                    // exist.
                    holder.tvHarga.setText(StringUtils.formatCurrency(item.ExpenseAmount(), false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_receipt, parent, false);
        return new MyViewHolder(view);
    }

    public void setExpenses(List<Expense> expenses) {
        // Keeps the caller's list itself, so later changes to it show after the next notify. A
        // null list makes getItemCount throw.
        this.expenses = expenses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.expenses.size();
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNamaProduk)
        TextView tvNamaProduk;
        @BindView(R.id.tvJumlah)
        TextView tvJumlah;
        @BindView(R.id.tvHarga)
        TextView tvHarga;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
