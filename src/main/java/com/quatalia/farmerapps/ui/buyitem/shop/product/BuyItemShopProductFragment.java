/*
 * Shows a searchable grid of kiosk products, filtered by category, which loads page by page from
 * KioskProductPresenter. A reload can come from first start, search text, a category chip or an
 * incoming message; each one resets to page 1 and asks the presenter for pageSize items. Results
 * come back through onProductsResult: page 1 rebuilds the adapter and scroll listener, and later
 * pages are appended to the existing adapter. The fields loading, hasMore and currentPage are
 * shared by the scroll listener, the request methods and the result handler; they keep one page
 * request in flight at a time and undo the page counter when a request fails. Categories load once
 * and become horizontal filter chips, with an "All" entry first.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import app.callback.MessageCallback;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.filter.Filter;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.ui.adapter.FilterAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import scroll.EndlessScrollListener;

public class BuyItemShopProductFragment extends Fragment implements BuyItemShopProductView, MessageCallback {
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    @BindView(R.id.layoutFilter)
    View layoutFilter;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutFilterLoading)
    View layoutFilterLoading;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    @Inject
    KioskProductPresenter presenter;

    @Inject
    AnalyticsTracker secondaryPresenter;

    BuyItemProductAdapter productAdapter;
    FilterAdapter filterAdapter;

    /**
     * Page length sent to the presenter, and also the threshold for deciding whether more pages
     * exist.
     */
    int pageSize = 10;
    /**
     * 1-based number of the last requested page; renderProducts treats any value at or below 1 as
     * a fresh first page.
     */
    int currentPage = 1;

    private EndlessScrollListener scrollListener;
    private boolean hasMore = true;
    private int offset = 0;

    private final String sortBy = "DateCreated";
    private final String sortOrder = "DESC";
    private String searchKeyword = "";
    /**
     * "0" matches the id of the All chip built in showFilters, so by default every category is
     * requested.
     */
    private String categoryId = "0";
    /**
     * True while a product request is outstanding; it stops onLoadMore from starting another page.
     */
    boolean loading = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_item_shop_product, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectBuyItemShopProductFragment(this);
        presenter.attachView(this);
        secondaryPresenter.attachView(this);
        ButterKnife.bind(this, view);

        reloadProducts();

        showFilterLoading();
        presenter.loadCategories();
    }

    @Override
    public void onCategoriesResult(ApiResource<List<KioskCategory>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideFilterLoading();
                showFilters(resource.getData());
                break;
            case ERROR:
                hideFilterLoading();
                Toast.makeText(getContext(), resource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showFilterLoading();
                break;
            case EXCEPTION:
                hideFilterLoading();
                MessageUtil.showError(getContext(), resource);
                break;
        }
    }

    @Override
    public void onProductsResult(ApiResource<List<KioskProduct>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                renderProducts(resource.getData());
                break;
            case ERROR:
                hideProductLoading();
                // Undoes the page increment so the next scroll retries the same page; on page 1 it
                // does nothing.
                rollbackNextPage();
                Toast.makeText(getContext(), resource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showProductLoading();
                break;
            case EXCEPTION:
                hideProductLoading();
                rollbackNextPage();
                MessageUtil.showError(getContext(), resource);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    public void renderProducts(List<KioskProduct> products) {
        // A short page ends paging. With pageSize 10, a page of 7 items or an empty page sets
        // hasMore to false, while exactly 10 items keeps it true.
        hasMore = !(products.isEmpty() || products.size() < pageSize);
        if (currentPage <= 1) {
            hideProductLoading();
            // The old listener is detached so that a reload does not leave two listeners calling
            // onLoadMore on the rebuilt grid.
            if (scrollListener != null) {
                rvProduct.removeOnScrollListener(scrollListener);
            }

            // The empty layout is shown only when there are no products and the search box is
            // empty; an empty search result still shows the grid, with no rows.
            if (products.isEmpty() && etSearch.getText().toString().isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                rvProduct.setVisibility(View.GONE);
                return;
            }
            layoutEmpty.setVisibility(View.GONE);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            rvProduct.setLayoutManager(gridLayoutManager);

            productAdapter = new BuyItemProductAdapter();
            productAdapter.setProducts(products);
            productAdapter.setItemClickListener((view, kioskProduct) -> openProductDetail(view, kioskProduct));

            // onLoadMore is ignored while a request is running or after a short page, so no page
            // is requested twice or past the end.
            scrollListener = new EndlessScrollListener(gridLayoutManager, pageSize, currentPage) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMore && !loading) {
                        loadNextPage(page);
                    }
                }
            };
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The loading footer (view type 1) spans both grid columns, and each product
                    // card takes one.
                    return productAdapter.getItemViewType(position) == 1 ? 2 : 1;
                }
            });
            rvProduct.addOnScrollListener(scrollListener);
            rvProduct.setAdapter(productAdapter);
        } else {
            // Posting defers the list change until after the current RecyclerView pass. loading is
            // cleared inside the runnable, so the next page can only be requested once these items
            // are in.
            rvProduct.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    productAdapter.removeLoadingFooter();
                    productAdapter.addProducts(products);
                    productAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnTextChanged({R.id.etSearch})
    void search() {
        // Searches when the box is empty or holds 3 or more characters. Typing 1 or 2 characters
        // sends no request; for example, "ri" waits and "ric" searches.
        if (StringUtils.isEmptyText(etSearch.getText().toString()) || etSearch.getText().toString().length() >= 3) {
            triggerSearch();
        }
    }

    private void triggerSearch() {
        reloadProducts();
    }

    @Override
    public void showMessage(String message) {
        // Stores the message as searchKeyword; the reload runs only while the fragment is
        // attached, because it touches views and the presenter.
        searchKeyword = message;
        if (isAdded()) {
            reloadProducts();
        }
    }

    private void openProductDetail(View view, KioskProduct kioskProduct) {
        startActivity(BuyItemProductDetailActivity.createIntent(getContext(), kioskProduct));
    }

    private void reloadProducts() {
        hasMore = true;
        showProductLoading();
        offset = 0;
        currentPage = 1;
        // Page 1 is passed directly and currentPage is reset to match, so the result takes the
        // first-page branch in renderProducts.
        presenter.loadProducts(pageSize, 1, etSearch.getText().toString(), categoryId);
    }

    private void loadNextPage(int page) {
        loading = true;
        // The footer is added before the request so the spinner row shows while the page loads; it
        // is removed on success by the posted runnable, or by rollbackNextPage on failure.
        productAdapter.addLoadingFooter();
        offset = page * pageSize;
        // The pre-increment means that from currentPage 1 this requests page 2, and currentPage
        // already holds 2 when the result arrives.
        presenter.loadProducts(pageSize, ++currentPage, etSearch.getText().toString(), categoryId);
    }

    private void rollbackNextPage() {
        if (currentPage > 1) {
            currentPage--;
            productAdapter.removeLoadingFooter();
        }
    }

    private void showFilters(List<KioskCategory> kioskCategories) {
        List<Filter> filters = new ArrayList<>();
        // The All chip uses id "0", the same value as the default categoryId.
        filters.add(new Filter("0", getString(R.string.all)));
        // This addAll compiles only because KioskCategory is a subtype of Filter, so categories
        // serve as chips directly.
        filters.addAll(kioskCategories);

        LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        rvFilter.setLayoutManager(lm);
        filterAdapter = new FilterAdapter();
        filterAdapter.setFilters(filters);
        filterAdapter.setOnFilterSelectedListener((filter -> onFilterSelected(filter)));
        rvFilter.setAdapter(filterAdapter);
    }

    private void onFilterSelected(Filter filter) {
        // Switching category restarts from page 1 and keeps the current search text.
        categoryId = filter.getId();
        reloadProducts();
    }

    private void showFilterLoading() {
        layoutFilterLoading.setVisibility(View.VISIBLE);
        rvFilter.setVisibility(View.GONE);
    }

    private void hideFilterLoading() {
        layoutFilterLoading.setVisibility(View.GONE);
        rvFilter.setVisibility(View.VISIBLE);
    }

    private void showProductLoading() {
        // Setting loading here also blocks onLoadMore during a full reload.
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvProduct.setVisibility(View.GONE);
    }

    private void hideProductLoading() {
        // Clears loading for the first-page and error paths; appended pages clear it inside the
        // runnable posted by renderProducts.
        loading = false;
        layoutLoading.setVisibility(View.GONE);
        rvProduct.setVisibility(View.VISIBLE);
    }
}
