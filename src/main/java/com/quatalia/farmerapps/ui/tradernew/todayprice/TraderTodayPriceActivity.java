/*
 * Shows one trader's price list in a paged RecyclerView, with the trader passed in as a
 * Gson-encoded "data" intent extra. onCreate binds the views, attaches the presenter and calls
 * loadFirstPage; the presenter answers through showPriceInfo, which routes LOADING, SUCCESS and
 * ERROR/EXCEPTION results to showLoading, showPrices and showError. The fields page, loading and
 * hasMorePages are shared by first loads, pull-to-refresh, filter changes and endless-scroll
 * loads. They decide whether a response rebuilds the list or appends to it. Filter choices come
 * back from a bottom-sheet dialog into applyFilter, which restarts paging from page 1.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderCommodityType;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.data.model.trader.TraderTodayPriceFilter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.tradernew.adapter.TraderPriceInfoAdapter;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.quota.TraderNewQuotaActivity;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import scroll.EndlessScrollListener;
import trader3.TraderPricePresenter;
import trader3.TraderPriceView;

public class TraderTodayPriceActivity extends BaseActivity implements TraderPriceView {

    @BindView(R.id.rvTraderPriceInfo)
    RecyclerView rvTraderPriceInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    TraderPriceInfoAdapter adapter;

    private EndlessScrollListener scrollListener;
    /**
     * Set in showPrices from whether the last response filled a whole page; the scroll listener
     * checks it before loading more.
     */
    private boolean hasMorePages = true;
    /**
     * Sent as the request size and to the scroll listener; a shorter response ends paging, e.g. 7
     * items returned for 10 requested sets hasMorePages to false.
     */
    int pageSize = 10;
    /**
     * One-based page last requested; loadNextPage raises it before the request and an error lowers
     * it again.
     */
    int page = 1;
    /**
     * True while a request is in flight, so scrolling cannot start a second, overlapping page
     * load.
     */
    boolean loading = false;
    /**
     * Sent to the presenter as a JSON array string; an empty list is sent when no type is
     * filtered.
     */
    List<String> commodityTypeIds;
    /**
     * Holds an empty string when no commodity is selected.
     */
    String commodityId;
    /**
     * Last applied filter, handed back to the dialog so it opens with the previous selection.
     */
    TraderTodayPriceFilter filter;
    TraderNew trader;

    TraderPricePresenter presenter;
    AnalyticsTracker sessionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_trader_today_price);
        ButterKnife.bind(this);
        // presenter and sessionHelper are only assigned by this injection, so it must run before
        // they are used on the next lines.
        getActivityComponent().injectTraderTodayPriceActivity(this);
        presenter.attachView(this);
        sessionHelper.attach(this);
        this.setSupportActionBar(this.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayOptions(4);
            this.getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        this.setTitle(this.getString(R.string.price_info));
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        Gson gson = new Gson();
        // The trader must be decoded before loadFirstPage, which reads trader.getId().
        trader = gson.fromJson(getIntent().getStringExtra("data"), TraderNew.class);
        loadFirstPage();
        tvEmptyMessage.setText(R.string.message_no_price_info);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void showLoading() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvTraderPriceInfo.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
    }

    private void showList() {
        loading = false;
        layoutLoading.setVisibility(View.GONE);
        rvTraderPriceInfo.setVisibility(View.VISIBLE);
    }

    public void showError(String message) {
        showList();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void onRefresh() {
        // The swipe spinner is stopped at once because loadFirstPage shows its own loading layout.
        swipeRefreshLayout.setRefreshing(false);
        loadFirstPage();
    }

    @OnClick(R.id.cvFilter)
    void filterClicked(){
        showFilterDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the detail screen for the same trader is opened and
        // this screen is finished.
        startActivity(TraderNewDetailActivity.newIntent(this, trader));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showPriceInfo(final ApiResource<List<TraderPriceInfo>> result) {
        switch (result.getStatus()) {
            case SUCCESS: {
                showPrices(result.getData());
                break;
            }
            case EXCEPTION:
            case ERROR: {
                // If a later page fails, its loading row is removed and page is stepped back, e.g.
                // a failed page 3 leaves page at 2, so the next scroll asks for page 3 again.
                if (page > 1 && adapter != null) {
                    adapter.removeLoadingItem();
                    page--;
                }
                // showList also clears the loading flag, so scrolling can retry after an error.
                showList();
                showError(result.getMessage(this));
                break;
            }
            case LOADING: {
                showLoading();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * The trader travels as JSON under "data", the key onCreate reads it back from.
     */
    public static Intent newIntent(Context context, TraderNew trader) {
        Intent intent = new Intent(context, TraderTodayPriceActivity.class);
        intent.putExtra("data", new Gson().toJson(trader));
        return intent;
    }

    private void openQuota(TraderPriceInfo priceInfo) {
        startActivity(TraderNewQuotaActivity.createIntent(this, trader, priceInfo));
    }

    private void loadFirstPage() {
        // Every first load resets paging, whether it comes from onCreate, a refresh or a filter
        // change.
        hasMorePages = true;
        page = 1;
        showLoading();
        if(StringUtils.isEmptyText(commodityId))
            commodityId = "";
        if(commodityTypeIds == null)
            commodityTypeIds = new ArrayList<>();
        // Missing filter values are replaced with an empty string and an empty list before the
        // request, so a list of two type ids is sent as a two-element JSON array.
        presenter.loadPriceInfo(trader.getId(), commodityId, new Gson().toJson(commodityTypeIds), pageSize, page);
    }

    private void showPrices(List<TraderPriceInfo> data) {
        // a full page means there may be more to load
        hasMorePages = !data.isEmpty() && data.size() >= pageSize;
        // Page 1 replaces the whole list with a new adapter; later pages append to the existing
        // one.
        if (page <= 1) {
            showList();
            if (data.isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                rvTraderPriceInfo.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                rvTraderPriceInfo.setVisibility(View.VISIBLE);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                rvTraderPriceInfo.setLayoutManager(linearLayoutManager);
                adapter = new TraderPriceInfoAdapter();
                adapter.setShowArrow(true);
                adapter.setItems(data);
                adapter.setOnItemClickListener(this::openQuota);
                // Without removing the previous listener, each refresh or filter change would add
                // another one, and each could trigger its own page loads.
                if (scrollListener != null) {
                    rvTraderPriceInfo.removeOnScrollListener(scrollListener);
                }
                // The listener starts from the current page and calls onLoadMore as the user nears
                // the end of the list.
                scrollListener = new EndlessScrollListener(linearLayoutManager, pageSize, page) {
                    @Override
                    public void onLoadMore(int currentPage, int totalItemCount,
                                      RecyclerView recyclerView) {
                        if (hasMorePages && !loading) {
                            loadNextPage(currentPage);
                        }
                    }
                };
                rvTraderPriceInfo.addOnScrollListener(scrollListener);
                rvTraderPriceInfo.setAdapter(adapter);
            }
        } else {
            // Appending is posted to the RecyclerView's queue, and loading is cleared only once
            // the new items are in.
            rvTraderPriceInfo.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    adapter.removeLoadingItem();
                    adapter.addItems(data);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        // When paging stops after page 1, an end-of-data item is appended; it is posted after the
        // append runnable, so it runs after the new items are added.
        if(!hasMorePages && page > 1){
            rvTraderPriceInfo.post(new Runnable() {
                @Override
                public void run() {
                    adapter.addLastDataItem();
                }
            });
        }
    }

    private void loadNextPage(int nextPage) {
        page++;
        loading = true;
        // A loading row is shown at the list end; showPrices removes it on success and
        // showPriceInfo on error.
        adapter.addLoadingItem();
        if(StringUtils.isEmptyText(commodityId))
            commodityId = "";
        if(commodityTypeIds == null)
            commodityTypeIds = new ArrayList<>();
        presenter.loadPriceInfo(trader.getId(), commodityId, new Gson().toJson(commodityTypeIds), pageSize, page);
    }

    private void showFilterDialog(){
        // The trader id and the current filter are passed so the dialog can show the previous
        // selection; its result returns through applyFilter.
        BottomSheetFilterTraderTodayPriceDialog dialog = BottomSheetFilterTraderTodayPriceDialog.newInstance(trader.getId(), filter);
        dialog.setFilterCallback(this::applyFilter);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void applyFilter(TraderTodayPriceFilter filter){
        this.filter = filter;
        // A null filter clears both the commodity and the commodity type criteria.
        if(filter == null){
            commodityTypeIds = new ArrayList<>();
            commodityId = "";
        }else{
            // Only a non-empty type list yields ids; a null or empty list leaves commodityTypeIds
            // empty.
            if(this.filter.getCommodityTypeList() != null && this.filter.getCommodityTypeList().size() > 0){
                commodityTypeIds = new ArrayList<>();
                for(TraderCommodityType type: this.filter.getCommodityTypeList()){
                    commodityTypeIds.add(type.getCommodityTypeId());
                }
            }else
                commodityTypeIds = new ArrayList<>();
            if(this.filter.getCommodity() == null){
                commodityId = "";
            }else
                commodityId = this.filter.getCommodity().getCommodityId();
        }
        // Any filter change, including clearing it, reloads from page 1 with the new criteria.
        loadFirstPage();
    }
}
