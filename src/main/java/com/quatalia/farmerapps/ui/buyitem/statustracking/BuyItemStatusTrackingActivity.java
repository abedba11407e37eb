/*
 * Shows the status history of one order: onCreate rebuilds the order from the intent's Gson JSON,
 * shows its code, attaches itself to the presenter and asks it for the statuses by order ID. The
 * presenter answers through showBuyItemStatuses with a resource whose status decides between
 * showing the progress bar, filling the list and showing an error toast. showStatuses rebuilds the
 * list from scratch as one TextView per entry in the order received, and shows the empty text when
 * there is none. onDestroy detaches the screen from the presenter.
 */
package com.quatalia.farmerapps.ui.buyitem.statustracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemStatusTrackingResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.List;

import app.buyitem.BuyItemStatusPresenter;
import app.buyitem.BuyItemStatusView;
import certificate.AnalyticsTracker;

/**
 * The status history of one kiosk order (FarmRetail order status): each status the order went
 * through with its date, newest as the server sends them. Opened from the order detail.
 */
public class BuyItemStatusTrackingActivity extends BaseActivity implements BuyItemStatusView {

    /**
     * Key shared by createIntent and onCreate; a mismatch leaves the extra unread and the screen
     * closes at once.
     */
    private static final String EXTRA_ITEM = "item";

    /**
     * Package-private so BuyItemStatusTrackingInjector, in the same package, can write them; both
     * must be set by the component call in onCreate before presenter is used.
     */
    BuyItemStatusPresenter presenter;
    AnalyticsTracker tracker;

    private BuyItemTransactionResponse transaction;
    private LinearLayout layStatuses;
    private ProgressBar progressBar;
    private TextView tvEmpty;

    /** The order travels as Gson JSON under "item", as the order detail screen takes it. */
    public static Intent createIntent(Context context, BuyItemTransactionResponse transaction) {
        Intent intent = new Intent(context, BuyItemStatusTrackingActivity.class);
        intent.putExtra(EXTRA_ITEM, new Gson().toJson(transaction));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_status_tracking);
        // Injection has to run before attachView below, which dereferences presenter.
        getActivityComponent().injectBuyItemStatusTrackingActivity(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sa_status_tracking_title));

        layStatuses = findViewById(R.id.layStatuses);
        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);

        // Gson returns null for a missing or empty extra, which leads to the finish below rather
        // than a failure on getOrderCode.
        transaction = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ITEM), BuyItemTransactionResponse.class);
        if (transaction == null) {
            finish();
            // finish only schedules the close, so the return keeps the presenter from being called
            // with no order.
            return;
        }
        ((TextView) findViewById(R.id.tvOrderCode)).setText(transaction.getOrderCode());
        // The view is attached before the request starts, so the first result the presenter
        // reports has a screen to reach.
        presenter.attachView(this);
        presenter.trackBuyItemStatus(transaction.getOrderID());
    }

    @Override
    protected void onDestroy() {
        // The null check covers a presenter that injection left unset; detaching happens before
        // the base class tears the screen down.
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showBuyItemStatuses(ApiResource<List<BuyItemStatusTrackingResponse>> apiResponse) {
        // LOADING only shows the progress bar; every status other than LOADING and SUCCESS is
        // handled as an error by hiding the bar and toasting the resource's message.
        switch (apiResponse.getStatus()) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                // getData may be null or empty; showStatuses handles both cases.
                showStatuses(apiResponse.getData());
                break;
            default:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, apiResponse.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void showStatuses(List<BuyItemStatusTrackingResponse> statuses) {
        // Clearing first means a later success replaces the old rows instead of appending to them.
        layStatuses.removeAllViews();
        // Example: null or an empty list shows tvEmpty and no rows; a list of three shows three
        // rows and hides tvEmpty.
        boolean empty = statuses == null || statuses.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) return;
        for (BuyItemStatusTrackingResponse status : statuses) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.sa_status_tracking_line, status.getOrderStatusCode(), status.getDateCreated()));
            // Raw pixel padding, 8 above and 8 below each row, not scaled by screen density.
            row.setPadding(0, 8, 0, 8);
            layStatuses.addView(row);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
