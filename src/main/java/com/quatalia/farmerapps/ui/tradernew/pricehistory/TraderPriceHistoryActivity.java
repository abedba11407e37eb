/*
 * Pages through one trader's prices. The scroll listener, loadNextPage and showTraderPrices share
 * three fields: currentPage, hasMorePages and loadingMore. The first page creates the adapter and
 * switches between the list and the empty view. Later pages are added behind a temporary loading
 * row. A failed later page rolls currentPage back, so the next scroll to the end asks for the same
 * page again.
 */
package com.quatalia.farmerapps.ui.tradernew.pricehistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.tradernew.adapter.TraderPriceInfoAdapter;

import java.util.List;

import certificate.AnalyticsTracker;
import trader.TraderPresenter;
import trader.TraderView;

/**
 * All the prices a trader has posted, newest first, a page at a time (the "view all" links of
 * TraderNewDetailActivity open it with the trader as JSON in the "data" extra). Scrolling to the
 * end loads the next page; a page shorter than PAGE_SIZE is the last one.
 */
public class TraderPriceHistoryActivity extends BaseActivity implements TraderView {

    /**
     * Sent with every request and also used as the end test: a page with fewer items than this is
     * the last.
     */
    static final int PAGE_SIZE = 10;

    TraderPresenter presenter;
    AnalyticsTracker analytics;

    private TraderNew trader;
    private RecyclerView rvTraderPriceHistory;
    private View layProgress;
    private View layoutEmpty;
    private TraderPriceInfoAdapter adapter;
    /**
     * Counts from 1; it goes up before a later page is requested and down again if that request
     * fails.
     */
    private int currentPage = 1;
    private boolean hasMorePages = true;
    /**
     * Set while a later page is in flight. It stops the scroll listener from sending duplicate
     * requests and tells the error path whether to roll back.
     */
    private boolean loadingMore;

    public static Intent newIntent(Context context, TraderNew trader) {
        Intent intent = new Intent(context, TraderPriceHistoryActivity.class);
        intent.putExtra("data", new Gson().toJson(trader));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_price_history);
        getActivityComponent().injectTraderPriceHistoryActivity(this);
        setupToolbar(getString(R.string.price_info));
        presenter.attachView(this);
        analytics.attach(this);

        // The trader must be present, since getId is called on it below without a check.
        trader = new Gson().fromJson(getIntent().getStringExtra("data"), TraderNew.class);
        rvTraderPriceHistory = findViewById(R.id.rvTraderPriceHistory);
        layProgress = findViewById(R.id.layProgress);
        layoutEmpty = findViewById(R.id.layoutEmpty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvTraderPriceHistory.setLayoutManager(layoutManager);
        rvTraderPriceHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads more when the last item is visible. The adapter is null until the first
                // page arrives, so scrolling before that loads nothing.
                if (hasMorePages && !loadingMore && adapter != null
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });

        // The full-screen progress view is used only for the first page; later pages use the
        // adapter's loading row.
        layProgress.setVisibility(View.VISIBLE);
        presenter.loadTraderPrices(trader.getId(), PAGE_SIZE, currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadNextPage() {
        loadingMore = true;
        // Example: after page 1 returns 10 items, scrolling to the end sets currentPage to 2 and
        // requests page 2 with size 10.
        currentPage++;
        adapter.addLoadingItem();
        presenter.loadTraderPrices(trader.getId(), PAGE_SIZE, currentPage);
    }

    @Override
    public void showTrader(ApiResource<TraderNew> apiResource) {
    }

    @Override
    public void showTraderPrices(ApiResource<List<TraderPriceInfo>> resource) {
        // LOADING is ignored, because the caller has already shown the progress view or the
        // loading row.
        switch (resource.getStatus()) {
            case SUCCESS:
                showPrices(resource.getData());
                break;
            case ERROR:
            case EXCEPTION:
                layProgress.setVisibility(View.GONE);
                // Only a later page is rolled back; a failed first page just hides the progress
                // and leaves currentPage at 1.
                if (loadingMore) {
                    loadingMore = false;
                    currentPage--;
                    adapter.removeLoadingItem();
                }
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                break;
        }
    }

    private void showPrices(List<TraderPriceInfo> data) {
        layProgress.setVisibility(View.GONE);
        // Example: a page of 10 items keeps paging; a page of 7, an empty page or null data ends
        // it.
        hasMorePages = data != null && data.size() >= PAGE_SIZE;
        // currentPage is 1 only for the first request, so this branch builds a fresh adapter and
        // later pages add to the existing one.
        if (currentPage <= 1) {
            boolean empty = data == null || data.isEmpty();
            layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            rvTraderPriceHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
            adapter = new TraderPriceInfoAdapter();
            adapter.setItems(data);
            rvTraderPriceHistory.setAdapter(adapter);
        } else {
            loadingMore = false;
            adapter.removeLoadingItem();
            adapter.addItems(data);
            // The end row is added only on the page that turns hasMorePages false, since the
            // scroll listener sends no requests after that.
            if (!hasMorePages) adapter.addLastDataItem();
            adapter.notifyDataSetChanged();
        }
    }
}
