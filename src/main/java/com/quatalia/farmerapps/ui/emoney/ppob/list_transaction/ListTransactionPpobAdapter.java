/*
 * Binds each PPOB transaction item to a row that shows its label, e-money account, rupiah amount,
 * formatted creation time and coloured status. The activity passes the item list to the
 * constructor and registers an OnItemClickListener through setListener. Each bound row sends its
 * transaction id and PPOB type to that listener when tapped. Row views are looked up by
 * ButterKnife inside ViewHolder.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.ListTransactionPpobModel;
import com.quatalia.farmerapps.ui.emoney.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ListTransactionPpobAdapter extends RecyclerView.Adapter<ListTransactionPpobAdapter.ViewHolder> {

    Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, and read directly by getItemCount and onBindViewHolder.
     */
    private List<ListTransactionPpobModel.ListTransactionPpobData.ListTransactionItem> items;
    private ListTransactionPpobAdapter.OnItemClickListener listener;

    // data is passed into the constructor
    ListTransactionPpobAdapter(Context context, List<ListTransactionPpobModel.ListTransactionPpobData.ListTransactionItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    // inflates the item_list_transaction_ppob view from xml when needed
    @Override
    public ListTransactionPpobAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_transaction_ppob, parent, false);
        return new ListTransactionPpobAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ListTransactionPpobAdapter.ViewHolder holder, int position) {
        final ListTransactionPpobModel.ListTransactionPpobData.ListTransactionItem item = items.get(position);
        holder.tvTypePpob.setText(item.getLabel());
        holder.tvNumber.setText(item.getEmoneyAccount());
        // The total amount arrives as text and is parsed to a double for Utils.formatAmount, then
        // prefixed with "Rp ".
        String amount = Utils.formatAmount(Double.parseDouble(item.getTotalAmount()));
        holder.totalPayment.setText("Rp " + amount);

        String createdAt = item.getCreatedAt();

        // Input timestamps carry milliseconds and a numeric zone offset matched by the Z pattern,
        // such as +0700. The display format drops the offset and shows the time in the device's
        // default time zone and locale. A ParseException is only printed, so binding goes on to
        // the status fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            Date mDate = sdf.parse(createdAt);
            SimpleDateFormat sdfdate = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            String formats = sdfdate.format(mDate);
            holder.date.setText(formats);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.statusPayment.setText(item.getStatusTrx());
        // Only the exact lowercase value "success" is shown in green. Any other status, including
        // the same word in other casing, is shown in yellow.
        if (item.getStatusTrx().equals("success")){
            holder.statusPayment.setTextColor(context.getResources().getColor(R.color.green_status_ppob));
        }else {
            holder.statusPayment.setTextColor(context.getResources().getColor(R.color.quantum_yellow));
        }
        // The handler captures this position's item, so rebinding a recycled holder replaces it
        // with the new row's id and type. The listener field is read at click time, so a listener
        // set after binding still takes effect.
        holder.lyTransaction.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(item.getTransactionId(),item.getTypePpob());
        });
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lyTransaction)
        LinearLayout lyTransaction;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.statusPayment)
        TextView statusPayment;
        @BindView(R.id.totalPayment)
        TextView totalPayment;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvTypePpob)
        TextView tvTypePpob;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Replaces any earlier listener. While none is set, row taps do nothing.
     */
    public void setListener(ListTransactionPpobAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id, String typePpob);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

}
