/*
 * Turns member transactions into rows that show the related account number, the transaction name
 * prefixed with "#", the time, and a single formatted amount. Whether that amount is the debit or
 * the credit depends on the transaction name, and unknown names use the debit. The list is held by
 * reference and read on every bind and count; updateData swaps it, together with the stored
 * context.
 */
package com.quatalia.koltipaylib.ui.history_v2;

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

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class KpMemberHistoryTransactionAdapterv2 extends RecyclerView.Adapter<KpMemberHistoryTransactionAdapterv2.ViewHolder> {

    private List<TransactionHistoryModel.Data.Transaction> transactions;
    private LayoutInflater inflater;
    /**
     * OnItemClickListener's only method takes a client history row, which this adapter does not
     * list, so it stores the listener but never calls it.
     */
    private OnItemClickListener listener;
    /**
     * Set in the constructor and replaced by updateData; binding does not read it.
     */
    Context context;

    KpMemberHistoryTransactionAdapterv2(Context context, List<TransactionHistoryModel.Data.Transaction> transactions) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.transactions = transactions;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public KpMemberHistoryTransactionAdapterv2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_kp_member_history_transaction_v2, parent, false);
        return new KpMemberHistoryTransactionAdapterv2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KpMemberHistoryTransactionAdapterv2.ViewHolder holder, int position) {
        TransactionHistoryModel.Data.Transaction transaction = transactions.get(position);
        // String.valueOf lets a number-typed or object value go straight to setText as text.
        holder.tvNumber.setText(String.valueOf(transaction.getRelated_account_number()));
        holder.tvType.setText("#" + transaction.getTransaction_name());
        holder.tvDate.setText(transaction.getTransaction_time());
        // The Indonesian locale (language "in", country "ID") picks its currency style; a new
        // formatter is created for each bind.
        NumberFormat formatDB = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        // Names are compared exactly and case-sensitively, unlike the merchant screen's
        // equalsIgnoreCase. Only REVERSAL and CASH DEPOSIT BANK show the credit; every other
        // listed name and any unlisted name show the debit. For example, credit 20000 with debit 0
        // shows 20000 for "REVERSAL" but a formatted 0 for "PURCHASE".
        if (transaction.getTransaction_name().equals("PURCHASE")) {
            holder.tvPrice.setText(formatDB.format(transaction.getDebit()));
        } else if (transaction.getTransaction_name().equals("REVERSAL")) {
            holder.tvPrice.setText(formatDB.format(transaction.getCredit()));
        } else if (transaction.getTransaction_name().equals("SETTLEMENT")) {
            holder.tvPrice.setText(formatDB.format(transaction.getDebit()));
        } else if (transaction.getTransaction_name().equals("CHARGE")) {
            holder.tvPrice.setText(formatDB.format(transaction.getDebit()));
        } else if (transaction.getTransaction_name().equals("PAYMENT")) {
            holder.tvPrice.setText(formatDB.format(transaction.getDebit()));
        } else if (transaction.getTransaction_name().equals("CASH DEPOSIT BANK")) {
            holder.tvPrice.setText(formatDB.format(transaction.getCredit()));
        } else if (transaction.getTransaction_name().equals("TRANSFER MYNT TO MYNT")) {
            // A MYNT-to-MYNT transfer can carry its value on either side: credit 0 with debit 5000
            // shows 5000, while any non-zero credit is shown instead of the debit.
            if (transaction.getCredit() == 0) {
                holder.tvPrice.setText(formatDB.format(transaction.getDebit()));
            } else {
                holder.tvPrice.setText(formatDB.format(transaction.getCredit()));
            }

        } else if (transaction.getTransaction_name().equals("TRANSFER MYNT TO BANK")) {
            holder.tvPrice.setText(formatDB.format(transaction.getDebit()));
        } else {
            holder.tvPrice.setText(formatDB.format(transaction.getDebit()));
        }

    }


    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Replaces the list that getItemCount and onBindViewHolder read, along with the stored
     * context.
     */
    public void updateData(List<TransactionHistoryModel.Data.Transaction> transactions, Context mContext) {
        this.transactions = transactions;
        this.context = mContext;
    }

    /**
     * Its only method has an empty default body, so an implementing class compiles without
     * overriding anything.
     */
    public interface OnItemClickListener {
        default void onItemClick(com.quatalia.koltipaylib.model.HistoryClientModel data) {
        }
    }

    /**
     * An inner holder class whose seven fields ButterKnife.bind fills through
     * KpMemberHistoryTransactionAdapterv2$ViewHolder_ViewBinding when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.ic_type)
        ImageView icType;
        @BindView(R2.id.tv_type)
        TextView tvType;
        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.tv_service)
        TextView tvService;
        @BindView(R2.id.tv_number)
        TextView tvNumber;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_status)
        TextView tvStatus;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
