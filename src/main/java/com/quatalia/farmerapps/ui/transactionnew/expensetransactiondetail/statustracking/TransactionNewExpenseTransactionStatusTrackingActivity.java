/*
 * Shows the status history of one expense transaction as a list. Callers build the launch intent
 * with createIntent, which stores the transaction as a JSON string. onCreate reads that JSON back
 * and passes the transaction ID to the injected ExpenseStatusPresenter. The presenter reports
 * progress through showExpenseStatuses, which toggles a loading overlay and fills the RecyclerView
 * on success. The presenter is attached to this view in onCreate and detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseStatusTrackingResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.MessageUtil;

import certificate.AnalyticsTracker;
import expense3.ExpenseStatusPresenter;
import expense3.ExpenseStatusView;

import java.util.List;

import javax.inject.Inject;

public class TransactionNewExpenseTransactionStatusTrackingActivity extends BaseActivity implements ExpenseStatusView {

    @Inject
    AnalyticsTracker presenter;
    @Inject
    ExpenseStatusPresenter statusTrackingPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvStatusTracking)
    RecyclerView rvStatusTracking;
    @BindView(R.id.layoutLoading)
    View layoutLoading;

    /**
     * Replaced by a new instance on every successful load, so it only ever holds the latest
     * result.
     */
    TransactionNewExpenseTransactionStatusTrackingAdapter adapter;
    TransactionNewExpenseResponse transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_new_expense_status_tracking);
        ButterKnife.bind(this);
        // Injection has to run before attachView on the next line, because statusTrackingPresenter
        // is not set until then.
        getActivityComponent().injectTransactionNewExpenseTransactionStatusTrackingActivity(this);
        statusTrackingPresenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getString(R.string.order_status_tracking));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Expects the "data" extra written by createIntent; the JSON is turned back into a
        // TransactionNewExpenseResponse so its ID can be sent to the presenter.
        transaction = new Gson().fromJson(getIntent().getStringExtra("data"), TransactionNewExpenseResponse.class);
        statusTrackingPresenter.loadExpenseStatus(transaction.getTransactionID());
    }

    @Override
    protected void onDestroy() {
        // Ends the attachment made in onCreate before the activity is torn down.
        statusTrackingPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow does the same thing as the system Back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showExpenseStatuses(final ApiResource<List<TransactionNewExpenseStatusTrackingResponse>> response) {
        // LOADING only shows the overlay, and each of the other three states hides it before
        // reacting. ERROR shows the response's own message in a short toast, while EXCEPTION
        // leaves the display to MessageUtil.
        switch (response.getStatus()) {
            case SUCCESS:
                hideLoading();
                showStatusTrackingList(response.getData());
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, response);
                break;
        }
    }

    public void showStatusTrackingList(List<TransactionNewExpenseStatusTrackingResponse> data) {
        // Makes a new layout manager and adapter on each call, so a second successful load
        // replaces the list instead of adding to it.
        rvStatusTracking.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionNewExpenseTransactionStatusTrackingAdapter();
        adapter.setItems(data);
        rvStatusTracking.setAdapter(adapter);
    }

    private void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    public static Intent createIntent(Context ctx, TransactionNewExpenseResponse data) {
        Intent intent = new Intent(ctx, TransactionNewExpenseTransactionStatusTrackingActivity.class);
        // Uses the same "data" key and Gson format that onCreate reads, so the two must change
        // together.
        intent.putExtra("data", new Gson().toJson(data));
        return intent;
    }
}
