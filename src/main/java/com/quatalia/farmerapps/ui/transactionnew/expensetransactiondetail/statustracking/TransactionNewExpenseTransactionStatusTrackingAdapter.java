/*
 * Renders a list of expense status entries as a vertical timeline. Each entry shows its status
 * text and, once it has a creation date, a green marker and the formatted time. Entries without a
 * date get a gray marker and no date. The row's view type comes from its position in the list, and
 * the ViewHolder uses it to draw the connecting line.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseStatusTrackingResponse;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TransactionNewExpenseTransactionStatusTrackingAdapter extends RecyclerView.Adapter<TransactionNewExpenseTransactionStatusTrackingAdapter.ViewHolder> {

    private List<TransactionNewExpenseStatusTrackingResponse> items;

    @Override
    public int getItemViewType(int position) {
        // The view type is derived from the position and the total count. This lets the first,
        // last and only rows draw their line ends differently from the middle rows. The type
        // reaches onCreateViewHolder as i.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @NonNull
    @Override
    public TransactionNewExpenseTransactionStatusTrackingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_buy_item_status_tracking, viewGroup, false), i);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        TransactionNewExpenseStatusTrackingResponse item = getItem(i);
        viewHolder.tvStatus.setText(PaymentUtil.getPaymentStatusText(viewHolder.itemView.getContext(), item.getOrderStatusCode()));
        // A status counts as reached only when its date is neither empty nor the placeholder "-".
        // For such a row the timestamp is formatted as "dd MMM yyyy HH:mm" with the literal " WIB"
        // appended.
        if (!StringUtils.isEmptyText(item.getDateCreated()) && !item.getDateCreated().equalsIgnoreCase("-")) {
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_check_circle_green_24dp));
            viewHolder.tvStatusDate.setVisibility(View.VISIBLE);
            viewHolder.tvStatusDate.setText(DateUtil.formatTimestamp("dd MMM yyyy HH:mm", item.getDateCreated()) + " WIB");
        } else {
            viewHolder.timelineView.setMarker(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_check_circle_gray_disable));
            // The date view is hidden rather than cleared, so a recycled row that was reached must
            // set it visible again, as the branch above does.
            viewHolder.tvStatusDate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any items are set.
        return items == null ? 0 : items.size();
    }

    public TransactionNewExpenseStatusTrackingResponse getItem(int position) {
        // Positions come from onBindViewHolder, which stays below getItemCount, so the index is
        // always in range there.
        return items.get(position);
    }

    public void setItems(List<TransactionNewExpenseStatusTrackingResponse> items) {
        // No change notification is sent. The activity therefore sets items before attaching the
        // adapter.
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStatusDate)
        TextView tvStatusDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.timelineView)
        TimelineView timelineView;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The view type passed in from getItemViewType decides how the timeline line is drawn
            // for this row.
            timelineView.initLine(viewType);
        }
    }
}
