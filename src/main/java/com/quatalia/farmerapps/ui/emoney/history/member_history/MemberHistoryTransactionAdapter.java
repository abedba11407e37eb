/*
 * Renders each transaction history entry as a row with the account name, a "#"-prefixed id, the
 * time, a rupiah amount and a plus or minus icon. The activity builds it with its context and the
 * loaded list. onCreateViewHolder inflates the row layout and wraps it in a ViewHolder whose views
 * ButterKnife binds. onBindViewHolder then fills those views from the entry at the given position.
 * The list is stored as given, so getItemCount follows its size.
 */
package com.quatalia.farmerapps.ui.emoney.history.member_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.TransactionHistoryModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class MemberHistoryTransactionAdapter extends RecyclerView.Adapter<MemberHistoryTransactionAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    /**
     * Holds the reference passed to the constructor; nothing here copies it.
     */
    private List<TransactionHistoryModel.Data.Transaction> transactions;

    MemberHistoryTransactionAdapter(Context context, List<TransactionHistoryModel.Data.Transaction> data) {
        this.mInflater = LayoutInflater.from(context);
        this.transactions = data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionHistoryModel.Data.Transaction transactionList = transactions.get(position);
        holder.tvName.setText(String.valueOf(transactionList.getRelatedAccountName()));
        // For example, an entry with transaction id 123 shows as "#123".
        holder.tvTransaction.setText("#" + transactionList.getTransactionId());
        holder.tvDate.setText(transactionList.getTransactionTime());
        // Uses the Indonesian locale, so amounts print in rupiah currency style; the formatter is
        // rebuilt on every bind.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // The transaction name picks the amount column by exact, case-sensitive match. REVERSAL
        // shows the credit with ic_plus, while PURCHASE, SETTLEMENT, CHARGE and PAYMENT show the
        // debit with ic_minus. For example, a PURCHASE with debit 5000 shows 5000 formatted as
        // rupiah beside the minus icon.
        if (transactionList.getTransactionName().equals("PURCHASE")) {
            holder.tvAmount.setText(formatter.format((double) transactionList.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else if (transactionList.getTransactionName().equals("REVERSAL")) {
            holder.tvAmount.setText(formatter.format((double) transactionList.getCredit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_plus);
        } else if (transactionList.getTransactionName().equals("SETTLEMENT")) {
            holder.tvAmount.setText(formatter.format((double) transactionList.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else if (transactionList.getTransactionName().equals("CHARGE")) {
            holder.tvAmount.setText(formatter.format((double) transactionList.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else if (transactionList.getTransactionName().equals("PAYMENT")) {
            holder.tvAmount.setText(formatter.format((double) transactionList.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else {
            // An unlisted type shows the debit and clears the icon, so icInfo keeps no
            // background from an earlier bind of this recycled holder.
            holder.tvAmount.setText(formatter.format((double) transactionList.getDebit()));
            holder.icInfo.setBackgroundResource(0);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(R.layout.item_history_transaction_alredex, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so an empty list yields no rows.
        return transactions.size();
    }

    /**
     * Holds the five row views. ButterKnife binds them once in the constructor, and a recycled
     * holder reuses them on every later bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNames)
        TextView tvName;

        @BindView(R.id.tvTransaction)
        TextView tvTransaction;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.icInfo)
        ImageView icInfo;

        @BindView(R.id.tvAmount)
        TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
