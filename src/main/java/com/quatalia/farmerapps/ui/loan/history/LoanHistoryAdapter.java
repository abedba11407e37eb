/*
 * Renders a list of loan applications as RecyclerView rows and forwards row taps to an optional
 * listener. The caller supplies the items through setItems and the listener through
 * setItemClickListener. onCreateViewHolder inflates a row, whose ViewHolder binds its widgets, and
 * onBindViewHolder then fills them from the item at that position. The list is held by reference,
 * and setItems itself issues no change notification.
 */
package com.quatalia.farmerapps.ui.loan.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.common.listener.ItemClickListener;

import java.util.List;

public class LoanHistoryAdapter extends RecyclerView.Adapter<LoanHistoryAdapter.ViewHolder> {

    /**
     * May be null before setItems; getItemCount then reports zero rows.
     */
    private List<LoanApplicationResponse> items;
    /**
     * Optional; while null, row taps are ignored.
     */
    private ItemClickListener<LoanApplicationResponse> itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LoanApplicationResponse item = getItem(position);
        final Context context = holder.itemView.getContext();

        // Glide loads the logo asynchronously, and using the image view's own context ties the
        // request to that view.
        Glide.with(holder.ivLoanProviderImage.getContext()).load(item.getLoanInstitutionLogo()).into(holder.ivLoanProviderImage);
        holder.tvLoanProviderName.setText(StringUtils.orEmpty(item.getLoanInstitutionName()));

        holder.tvLoanProviderMargin.setText(NumberUtil.formatAmount(item.getMargin()) + "%");
        holder.tvLoanProviderAmount.setText(CurrencyUtil.formatDefaultCurrencyValue(item.getTotalAmount()));

        // The label and the number are set together in both branches, so a recycled row never
        // keeps the previous item's label. Without a contract id the row shows the application id
        // under the loan id label; with one, it shows the contract id under the contract number
        // label.
        if (!item.isContractIdExist()) {
            holder.tvLoanTransactionNumber.setText(StringUtils.orEmpty(item.getLoanApplicationId()));
            holder.tvLabelLoanId.setText(context.getString(R.string.loan_id));
        } else {
            holder.tvLoanTransactionNumber.setText(StringUtils.orEmpty(item.getLoanContractId()));
            holder.tvLabelLoanId.setText(context.getString(R.string.contract_number));
        }

        // The pattern gives day, abbreviated month name, four-digit year and 24-hour time.
        holder.tvLoanTransactionDate.setText(DateUtil.formatTimestamp("dd MMM yyyy HH:mm", item.getLoanDate()));

        // Text and background color both come from the same status description, passed through
        // orEmpty so the lookup never receives null.
        holder.tvLoanStatus.setText(LoanStatusHistoryResponse.getStatusString(holder.tvLoanStatus.getContext(), StringUtils.orEmpty(item.getStatusDesc())));
        holder.tvLoanStatus.setBackgroundColor(LoanStatusHistoryResponse.getStatusBackgroundColor(holder.tvLoanStatus.getContext(), StringUtils.orEmpty(item.getStatusDesc())));

        // The listener is reset on every bind and captures this position's item, so a recycled
        // view reports the item it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onItemClicked(LoanApplicationResponse data, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(data);
        }
    }

    /**
     * No bounds or null check is made; a bad position or an unset list throws.
     */
    public LoanApplicationResponse getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_history, parent, false));
    }

    public void setItems(List<LoanApplicationResponse> items) {
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLabelLoanId)
        TextView tvLabelLoanId;
        @BindView(R.id.tvLoanTransactionNumber)
        TextView tvLoanTransactionNumber;
        @BindView(R.id.tvLoanProviderName)
        TextView tvLoanProviderName;
        @BindView(R.id.tvLoanTransactionDate)
        TextView tvLoanTransactionDate;
        @BindView(R.id.tvLoanStatus)
        TextView tvLoanStatus;
        @BindView(R.id.tvLoanProviderMargin)
        TextView tvLoanProviderMargin;
        @BindView(R.id.tvLoanProviderAmount)
        TextView tvLoanProviderAmount;
        @BindView(R.id.ivLoanProviderImage)
        ImageView ivLoanProviderImage;
        @BindView(R.id.layoutContract)
        View layoutContract;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(ItemClickListener<LoanApplicationResponse> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
