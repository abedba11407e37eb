/*
 * Shows a list of point transactions in a RecyclerView. setTransactions supplies the list and
 * getItemCount sizes it. onBindViewHolder fills one inflated row per entry with the number, the
 * type, a reformatted date, the formatted nett value and a currency-formatted total. ButterKnife
 * binds the ViewHolder fields when each row is created.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpointmars;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPointTransaction;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;

import java.util.List;

public class AlsaTecPointTransactionAdapter extends RecyclerView.Adapter<AlsaTecPointTransactionAdapter.ViewHolder> {
    /**
     * Null until setTransactions runs; getItemCount treats that as an empty list.
     */
    private List<AlsaTecPointTransaction> transactions;

    public AlsaTecPointTransaction getTransaction(int position) {
        return transactions.get(position);
    }

    @Override
    public AlsaTecPointTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent to get layout params but does not attach, because the
        // RecyclerView adds the row itself.
        return new AlsaTecPointTransactionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_premium_point_transaction, parent, false));    }

    @Override
    public void onBindViewHolder(final AlsaTecPointTransactionAdapter.ViewHolder holder, int position) {
        final AlsaTecPointTransaction prod = getTransaction(position);

        holder.tvPremiumPointTransactionNumber.setText(prod.getTransactionNumber());
        holder.tvPremiumPointTransactionType.setText(prod.getTransactionType());
        // Reads the date as year-month-day digits and rewrites it as day, full month name and
        // year.
        holder.tvPremiumPointTransactionDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMMM yyyy", prod.getTransactionDate()));
        holder.tvPremiumPointTransactionNett.setText(NumberUtil.formatNumber(prod.getTransactionNett()));
        holder.tvPremiumPointTransactionTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(prod.getTransactionTotal()));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list is set, so binding never reaches getTransaction on a
        // null list.
        return transactions == null ? 0 : transactions.size();
    }

    public void setTransactions(List<AlsaTecPointTransaction> transactions) {
        // Keeps the caller's list by reference, not a copy.
        this.transactions = transactions;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPremiumPointTransactionNumber)
        TextView tvPremiumPointTransactionNumber;
        @BindView(R.id.tvPremiumPointTransactionDate)
        TextView tvPremiumPointTransactionDate;
        @BindView(R.id.tvPremiumPointTransactionNett)
        TextView tvPremiumPointTransactionNett;
        @BindView(R.id.tvPremiumPointTransactionTotal)
        TextView tvPremiumPointTransactionTotal;
        @BindView(R.id.tvPremiumPointTransactionType)
        TextView tvPremiumPointTransactionType;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated TextView fields from the row view through ButterKnife's binding
            // for this holder.
            ButterKnife.bind(this, view);
        }
    }
}
