/*
 * Shows merchant transaction history rows in a RecyclerView, filling each row with the account
 * name, transaction id, time, a formatted amount and a debit or credit icon. A row tap goes
 * through notifyItemClicked to a listener, which is set with setListener and uses the member
 * history adapter's listener type. Until a listener is set, taps do nothing.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.history.member_history.KpMemberHistoryTransactionAdapter;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class KpMerchantHistoryTransactionAdapter extends RecyclerView.Adapter<KpMerchantHistoryTransactionAdapter.ViewHolder> {

    /**
     * The constructor stores this list by reference, so getItemCount and onBindViewHolder read
     * whatever it holds at the time.
     */
    private List<TransactionHistoryModel.Data.Transaction> transactions;
    private LayoutInflater inflater;
    private KpMemberHistoryTransactionAdapter.TransactionSelectListener listener;

    KpMerchantHistoryTransactionAdapter(Context context, List<TransactionHistoryModel.Data.Transaction> transactions) {
        this.inflater = LayoutInflater.from(context);
        this.transactions = transactions;
    }

    @Override
    public KpMerchantHistoryTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_kp_merchant_history_transaction, parent, false);
        return new KpMerchantHistoryTransactionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KpMerchantHistoryTransactionAdapter.ViewHolder holder, int position) {
        TransactionHistoryModel.Data.Transaction transaction = transactions.get(position);
        // A null account name becomes an empty string, so a reused row never keeps the previous
        // row's name.
        holder.tvName.setText(transaction.getRelated_account_name() != null
                ? String.valueOf(transaction.getRelated_account_name()) : "");
        holder.tvTransaction.setText("#" + transaction.getTransaction_id());
        holder.tvDate.setText(transaction.getTransaction_time());
        // Formats with the Indonesian currency convention. A new formatter is built on every bind.
        NumberFormat formatDB = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // Debit is checked first, so a transaction with both debit and credit above zero shows
        // only the debit amount and icon.
        if (transaction.getDebit() > 0) {
            holder.tvAmount.setText(formatDB.format(transaction.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_debit);
        } else if (transaction.getCredit() > 0) {
            holder.tvAmount.setText(formatDB.format(transaction.getCredit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_credit);
        } else {
            holder.tvAmount.setText(formatDB.format(0));
            // Resource 0 clears the background, so a recycled view does not keep a debit or credit
            // icon from an earlier row.
            holder.icInfo.setBackgroundResource(0);
        }
        // The click handler captures this position's transaction, and a new one replaces it each
        // time the holder is rebound.
        holder.itemView.setOnClickListener(view -> notifyItemClicked(transaction, view));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    private void notifyItemClicked(TransactionHistoryModel.Data.Transaction transaction, View view) {
        if (listener != null) {
            listener.onTransactionSelected(transaction);
        }
    }

    public void setListener(KpMemberHistoryTransactionAdapter.TransactionSelectListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_transaction)
        TextView tvTransaction;
        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.ic_info)
        ImageView icInfo;
        @BindView(R2.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields from the R2 ids, so they are null before this
            // call.
            ButterKnife.bind(this, view);
        }
    }
}
