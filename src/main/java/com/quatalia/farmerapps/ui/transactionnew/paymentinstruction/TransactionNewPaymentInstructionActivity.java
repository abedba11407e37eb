/*
 * Shows the payment details and step-by-step instructions for one transaction, and counts down to
 * its payment deadline. A caller builds the launching intent with createIntent, which serializes
 * the instruction to JSON. onCreate parses that JSON back and hands it to bindInstruction, which
 * fills the views, picks the method icon, sets up the instruction list and may start a
 * CountDownTimer. The timer and the expanded-group index are fields shared between that binding
 * step and their callbacks, and onDestroy cancels the timer. Icon taps copy values to the
 * clipboard, the help area opens a chat conversation tagged for this screen, and the OK button
 * closes the screen.
 */
package com.quatalia.farmerapps.ui.transactionnew.paymentinstruction;

import app.payment.PaymentInstructionAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewPaymentInstruction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NonScrollExpandableListView;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionNewPaymentInstructionActivity extends BaseActivity {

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
    @BindView(R.id.btnOk)
    Button btnOk;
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

    /**
     * Parsed from the intent in onCreate; the copy handlers read it, so they rely on onCreate
     * having run first.
     */
    TransactionNewPaymentInstruction paymentInstruction;
    CountDownTimer countDownTimer;
    /**
     * Index of the instruction group that is currently open; it starts at 0 to match the group
     * that bindInstruction expands first.
     */
    int expandedGroup = 0;
    /**
     * Ten-minute default, replaced in bindInstruction by the time left until the expiry date
     * before any timer is started.
     */
    long countDownMillis = 10 * 60 * 1000;
    long tickIntervalMillis = 1000;
    long minuteMillis = 60 * 1000;

    /**
     * Passes the instruction as JSON under the "data" key; onCreate reads that same key, so the
     * two must change together.
     */
    public static Intent createIntent(Context context, TransactionNewPaymentInstruction data) {
        Intent intent = new Intent(context, TransactionNewPaymentInstructionActivity.class);
        intent.putExtra("data", new Gson().toJson(data));
        return intent;
    }

    private void bindInstruction(TransactionNewPaymentInstruction paymentInstruction) {
        // With no payment status, only the not-found message is set, and none of the detail
        // fields, the icon or the instruction list are filled.
        if (StringUtils.isEmptyText(paymentInstruction.getPaymentStatus())) {
            tvInfo.setText(R.string.payment_not_found);
            return;
        } else {
            layoutInfo.setVisibility(View.VISIBLE);
        }

        // An expired status shows the expired text and never starts the countdown.
        if (PaymentUtil.isExpiredStatus(paymentInstruction.getPaymentStatus())) {
            tvInfo.setText(R.string.expired);
        } else {
            Date currentDate = new Date();

            try {
                // If parsing raises an exception, no countdown starts, but the expiry text below
                // is still set.
                Date expiredDate = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", paymentInstruction.getExpiredDate());

                // Milliseconds left until expiry; for example, an expiry of 10:30:00 read at
                // 10:20:00 gives 600,000, a ten-minute countdown. A past expiry gives zero or
                // less, and the countdown label stays hidden.
                countDownMillis = expiredDate.getTime() - currentDate.getTime();
                if (countDownMillis > 0) {
                    tvCountDown.setVisibility(View.VISIBLE);
                    startCountDown();
                }

            } catch (Exception e) {
            }

            tvInfo.setText(HtmlUtil.toSpanned(getString(R.string.payment_instruction_expired_date, DateUtil.formatTimestamp("EEEE, dd MMMM yyyy, HH:mm", paymentInstruction.getExpiredDate()))));
        }

        tvTransactionId.setText(paymentInstruction.getTransactionId());
        tvTransactionAmount.setText(CurrencyUtil.formatDefaultCurrencyAmount(paymentInstruction.getTransactionAmount()));
        tvDestination.setText(paymentInstruction.getDestination());
        // Company code and account number are joined the same way in copyVirtualAccountNo, so the
        // copied value matches the one shown.
        tvVirtualAccountNo.setText(paymentInstruction.getCompanyCode() + paymentInstruction.getVirtualAccountNo());

        // Only these two method ids set the label and icon; any other method hides the icon and
        // leaves the method label as the layout set it.
        if (PaymentUtil.isBriMethod(paymentInstruction.getPaymentMethodId())) {
            tvPaymentMethod.setText(getString(R.string.payment_via) + " " + paymentInstruction.getPaymentMethod());
            ivPaymentMethod.setImageResource(R.drawable.ic_bri);
        } else if (PaymentUtil.isAtmBersamaMethod(paymentInstruction.getPaymentMethodId())) {
            tvPaymentMethod.setText(getString(R.string.payment_via) + " " + paymentInstruction.getPaymentMethod());
            ivPaymentMethod.setImageResource(R.drawable.ic_atm_bersama);
        } else {
            ivPaymentMethod.setVisibility(View.GONE);
        }

        // Without a list, the expandable view gets no adapter and stays empty.
        if (paymentInstruction.getPaymentInstructionList() != null) {
            PaymentInstructionAdapter adapter = new PaymentInstructionAdapter(paymentInstruction.getPaymentInstructionList());
            elvInstruction.setAdapter(adapter);
            elvInstruction.expandGroup(0);
            // Keep only one instruction group expanded at a time
            elvInstruction.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // Collapses the group that was open before recording the new one, so expanding
                    // a second group closes the first.
                    if (expandedGroup != -1 && groupPosition != expandedGroup) {
                        elvInstruction.collapseGroup(expandedGroup);
                    }

                    expandedGroup = groupPosition;
                }
            });
        }
    }

    private void startCountDown() {
        // Cancels any running timer first, so two timers never write to the same label.
        cancelCountDown();
        // Counts down from the countDownMillis value set by bindInstruction, ticking every
        // tickIntervalMillis.
        countDownTimer = new CountDownTimer(countDownMillis, tickIntervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds value treats tickIntervalMillis as one second, so changing the tick
                // interval also changes this arithmetic. Example: millisUntilFinished = 3,725,000
                // gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as "1:2:5"
                // because the fields are not zero-padded.
                int hours = (int) (millisUntilFinished / (60 * minuteMillis));
                int seconds = (int) ((millisUntilFinished / tickIntervalMillis) % 60);
                int minutes = (int) ((millisUntilFinished / (minuteMillis)) % 60);

                tvCountDown.setText(String.format("%s:%s:%s", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Hides the label once time runs out; the expiry text in tvInfo stays as it was.
                tvCountDown.setVisibility(View.GONE);
            }
        }.start();
    }

    private void cancelCountDown() {
        // Does nothing when no timer has been started yet.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @OnClick(R.id.ivCopyTransactionAmount)
    public void copyTransactionAmount() {
        Utils.copyToClipboard(this, paymentInstruction.getTransactionAmount());
        Toast.makeText(this, getResources().getString(R.string.lbl_copy_total), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivCopyTransactionNumber)
    public void copyTransactionNumber() {
        Utils.copyToClipboard(this, paymentInstruction.getTransactionId());
        Toast.makeText(this, getResources().getString(R.string.lbl_copy_total), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivCopyVirtualAccountNo)
    public void copyVirtualAccountNo() {
        Utils.copyToClipboard(this, paymentInstruction.getCompanyCode() + paymentInstruction.getVirtualAccountNo());
        Toast.makeText(this, getResources().getString(R.string.lbl_copy_va), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it, and binding must happen before bindInstruction writes to those views.
        setContentView(R.layout.activity_transactionnew_payment_instruction);
        ButterKnife.bind(this);
        getActivityComponent().injectTransactionNewPaymentInstructionActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        setTitle(R.string.transaction_detail);

        // Reads back the JSON that createIntent wrote under the same key and class.
        paymentInstruction = new Gson().fromJson(getIntent().getStringExtra("data"), TransactionNewPaymentInstruction.class);
        bindInstruction(paymentInstruction);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home acts like the back button; the call still falls through to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.layoutHelpCenter})
    void showHelpCenter() {
        String version = String.format(" Android %s, App version %s (%s)", Build.VERSION.RELEASE, "2.7.2", CommodityUtil.getSessionConfigValue());
        String event = "Payment Instruction FR FC";
        String message = "Event Details " + (event) + version;
        // Sends a message tagged with the event name, then opens conversations filtered by that
        // same tag, so the list is narrowed to this screen's topic.
        Freshchat.sendMessage(this, new FreshchatMessage()
                .setTag(event)
                .setMessage(message));

        List<String> tagList = new ArrayList<>();
        tagList.add(event);

        ConversationOptions conversationOptions = new ConversationOptions()
                .filterByTags(tagList, event);
        Freshchat.showConversations(this, conversationOptions);
    }

    @OnClick(R.id.btnOk)
    public void ok() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that onTick and onFinish no longer run against this screen's views
        // after it is destroyed.
        cancelCountDown();
        super.onDestroy();
    }
}
