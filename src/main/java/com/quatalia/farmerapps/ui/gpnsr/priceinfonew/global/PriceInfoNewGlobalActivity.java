/*
 * Shows a paged, country-filterable list of rubber prices and reports each result to the presenter
 * as a view. onCreate binds views, injects the presenter, and requests page 1. The presenter
 * answers through showPriceInfo, which either rebuilds the list or appends to it. A scroll
 * listener asks for each next page, and the filter card fetches countries once before opening a
 * bottom sheet. The page, hasMore, loading and countryId fields tie these steps together, and
 * every filter change or refresh restarts from page 1.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pricing.PriceInfoPresenter;
import app.pricing.PriceInfoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewCountry;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter.PriceInfoNewAdapter;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import analytics.AnalyticsEvent;
import scroll.EndlessScrollListener;
import certificate.AnalyticsTracker;

public class PriceInfoNewGlobalActivity extends BaseActivity implements PriceInfoView {
    @BindView(R.id.rvPriceInfo)
    RecyclerView rvPriceInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    @BindView(R.id.ivEmptyImage)
    ImageView ivEmptyImage;
    @BindView(R.id.tvFilter)
    TextView tvFilter;

    @Inject
    PriceInfoPresenter presenter;
    @Inject
    AnalyticsTracker analytics;

    /**
     * Stays null until the first successful country fetch, then is cached so later filter taps
     * open the sheet without another request.
     */
    private List<PriceInfoNewCountry> countries;
    /**
     * Used both as the request size and as the threshold for hasMore; it is also handed to the
     * scroll listener.
     */
    int pageSize = 10;
    /**
     * One-based; page 1 means the list is rebuilt, higher values mean items are appended.
     */
    int page = 1;
    private boolean hasMore = true;
    private EndlessScrollListener scrollListener;
    PriceInfoNewAdapter adapter;
    /**
     * True while any page request is pending; the scroll listener checks it so a second next-page
     * request is not sent meanwhile.
     */
    private boolean loading = false;
    /**
     * An empty string means no country filter, and it is passed to the presenter as is.
     */
    String countryId = "";
    private PriceInfoNewCountry selectedCountry;

    private static void onPriceInfoClicked(PriceInfoNew price) {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PriceInfoNewGlobalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_info_new_global);
        ButterKnife.bind(this);
        // Must run before attachView, because presenter and analytics are injected fields and are
        // null until this call.
        getActivityComponent().injectPriceInfoNewGlobalActivity(this);
        presenter.attachView(this);
        analytics.attach(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.natual_rubber_price));

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        loadFirstPage();
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
    }

    /**
     * On the first tap only the countries are requested; showCountryPriceInfo then caches them and
     * opens the sheet itself.
     */
    @OnClick(R.id.cvFilter)
    void filterClicked() {
        if (countries == null) {
            presenter.loadCountryPriceInfo();
        } else {
            showCountryFilter();
        }
    }

    /**
     * Resets hasMore and page before the request, so renderPriceInfo takes its page-1 branch and
     * rebuilds the list.
     */
    private void loadFirstPage() {
        hasMore = true;
        showLoading();
        page = 1;
        presenter.loadPriceInfo(pageSize, page, countryId);
    }

    /**
     * Uses its own counter rather than the argument: with this.page at 2 it requests page 3 and
     * leaves the counter at 3.
     */
    private void loadNextPage(int page) {
        loading = true;
        adapter.showLoading();
        presenter.loadPriceInfo(pageSize, ++this.page, countryId);
    }


    @Override
    protected void onDestroy() {
        // Events are sent before super.onDestroy and detachView; the duration comes from the
        // tracker attached in onCreate.
        analytics.track(new AnalyticsEvent("visitor_uid", PublicUserUtil.getDeviceUniqueId()));
        analytics.track(new AnalyticsEvent("price_information_list_area", "Global"));
        analytics.track(new AnalyticsEvent("price_information_duration", String.valueOf(analytics.getDuration())));

        analytics.trackScreen("Rubber Wiki Price Information List", "Rubber Wiki Price Information");

        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void renderPriceInfo(List<PriceInfoNew> priceInfoNews) {
        // With pageSize 10, a page of 10 items keeps hasMore true, while 7 items or none set it
        // false and stop further loads.
        hasMore = !priceInfoNews.isEmpty() && priceInfoNews.size() >= pageSize;
        if (page <= 1) {
            if (priceInfoNews.isEmpty()) {
                // An empty first page shows a different image and message depending on whether a
                // country filter is active.
                if (StringUtils.isEmptyText(countryId)) {
                    ivEmptyImage.setImageResource(R.drawable.ic_no_data);
                    tvEmptyMessage.setText(R.string.message_no_price_info);
                } else {
                    ivEmptyImage.setImageResource(R.drawable.ic_no_data_search);
                    tvEmptyMessage.setText(R.string.message_not_found_filter);
                }
                layoutEmpty.setVisibility(View.VISIBLE);
                rvPriceInfo.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                rvPriceInfo.setVisibility(View.VISIBLE);
            }
            // Also clears the loading flag, so scrolling can request page 2 once the list is
            // shown.
            hideLoading();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvPriceInfo.setLayoutManager(linearLayoutManager);
            adapter = new PriceInfoNewAdapter();
            adapter.setShowArrow(false);
            adapter.setShowLocation(true);
            adapter.setItems(priceInfoNews);
            adapter.setOnItemClickListener(PriceInfoNewGlobalActivity::onPriceInfoClicked);
            // Each refresh or filter change builds a new listener, so the old one is removed
            // first; otherwise both would trigger next-page loads.
            if (scrollListener != null) {
                rvPriceInfo.removeOnScrollListener(scrollListener);
            }
            // The listener is seeded with the current page, which is 1 here, so its own counters
            // restart with the list.
            scrollListener = new EndlessScrollListener(linearLayoutManager, pageSize, page) {
                @Override
                public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                    if (PriceInfoNewGlobalActivity.this.hasMore && !PriceInfoNewGlobalActivity.this.loading) {
                        PriceInfoNewGlobalActivity.this.loadNextPage(page);
                    }
                }
            };
            rvPriceInfo.addOnScrollListener(scrollListener);
            rvPriceInfo.setAdapter(adapter);
        } else {
            // Appending is posted to run after the current layout pass. The loading flag is
            // cleared inside, so no next page starts until these items are added.
            rvPriceInfo.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    adapter.hideLoading();
                    adapter.addItems(priceInfoNews);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void showPriceInfo(ApiResource<List<PriceInfoNew>> result) {
        // Only SUCCESS, ERROR and EXCEPTION are handled; any other status, such as LOADING, does
        // nothing here.
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoading();
                renderPriceInfo(result.getData());
                break;
            case ERROR:
                hideLoading();
                onLoadFailed();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                onLoadFailed();
                MessageUtil.showError(this, result);
                break;
        }
    }

    private void showLoading() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        rvPriceInfo.setVisibility(View.GONE);
    }

    private void hideLoading() {
        loading = false;
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * Undoes the increment from loadNextPage so the next scroll retries the same page: a failure
     * on page 3 sets page back to 2, and the retry asks for 3 again. On page 1 it reveals the
     * empty layout with whatever message was last set.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            adapter.hideLoading();
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void refreshData() {
        // The swipe spinner stops at once, because loadFirstPage shows the full-screen loading
        // layout instead.
        swipeRefreshLayout.setRefreshing(false);
        loadFirstPage();
    }

    @Override
    public void showCountryPriceInfo(ApiResource<List<PriceInfoNewCountry>> result) {
        // Unlike showPriceInfo, LOADING is handled here with a progress dialog, and each other
        // status dismisses it.
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoadingDialog();
                countries = result.getData();
                showCountryFilter();
                break;
            case ERROR:
                hideLoadingDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                hideLoadingDialog();
                MessageUtil.showError(this, result);
                break;
        }
    }

    private void showCountryFilter() {
        // The current selection is passed in, along with the cached country list.
        BottomSheetFilterPriceInfoNewGlobalDialog dialog = BottomSheetFilterPriceInfoNewGlobalDialog.newInstance(countries, selectedCountry);
        dialog.setCountryListener(this::onCountryPicked);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showLoadingDialog() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void hideLoadingDialog() {
        DialogFactory.dismissProgressDialog();
    }

    private void onCountryPicked(PriceInfoNewCountry country) {
        // A null country means all countries; applyCountryFilter maps it to an empty countryId.
        selectedCountry = country;

        applyCountryFilter();
    }

    private void applyCountryFilter() {
        if (selectedCountry == null) {
            countryId = "";
            tvFilter.setText(R.string.all_country);
        } else {
            countryId = selectedCountry.getId();
            tvFilter.setText(selectedCountry.getText());
        }

        // Every selection, including the same one again, reloads from page 1 with the new
        // countryId.
        loadFirstPage();
    }
}
