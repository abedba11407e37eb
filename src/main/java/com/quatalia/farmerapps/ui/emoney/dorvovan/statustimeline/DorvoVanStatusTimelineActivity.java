/*
 * Opens with a transaction handed over as a JSON extra, asks the injected presenter to load that
 * transaction's status timeline, and swaps between a loading view and the list. The presenter
 * answers through the view callbacks: showTimeline builds a fresh adapter for the returned
 * statuses, and showError restores the list view and shows a toast. The presenter is attached in
 * onCreate and detached in onDestroy, so its callbacks reach this activity only in between.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import app.timeline.StatusTimelineItem;
import app.jallavio.JallaVioView;
import app.jallavio.JallaVioPresenter;

/**
 * Shows the status history of one transaction as a timeline. While the presenter loads,
 * slRvStatusDorvoVanTimeline is shown in place of the list.
 */
public class DorvoVanStatusTimelineActivity extends BaseActivity implements JallaVioView {
    @BindView(R.id.slRvStatusDorvoVanTimeline)
    View slRvStatusDorvoVanTimeline;

    @BindView(R.id.rvStatusDorvoVanTimeline)
    RecyclerView rvStatusDorvoVanTimeline;

    @Inject
    JallaVioPresenter presenter;

    DorvoVanStatusTimelineAdapter adapter;
    DorvoVanTransaction transaction;

    /**
     * Serializes the transaction with Gson under the key "data", which onCreate reads back and
     * parses into a DorvoVanTransaction, so both sides must use the same key.
     */
    public static Intent getStartIntent(Context context, DorvoVanTransaction dorvoVanTransaction) {
        Intent intent = new Intent(context, DorvoVanStatusTimelineActivity.class);
        intent.putExtra("data", new Gson().toJson(dorvoVanTransaction));

        return intent;
    }

    private void showContent() {
        slRvStatusDorvoVanTimeline.setVisibility(View.GONE);
        rvStatusDorvoVanTimeline.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        slRvStatusDorvoVanTimeline.setVisibility(View.VISIBLE);
        rvStatusDorvoVanTimeline.setVisibility(View.GONE);
    }

    /**
     * Switches back from the loading view before the toast, so an error leaves the list visible,
     * and the list is empty if no timeline was shown yet.
     */
    @Override public void showError(String message) {
        showContent();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_status_dorvovan_timeline);
        // Views are bound before the presenter is attached, because every presenter callback
        // touches them.
        ButterKnife.bind(this);

        getActivityComponent().injectDorvoVanStatusTimelineActivity(this);
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle("Status DorvoVan");

        transaction = new Gson().fromJson(getIntent().getStringExtra("data"), DorvoVanTransaction.class);

        // Loading is shown before the request, so a result delivered during loadTimeline ends with
        // its own showContent in effect instead of being covered by the loading view.
        showLoading();
        presenter.loadTimeline(transaction);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item goes back and still falls through to the superclass handler.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override protected void onDestroy() {
        // Detaching first keeps the presenter from calling back into an activity that is being
        // destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override public void showTimeline(List<StatusTimelineItem> statuses) {
        showContent();

        // Each result replaces the adapter and the layout manager instead of updating the old
        // list.
        adapter = new DorvoVanStatusTimelineAdapter();
        adapter.setStatuses(statuses);

        rvStatusDorvoVanTimeline.setLayoutManager(new LinearLayoutManager(DorvoVanStatusTimelineActivity.this));
        rvStatusDorvoVanTimeline.setAdapter(adapter);
    }
}
