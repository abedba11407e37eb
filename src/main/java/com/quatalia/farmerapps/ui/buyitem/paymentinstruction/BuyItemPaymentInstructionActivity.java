/*
 * Shows how to pay for a buy-item transaction and tracks whether it has been paid. The transaction
 * arrives as JSON in the launch intent, sometimes with a stored payment. The presenter's payment
 * check reports back through onCheckPaymentResult, which redraws the payment details and starts an
 * expiry countdown. Once the status counts as paid, it asks the presenter to confirm the
 * transaction. A successful confirmation, or leaving with back, opens the transaction detail
 * screen. A button or swipe-to-refresh reruns the check, and the countdown timer is cancelled
 * before each restart and on destroy.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentinstruction;

import app.payment.PaymentInstructionAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.paymentinstruction.BuyItemPaymentInstructionPresenter;
import app.paymentinstruction.BuyItemPaymentInstructionView;

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NonScrollExpandableListView;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.Date;

public class BuyItemPaymentInstructionActivity extends BaseActivity implements BuyItemPaymentInstructionView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTransactionId)
    TextView tvTransactionId;
    @BindView(R.id.ivPaymentMethod)
    ImageView ivPaymentMethod;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @BindView(R.id.tvTransactionAmount)
    TextView tvTransactionAmount;
    @BindView(R.id.tvVirtualAccountNo)
    TextView tvVirtualAccountNo;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.elvInstruction)
    NonScrollExpandableListView elvInstruction;
    @BindView(R.id.ivCopyTransactionAmount)
    ImageView ivCopyTransactionAmount;
    @BindView(R.id.ivCopyVirtualAccountNo)
    ImageView ivCopyVirtualAccountNo;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Injected in onCreate, attached there and detached in onDestroy.
     */
    BuyItemPaymentInstructionPresenter presenter;
    AnalyticsTracker navigator;

    /**
     * Index of the open instruction group; starts at 0 to match the group that showPaymentInfo
     * expands.
     */
    int expandedGroup = 0;
    CountDownTimer countDownTimer;
    /**
     * Ten minutes, 600000 ms, until showPaymentInfo replaces it with the time left before the
     * payment expires.
     */
    long countDownMillis = (1000 * 60 * 10);
    long tickIntervalMillis = 1000;
    /**
     * 60000 ms; onTick divides by it for minutes and by 60 times it for hours.
     */
    long minuteMillis = 1000 * 60;

    BuyItemTransactionResponse transactionResponse;
    /**
     * Set only by showPaymentInfo; copyTransactionAmount reads it, so it must be set before that
     * icon is tapped.
     */
    BuyIteCheckPaymentResponse paymentResponse;

    /**
     * The transaction travels as a Gson JSON string under "item", which onCreate parses back into
     * the same type.
     */
    public static Intent createIntent(Context context, BuyItemTransactionResponse transactionResponse) {
        Intent intent = new Intent(context, BuyItemPaymentInstructionActivity.class);
        intent.putExtra("item", new Gson().toJson(transactionResponse));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_payment_instruction);
        // Views are bound before showPaymentInfo below writes into them.
        ButterKnife.bind(this);
        getActivityComponent().injectBuyItemPaymentInstructionActivity(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        transactionResponse = new Gson().fromJson(getIntent().getStringExtra("item"),
            BuyItemTransactionResponse.class);
        onTransactionLoaded(transactionResponse);
        // When the intent carries a stored payment, it is shown at once so the screen is filled
        // before the network check answers.
        if (getIntent().hasExtra("payment")) {
            paymentResponse = new Gson().fromJson(getIntent().getStringExtra("payment"),
                BuyIteCheckPaymentResponse.class);
            showPaymentInfo(paymentResponse);
        }

        // Re-queries the status on every open; results come back through onCheckPaymentResult.
        presenter.checkPaymentStatus(transactionResponse);

        swipeRefreshLayout.setOnRefreshListener(() -> refreshPayment());
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer write to this screen's views after it is
        // destroyed.
        cancelCountDown();
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btnCheckPaymentStatus)
    public void checkPaymentStatus() {
        presenter.checkPaymentStatus(transactionResponse);
    }

    @OnClick(R.id.btnChangePaymentMethod)
    public void changePaymentMethod() {
        // Hands the current transaction to the payment method screen; this screen is not finished
        // and stays on the stack.
        startActivity(BuyItemPaymentMethodActivity.createIntent(this, transactionResponse, true));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onTransactionLoaded(BuyItemTransactionResponse transactionResponse) {
    }

    private void showPaymentInfo(BuyIteCheckPaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
        BuyIteCheckPaymentResponse.Payment payment = paymentResponse.getPayment();
        // With no payment status, only the not-found message is set; the detail fields and
        // instruction list keep their earlier contents, and layoutInfo's visibility is not
        // changed.
        if (StringUtils.isEmptyText(payment.getPaymentStatus())) {
            tvInfo.setText(R.string.payment_not_found);
            return;
        }
        layoutInfo.setVisibility(View.VISIBLE);
        // Expired payments get no countdown and no expiry date text.
        if (PaymentUtil.isExpiredStatus(payment.getPaymentStatus())) {
            tvInfo.setText(R.string.expired);
        } else {
            Date currentDatetime = new Date();
            // A date that fails to parse only skips the countdown; the expiry text below is still
            // set.
            try {
                Date expireDatetime = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", payment.getExpiredDate());
                // Time left in ms: an expiry 2 h 30 min ahead gives 9000000, while an expiry
                // already passed gives zero or less and the countdown stays hidden.
                countDownMillis = expireDatetime.getTime() - currentDatetime.getTime();
                if (countDownMillis > 0) {
                    tvCountDown.setVisibility(View.VISIBLE);
                    startCountDown();
                }
            }catch (Exception e) {}
            String strExpire = DateUtil.formatTimestamp("dd MMM yyyy HH:mm", payment.getExpiredDate());
            tvInfo.setText(HtmlUtil.toSpanned(getString(R.string.payment_instruction_expired_date, strExpire)));
        }
        tvTransactionId.setText(payment.getUid());
        // Shows the formatted amount; the copy action copies the unformatted number instead.
        tvTransactionAmount.setText(CurrencyUtil.formatDefaultCurrencyAmount(payment.getTotalPaidPaymentWithServiceCharge()));
        tvDestination.setText(payment.getDestination());
        tvVirtualAccountNo.setText(payment.getVirtualAccount());
        setTitle(payment.getPaymentMethodName());
        ivPaymentMethod.setImageResource(PaymentUtil.getPaymentMethodIcon(payment.getPaymentMethodID()));
        if (payment.getPaymentInstruction() != null && payment.getPaymentInstruction().size() > 0) {
            PaymentInstructionAdapter adapter = new PaymentInstructionAdapter(payment.getPaymentInstruction());
            elvInstruction.setAdapter(adapter);
            // Group 0 is opened before the listener is set, so this call does not run the collapse
            // logic.
            elvInstruction.expandGroup(0);
            // Keep only one instruction group expanded at a time.
            elvInstruction.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // Example: with group 0 open, expanding group 2 collapses 0 and records 2.
                    if (expandedGroup != -1 && groupPosition != expandedGroup) {
                        elvInstruction.collapseGroup(expandedGroup);
                    }
                    expandedGroup = groupPosition;
                }
            });
        }
    }

    /**
     * Cancels any running timer first, so repeated payment checks do not leave several timers
     * writing the same text.
     */
    private void startCountDown() {
        cancelCountDown();
        countDownTimer = new CountDownTimer(countDownMillis, tickIntervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 9000000 ms left: hours = 2, minutes = 150 % 60 = 30, seconds = 9000 % 60 =
                // 0, shown as "2:30:0" because the parts are not zero-padded.
                int hours = (int) ((millisUntilFinished / (60 * minuteMillis)));
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / minuteMillis) % 60);
                tvCountDown.setText(String.format("%s:%s:%s", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                // At zero the countdown is hidden; the status is not rechecked by this code.
                tvCountDown.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.ivCopyTransactionAmount)
    public void copyTransactionAmount() {
        // Copies the raw numeric amount, not the currency-formatted text in tvTransactionAmount.
        Utils.copyToClipboard(this, String.valueOf(paymentResponse.getPayment().getTotalPaidPaymentWithServiceCharge()));
        Toast.makeText(this, getResources().getString(R.string.lbl_copy_total), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivCopyVirtualAccountNo)
    public void copyVirtualAccountNo() {
        // Copies whatever the field currently displays.
        Utils.copyToClipboard(this, tvVirtualAccountNo.getText().toString());
        Toast.makeText(this, getResources().getString(R.string.lbl_copy_va), Toast.LENGTH_SHORT).show();
    }

    private void showLoading() {
        // Opened for LOADING results; the user can cancel it.
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void refreshPayment() {
        // The swipe spinner stops at once; progress shows instead through the dialog opened on a
        // LOADING result.
        swipeRefreshLayout.setRefreshing(false);
        presenter.checkPaymentStatus(transactionResponse);
    }

    @Override
    public void onCheckPaymentResult(ApiResource<BuyIteCheckPaymentResponse> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoading();
                showPaymentInfo(result.getData());
                // Only a status that PaymentUtil treats as paid triggers confirmation; its outcome
                // arrives in onTransactionConfirmResult.
                if (PaymentUtil.isPaidStatus(result.getData().getPayment().getPaymentStatus())) {
                    presenter.confirmTransaction(transactionResponse);
                }
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            // Every other branch dismisses the dialog this branch opens.
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, result);
                break;
        }
    }

    @Override
    public void onTransactionConfirmResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoading();
                Intent intent = BuyItemTransactionDetailActivity.newIntent(this, transactionResponse);
                // With CLEAR_TOP, a detail screen already in the task is brought forward and the
                // activities above it are removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, result);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then the detail screen opens, so back and the toolbar home
        // button both end on the transaction detail.
        super.onBackPressed();
        Intent intent = BuyItemTransactionDetailActivity.newIntent(this, transactionResponse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
