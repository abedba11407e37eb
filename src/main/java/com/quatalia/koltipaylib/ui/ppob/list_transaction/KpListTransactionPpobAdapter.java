/*
 * Adapter that shows one row per transaction in a list given by the activity and sends row taps to
 * a single listener. The constructor keeps the list reference it receives and fetches the
 * repository from the app component, which supplies the currency prefix. Each bind fills the row's
 * texts, colours the status and installs a click handler. The handler passes four fields of the
 * item to the listener.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.List;

public class KpListTransactionPpobAdapter extends RecyclerView.Adapter<KpListTransactionPpobAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held as passed in; getItemCount reads its size, so it must not be null.
     */
    private List<ListTransactionPpobModel.TransactionPage.TransactionItem> transactions;
    /**
     * Until it is set, row taps do nothing.
     */
    private OnTransactionClickListener listener;
    KpRepository settings;

    Context context;

    KpListTransactionPpobAdapter(Context context, List<ListTransactionPpobModel.TransactionPage.TransactionItem> transactions) {
        this.inflater = LayoutInflater.from(context);
        this.transactions = transactions;
        this.context = context;
        settings = AlreDexApp.getAppComponent().getComponent();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ListTransactionPpobModel.TransactionPage.TransactionItem item = transactions.get(position);

        holder.tvTypePpob.setText(item.getLabel());
        holder.tvNumber.setText(item.getEmoney_account());
        // total_amount must be a numeric string; Double.parseDouble throws on null or non-numeric
        // text. A value of "150000" is formatted and then shown as "<currency> <formatted>".
        String totalPayment = KpUtils.formatNumber(Double.parseDouble(item.getTotal_amount()));
        holder.totalPayment.setText(settings.getCurrency() + " " + totalPayment);
        String dateHeader2 = item.getCreated_at();
        holder.date.setText(dateHeader2);
        holder.statusPayment.setText(item.getStatus_trx());
        // Exact, case-sensitive match. Any other value, such as "pending" or "SUCCESS", gets the
        // failed colour, and status_trx must not be null.
        if (item.getStatus_trx().equals("success")) {
            holder.statusPayment.setTextColor(context.getResources().getColor(R.color.status_success));
        } else {
            holder.statusPayment.setTextColor(context.getResources().getColor(R.color.status_failed));
        }

        // Set on every bind because row views are reused; the lambda captures the item for this
        // position.
        holder.lyTransaction.setOnClickListener(view -> notifyItemClick(item, view));
    }

    private void notifyItemClick(ListTransactionPpobModel.TransactionPage.TransactionItem transactionItem, View view) {
        if (listener != null) {
            listener.onTransactionClick(transactionItem.getTransactionType(), transactionItem.getTransaction_id(), transactionItem.getType_ppob(), transactionItem.getOrder_id());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_list_transaction_ppob, parent, false);
        return new ViewHolder(view);
    }

    public void setOnTransactionClickListener(OnTransactionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Implementers receive the item's transaction type, transaction id, PPOB type and order id, in
     * that order, whatever the parameter names say.
     */
    public interface OnTransactionClickListener {
        void onTransactionClick(String codeTransactionStatusParent,String trxType, String typePpob, String orderId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_type_ppob)
        TextView tvTypePpob;

        @BindView(R.id.tv_number)
        TextView tvNumber;

        @BindView(R.id.total_payment)
        TextView totalPayment;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.status_payment)
        TextView statusPayment;

        @BindView(R.id.ly_transaction)
        LinearLayout lyTransaction;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated row views to the inflated item view once per holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
