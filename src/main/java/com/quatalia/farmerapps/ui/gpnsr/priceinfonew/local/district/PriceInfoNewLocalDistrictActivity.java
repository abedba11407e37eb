/*
 * Shows a paged list of price entries for one price id, which the user can narrow to a single
 * district through a bottom-sheet filter. onCreate reads priceId and provinceId from the intent
 * and calls reloadFirstPage, which asks the presenter for page 1. The presenter answers through
 * showPriceInfo, which sends data to bindPriceInfo and failures to onLoadFailed. Page 1 rebuilds
 * the adapter and the endless-scroll listener, and later pages, requested by loadNextPage when the
 * listener fires, are appended. The page, hasMore and isLoading fields are shared by these paths
 * and stop scrolling from asking for another page while one is still pending.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.priceinfo.PriceInfoPresenter;
import app.priceinfo.PriceInfoView;
import certificate.AnalyticsTracker;
import analytics.AnalyticsEvent;
import scroll.EndlessScrollListener;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewLocalDistrictFilter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.PriceInfoUtil;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter.PriceInfoNewAdapter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.List;

public class PriceInfoNewLocalDistrictActivity extends BaseActivity implements PriceInfoView {

    PriceInfoPresenter presenter;

    @BindView(R.id.ivEmptyImage)
    ImageView ivEmptyImage;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;

    /**
     * Sets isLoading so onLoadMore will not start a second request, shows the adapter's footer
     * spinner and moves page forward before the request; onLoadFailed moves it back if the request
     * fails.
     */
    private void loadNextPage(int pageNow) {
        isLoading = true;
        adapter.showLoading();
        page++;
        presenter.loadPriceInfo(pageSize, page, priceId, districtId);
    }

    private void bindPriceInfo(List<PriceInfoNew> listPriceInfo) {
        // A full page means more may follow. With pageSize 10, a page of 10 items gives true,
        // while 7 items or 0 items give false.
        hasMore = !listPriceInfo.isEmpty() && listPriceInfo.size() >= pageSize;
        // The first page rebuilds the list from scratch: layout manager, adapter and scroll
        // listener.
        if (page <= 1) {
            if (listPriceInfo.isEmpty()) {
                // An empty first page with no district chosen means there is no data at all; with
                // a district chosen, it means the filter matched nothing.
                if (StringUtils.isEmptyText(districtId)) {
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
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvPriceInfo.setLayoutManager(layoutManager);
            adapter = new PriceInfoNewAdapter();
            adapter.setShowArrow(false);
            adapter.setShowLocation(true);
            adapter.setItems(listPriceInfo);
            adapter.setOnItemClickListener(PriceInfoNewLocalDistrictActivity::onItemClicked);
            // The RecyclerView is reused across reloads, so the old listener is removed; otherwise
            // it would keep firing onLoadMore alongside the new one.
            if (endlessScrollListener != null) {
                rvPriceInfo.removeOnScrollListener(endlessScrollListener);
            }
            // The new listener starts counting from the current page, which is 1 on this path.
            endlessScrollListener = new EndlessScrollListener(layoutManager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMore && !isLoading) {
                        loadNextPage(page);
                    }
                }
            };
            rvPriceInfo.addOnScrollListener(endlessScrollListener);
            rvPriceInfo.setAdapter(adapter);
        } else {
            // Later pages are posted to the RecyclerView's queue. isLoading is cleared there, so
            // another page can be requested only once the previous one has been appended.
            rvPriceInfo.post(new Runnable() {
                @Override
                public void run() {
                    isLoading = false;
                    adapter.hideLoading();
                    adapter.addItems(listPriceInfo);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private static void onItemClicked(PriceInfoNew priceInfo) {
        // Item clicks are not handled on this screen.
    }

    @OnClick(R.id.cvFilter)
    void filterClicked() {
        showFilterDialog();
    }

    private void showFilterDialog() {
        // The current province and filter go to the dialog, and the chosen filter comes back
        // through applyFilter.
        BottomSheetFilterPriceInfoNewLocalDistrictDialog filterDialog = BottomSheetFilterPriceInfoNewLocalDistrictDialog.newInstance(provinceId, filter);
        filterDialog.setFilterListener(this::applyFilter);
        filterDialog.show(getSupportFragmentManager(),"");
    }

    @BindView(R.id.rvPriceInfo)
    RecyclerView rvPriceInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvLabelMarketPrice)
    TextView tvLabelMarketPrice;
    PriceInfoNewAdapter adapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Number of items requested per page; bindPriceInfo also compares against it to decide
     * hasMore.
     */
    int pageSize = 10;
    int page = 1;
    private boolean hasMore = true;
    private boolean isLoading = false;
    private String priceId = "";
    private String provinceId = "";
    /**
     * An empty districtId means no district filter, which also selects the no-data message instead
     * of the not-found one.
     */
    private String districtId = "";
    PriceInfoNewLocalDistrictFilter filter;

    public PriceInfoNewLocalDistrictActivity() {
    }

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, String priceId, String provinceId) {
        Intent intent = new Intent(context, PriceInfoNewLocalDistrictActivity.class);
        intent.putExtra("priceId", priceId);
        intent.putExtra("provinceId", provinceId);
        return intent;
    }

    private void hideLoading() {
        isLoading = false;
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * The swipe spinner is dismissed at once, because reloadFirstPage shows the activity's own
     * full-screen loading layout instead.
     */
    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        reloadFirstPage();
    }

    /**
     * When a later page fails, page steps back so the next scroll asks for the same page again.
     * When the first page fails, the empty layout is shown with whatever image and message it last
     * held.
     */
    private void onLoadFailed() {
        hideLoading();
        if (page > 1) {
            page--;
            adapter.hideLoading();
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the list and the empty layout are hidden while loading; bindPriceInfo or onLoadFailed
     * shows the right one afterwards.
     */
    private void showLoading() {
        isLoading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        rvPriceInfo.setVisibility(View.GONE);
    }

    /**
     * A null filter, or one without a district, clears districtId, and the list then reloads
     * unfiltered from page 1.
     */
    private void applyFilter(PriceInfoNewLocalDistrictFilter filter) {
        this.filter = filter;
        if (this.filter != null && this.filter.getDistrict() != null) {
            districtId = this.filter.getDistrict().getId();
        } else {
            districtId = "";
        }
        reloadFirstPage();
    }

    /**
     * hasMore and page are reset before the request, so a reload after scrolling starts again at
     * page 1.
     */
    private void reloadFirstPage() {
        hasMore = true;
        showLoading();
        page = 1;
        presenter.loadPriceInfo(pageSize, page, priceId, districtId);
    }

    @Override
    public void showPriceInfo(ApiResource<List<PriceInfoNew>> response) {
        // Any other status falls through to default and changes nothing on screen.
        switch (response.getStatus()) {
            case SUCCESS: {
                hideLoading();
                bindPriceInfo(response.getData());
                break;
            }case ERROR: {
                onLoadFailed();
                Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            }case EXCEPTION: {
                onLoadFailed();
                MessageUtil.showError(this, response);
                break;
            }default:
        }
    }

    AnalyticsTracker analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_info_new_local_district);
        ButterKnife.bind(this);
        // presenter and analytics are used right after this call, and nothing else in the activity
        // assigns them, so this must come before attachView and init.
        getActivityComponent().injectPriceInfoNewLocalDistrictActivity(this);
        presenter.attachView(this);
        analytics.init(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(0x04);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.natual_rubber_price));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        tvLabelMarketPrice.setText(getString(R.string.value_market_price, PriceInfoUtil.getCountryName()));
        // The extras are read before reloadFirstPage because its request sends priceId.
        priceId = getIntent().getStringExtra("priceId");
        provinceId = getIntent().getStringExtra("provinceId");
        reloadFirstPage();
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void onDestroy() {
        // The province visit is logged as the screen closes, before the presenter is detached.
        analytics.addParameter(new AnalyticsEvent("visitor_uid", PublicUserUtil.getDeviceUniqueId()));
        analytics.addParameter(new AnalyticsEvent("price_information_provice_id", provinceId));
        analytics.logEvent("Rubber Wiki Price Information Province", "Rubber Wiki Price Information");
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
