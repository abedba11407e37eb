/*
 * Shows a paged, filterable list of buy-item transactions and serves as the view for its
 * presenter. Results arrive in onTransactionsResult as ApiResource statuses. SUCCESS data goes to
 * showTransactions, which rebuilds the list on page one and appends rows on later pages. An
 * EndlessScrollListener requests further pages through loadNextPage, gated by the shared page,
 * loading and hasMore fields. Pull-to-refresh and filter selection both restart from page one with
 * the current filterId.
 */
package com.quatalia.farmerapps.ui.buyitem.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import scroll.CenteringSmoothScroller;
import scroll.EndlessScrollListener;

import java.util.List;

public class BuyItemTransactionFragment extends Fragment implements BuyItemTransactionView {


    AnalyticsTracker androidInjector;

    BuyItemTransactionAdapter transactionAdapter;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.layoutFilter)
    View layoutFilter;
    @BindView(R.id.layoutFilterLoading)
    View layoutFilterLoading;
    FilterCountAdapter filterAdapter;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    private EndlessScrollListener scrollListener;

    /**
     * Stays true until a page returns fewer than pageSize items; the scroll listener asks for no
     * more pages once it is false.
     */
    private boolean hasMore = true;
    BuyItemTransactionPresenter presenter;


    /**
     * Used both as the request size and as the "more data" threshold, so changing it changes when
     * paging stops.
     */
    int pageSize = 5;
    int page = 1;
    /**
     * Sent with every request and used to preselect the filter chip; replaced only when a filter
     * is tapped.
     */
    String filterId = "";
    /**
     * True while a request is in flight, so the scroll listener cannot start a second next-page
     * load.
     */
    boolean loading = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).getActivityComponent().injectBuyItemTransactionFragment(this);
        androidInjector.attach(this);

        //initialize presenter and binding butterknife
        presenter.attachView(this);
        // Views must be bound before loadFirstPage, because showLoading changes the visibility of
        // bound views.
        ButterKnife.bind(this, view);

        //load the first page
        loadFirstPage();

        swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        setupFilter();

        tvEmptyMessage.setText(R.string.message_no_transaction_data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_item_transaction, container, false);
    }

    public void showTransactions(List<BuyItemTransactionResponse> items) {

        // Example with pageSize 5: a page of 5 items keeps hasMore true, and a page of 3 or an
        // empty page sets it false.
        hasMore = !(items.isEmpty()) && items.size() >= pageSize;

        // Page one replaces the layout manager, the adapter and the scroll listener. A refresh or
        // a filter change therefore starts with fresh state, and the old listener's page count is
        // dropped.
        if (page <= 1) {
            hideLoading();
            if (items.isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                rvTransaction.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                rvTransaction.setVisibility(View.VISIBLE);
            }

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            rvTransaction.setLayoutManager(manager);
            transactionAdapter = new BuyItemTransactionAdapter();
            transactionAdapter.setItems(items);
            transactionAdapter.setItemClickListener(this::openTransactionDetail);
            if (scrollListener != null) {
                rvTransaction.removeOnScrollListener(scrollListener);
            }
            // The listener's own page argument is not used; loadNextPage advances the fragment's
            // page field instead.
            scrollListener = new EndlessScrollListener(manager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMore && !loading) {
                        loadNextPage(page);
                    }
                }
            };
            rvTransaction.addOnScrollListener(scrollListener);
            rvTransaction.setAdapter(transactionAdapter);
        } else {
            // Later pages are appended in a posted task that also clears loading and removes the
            // placeholder loading row.
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    transactionAdapter.removeLoadingRow();
                    transactionAdapter.addItems(items);
                    transactionAdapter.notifyDataSetChanged();
                }
            });
        }


        // The end-of-data row is posted after the append task; posts on the same view run in
        // order, so the row lands after the final items.
        if ((!hasMore && page > 1)) {
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    transactionAdapter.addLastDataRow();
                }
            });
        }
    }

    @Override
    public void onTransactionsResult(ApiResource<List<BuyItemTransactionResponse>> result) {
        // LOADING only shows the spinner. ERROR and EXCEPTION differ only in how the message is
        // shown; both roll back through hideLoading.
        switch (result.getStatus()) {
            case SUCCESS:
                showTransactions(result.getData());
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(getContext(), result.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(getContext(), result);
                break;
        }
    }

    private void showLoading() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvTransaction.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
    }

    private void hideLoading() {
        // A failed later page is rolled back. For example, if page 3 fails, page returns to 2 and
        // the loading row is removed, so the next scroll requests page 3 again.
        if (page > 1 && loading) {
            page--;
            transactionAdapter.removeLoadingRow();
            transactionAdapter.notifyDataSetChanged();
        }
        loading = false;
        layoutLoading.setVisibility(View.GONE);
        // The adapter is null until the first successful page, and that case counts as empty.
        boolean empty = transactionAdapter == null || transactionAdapter.getItemCount() == 0;
        rvTransaction.setVisibility(empty ? View.GONE : View.VISIBLE);
        layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void refreshData() {
        // The pull-to-refresh spinner is stopped at once, because progress is shown through
        // layoutLoading instead.
        swipeRefreshLayout.setRefreshing(false);
        loadFirstPage();
    }


    private void openTransactionDetail(BuyItemTransactionResponse transaction) {
        Intent intent = BuyItemTransactionDetailActivity.newIntent(getContext(), transaction);
        startActivity(intent);
    }

    private void onFilterSelected(FilterCount item) {
        // Changing the filter restarts paging from page one.
        filterId = item.getId();
        loadFirstPage();
    }

    private void loadFirstPage() {
        hasMore = true;
        page = 1;
        showLoading();
        presenter.loadTransactions(pageSize, page, filterId);

    }

    private void loadNextPage(int page) {
        // The loading row is added before the request so the user sees it while the request runs;
        // hideLoading or the append task removes it.
        this.page++;
        loading = true;
        transactionAdapter.addLoadingRow();
        presenter.loadTransactions(pageSize, this.page, filterId);

    }

    private void setupFilter() {
        layoutFilterLoading.setVisibility(View.GONE);
        layoutFilter.setVisibility(View.VISIBLE);
        // Filter chips come from a local list rather than the presenter, and their counts are
        // hidden.
        List<FilterCount> items = BuyItemUtil.getOrderFilterCountsWithoutVerification(getContext());
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvFilter.setLayoutManager(manager);
        filterAdapter = new FilterCountAdapter();
        filterAdapter.setFilterCounts(items);
        filterAdapter.setShowCount(false);
        filterAdapter.selectByFilterId(filterId);
        filterAdapter.setOnFilterSelectedListener(this::onFilterSelected);

        // scroll the filter list to the selected filter
        RecyclerView.SmoothScroller smoothScroller = new CenteringSmoothScroller(getContext());
        // The selected position is read after selectByFilterId. The scroll starts after the
        // adapter is attached, so the target position exists.
        smoothScroller.setTargetPosition(filterAdapter.getSelectedPosition());
        rvFilter.setAdapter(filterAdapter);
        manager.startSmoothScroll(smoothScroller);
    }
}
