/*
 * Lists the retail products of one seller, page by page, and searches them by name through the
 * search field. The seller travels in the fragment arguments as JSON. onViewCreated decodes it and
 * starts loading the first page. The presenter answers through showProducts. The first page, or
 * any reload, builds a new adapter and a new endless-scroll listener, and each later page is
 * appended to that adapter. The page counter, together with the loading and hasMore flags, decides
 * when scrolling may ask for the next page.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.callback.MessageCallback;
import certificate.AnalyticsTracker;
import scroll.EndlessScrollListener;

import java.util.List;

public class BuyItemShopSellerDetailServiceFragment extends Fragment implements KioskProductView, MessageCallback {

    KioskProductPresenter presenter;
    AnalyticsTracker lifecyclePresenter;

    @BindView(R.id.rvService)
    RecyclerView rvService;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * page is the one-based page last requested. reloadProducts resets it to 1, and loadNextPage
     * increments it.
     */
    int pageSize = 10;
    int page = 1;
    String keyword = "";
    String statusFilter = "0";
    private final String sortBy = "DateCreated";
    private final String sortOrder = "DESC";

    BuyItemServiceAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Together these flags decide whether the scroll listener may ask for the next page. loading
     * stays true from a request until its result or failure comes back.
     */
    private boolean hasMore = true;
    private boolean loading = false;
    private int offset = 0;
    private Unbinder unbinder;
    GarsaNia seller;
    FilterCountAdapter filterCountAdapter;

    /**
     * The seller is serialised with Gson under "data". onViewCreated reads that same key back, so
     * both must stay in step.
     */
    public static BuyItemShopSellerDetailServiceFragment newInstance(GarsaNia seller) {
        BuyItemShopSellerDetailServiceFragment fragment = new BuyItemShopSellerDetailServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(seller));
        fragment.setArguments(bundle);
        return fragment;
    }

    private void hideLoadingState() {
        loading=false;
        layoutLoading.setVisibility(View.GONE);
        rvService.setVisibility(View.VISIBLE);
    }

    private void openProductDetail(KioskProduct item) {
        startActivity(BuyItemProductDetailActivity.createIntentWithSeller(getContext(),item,seller));
    }

    /** A failed next page steps back and drops its loading row, so the page is asked again. */
    private void restorePageAfterFailure() {
        if (page > 1) {
            page--;
            adapter.hideLoading();
        }
    }

    @Override
    public void showProducts(ApiResource<List<KioskProduct>> response) {
        // LOADING covers the list with the full-screen loading layout. ERROR and EXCEPTION clear
        // the loading state and step a failed next page back before showing the message.
        switch (response.getStatus())
        {
            case SUCCESS:
                displayProducts(response.getData());
                break;
            case ERROR:
                hideLoadingState();
                restorePageAfterFailure();
                Toast.makeText(getContext(), response.getMessage(getContext()),Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingState();
                break;
            case EXCEPTION:
                hideLoadingState();
                restorePageAfterFailure();
                MessageUtil.showError(getContext(),response);
                break;
        }
    }

    /**
     * Always restarts at page 1 with the current search text. That makes displayProducts rebuild
     * the adapter rather than append to it.
     */
    private void reloadProducts() {
        hasMore = true;
        showLoadingState();
        offset = 0;
        page = 1;
        presenter.loadRetailProducts(seller.getEmail(),page,pageSize,etSearch.getText().toString(),statusFilter);
    }

    private void showLoadingState() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvService.setVisibility(View.GONE);
    }

    /**
     * The request uses the fragment's own counter, not currentPage. For example, after page 1 has
     * been shown, this call asks for page 2 with a size of 10.
     */
    private void loadNextPage(int page) {
        loading=true;
        adapter.showLoading();
        offset = page * pageSize;
        this.page++;
        presenter.loadRetailProducts(seller.getEmail(),this.page,pageSize,etSearch.getText().toString(),statusFilter);
    }

    @Override
    public void showMessage(String message) {
        // The list is reloaded only while the fragment is attached. The filter count is shown only
        // when the message is empty.
        keyword = message;
        if(isAdded())
            reloadProducts();
        if(filterCountAdapter!=null)
            filterCountAdapter.setShowCount(StringUtils.isEmptyText(message));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder is cleared after unbinding, so a second onDestroyView does not unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectBuyItemShopSellerDetailServiceFragment(this);
        this.presenter.attachView(this);
        this.lifecyclePresenter.attachView(this);
        unbinder = ButterKnife.bind(this, view);
        seller = new Gson().fromJson(getArguments().getString("data"), GarsaNia.class);
        reloadProducts();

        if (seller.isClosed()) {
            layoutInfo.setVisibility(View.VISIBLE);
        } else {
            layoutInfo.setVisibility(View.GONE);
        }
    }

    public void displayProducts(List<KioskProduct> products) {
        // More pages are expected only when a full page arrives. With pageSize 10, 10 products
        // keep hasMore true, while 7 or 0 set it false.
        hasMore = !products.isEmpty() && products.size() >= pageSize;
        if(page <= 1) {
            hideLoadingState();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvService.setLayoutManager(layoutManager);
            adapter = new BuyItemServiceAdapter();
            adapter.setItems(products);
            adapter.setOnItemClickListener(this::openProductDetail);
            // The old listener is removed first, so after a reload only one listener can trigger
            // loadNextPage.
            if (scrollListener != null)
                rvService.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessScrollListener(layoutManager, pageSize, page) {
                @Override
                public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
                    if(BuyItemShopSellerDetailServiceFragment.this.hasMore && !BuyItemShopSellerDetailServiceFragment.this.loading)
                        loadNextPage(currentPage);
                }
            };
            rvService.addOnScrollListener(scrollListener);
            rvService.setAdapter(adapter);
        }else {
            // Posting defers the change until after the current layout pass. The loading row is
            // removed before the new products are appended, so it never ends up among them.
            rvService.post(new Runnable() {
                @Override
                public void run() {
                    loading=false;
                    adapter.hideLoading();
                    adapter.addItems(products);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * This runs on every text change. For example, typing "ab" does nothing, "abc" reloads, and
     * clearing the field reloads the full list.
     */
    @OnTextChanged(R.id.etSearch)
    void search() {
        // search once the field is cleared or has at least three characters
        if (StringUtils.isEmptyText(etSearch.getText().toString()) || etSearch.getText().toString().length() >= 3) {
            applySearch();
        }
    }

    private void applySearch() {
        reloadProducts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the view itself.
        return inflater.inflate(R.layout.fragment_buy_item_seller_detail_service,container, false);
    }
}
