/*
 * Shows a list of ElectricityBill entries in a RecyclerView, with one row per bill giving its
 * period, due date, total and penalty. onCreateViewHolder inflates a row, and onBindViewHolder
 * refills it from the bill at that position. The list is stored as given without copying, so later
 * edits to it appear only after the caller notifies the adapter.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.ElectricityBill;

import java.util.List;

public class KpDetailPlnPostpaidAdapter extends RecyclerView.Adapter<KpDetailPlnPostpaidAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<ElectricityBill> bills;

    public KpDetailPlnPostpaidAdapter(Context context, List<ElectricityBill> bills) {
        this.inflater = LayoutInflater.from(context);
        this.bills = bills;
    }

    @Override
    public void onBindViewHolder(@NonNull KpDetailPlnPostpaidAdapter.ViewHolder holder, int position) {
        // RecyclerView passes a position in the range 0 to getItemCount() minus 1, so this get
        // stays within the list as long as the list is not changed without notifying the adapter.
        ElectricityBill data = this.bills.get(position);
        holder.tvBillPeriod.setText(data.getBill_period());
        holder.tvDueDate.setText(data.getDue_date());
        holder.tvTotalBill.setText(data.getTotal_electricity_bill());
        holder.tvPenalty.setText(data.getPenalty_fee());
    }

    @NonNull
    @Override
    public KpDetailPlnPostpaidAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent supplies layout params, while attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = this.inflater.inflate(R.layout.t1, parent, false);
        return new KpDetailPlnPostpaidAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The bills list must be non-null, because its size is read here directly.
        return bills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.J8)
        TextView tvBillPeriod;
        @BindView(R.id.W8)
        TextView tvDueDate;
        @BindView(R.id.wa)
        TextView tvTotalBill;
        @BindView(R.id.Q9)
        TextView tvPenalty;

        ViewHolder(View itemView) {
            super(itemView);
            // This fills the annotated fields through
            // KpDetailPlnPostpaidAdapter$ViewHolder_ViewBinding. The returned Unbinder is
            // discarded, so the fields stay bound for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
