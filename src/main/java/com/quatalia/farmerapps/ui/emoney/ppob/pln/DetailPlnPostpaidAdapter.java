/*
 * Shows a list of PlnBill entries as rows of a RecyclerView, one row per bill. onCreateViewHolder
 * inflates the row layout, and the ViewHolder constructor has ButterKnife attach its four text
 * fields. onBindViewHolder then copies the period, due date, total and penalty strings of the bill
 * at that position into those fields.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.PlnBill;

import java.util.List;

public class DetailPlnPostpaidAdapter extends RecyclerView.Adapter<DetailPlnPostpaidAdapter.ViewHolder> {
    private List<PlnBill> bills;
    private LayoutInflater inflater;

    public DetailPlnPostpaidAdapter(Context context, List<PlnBill> bills) {
        this.inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself rather than a copy, so the row count and contents follow
        // that list.
        this.bills = bills;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlnBill data = bills.get(position);
        holder.tvBillPeriod.setText(data.getBillPeriod());
        holder.tvDueDate.setText(data.getDueDate());
        holder.tvTotalBill.setText(data.getTotalBill());
        holder.tvPenalty.setText(data.getPenalty());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which requires an unattached
        // view here.
        View view = inflater.inflate(R.layout.item_detail_pln_postpaid, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw a NullPointerException.
        return bills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBillPeriod)
        TextView tvBillPeriod;
        @BindView(R.id.tvDueDate)
        TextView tvDueDate;
        @BindView(R.id.tvTotalBill)
        TextView tvTotalBill;
        @BindView(R.id.tvPenalty)
        TextView tvPenalty;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding here runs once per created holder, so onBindViewHolder can reuse the fields
            // for any position.
            ButterKnife.bind(this, itemView);

        }
    }
}
