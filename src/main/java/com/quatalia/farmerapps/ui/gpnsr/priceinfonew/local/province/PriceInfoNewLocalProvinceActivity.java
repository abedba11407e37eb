/*
 * Shows a paged list of price entries for the country returned by PriceInfoUtil, with an optional
 * product and province filter. onCreate attaches the view to the injected presenter and asks for
 * page 1. The presenter answers through showPriceInfo(ApiResource), which routes by status to the
 * list-building overload. A first page rebuilds the adapter and the scroll listener, and later
 * pages are appended. The fields page, hasMore and isLoading are shared by the loaders, the scroll
 * listener and the failure path. Product names are fetched only once, on the first tap of the
 * filter card, and the chosen filter becomes request parameters before the list reloads from page
 * 1.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewLocalProvinceFilter;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.PriceInfoUtil;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter.PriceInfoNewAdapter;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import javax.inject.Inject;

import analytics.AnalyticsEvent;
import scroll.EndlessScrollListener;
import priceinfo2.PriceInfoPresenter;
import priceinfo2.PriceInfoView;
import certificate.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class PriceInfoNewLocalProvinceActivity extends BaseActivity implements PriceInfoView {

    /**
     * Injected in onCreate, which must happen before attachView and the first reloadFirstPage
     * call.
     */
    @Inject
    PriceInfoPresenter presenter;
    /**
     * Null until the first successful page arrives, then replaced by a fresh instance on every
     * page-1 result.
     */
    PriceInfoNewAdapter adapter;
    @Inject
    AnalyticsTracker analytics;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.rvPriceInfo)
    RecyclerView rvPriceInfo;
    @BindView(R.id.ivEmptyImage)
    ImageView ivEmptyImage;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    /**
     * Serves as both the request size and the end-of-data threshold: a page shorter than this
     * stops further paging.
     */
    int pageSize = 10;
    /**
     * The 1-based page last requested. It is increased before a later-page request and decreased
     * again by onLoadFailed if that request fails.
     */
    int page = 1;
    /**
     * Together with isLoading, this gates the scroll listener so that only one next-page request
     * runs at a time and none runs past the last page.
     */
    private boolean hasMore = true;
    private boolean isLoading = false;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Cached product names for the filter dialog. Null means they have not been fetched yet.
     */
    List<PriceInfoNewProductName> productNames;
    /**
     * Null means no filter is applied. It also selects which empty-state image and message are
     * shown.
     */
    PriceInfoNewLocalProvinceFilter filter;
    /**
     * Request parameters derived by applyFilter. An empty list and an empty string are what the
     * no-filter case sends.
     */
    private List<String> productNameIds = new ArrayList<>();
    private String provinceId = "";
    private String countryId = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cvFilter)
    View cvFilter;
    @BindView(R.id.tvLabelMarketPrice)
    TextView tvLabelMarketPrice;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Passes a literal 1 and resets page, so a refresh or a filter change always restarts paging.
     */
    private void reloadFirstPage() {
        hasMore = true;
        showLoading();
        page = 1;
        presenter.loadPriceInfo(pageSize, 1, productNameIds, provinceId);
    }

    /**
     * The listener's currentPage argument is not used. The activity's own page counter decides
     * which page is requested.
     */
    private void loadNextPage(int currentPage) {
        isLoading = true;
        adapter.showLoading();
        page++;
        presenter.loadPriceInfo(pageSize, page, productNameIds, provinceId);
    }

    private void showPriceInfo(List<PriceInfoNew> priceInfos) {
        // With pageSize 10, 10 items keep paging on, while 7 or 0 items end it.
        hasMore = !priceInfos.isEmpty() && priceInfos.size() >= pageSize;
        if (page > 1) {
            // Posting defers the adapter update until after the current scroll pass, because
            // RecyclerView rejects adapter changes made while it is scrolling or computing a
            // layout.
            rvPriceInfo.post(new Runnable() {
                @Override
                public void run() {
                    isLoading = false;
                    adapter.hideLoading();
                    adapter.addItems(priceInfos);
                    adapter.notifyDataSetChanged();
                }
            });

        } else {
            if (priceInfos.isEmpty()) {
                if (filter == null) {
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
            hideLoading();
            // A new layout manager and adapter per first page discard rows from any earlier filter
            // or refresh.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvPriceInfo.setLayoutManager(layoutManager);
            adapter = new PriceInfoNewAdapter();
            adapter.setShowArrow(PriceInfoUtil.isNotIndonesia());
            adapter.setShowLocation(PriceInfoUtil.isNotIndonesia());
            adapter.setItems(priceInfos);
            adapter.setOnItemClickListener(this::onItemClicked);
            // Removes the previous listener so that a stale one, with old counters, cannot also
            // fire load requests.
            if (endlessScrollListener != null) {
                rvPriceInfo.removeOnScrollListener(endlessScrollListener);
            }
            endlessScrollListener = new EndlessScrollListener(layoutManager, pageSize, page) {
                @Override
                public void onLoadMore(int current_page, int totalItemCount, RecyclerView view) {
                    // Without this guard, every scroll event near the bottom would fire another
                    // request while one is still pending or after the last page.
                    if (!hasMore || isLoading) return;
                    loadNextPage(current_page);
                }
            };
            rvPriceInfo.addOnScrollListener(endlessScrollListener);
            rvPriceInfo.setAdapter(adapter);
        }
    }

    private void showFilterDialog() {
        // Hands over the cached names and the current filter, so the dialog can start from what is
        // already selected.
        BottomSheetFilterPriceInfoNewLocalProvinceDialog dialog = BottomSheetFilterPriceInfoNewLocalProvinceDialog.newInstance(countryId, productNames, filter);
        dialog.setFilterListener(this::applyFilter);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void hideLoading() {
        isLoading = false;
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * A failed later page rolls back the counter and the footer row. A failed first page shows the
     * empty state so the screen is not left blank.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            adapter.hideLoading();
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void onRefresh() {
        // Stops the swipe spinner at once, because showLoading displays the screen's own loading
        // layout instead.
        swipeRefreshLayout.setRefreshing(false);
        reloadFirstPage();
    }

    private void showLoading() {
        isLoading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        rvPriceInfo.setVisibility(View.GONE);
    }

    private void onItemClicked(PriceInfoNew priceInfoNew) {
        // Navigation happens only outside Indonesia, which matches the arrow that the adapter
        // shows under the same condition.
        if (PriceInfoUtil.isNotIndonesia()) {
            startActivity(PriceInfoNewLocalDistrictActivity.createIntent(this, priceInfoNew.getId(), priceInfoNew.getLocationId()));
        }
    }

    private void applyFilter(PriceInfoNewLocalProvinceFilter filter) {
        this.filter = filter;
        if (filter == null) {
            productNameIds = new ArrayList<>();
            provinceId = "";
        } else {
            // A null product list and an empty one both become an empty id list, the same as
            // having no filter.
            if (filter.getProductNameList() == null || filter.getProductNameList().size() <= 0) {
                productNameIds = new ArrayList<>();
            } else {
                productNameIds = new ArrayList<>();
                for (PriceInfoNewProductName productName : filter.getProductNameList()) {
                    productNameIds.add(productName.getId());
                }
            }
            if (filter.getProvince() == null) {
                provinceId = "";
            } else {
                provinceId = filter.getProvince().getId();
            }
        }
        // Any filter result, including clearing the filter, reloads from page 1.
        reloadFirstPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_info_new_local_province);
        ButterKnife.bind(this);
        // Injection follows view binding. The presenter and analytics fields are null before this
        // line.
        getActivityComponent().injectPriceInfoNewLocalProvinceActivity(this);
        presenter.attachView(this);
        analytics.start(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.natual_rubber_price));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        countryId = PriceInfoUtil.getCountry();
        cvFilter.setVisibility(View.VISIBLE);
        tvLabelMarketPrice.setText(getString(R.string.value_market_price, PriceInfoUtil.getCountryName()));

        // The first load is requested before the swipe listener exists, so the pull gesture can
        // only refresh after setup.
        reloadFirstPage();
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void onDestroy() {
        // The duration comes from the analytics.start call in onCreate, so it covers the time the
        // screen was alive.
        analytics.addParam(new AnalyticsEvent("visitor_uid", PublicUserUtil.getDeviceUniqueId()));
        analytics.addParam(new AnalyticsEvent("price_information_list_area", "National"));
        analytics.addParam(new AnalyticsEvent("price_information_duration", String.valueOf(analytics.getDuration())));
        analytics.logEvent("Rubber Wiki Price Information List", "Rubber Wiki Price Information");
        super.onDestroy();
        // Tells the presenter after the activity's own teardown, so that it stops delivering
        // results to this view.
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow acts like the back button, and the item is still passed on to the
            // superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPriceInfo(ApiResource<List<PriceInfoNew>> v) {
        // No LOADING case is handled here, because the list loading state is set directly by
        // showLoading and adapter.showLoading before each request.
        switch (v.getStatus()) {
            case SUCCESS:
                hideLoading();
                showPriceInfo(v.getData());
                break;
            case ERROR:
                // ERROR and EXCEPTION both roll back paging through onLoadFailed and differ only
                // in how the message is shown.
                hideLoading();
                onLoadFailed();
                Toast.makeText(this, v.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                onLoadFailed();
                MessageUtil.showError(this, v);
                break;
        }
    }

    @Override
    public void showProductNames(ApiResource<List<PriceInfoNewProductName>> v) {
        switch (v.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();
                productNames = v.getData();
                // Opens the dialog right after the first fetch, so the tap that started the fetch
                // still ends in the filter dialog.
                showFilterDialog();
                break;
            case ERROR:
                dismissProgressDialog();
                Toast.makeText(this, v.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            // A cancelable progress dialog covers the product-name fetch. Every other status
            // dismisses it.
            case LOADING:
                showProgressDialog();
                break;
            case EXCEPTION:
                dismissProgressDialog();
                MessageUtil.showError(this, v);
                break;
        }
    }

    private void showProgressDialog() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void dismissProgressDialog() {
        DialogFactory.dismissProgressDialog();
    }

    @OnClick(R.id.cvFilter)
    void filterClicked() {
        // Fetches names only on the first tap. Later taps reuse the cache, even if that fetch
        // returned an empty list.
        if (productNames == null) {
            presenter.loadProductNames();
        } else {
            showFilterDialog();
        }
    }

    /**
     * The intent carries no extras. The country comes from PriceInfoUtil and the filter starts
     * empty.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PriceInfoNewLocalProvinceActivity.class);
    }
}
