/*
 * Shows a list of loan provider packages in a RecyclerView. setItems copies the given list into
 * the adapter's own list and redraws; onCreateViewHolder inflates a row whose views the ViewHolder
 * looks up once; onBindViewHolder fills that row from the item at its position. A tap on a row
 * goes to the listener passed in at construction, together with the tapped item.
 */
package com.quatalia.farmerapps.ui.loan.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * Rows of the loan packages on offer: lender logo and name, package name and the largest amount.
 */
public class LoanProviderAdapter extends RecyclerView.Adapter<LoanProviderAdapter.ViewHolder> {

    /**
     * The adapter's own list, filled only by setItems: a caller's later changes to its list do not
     * reach the rows until setItems is called again.
     */
    private final List<LoanProviderResponse> items = new ArrayList<>();
    private final ItemClickListener<LoanProviderResponse> listener;

    public LoanProviderAdapter(ItemClickListener<LoanProviderResponse> listener) {
        this.listener = listener;
    }

    public void setItems(List<LoanProviderResponse> providers) {
        // Replaces the whole content, and a null list leaves the adapter empty.
        // notifyDataSetChanged rebinds every visible row, since no finer change is reported.
        items.clear();
        if (providers != null) {
            items.addAll(providers);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoanProviderResponse item = items.get(position);
        holder.tvLoanProviderName.setText(StringUtils.orEmpty(item.getLoanInstitutionName()));
        holder.tvLoanPackageName.setText(StringUtils.orEmpty(item.getLoanPackageName()));
        // The largest amount is the package's total loan amount, formatted by CurrencyUtil and put
        // into the max_max_value string.
        holder.tvLoanMaxAmount.setText(holder.itemView.getContext().getString(R.string.max_max_value,
                CurrencyUtil.formatDefaultCurrencyValue(item.getTotalLoanAmount())));
        Glide.with(holder.ivLoanProviderLogo)
                .load(item.getLoanInstitutionLogo())
                .into(holder.ivLoanProviderLogo);
        // Set again on every bind, so a recycled row reports the item it now shows and not the one
        // it was first bound to.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivLoanProviderLogo;
        final TextView tvLoanProviderName;
        final TextView tvLoanPackageName;
        final TextView tvLoanMaxAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ivLoanProviderLogo = itemView.findViewById(R.id.ivLoanProviderLogo);
            tvLoanProviderName = itemView.findViewById(R.id.tvLoanProviderName);
            tvLoanPackageName = itemView.findViewById(R.id.tvLoanPackageName);
            tvLoanMaxAmount = itemView.findViewById(R.id.tvLoanMaxAmount);
        }
    }
}
