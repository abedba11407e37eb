/*
 * Binds transaction records to list rows and reports row taps to an optional listener. Each row
 * shows the related account name, "#" plus the transaction id, and the time string as given. The
 * amount is formatted as Indonesian currency, with an icon chosen by whether the record is a debit
 * or a credit. The list is held by reference, so its owner must notify the adapter after changing
 * it.
 */
package com.quatalia.koltipaylib.ui.history.member_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Shows the member's transactions: the other party, the transaction id, the time and the debit or
 * credit amount.
 */
public class KpMemberHistoryTransactionAdapter extends RecyclerView.Adapter<KpMemberHistoryTransactionAdapter.ViewHolder> {

    /**
     * Told which transaction row was tapped.
     */
    public interface TransactionSelectListener {
        /**
         * Receives the same record object that was bound to the tapped row.
         */
        void onTransactionSelected(TransactionHistoryModel.Data.Transaction transaction);
    }

    /**
     * The caller's list itself, not a copy.
     */
    private final List<TransactionHistoryModel.Data.Transaction> transactions;
    private final LayoutInflater inflater;
    /**
     * Null until setListener is called; taps are ignored meanwhile.
     */
    private TransactionSelectListener listener;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    KpMemberHistoryTransactionAdapter(Context context, List<TransactionHistoryModel.Data.Transaction> transactions) {
        this.inflater = LayoutInflater.from(context);
        this.transactions = transactions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_kp_member_history_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionHistoryModel.Data.Transaction transaction = transactions.get(position);
        // A null name becomes "", so a recycled row doesn't keep the previous name.
        holder.tvName.setText(transaction.getRelated_account_name() != null
                ? String.valueOf(transaction.getRelated_account_name()) : "");
        holder.tvTransaction.setText("#" + transaction.getTransaction_id());
        holder.tvDate.setText(transaction.getTransaction_time());
        // The Indonesian locale gives rupiah formatting; a new formatter is made on each bind.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // Debit is checked first: with debit 5000 and credit 2000, the row shows 5000 with the
        // debit icon.
        if (transaction.getDebit() > 0) {
            holder.tvAmount.setText(format.format(transaction.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_debit);
        } else if (transaction.getCredit() > 0) {
            holder.tvAmount.setText(format.format(transaction.getCredit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_credit);
        } else {
            holder.tvAmount.setText(format.format(0));
            // Resource 0 clears the icon, so a recycled row doesn't keep an earlier row's debit or
            // credit icon.
            holder.icInfo.setBackgroundResource(0);
        }
        // The listener field is read at click time, so a setListener call made after binding still
        // applies to rows already shown.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) listener.onTransactionSelected(transaction);
        });
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public void setListener(TransactionSelectListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTransaction;
        final TextView tvDate;
        final ImageView icInfo;
        final TextView tvAmount;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTransaction = view.findViewById(R.id.tv_transaction);
            tvDate = view.findViewById(R.id.tv_date);
            icInfo = view.findViewById(R.id.ic_info);
            tvAmount = view.findViewById(R.id.tv_amount);
        }
    }
}
