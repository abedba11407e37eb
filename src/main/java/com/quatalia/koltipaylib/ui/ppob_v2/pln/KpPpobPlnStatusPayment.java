/*
 * Shows the outcome of an electricity (PLN) payment and lets the user open that transaction's
 * detail screen. onCreate reads the intent extras "status", "isToken", "json", "model" and
 * "model_postpaid", fills the views and keeps transactionId, typePpob and orderId in fields. The
 * detail button passes those fields to the injected presenter, and the presenter answers through
 * the view callbacks onDetailLoaded, onRequestError or onTransactionsError. onCreate must inject
 * and bind before it attaches the presenter, and onDestroy detaches it again.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import ppob.DashboardPresenter;
import ppob.KpPpobPlnStatusView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpDetailTransactionV2PpobActivity;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, so the callbacks below run when a request started from detail()
 * finishes.
 */
public class KpPpobPlnStatusPayment extends KpBaseActivity implements KpPpobPlnStatusView {
    /**
     * Every view field is null until ButterKnife.bind in onCreate has run against the inflated
     * layout.
     */
    @BindView(R2.id.tv_detail)
    TextView tvDetail;
    @BindView(R2.id.tv_ok)
    TextView tvOk;
    @BindView(R2.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R2.id.tv_recipient)
    TextView tvRecipient;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_token)
    TextView tvToken;
    @BindView(R2.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_transaction_id)
    TextView tvTransactionId;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_transaction_title)
    TextView tvTransactionTitle;
    @BindView(R2.id.ic_success)
    ImageView icSuccess;

    /**
     * These three ids are set only by the success and timeout branches of onCreate. detail()
     * forwards them exactly as stored, so after a failure status, or when no data source is
     * present, they go out as null.
     */
    private String transactionId;
    private String typePpob;
    private String orderId;
    /**
     * Filled by getComponent().injectKpPpobPlnStatusPayment in onCreate, which has to run before
     * presenter.attachView.
     */
    @Inject
    DashboardPresenter presenter;
    /**
     * Taken from the app component in onCreate. Its getCurrency() value, plus a space, is the
     * prefix for amounts on the success path.
     */
    KpRepository session;

    /**
     * Both s and code are ignored, so the user sees only the generic failed title and message.
     * dismissCurrent closes the loading dialog opened by detail().
     */
    @Override
    public void onRequestError(final String s, final int code) {
        KpDialogFactory.dismissCurrent();
        Dialog dialog = KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.title_failed), getResources().getString(R.string.message_failed), null);
        dialog.show();
    }

    /**
     * Unlike onRequestError, this shows the presenter's own text under the failure title.
     */
    @Override
    public void onTransactionsError(final String s) {
        // dismissCurrent runs before the alert so the loading spinner from detail() does not stay
        // under it.
        KpDialogFactory.dismissCurrent();
        Dialog dialog = KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.title_failed), s, null);
        dialog.show();
    }

    /**
     * Left empty because this screen only asks for a single transaction detail, never a list.
     */
    @Override
    public void onTransactionsLoaded(ListTransactionPpobModel listTransactionModel) {

    }

    /**
     * Closes the loading dialog and opens the detail screen when the parent status code and a
     * non-empty parent order id are present; otherwise shows the "unavailable" alert.
     */
    @Override
    public void onDetailLoaded(BaseHistoryDetailModel baseHistoryDetailModel) {
        KpDialogFactory.dismissCurrent();
        // The null check on getOrderIdParent comes before isEmpty so the empty test never runs on
        // null. For example, a parent status code with an order id of "" goes to the unavailable
        // alert.
        if (baseHistoryDetailModel.getCodeTransactionStatusParent() != null && baseHistoryDetailModel.getOrderIdParent() != null
                && !baseHistoryDetailModel.getOrderIdParent().isEmpty()) {
            Intent intent = new Intent(this, KpDetailTransactionV2PpobActivity.class);
            // putExtra only takes this model if BaseHistoryDetailModel is Parcelable or
            // Serializable. The model travels under the key "ppobDetail".
            intent.putExtra("ppobDetail", baseHistoryDetailModel);
            startActivity(intent);
        } else {
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title),
                    getResources().getString(R.string.transaction_detail_unavailable), null).show();
        }
    }

    /**
     * Queries again with the ids captured in onCreate, always with type "payment". The loading
     * dialog opened here is closed by onDetailLoaded, onRequestError or onTransactionsError.
     */
    @OnClick(R2.id.tv_detail)
    public void detail() {
        // The loading dialog opens before the request so that whichever presenter callback runs
        // can close it.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.getTransactionDetail("payment", transactionId, typePpob, orderId);

    }

    /**
     * Finishing closes this screen without starting any request.
     */
    @OnClick(R2.id.tv_ok)
    public void ok() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView below, or presenter would still be null.
        getComponent().injectKpPpobPlnStatusPayment(this);
        setContentView(R.layout.activity_kp_ppob_pln_status_payment);

        // Binding only works after setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter.attachView(this);
        session = AlreDexApp.getAppComponent().getComponent();

        setStatusBar(Color.WHITE, "dark");
        // Data sources are tried in a fixed order: the json string first, then "model", then
        // "model_postpaid". When all three are absent, the success branch leaves the layout
        // defaults in place.
        String json = getIntent().getStringExtra("json");
        KpPaymentModel model = getIntent().getParcelableExtra("model");
        KpPaymentModel modelPostPaid = getIntent().getParcelableExtra("model_postpaid");
        String status = getIntent().getStringExtra("status");
        // When "isToken" is missing it defaults to false, so the screen takes the bill path and
        // labels the purchase "Electricity Bill".
        boolean isToken = getIntent().getBooleanExtra("isToken", false);
        // The "status" extra is dereferenced directly, so callers must supply it. "success" and
        // "timeout" each have their own branch, and any other value gets the failure placeholders.
        if (status.equals("success")) {
            tvStatus.setText(R.string.payment_success);
            // The token path reads "amount" or getAmount(), while the bill path reads
            // "total_amount" or getTotalAmount(). The rest of each path is the same.
            if (isToken) {
                try {
                    if (json != null) {

                        // These are stored before any parsing, so detail() still has them even if
                        // the amount parse below throws.
                        transactionId = JsonUtil.getJsonField(json, "transaction_id");
                        typePpob = JsonUtil.getJsonField(json, "type_ppob");
                        orderId = JsonUtil.getJsonField(json, "order_id");
                        String amount = JsonUtil.getJsonField(json, "amount");
                        String date = JsonUtil.getJsonField(json, "created");
                        String recipitent = JsonUtil.getJsonField(json, "customer_number");
                        // For "amount" = "20000", parseDouble gives 20000.0, KpUtils.formatNumber
                        // formats it, and the session currency plus a space goes in front. A
                        // non-numeric string throws NumberFormatException here and jumps to the
                        // catch, which leaves every later view unset.
                        String price = session.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(amount));
                        tvTotalPrice.setText(price);
                        // The total-price and total-amount views get the same formatted value.
                        String totalPrice = session.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(amount));
                        tvTotalAmount.setText(totalPrice);
                        // TextUtils.isEmpty treats both null and "" as empty. In that case the
                        // title row changes to "Order ID" and the order id is shown in place of
                        // the transaction id.
                        if (TextUtils.isEmpty(transactionId)) {
                            tvTransactionTitle.setText("Order ID");
                            tvTransactionId.setText(orderId);
                        } else {
                            tvTransactionId.setText(transactionId);
                        }
                        // The input must match "yyyy-MM-dd HH:mm:ss". The date view gets day, full
                        // month name and year, and the time view gets hours and minutes on a
                        // 24-hour clock.
                        String formattedDate = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","dd MMMM yyyy",date);
                        String time = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","HH:mm",date);
                        tvDate.setText(formattedDate);
                        tvTime.setText(time);
                        tvRecipient.setText(recipitent);
                        tvType.setText("Electricity Token");
                    } else if (model != null) {
                        transactionId = model.getTransactionId();
                        typePpob = model.getTypePpob();
                        orderId = model.getOrderId();
                        double amount = model.getAmount();
                        String date = model.getTransactionDate();
                        String recipitent = model.getCustomerNumber();
                        String price = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalPrice.setText(price);
                        String totalPrice = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalAmount.setText(totalPrice);
                        if (TextUtils.isEmpty(transactionId)) {
                            tvTransactionTitle.setText("Order ID");
                            tvTransactionId.setText(orderId);
                        } else {
                            tvTransactionId.setText(transactionId);
                        }
                        String formattedDate = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","dd MMMM yyyy",date);
                        String time = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","HH:mm",date);
                        tvDate.setText(formattedDate);
                        tvTime.setText(time);
                        tvRecipient.setText(recipitent);
                        tvType.setText("Electricity Token");
                    } else if (modelPostPaid != null) {

                        transactionId = modelPostPaid.getTransactionId();
                        typePpob = modelPostPaid.getTypePpob();
                        orderId = modelPostPaid.getOrderId();
                        double amount = modelPostPaid.getAmount();
                        String date = modelPostPaid.getTransactionDate();
                        String recipitent = modelPostPaid.getCustomerNumber();
                        String price = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalPrice.setText(price);
                        String totalPrice = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalAmount.setText(totalPrice);
                        if (TextUtils.isEmpty(transactionId)) {
                            tvTransactionTitle.setText("Order ID");
                            tvTransactionId.setText(orderId);
                        } else {
                            tvTransactionId.setText(transactionId);
                        }
                        String formattedDate = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","dd MMMM yyyy",date);
                        String time = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","HH:mm",date);
                        tvDate.setText(formattedDate);
                        tvTime.setText(time);
                        tvRecipient.setText(recipitent);
                        tvType.setText("Electricity Token");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    if (json != null) {
                        transactionId = JsonUtil.getJsonField(json, "transaction_id");
                        typePpob = JsonUtil.getJsonField(json, "type_ppob");
                        orderId = JsonUtil.getJsonField(json, "order_id");
                        // Bills take "total_amount" from the json, where the token path reads
                        // "amount".
                        String amount = JsonUtil.getJsonField(json, "total_amount");
                        String date = JsonUtil.getJsonField(json, "created");
                        String recipitent = JsonUtil.getJsonField(json, "customer_number");
                        // Like the token path, this parse can throw NumberFormatException and stop
                        // the later views from being filled.
                        String price = session.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(amount));
                        tvTotalPrice.setText(price);
                        String totalPrice = session.getCurrency() + " " + KpUtils.formatNumber(Double.parseDouble(amount));
                        tvTotalAmount.setText(totalPrice);
                        if (TextUtils.isEmpty(transactionId)) {
                            tvTransactionTitle.setText("Order ID");
                            tvTransactionId.setText(orderId);
                        } else {
                            tvTransactionId.setText(transactionId);
                        }
                        String formattedDate = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","dd MMMM yyyy",date);
                        String time = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","HH:mm",date);
                        tvDate.setText(formattedDate);
                        tvTime.setText(time);
                        tvRecipient.setText(recipitent);
                        tvType.setText("Electricity Bill");
                    } else if (model != null) {
                        transactionId = model.getTransactionId();
                        typePpob = model.getTypePpob();
                        orderId = model.getOrderId();
                        double amount = model.getTotalAmount();
                        String date = model.getTransactionDate();
                        String recipitent = model.getCustomerNumber();
                        String price = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalPrice.setText(price);
                        String totalPrice = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalAmount.setText(totalPrice);
                        if (TextUtils.isEmpty(transactionId)) {
                            tvTransactionTitle.setText("Order ID");
                            tvTransactionId.setText(orderId);
                        } else {
                            tvTransactionId.setText(transactionId);
                        }
                        String formattedDate = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","dd MMMM yyyy",date);
                        String time = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","HH:mm",date);
                        tvDate.setText(formattedDate);
                        tvTime.setText(time);
                        tvRecipient.setText(recipitent);
                        tvType.setText("Electricity Bill");
                    } else if (modelPostPaid != null) {
                        transactionId = modelPostPaid.getTransactionId();
                        typePpob = modelPostPaid.getTypePpob();
                        orderId = modelPostPaid.getOrderId();
                        double amount = modelPostPaid.getTotalAmount();
                        String date = modelPostPaid.getTransactionDate();
                        String recipitent = modelPostPaid.getCustomerNumber();
                        String price = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalPrice.setText(price);
                        String totalPrice = session.getCurrency() + " " + KpUtils.formatNumber(amount);
                        tvTotalAmount.setText(totalPrice);
                        if (TextUtils.isEmpty(transactionId)) {
                            tvTransactionTitle.setText("Order ID");
                            tvTransactionId.setText(orderId);
                        } else {
                            tvTransactionId.setText(transactionId);
                        }
                        String formattedDate = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","dd MMMM yyyy",date);
                        String time = DateUtil.reformatDate("yyyy-MM-dd HH:mm:ss","HH:mm",date);
                        tvDate.setText(formattedDate);
                        tvTime.setText(time);
                        tvRecipient.setText(recipitent);
                        tvType.setText("Electricity Bill");
                    }
                } catch (NumberFormatException e) {
                    // Unlike the token path, a parse failure here is also sent to Sentry under the
                    // tag ">>>POST PAID" before the stack trace is printed.
                    SentryLogcatAdapter.e(">>>POST PAID" , "", e);
                    e.printStackTrace();
                }
            }
        } else if (status.equals("timeout")) {
            // On timeout the success icon gets the failed drawable as its background, and the
            // status text comes from the json "message" field.
            icSuccess.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            if (isToken) {
                // Without json, only the failed icon changes on timeout. The texts keep their
                // layout defaults and the ids stay null.
                if (json != null) {
                    try {
                        tvStatus.setText(JsonUtil.getJsonField(json, "message"));
                        // Unlike the success path, the amount is shown raw after a fixed "Rp "
                        // prefix. It is neither parsed nor given the session currency.
                        tvTotalPrice.setText("Rp "+JsonUtil.getJsonField(json, "amount"));
                        // "inquired_at" is shown as received, with no reformatting, and the time
                        // and total-amount views are not touched.
                        String dateTime = JsonUtil.getJsonField(json, "inquired_at");
                        tvDate.setText(dateTime);
                        tvRecipient.setText(JsonUtil.getJsonField(json, "customer_number"));
                        tvType.setText(JsonUtil.getJsonField(json, "label"));
                        // The visible id is replaced by a pending string, but the real ids are
                        // still kept so detail() can query the pending transaction.
                        tvTransactionId.setText(R.string.transaction_id_pending);
                        transactionId  = JsonUtil.getJsonField(json, "transaction_id");
                        typePpob = JsonUtil.getJsonField(json, "type_ppob");
                        orderId = JsonUtil.getJsonField(json, "order_id");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The bill branch of a timeout fills the views from the same json fields as the
                // token branch.
                icSuccess.setBackground(getResources().getDrawable(R.drawable.ic_failed));
                if (json != null) {
                    try {
                        tvStatus.setText(JsonUtil.getJsonField(json, "message"));
                        tvTotalPrice.setText("Rp "+JsonUtil.getJsonField(json, "amount"));
                        String dateTime = JsonUtil.getJsonField(json, "inquired_at");
                        tvDate.setText(dateTime);
                        tvRecipient.setText(JsonUtil.getJsonField(json, "customer_number"));
                        tvType.setText(JsonUtil.getJsonField(json, "label"));
                        tvTransactionId.setText(R.string.transaction_id_pending);
                        transactionId  = JsonUtil.getJsonField(json, "transaction_id");
                        typePpob = JsonUtil.getJsonField(json, "type_ppob");
                        orderId = JsonUtil.getJsonField(json, "order_id");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            // Any status other than "success" or "timeout" shows a failed message with "-"
            // placeholders. The ids are not set, so detail() would send nulls. The time view is
            // not cleared.
            tvStatus.setText(R.string.payment_failed);
            icSuccess.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            tvTotalPrice.setText("-");
            tvRecipient.setText("-");
            tvTotalAmount.setText("-");
            tvType.setText("-");
            // The token view is only written here, and on the other paths it keeps its layout
            // default.
            tvToken.setText("-");
            tvDate.setText("-");
            tvTransactionId.setText("-");
        }
    }

    /**
     * Detaching first keeps late presenter callbacks from reaching a view that is being destroyed.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
        // Cancels the shared progress dialog if one is still set, for example when the user leaves
        // while a detail request is loading.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }
}
