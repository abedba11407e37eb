package com.quatalia.farmerapps.ui.kiosknew.detail.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.adapter.KioskProductLandscapeAdapter;
import com.quatalia.farmerapps.ui.kiosknew.productdetail.KioskProductDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import certificate.AnalyticsTracker;
import app.callback.MessageCallback;
import app.kiosk.KioskPresenter;
import app.kiosk.KioskView;

import scroll.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one seller's products as a paged vertical list under a horizontal category filter row. A
 * keyword received through MessageCallback narrows the query.
 */
public class KioskDetailProductFragment extends Fragment implements KioskView, MessageCallback {
    @BindView(R.id.rvKioskProduct)
    RecyclerView rvKioskProduct;

    @BindView(R.id.layoutFilter)
    View layoutFilter;

    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.layoutFilterLoading)
    View layoutFilterLoading;

    KioskPresenter presenter;
    AnalyticsTracker eventBus;

    /**
     * hasMorePages and loading together decide whether scrolling requests another page. A request
     * goes out only when the last page came back full and no request is in flight.
     */
    private boolean hasMorePages = true;
    boolean loading = false;

    private final String sortBy = "DateCreated";
    private final String sortOrder = "DESC";
    private int offset = 0;
    GarsaNia seller;
    /**
     * page starts at 1. A response for page 1 rebuilds the list and adapter, and later pages are
     * appended to it.
     */
    int pageSize = 10;
    int page = 1;
    String keyword = "";
    /**
     * "0" matches the id of the "All" entry that showFilters puts first.
     */
    String categoryId = "0";
    private EndlessScrollListener endlessScrollListener;
    KioskProductLandscapeAdapter productAdapter;
    FilterCountAdapter filterAdapter;

    /**
     * The seller is stored as JSON under "data" in the arguments and is read back in
     * onViewCreated.
     */
    public static KioskDetailProductFragment newInstance(GarsaNia seller) {
        KioskDetailProductFragment kioskDetailProductFragment = new KioskDetailProductFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(seller));
        kioskDetailProductFragment.setArguments(args);
        return kioskDetailProductFragment;
    }

    private void showProductList() {
        loading = false;
        layoutLoading.setVisibility(View.GONE);
        rvKioskProduct.setVisibility(View.VISIBLE);
    }

    /** A failed next page steps back and drops its loading row, so the page is asked again. */
    private void restorePageAfterFailure() {
        if (page > 1) {
            page -= 1;
            productAdapter.removeLoadingItem();
        }
    }

    private void showFilterList() {
        layoutFilterLoading.setVisibility(View.GONE);
        rvFilter.setVisibility(View.VISIBLE);
    }

    private void onFilterSelected(FilterCount category) {
        categoryId = category.getId();
        reloadProducts();
    }

    private void openProductDetail(View view, KioskProduct product) {
        startActivity(KioskProductDetailActivity.createIntentWithSeller(getContext(), product, seller));
    }

    /**
     * Returns paging to the first page, so the response takes the page <= 1 branch of
     * displayProducts and gets a fresh adapter and scroll listener.
     */
    private void reloadProducts() {
        hasMorePages = true;
        showProductLoading();
        offset = 0;
        page = 1;
        presenter.loadProducts(seller.getEmail(), pageSize, page, keyword, categoryId);
    }

    /**
     * loading is set before the request so later scroll callbacks can't send the same page twice.
     * The placeholder row added here is removed when the page arrives. With pageSize 10 and
     * currentPage 1, offset becomes 10 and page becomes 2.
     */
    private void loadNextPage(int currentPage) {
        loading = true;
        productAdapter.addLoadingItem();
        offset = pageSize * currentPage;
        page += 1;
        presenter.loadProducts(seller.getEmail(), pageSize, page, keyword, categoryId);
    }

    /**
     * The "All" entry with id "0" comes before the server categories. Counts are shown only while
     * no keyword is set.
     */
    private void showFilters(List<KioskCategory> categories) {
        List<FilterCount> filterCounts = new ArrayList<>();
        filterCounts.add(new FilterCount("0", getString(R.string.all), ""));
        filterCounts.addAll(categories);


        rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterCountAdapter();
        filterAdapter.setFilterCounts(filterCounts);
        filterAdapter.setOnFilterSelectedListener(this::onFilterSelected);
        filterAdapter.setShowCount(StringUtils.isEmptyText(keyword));
        rvFilter.setAdapter(filterAdapter);
    }

    private void showFilterLoading() {
        layoutFilterLoading.setVisibility(View.VISIBLE);
        rvFilter.setVisibility(View.GONE);
    }

    private void showProductLoading() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvKioskProduct.setVisibility(View.GONE);
    }

    /**
     * The keyword is always stored, but the reload runs only while the fragment is added because
     * it touches views. The filter counts are hidden while a keyword is active.
     */
    @Override
    public void showMessage(String keyword) {
        this.keyword = keyword;
        if (isAdded()) {
            reloadProducts();
        }
        if (filterAdapter != null) {
            filterAdapter.setShowCount(StringUtils.isEmptyText(keyword));
        }
    }

    @Override
    public void showCategories(ApiResource<List<KioskCategory>> apiResource) {
        // ERROR and EXCEPTION still switch to the filter row, so its loading indicator never stays
        // up after a failure.
        switch (apiResource.getStatus()) {
            case SUCCESS:
                showFilterList();
                showFilters(apiResource.getData());
                break;
            case ERROR:
                showFilterList();
                Toast.makeText(getContext(), apiResource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showFilterLoading();
                break;
            case EXCEPTION:
                showFilterList();
                MessageUtil.showError(getContext(), apiResource);
                break;
        }
    }

    @Override
    public void showProducts(ApiResource<List<KioskProduct>> apiResource) {
        switch (apiResource.getStatus()) {
            case SUCCESS:
                displayProducts(apiResource.getData());
                break;
            case ERROR:
                // showProductList clears loading, so a later scroll can try again.
                showProductList();
                restorePageAfterFailure();
                Toast.makeText(getContext(), apiResource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showProductLoading();
                break;
            case EXCEPTION:
                showProductList();
                restorePageAfterFailure();
                MessageUtil.showError(getContext(), apiResource);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kiosk_detail_product, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with the attach and register in onViewCreated.
        presenter.detach();
        eventBus.detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectKioskDetailProductFragment(this);
        presenter.attach(this);
        eventBus.register(this);
        // Views must be bound before reloadProducts and showFilterLoading change their visibility.
        ButterKnife.bind(this, view);

        // The arguments hold the seller only when the fragment was built through newInstance.
        seller = new Gson().fromJson(getArguments().getString("data"), GarsaNia.class);
        reloadProducts();
        showFilterLoading();
        presenter.loadCategories(seller.getEmail());
    }

    public void displayProducts(final List<KioskProduct> products) {
        // A short or empty page ends paging. With pageSize 10, a reply of 7 items stops further
        // requests. A reply of exactly 10 allows one more request, which may come back empty.
        hasMorePages = !products.isEmpty() && products.size() >= pageSize;
        if (page <= 1) {
            showProductList();

            LinearLayoutManager manager = new LinearLayoutManager(getContext());

            rvKioskProduct.setLayoutManager(manager);
            productAdapter = new KioskProductLandscapeAdapter();
            productAdapter.setProducts(products);
            productAdapter.setOnItemClickListener((view, data) -> openProductDetail(view, data));

            // The listener keeps its own page count and passes it to loadNextPage. The requested
            // page still comes from the fragment's page field.
            if (endlessScrollListener != null) {
                rvKioskProduct.removeOnScrollListener(endlessScrollListener);
            }
            endlessScrollListener = new EndlessScrollListener(manager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMorePages) {
                        if (!loading) {
                            loadNextPage(page);
                        }
                    }
                }
            };

            rvKioskProduct.addOnScrollListener(endlessScrollListener);

            rvKioskProduct.setAdapter(productAdapter);
        } else {
            // Appending is posted so it runs after the current scroll or layout pass, instead of
            // changing the adapter inside it.
            rvKioskProduct.post(new Runnable() {
                @Override
                public void run() {
                    // loading is cleared together with the append, so the next page can't be
                    // requested before these rows are in the adapter.
                    loading = false;
                    productAdapter.removeLoadingItem();
                    productAdapter.addProducts(products);
                    productAdapter.notifyDataSetChanged();
                }
            });
        }

    }
}
