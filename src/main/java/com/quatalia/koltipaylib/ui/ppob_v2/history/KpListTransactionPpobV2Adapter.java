/*
 * Shows a history of PPOB transactions in a RecyclerView. Each row displays a label, a signed and
 * colored amount, a masked account, a formatted date and a status badge. onBindViewHolder
 * classifies each item by its type_ppob string first and then by its transaction type, which picks
 * the icon and label. For recognized bill services it also shows a button that opens the matching
 * purchase screen, prefilled with the item's account. Tapping a row passes the item's identifiers
 * to the listener set through setListener, and setItems swaps the list and redraws every row.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.history;

import static java.util.Locale.ROOT;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel.TransactionPage.TransactionItem;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.internet.KpInternetV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pdam.KpPayPdamActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;
import com.quatalia.koltipaylib.util.KpStringUtils;
import com.quatalia.koltipaylib.util.KpUtils;

import transaction.TransactionType;

import java.util.List;
import java.util.Locale;

public class KpListTransactionPpobV2Adapter extends RecyclerView.Adapter<KpListTransactionPpobV2Adapter.ViewHolder> {

    /**
     * Held by reference as passed to setItems, and null until then; getItemCount treats null as an
     * empty list.
     */
    private List<ListTransactionPpobModel.TransactionPage.TransactionItem> items;

    private LayoutInflater inflater;
    /**
     * May stay null; notifyTransactionSelected checks it before each call, so row taps are simply
     * ignored without a listener.
     */
    private TransactionSelectionListener listener;
    Context context;
    /**
     * Supplies the currency prefix put in front of every formatted amount.
     */
    KpRepository coreConfig;

    /**
     * The same context is used to inflate rows, read strings, colors and drawables, and start the
     * purchase activities.
     */
    KpListTransactionPpobV2Adapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        coreConfig = AlreDexApp.getAppComponent().getComponent();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.item_list_transaction_ppob_v2, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Takes a drawable resource id rather than a URI; Glide shows the default transaction icon
     * until the image is loaded into the row's icon view.
     */
    private void loadIcon(ViewHolder holder, Integer uri) {
        Glide.with(context).load(uri).fitCenter()
                .placeholder(R.drawable.ic_transaction_default)
                .into(holder.icType);
    }


    private void openBuyPulsa(TransactionItem ppobModel, View v) {
        // isDataPackage is a string, so only "true" (any case) selects data_package; any other
        // value, including null, opens the pulsa flow.
        Intent intent = KpBuyPulsaActivity.createIntentWithPhoneNumber(context, Boolean.parseBoolean(ppobModel.getIsDataPackage()) ? "data_package" : "pulsa", ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openMobilePostpaid(TransactionItem ppobModel, View v) {
        Intent intent = KpPayMobilePostpaidActivity.createIntentWithPhone(context, "tagihan_telpon", ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void notifyTransactionSelected(TransactionItem item, View v) {
        // Forwards transaction type, transaction id, PPOB type and order id, in that order,
        // matching the interface parameters.
        if (listener != null) listener.onTransactionSelected(item.getTransactionType(), item.getTransaction_id(), item.getType_ppob(), item.getOrder_id());
    }

    private void openBuyPln(TransactionItem ppobModel, View v) {
        // Same activity as openPlnPostpaid; only the mode string differs, "electricity" here.
        Intent intent = KpBuyPlnV2Activity.createIntent(context, "electricity", ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openPlnPostpaid(TransactionItem ppobModel, View v) {
        Intent intent = KpBuyPlnV2Activity.createIntent(context, "electricity_postpaid", ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openBpjs(TransactionItem ppobModel, View v) {
        Intent intent = KpPayBpjsV2Activity.createIntent(context, ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openPdam(TransactionItem ppobModel, View v) {
        // PDAM needs the item's operator code besides the account.
        Intent intent = KpPayPdamActivity.createIntent(context, ppobModel.getOperatorCode(), ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openInternet(TransactionItem ppobModel, View v) {
        // openInternet, openTvCable and openTelkom build the same intent from the product id and
        // account; only the branch that calls them differs.
        Intent intent = KpInternetV2Activity.createIntent(context, ppobModel.getProductId(), ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openTvCable(TransactionItem ppobModel, View v) {
        Intent intent = KpInternetV2Activity.createIntent(context, ppobModel.getProductId(), ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openTelkom(TransactionItem ppobModel, View v) {
        Intent intent = KpInternetV2Activity.createIntent(context, ppobModel.getProductId(), ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    private void openEWallet(TransactionItem ppobModel, View v) {
        // The e-wallet screen is keyed by the item's operator, not its product id.
        Intent intent = KpEWalletV2Activity.createIntent(context, ppobModel.getOperator(), ppobModel.getEmoney_account());
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionItem transactionItem = items.get(position);

        // Default label, e.g. "TOP_UP" becomes "TOP UP"; most service branches below overwrite it,
        // while bpjs, pdam, topup and the transaction-type fallbacks keep it.
        String transactionType = transactionItem.getTransactionType().replace("_", " ");
        holder.tvType.setText(transactionType);
        // Hidden first because holders are recycled; a row reused from a bill item would otherwise
        // keep a visible button.
        holder.btnPayBills.setVisibility(View.GONE);
        boolean finalIsTopUp = TransactionType.fromName(transactionItem.getTransactionType()).isTopUp();
        boolean finalIsReversal = TransactionType.fromName(transactionItem.getTransactionType()).isReversal();
        // A transfer counts as incoming only when its label, lowercased, is exactly "transfer in";
        // any other transfer is shown as money out.
        boolean finalIsTransferIn = (TransactionType.fromName(transactionItem.getTransactionType()).isTransfer() && transactionItem.getLabel().toLowerCase(Locale.ROOT).equals("transfer in"));
        // Top-ups, reversals and incoming transfers add to the balance
        boolean isAddBalance = finalIsTopUp || finalIsReversal || finalIsTransferIn;
        // total_amount is a string parsed as a double, so a non-numeric value throws
        // NumberFormatException during binding.
        String amount = KpUtils.formatNumber(Double.parseDouble(transactionItem.getTotal_amount()));
        if (isAddBalance) {
            holder.tvPrice.setText(coreConfig.getCurrency() + amount);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.amount_in));
        } else {
            // Money out is prefixed with "- " before the currency, e.g. "- " + currency +
            // formatted 15000.
            holder.tvPrice.setText("- " + coreConfig.getCurrency() + amount);
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.amount_out));
        }

        // Order matters: the first matching branch wins. Exact equals keeps "electricity" apart
        // from "electricity_postpaid" and "mobile" apart from "mobile_postpaid", while later
        // checks use contains, so a type holding both "bpjs" and "pdam" takes the bpjs branch.
        if (transactionItem.getType_ppob().toLowerCase(ROOT).equals("mobile")) {
            loadIcon(holder, R.drawable.ic_ppob_mobile);
            holder.tvType.setText(context.getString(R.string.ppob_mobile));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openBuyPulsa(transactionItem, v));

        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).equals("mobile_postpaid")) {
            loadIcon(holder, R.drawable.ic_ppob_mobile);
            holder.tvType.setText(context.getString(R.string.ppob_mobile_postpaid));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openMobilePostpaid(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).equals("electricity")) {
            loadIcon(holder, R.drawable.ic_ppob_electricity);
            holder.tvType.setText(context.getString(R.string.ppob_electricity));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openBuyPln(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).equals("electricity_postpaid")) {
            loadIcon(holder, R.drawable.ic_ppob_electricity);
            holder.tvType.setText(context.getString(R.string.ppob_electricity_postpaid));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openPlnPostpaid(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).contains("bpjs")) {
            loadIcon(holder, R.drawable.ic_ppob_bpjs);
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openBpjs(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).contains("pdam")) {
            loadIcon(holder, R.drawable.ic_ppob_pdam);
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openPdam(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).contains("internet_service")) {
            loadIcon(holder, R.drawable.ic_ppob_internet);
            holder.tvType.setText(context.getString(R.string.ppob_internet_tv));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openInternet(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).contains("tv_cable")) {
            loadIcon(holder, R.drawable.ic_ppob_internet);
            holder.tvType.setText(context.getString(R.string.ppob_internet_tv));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openTvCable(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).contains("telkom")) {
            loadIcon(holder, R.drawable.ic_ppob_internet);
            holder.tvType.setText(context.getString(R.string.ppob_internet_tv));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openTelkom(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).contains("ewallet")) {
            loadIcon(holder, R.drawable.ic_ppob_ewallet);
            holder.tvType.setText(context.getString(R.string.ppob_ewallet));
            holder.btnPayBills.setVisibility(View.VISIBLE);
            holder.btnPayBills.setOnClickListener((v) -> openEWallet(transactionItem, v));
        } else if (transactionItem.getType_ppob().toLowerCase(ROOT).contains("topup")) {
            // Top-ups get an icon but never a repeat-purchase button.
            loadIcon(holder, R.drawable.ic_transaction_topup);
            holder.btnPayBills.setVisibility(View.GONE);
        } else if (transactionItem.getTransactionType().toLowerCase(ROOT).contains("transfer")) {
            loadIcon(holder, R.drawable.ic_transaction_transfer);
        } else if (transactionItem.getTransactionType().toLowerCase(ROOT).contains("reversal")) {
            loadIcon(holder, R.drawable.ic_transaction_reversal);
        } else if (transactionItem.getTransactionType().toLowerCase(ROOT).contains("purchase")) {
            loadIcon(holder, R.drawable.ic_transaction_purchase);
        } else if (transactionItem.getTransactionType().toLowerCase(ROOT).contains("payment")) {
            loadIcon(holder, R.drawable.ic_transaction_payment);
        } else if (transactionItem.getTransactionType().toLowerCase(ROOT).contains("admin charge")) {
            loadIcon(holder, R.drawable.ic_transaction_admin_charge);
        } else {
            loadIcon(holder, R.drawable.ic_transaction_other);
        }

        // Masks the account number with KpStringUtils.maskLastFourDigits before it is shown.
        holder.tvNumber.setText(KpStringUtils.maskLastFourDigits(transactionItem.getEmoney_account()));
        String date = KpUtils.formatTimestamp(transactionItem.getCreated_at());
        holder.tvDate.setText(date);
        // Status goes through two passes: the first turns void and pending into localized text,
        // the second picks colors and background from the raw value.
        String status = transactionItem.getStatus_trx();
        // A voided transaction is shown with the failed label
        if (status !=null && status.equals("void")) {
            status = context.getString(R.string.status_failed);
        } else if (status != null && status.equals("pending")) {
            status = context.getString(R.string.status_pending);
        }
        // Checks the raw status again, not the localized text set above, so "success" and "failed"
        // get their text and colors here.
        if ("success".equals(transactionItem.getStatus_trx())) {
            status = context.getString(R.string.status_success);
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.status_success));
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_status_success));

        } else if ("failed".equals(transactionItem.getStatus_trx())) {
            status = context.getString(R.string.status_failed);
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.status_failed));
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_status_failed));

        } else if ("pending".equals(transactionItem.getStatus_trx())) {
            // Pending keeps the text set above and uses the same colors and background as failed.
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.status_failed));
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_status_failed));

        } else {
            // Any other status, including null or "void", gets the default colors; its text is
            // whatever the first pass left, so an unknown status is shown as its raw value.
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.status_default));
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_status_default));

        }
        holder.tvStatus.setText(KpStringUtils.capitalizeWords(status));
        holder.tvService.setText(transactionItem.getLabel());

        // The whole row reports the selection, separately from the pay-bills button.
        holder.lyTransaction.setOnClickListener((v) -> notifyTransactionSelected(transactionItem, v));
    }

    public void setItems(List<TransactionItem> items) {
        // Replaces the list reference; notifyDataSetChanged then rebinds every row, since no
        // per-item change is computed.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(TransactionSelectionListener listener) {
        // Takes effect on the next tap because notifyTransactionSelected reads the field at click
        // time.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * ButterKnife fills each annotated field from the matching id in the row layout when the
     * holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ic_type)
        ImageView icType;

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_service)
        TextView tvService;

        @BindView(R.id.tv_number)
        TextView tvNumber;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.ly_transaction)
        LinearLayout lyTransaction;

        @BindView(R.id.btn_pay_bills)
        Button btnPayBills;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the four identifiers of a tapped row, as strings taken directly from the item.
     */
    public interface TransactionSelectionListener {
        void onTransactionSelected(String transactionType, String trid, String type_ppov, String order_id);
    }
}
