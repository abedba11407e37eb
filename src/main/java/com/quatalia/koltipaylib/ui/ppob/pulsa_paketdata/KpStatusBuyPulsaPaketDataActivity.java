/*
 * Shows the outcome of a purchase on a status screen. A caller builds the Intent with one of the
 * two static factories, passing a status and either a JSON string or a parcelable payment model.
 * onCreate picks the header and texts by status ("success", "timeout" or anything else) and fills
 * the views from the JSON fields or the model. It also stores transactionId, type and orderId,
 * which the detail button later sends to the injected presenter. The presenter answers through the
 * view callbacks, whose error paths dismiss the loading dialog and show a message.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import ppob.DashboardPresenter;
import ppob.KpPpobPlnStatusView;

public class KpStatusBuyPulsaPaketDataActivity extends KpBaseActivity implements KpPpobPlnStatusView {

    @Inject
    DashboardPresenter presenter;

    @BindView(R2.id.tv_status) TextView tvStatus;
    @BindView(R2.id.img_header) ImageView imgHeader;
    @BindView(R2.id.tv_total_amount) TextView tvTotalAmount;
    @BindView(R2.id.tv_header_total_amount) TextView tvHeaderTotalAmount;
    @BindView(R2.id.tv_transaction) TextView tvTransaction;
    @BindView(R2.id.tv_phone_number) TextView tvPhoneNumber;
    @BindView(R2.id.tv_purchase) TextView tvPurchase;
    @BindView(R2.id.tv_status_trx) TextView tvStatusTrx;
    @BindView(R2.id.tv_date) TextView tvDate;
    @BindView(R2.id.tv_time) TextView tvTime;

    private String transactionType;

    /**
     * Filled in onCreate and read by detailPage; in the failed branch, or when neither JSON nor
     * model arrived, they stay null.
     */
    private String transactionId, type, orderId;

    /**
     * Only used here to get the currency prefix put in front of amounts.
     */
    KpRepository appCore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below, or presenter is still null.
        getComponent().injectKpStatusBuyPulsaPaketDataActivity(this);
        setContentView(R.layout.kp_activity_status_buy_pulsa_paket_data);
        // Binds the @BindView fields; every view access after this depends on it.
        ButterKnife.bind(this);
        presenter.attachView(this);
        appCore = AlreDexApp.getAppComponent().getComponent();
        setStatusBar(Color.WHITE, "dark");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }

        setStatusBar(Color.WHITE, "dark");
        // status must be non-null, since the branches below call equals on it; both factories
        // always put this extra.
        String status = getIntent().getStringExtra("status");
        String json = getIntent().getStringExtra("json");
        KpPaymentModel<Object> paymentModel = getIntent().getParcelableExtra("model");


        // When both extras exist the JSON wins, though each factory sets only one of them.
        if (status.equals("success")) {
            tvStatus.setText(getString(R.string.status_success));
            imgHeader.setBackground(getResources().getDrawable(R.drawable.bg_header_success));
            if (json != null) {
                // The amount is parsed as a double before formatting, so "15000" becomes currency
                // + " " + formatNumber(15000.0); text that is not numeric is caught and leaves
                // both amount views as laid out.
                String isTotalAmount = JsonUtil.getJsonField(json, "total_amount");
                if (!isTotalAmount.isEmpty()) {
                    try {
                        String bigDecimalTotAmount = appCore.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(isTotalAmount));
                        tvHeaderTotalAmount.setText(bigDecimalTotAmount);
                        tvTotalAmount.setText(bigDecimalTotAmount);

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }

                tvTransaction.setText(JsonUtil.getJsonFieldOrDefault(json, "transaction_id", "-"));
                tvPurchase.setText(JsonUtil.getJsonFieldOrDefault(json, "label", "-"));
                tvPhoneNumber.setText(JsonUtil.getJsonFieldOrDefault(json, "customer_number", "-"));
                tvStatusTrx.setText(getString(R.string.status_success));

                String date = JsonUtil.getJsonFieldOrDefault(json, "created", "-");

                // "created" holds the date and the time separated by whitespace
                if (!date.equals("-")) {
                    // A value like "yyyy-MM-dd HH:mm:ss" splits into two parts, the first
                    // reformatted as a date and the second shown as is; a value with no whitespace
                    // leaves the date and time views untouched.
                    String[] dateTime  = date.trim().split("\\s+");
                    if (dateTime.length > 1) {
                        tvDate.setText(formatDate(dateTime[0]));
                        tvTime.setText(dateTime[1]);
                    }
                }
                // These values are kept for the detail request; missing fields become "-" rather
                // than null.
                transactionType = JsonUtil.getJsonFieldOrDefault(json, "transaction_type", "-");
                transactionId = JsonUtil.getJsonFieldOrDefault(json, "transaction_id", "-");
                type = JsonUtil.getJsonFieldOrDefault(json, "type", "-");
                orderId = JsonUtil.getJsonFieldOrDefault(json, "order_id", "-");


            } else if (paymentModel != null) {
                try {
                    String bigDecimalTotAmount = appCore.getCurrency() + " " + KpUtils.formatNumber(paymentModel.getTotalAmount());
                    tvHeaderTotalAmount.setText(bigDecimalTotAmount);
                    tvTotalAmount.setText(bigDecimalTotAmount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                tvTransaction.setText(paymentModel.getTransactionId());
                tvPurchase.setText(paymentModel.getLabel());
                tvPhoneNumber.setText(paymentModel.getCustomerNumber());
                tvStatusTrx.setText(getString(R.string.status_success));
                String date = paymentModel.getTransactionDate();

                if (!date.equals("-")) {
                    String[] dateTime  = date.trim().split("\\s+");
                    if (dateTime.length > 1) {
                        tvDate.setText(formatDate(dateTime[0]));
                        tvTime.setText(dateTime[1]);
                    }
                }

                transactionId = paymentModel.getTransactionId();
                type = paymentModel.getTypePpob();
                orderId = paymentModel.getOrderId();

            }

        } else if (status.equals("timeout")) {
            imgHeader.setBackground(getResources().getDrawable(R.drawable.bg_header_failed));
            if (json != null) {
                tvStatus.setText(JsonUtil.getJsonField(json, "message"));
                tvTotalAmount.setText(appCore.getCurrency() + " " + JsonUtil.getJsonFieldOrDefault(json, "total_amount", "0"));
                tvTransaction.setText(JsonUtil.getJsonFieldOrDefault(json, "order_id", "-"));
                tvPurchase.setText(JsonUtil.getJsonFieldOrDefault(json, "label", "-"));
                tvPhoneNumber.setText(JsonUtil.getJsonFieldOrDefault(json, "customer_number", "-"));
                tvStatusTrx.setText(JsonUtil.getJsonFieldOrDefault(json, "status_trx", "-"));

                // Unlike the success path there is no "-" default here, so the split runs on
                // whatever getJsonField returns for "created".
                String date = JsonUtil.getJsonField(json, "created");
                String[] dateTime  = date.trim().split("\\s+");

                if (dateTime.length > 1) {
                    tvDate.setText(formatDate(dateTime[0]));
                    tvTime.setText(dateTime[1]);
                }

                transactionId = JsonUtil.getJsonField(json, "transaction_id");
                type = JsonUtil.getJsonField(json, "type");
                orderId = JsonUtil.getJsonField(json, "order_id");

            }


        } else {
            // Any status other than "success" or "timeout" lands here and fills only placeholders,
            // so the stored ids stay null.
            tvStatus.setText(R.string.status_failed);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.bg_header_failed));
            tvTotalAmount.setText("-");
            tvTransaction.setText("-");
            tvPhoneNumber.setText("-");
        }


    }

    @OnClick(R2.id.btn_close)
    public void closePage() {

        finish();
    }

    /**
     * Converts a "yyyy-MM-dd" date to "dd MMMM yyyy", so a month number such as 03 becomes its
     * full month name; if parsing or formatting throws, the input is returned unchanged.
     */
    private String formatDate(String date) {
        try {
            return DateUtil.formatDate("dd MMMM yyyy", DateUtil.parseDate("yyyy-MM-dd", date));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * A null object adds no "json" extra, and onCreate then finds neither JSON nor model and fills
     * nothing in the success branch.
     */
    public static Intent createIntentFromJson(Context context, JsonObject object, String status) {
        Intent intent = new Intent(context, KpStatusBuyPulsaPaketDataActivity.class);
        if (object != null) {
            intent.putExtra("json", object.toString());
        }
        intent.putExtra("status", status);
        return intent;
    }

    /**
     * The Bundle's entries are merged into the Intent extras, so onCreate reads "status" and
     * "model" the same way as with the JSON factory.
     */
    public static Intent createIntentFromModel(Context context, KpPaymentModel<Object> paymentModel, String status) {
        Intent intent = new Intent(context, KpStatusBuyPulsaPaketDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putParcelable("model", paymentModel);
        intent.putExtras(bundle);
        return intent;
    }

    @OnClick(R2.id.btn_detail)
    public void detailPage() {
        // The loading dialog is opened before the request; the error callbacks below dismiss it
        // before showing their message.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        // Uses the ids stored in onCreate, with "payment" as the fixed first argument.
        presenter.getTransactionDetail("payment", transactionId, type, orderId);
    }

    @Override
    public void onTransactionsLoaded(ListTransactionPpobModel data) {

    }

    @Override
    public void onRequestError(String message, int code) {
        // The server message and code are ignored here; the user sees the generic error title and
        // message.
        KpDialogFactory.dismissCurrent();
        Dialog dialog = KpDialogFactory.showMessageDialog(
                this,
                getResources().getString(R.string.dialog_error_title),
                getResources().getString(R.string.dialog_error_message),
                null
        );
        dialog.show();
    }

    @Override
    public void onTransactionsError(String message) {
        // Unlike onRequestError, the message from the presenter is shown to the user as is.
        KpDialogFactory.dismissCurrent();
        Dialog dialog = KpDialogFactory.showMessageDialog(
                this,
                getResources().getString(R.string.dialog_error_title),
                message,
                null
        );
        dialog.show();
    }

    @Override
    public void onDetailLoaded(BaseHistoryDetailModel model) {
    }


    @Override
    protected void onDestroy() {
        // Detaching first means later presenter results are no longer delivered to this closing
        // activity.
        presenter.detachView();
        super.onDestroy();
        // The progress dialog is a static field on KpDialogFactory, so one still open from
        // detailPage is cancelled here rather than outliving the activity.
        Dialog dialog = KpDialogFactory.progressDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
