/*
 * Lists loan packages from the presenter in a RecyclerView and starts LoanCalculatorNewActivity
 * with the chosen package. The screen does not finish, so Back from the calculator returns here.
 * Results arrive as ApiResource states: LOADING shows the bar, SUCCESS fills the adapter and
 * decides on the empty message, and ERROR and EXCEPTION only report. The presenter is attached in
 * onCreate and detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.loan.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.calculator.LoanCalculatorNewActivity;
import com.quatalia.farmerapps.util.MessageUtil;

import java.util.List;

import certificate.AnalyticsTracker;
import loan4.LoanProviderPresenter;
import loan4.LoanProviderView;

/**
 * Loan application, first step after the intro: the loan packages offered in the farmer's
 * district. Choosing one opens the loan calculator for that package.
 */
public class LoanProviderActivity extends BaseActivity implements LoanProviderView {

    AnalyticsTracker analyticsTracker;
    LoanProviderPresenter presenter;

    private Toolbar toolbar;
    private RecyclerView rvLoanProvider;
    private ProgressBar progressBar;
    private TextView tvEmptyMessage;
    private LoanProviderAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoanProviderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_provider);
        getActivityComponent().injectLoanProviderActivity(this);

        toolbar = findViewById(R.id.toolbar);
        rvLoanProvider = findViewById(R.id.rvLoanProvider);
        progressBar = findViewById(R.id.progressBar);
        tvEmptyMessage = findViewById(R.id.tvEmptyMessage);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sb_loan_provider_title));

        // The adapter calls onProviderSelected with the tapped package through this method
        // reference.
        adapter = new LoanProviderAdapter(this::onProviderSelected);
        rvLoanProvider.setLayoutManager(new LinearLayoutManager(this));
        rvLoanProvider.setAdapter(adapter);

        presenter.attachView(this);
        // Loading starts only once the view is attached, so the first LOADING state can already
        // reach this screen.
        presenter.loadLoanProviders();
    }

    private void onProviderSelected(LoanProviderResponse provider) {
        startActivity(LoanCalculatorNewActivity.createIntent(this, provider));
    }

    @Override
    public void showLoanProviders(ApiResource<List<LoanProviderResponse>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                // The empty message is hidden while loading, so it is never shown at the same time
                // as the bar.
                tvEmptyMessage.setVisibility(View.GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                adapter.setItems(resource.getData());
                // The empty check uses the adapter's count after setItems, not the incoming list.
                // An empty result gives a count of 0 and shows the message.
                tvEmptyMessage.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                // On ERROR or EXCEPTION the list and empty message keep their last state; only a
                // toast or MessageUtil reports the failure.
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                progressBar.setVisibility(View.GONE);
                MessageUtil.showError(this, resource);
                break;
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

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so a result arriving later is not delivered to this
        // screen.
        presenter.detachView();
        super.onDestroy();
    }
}
