/*
 * Lists the sellers of the user's district with endless paging and a search box. reload resets to
 * page 1, shows a full-screen loading view and asks the presenter for data; showSellers then
 * dispatches on the result's status. On page 1, renderSellers builds a new adapter and scroll
 * listener; on later pages it appends to the existing adapter. The scroll listener triggers
 * loadNextPage, which advances page and shows the adapter's loading row, and a failed later page
 * steps page back. The fields page, hasMore and isLoadingMore coordinate these steps.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import app.callback.MessageCallback;
import certificate.AnalyticsTracker;
import scroll.EndlessScrollListener;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.BuyItemShopSellerDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BuyItemShopSellerFragment extends Fragment implements BuyItemSellerView, MessageCallback {

    BuyItemSellerPresenter presenter;

    AnalyticsTracker tracker;

    @BindView(R.id.rvSeller)
    RecyclerView rvSeller;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    BuyItemSellerAdapter adapter;

    private EndlessScrollListener scrollListener;
    /**
     * Becomes false once a page returns fewer than pageSize sellers, which stops further
     * loadNextPage calls.
     */
    private boolean hasMore = true;
    /**
     * Stays true while a request is in flight, which blocks onLoadMore from starting another.
     */
    boolean isLoadingMore = false;


    int page = 1;
    /**
     * A page of exactly 50 sellers sets hasMore, so scrolling asks for the next page.
     */
    int pageSize = 50;
    String keyword = "";

    /**
     * Hides the list while the first page loads; paging uses the adapter's loading row instead.
     */
    private void showLoading() {
        isLoadingMore = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvSeller.setVisibility(View.GONE);
    }

    private void showContent() {
        isLoadingMore = false;
        layoutLoading.setVisibility(View.GONE);
        rvSeller.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_item_shop_seller, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectBuyItemShopSellerFragment(this);

        // Injection must come first because it supplies presenter and tracker. Binding must
        // precede reload, which reads etSearch.
        presenter.attachView(this);
        tracker.attachView(this);

        ButterKnife.bind(this, view);
        reload();
    }

    @OnTextChanged(R.id.etSearch)
    void search() {
        // Reloads when the text is empty or has at least three characters. For example, "ab" sends
        // nothing, "abc" reloads, and clearing the box reloads everything.
        if (StringUtils.isEmptyText(etSearch.getText().toString()) || etSearch.getText().toString().length() >= 3) {
            restartSearch();
        }
    }

    private void restartSearch() {
        reload();
    }

    @Override
    public void showMessage(String message) {
        // Stores the message as keyword, but reload sends etSearch's text, not this field.
        keyword = message;

        if (isAdded()) {
            reload();
        }
    }

    @Override
    public void showSellers(ApiResource<List<GarsaNia>> apiResource) {
        switch (apiResource.getStatus()) {
            case ERROR:
                showContent();
                // On a failed later page this undoes the page advance and removes the loading row.
                restorePageAfterFailure();
                Toast.makeText(getContext(),
                        apiResource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                showContent();
                restorePageAfterFailure();
                MessageUtil.showError(getContext(), apiResource);
                break;
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showContent();
                renderSellers(apiResource.getData());
                break;
        }
    }

    // The first page rebuilds the list; later pages are appended to the adapter.
    public void renderSellers(List<GarsaNia> sellers) {

        // A full page means more may follow. For example, 50 sellers gives true, while 49 or 0
        // gives false.
        hasMore = !sellers.isEmpty() && sellers.size() >= pageSize;

        if (page <= 1) {
            showContent();
            // The empty view appears only when there are no sellers and no search text; an empty
            // search result still builds an adapter with an empty list.
            if (sellers.isEmpty() && etSearch.getText().toString().isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                return;
            }
            layoutEmpty.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvSeller.setLayoutManager(linearLayoutManager);
            adapter = new BuyItemSellerAdapter();
            adapter.setSellers(sellers);
            adapter.setOnSellerClickListener(buyItemSeller -> openSellerDetail(buyItemSeller));
            // The old listener is removed so that only the new one triggers paging.
            if (scrollListener != null) {
                rvSeller.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessScrollListener(linearLayoutManager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMore && !isLoadingMore) {
                        // loadNextPage ignores the listener's page number and advances this
                        // fragment's own counter.
                        loadNextPage(page);
                    }
                }
            };
            rvSeller.addOnScrollListener(scrollListener);
            rvSeller.setAdapter(adapter);
        } else {
            // Posting defers the change until after the current callback returns, so the adapter
            // is not changed while the list is mid-update.
            rvSeller.post(new Runnable() {
                @Override
                public void run() {
                    isLoadingMore = false;
                    // The loading row is removed before the new sellers are added, so they follow
                    // the last seller rather than the placeholder.
                    adapter.hideLoading();
                    adapter.addSellers(sellers);
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    private void openSellerDetail(GarsaNia seller) {
        startActivity(BuyItemShopSellerDetailActivity.createIntent(getContext(), seller));

    }

    private void reload() {
        hasMore = true;
        page = 1;
        showLoading();
        presenter.loadSellers(pageSize, page, etSearch.getText().toString());
    }

    /**
     * For example, a failed page 3 sets page back to 2, so the next scroll requests page 3 again.
     * Page 1 failures leave page and adapter untouched.
     */
    private void restorePageAfterFailure() {
        if (page > 1) {
            page--;
            adapter.hideLoading();
            adapter.notifyDataSetChanged();
        }
    }

    private void loadNextPage(int page) {
        // Page advances before the request, for example from 1 to 2, and restorePageAfterFailure
        // relies on this.
        this.page++;
        isLoadingMore = true;
        adapter.showLoading();
        presenter.loadSellers(pageSize, this.page, etSearch.getText().toString());
    }
}
