/*
 * Turns a list of transaction records into RecyclerView rows showing the counterpart name,
 * transaction id, time and an amount formatted as Indonesian currency. The transaction type
 * decides which amount field is shown and which plus or minus icon appears beside it. The list is
 * held by reference, so getItemCount and binding read it as it is at that moment.
 */
package com.quatalia.farmerapps.ui.emoney.history.merchant_history;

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

public class MerchantHistoryTransactionAdapter extends RecyclerView.Adapter<MerchantHistoryTransactionAdapter.ViewHolder> {
    private List<TransactionHistoryModel.Data.Transaction> transactions;
    private LayoutInflater inflater;

    MerchantHistoryTransactionAdapter(Context context, List<TransactionHistoryModel.Data.Transaction> transactions) {
        this.inflater = LayoutInflater.from(context);
        this.transactions = transactions;
    }

    @Override
    public void onBindViewHolder(MerchantHistoryTransactionAdapter.ViewHolder holder, int position) {
        TransactionHistoryModel.Data.Transaction transaction = transactions.get(position);
        // String.valueOf shows a null account name as the text "null" instead of failing.
        holder.tvName.setText(String.valueOf(transaction.getRelatedAccountName()));
        holder.tvTransaction.setText("#" + transaction.getTransactionId());
        holder.tvDate.setText(transaction.getTransactionTime());
        // A new formatter is built on each bind. The "in"/"ID" locale supplies the Indonesian
        // currency symbol and separators.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // Only PURCHASE reads the credit field and gets the plus icon. SETTLEMENT and CHARGE read
        // the debit field and get the minus icon.
        if (transaction.getTransactionName().equals("PURCHASE")) {
            holder.tvAmount.setText(format.format((double) transaction.getCredit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_plus);
        } else if (transaction.getTransactionName().equals("SETTLEMENT")) {
            holder.tvAmount.setText(format.format((double) transaction.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else if (transaction.getTransactionName().equals("CHARGE")) {
            holder.tvAmount.setText(format.format((double) transaction.getDebit()));
            holder.icInfo.setBackgroundResource(R.drawable.ic_minus);
        } else {
            holder.tvAmount.setText(format.format((double) transaction.getDebit()));
            holder.icInfo.setBackgroundResource(0);
        }
    }

    @Override
    public MerchantHistoryTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_history_transaction_alredex, parent, false);
        return new MerchantHistoryTransactionAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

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

        /**
         * Fills the five annotated fields from the inflated row, so the row layout must contain
         * each of those ids.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
