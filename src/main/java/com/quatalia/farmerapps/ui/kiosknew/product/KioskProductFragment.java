/*
 * Shows a paged two-column grid of kiosk products, with a horizontal row of category filters above
 * it. Once its view is created it injects its dependencies, attaches to the presenter and binds
 * its views, then asks for page one and for the categories. The presenter answers through
 * showProducts and showCategories with an ApiResource status. Page one rebuilds the adapter and
 * the endless-scroll listener, while later pages are appended to the existing adapter. Picking a
 * category, or getting a search keyword through showMessage, starts again from page one, and the
 * isLoading and hasMorePages flags decide whether scrolling may ask for more.
 */
package com.quatalia.farmerapps.ui.kiosknew.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.adapter.KioskProductPortraitAdapter;
import com.quatalia.farmerapps.ui.kiosknew.productdetail.KioskProductDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.callback.MessageCallback;

import javax.inject.Inject;

import kiosk.catalog.KioskCategoryProductPresenter;
import kiosk.catalog.KioskCategoryProductView;

import scroll.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class KioskProductFragment extends Fragment implements KioskCategoryProductView, MessageCallback {

    @BindView(R.id.rvKioskProduct)
    RecyclerView rvKioskProduct;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    @BindView(R.id.layoutFilter)
    View layoutFilter;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutFilterLoading)
    View layoutFilterLoading;
    /**
     * Null until onViewCreated injects it, so nothing may call the presenter before that point.
     */
    @Inject
    KioskCategoryProductPresenter presenter;
    KioskProductPortraitAdapter productAdapter;
    FilterCountAdapter filterAdapter;
    @Inject
    AnalyticsTracker analytics;

    private EndlessScrollListener scrollListener;
    /**
     * Used both as the request size and as the end test: a reply shorter than this ends paging.
     */
    int pageSize = 10;
    /**
     * One-based page sent to the presenter; reloadPage resets it to 1, loadNextPage raises it
     * before the request, and restorePageAfterFailure lowers it again.
     */
    int pageCurrent = 1;
    private boolean hasMorePages = true;
    private int pageOffset = 0;

    private final String sortBy = "DateCreated";
    private final String sortType = "DESC";

    private String searchKeyword = "";
    /**
     * "0" is the id of the leading "All" entry that showFilters adds, so the first load asks for
     * every category.
     */
    private String categoryId = "0";

    /**
     * Set while a request is in flight and cleared when results or errors are shown; the scroll
     * listener asks for no page while it is set.
     */
    boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kiosk_product, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectKioskProductFragment(this);
        presenter.attachView(this);
        analytics.attachView(this);

        // Binding has to happen before reloadPage, which changes the loading layout and the grid
        // at once.
        ButterKnife.bind(this, view);

        reloadPage();

        showFilterLoading();
        presenter.loadCategories();
    }

    private void showProductList() {
        isLoading = false;
        layoutLoading.setVisibility(View.GONE);
        rvKioskProduct.setVisibility(View.VISIBLE);
    }

    private void showFilterList() {
        layoutFilterLoading.setVisibility(View.GONE);
        rvFilter.setVisibility(View.VISIBLE);
    }

    public void load(List<KioskProduct> products) {
        // With pageSize 10, a reply of 7 items ends paging, while exactly 10 keeps it on, even if
        // the next page then comes back empty.
        if (products.isEmpty() || products.size() < pageSize) {
            hasMorePages = false;
        } else {
            hasMorePages = true;
        }

        // Page one covers the first load, a category change and a new search, so the whole adapter
        // is replaced rather than appended to.
        if (pageCurrent <= 1) {
            showProductList();
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            rvKioskProduct.setLayoutManager(layoutManager);

            productAdapter = new KioskProductPortraitAdapter();
            productAdapter.setProducts(products);
            productAdapter.setOnItemClickListener((view, item) -> onProductClick(view, item));

            // The old listener is dropped so that its own page counter cannot keep firing against
            // the new adapter.
            if (scrollListener != null) {
                rvKioskProduct.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessScrollListener(layoutManager, pageSize, pageCurrent) {
                @Override
                public void onLoadMore(int page, int offset, RecyclerView view) {
                    // The page value comes from the listener, but the page actually requested is
                    // the fragment's own pageCurrent counter.
                    if (hasMorePages && !isLoading) {
                        loadNextPage(page);
                    }
                }
            };
            // items of view type 1 take the full row
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return productAdapter.getItemViewType(position) == 1 ? 2 : 1;
                }
            });

            rvKioskProduct.addOnScrollListener(scrollListener);
            rvKioskProduct.setAdapter(productAdapter);
        } else {
            // Posted to the RecyclerView so the adapter changes run later on the UI thread,
            // outside the callback that delivered the data.
            rvKioskProduct.post(new Runnable() {
                @Override
                public void run() {
                    isLoading = false;
                    // The loading row that loadNextPage added is removed before the new items are
                    // appended.
                    productAdapter.hideLoading();
                    productAdapter.addProducts(products);
                    productAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void onProductClick(View view, KioskProduct item) {
        // The adapter reports which child view was tapped: the seller chat icon opens a chat with
        // the seller's username, and any other view opens the detail screen.
        if (view.getId() == R.id.ivKioskProductSellerChat) {
            String email = item.getSellerUsername();
            PeldavikChatUtil.startChatWithUser(getContext(), email);
        } else {
            startActivity(KioskProductDetailActivity.createIntent(getContext(), item));
        }
    }

    private void reloadPage() {
        // Paging is re-enabled and the full-screen loading layout is shown before page one is
        // requested again.
        hasMorePages = true;
        showProductLoading();
        pageOffset = 0;
        pageCurrent = 1;
        presenter.loadProducts(pageSize, pageCurrent, searchKeyword, categoryId);
    }

    private void loadNextPage(int page) {
        // The flag is raised first so that further scroll callbacks are ignored until this page's
        // result arrives.
        isLoading = true;
        productAdapter.showLoading();
        pageOffset = page * pageSize;
        pageCurrent += 1;
        presenter.loadProducts(pageSize, pageCurrent, searchKeyword, categoryId);
    }

    private void selectFilter(FilterCount item) {
        // Picking "All" sets the id back to "0"; any pick restarts paging.
        categoryId = item.getId();
        reloadPage();
    }

    private void showFilters(List<KioskCategory> categories) {
        List<FilterCount> allFilters = new ArrayList<>();
        // The "All" entry is put first; the categories are added unchanged after it as FilterCount
        // items.
        allFilters.add(new FilterCount("0", getString(R.string.all), ""));
        allFilters.addAll(categories);
        rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        filterAdapter = new FilterCountAdapter();
        filterAdapter.setFilterCounts(allFilters);
        filterAdapter.setOnFilterSelectedListener(kioskCategory -> selectFilter(kioskCategory));
        // Per-category counts are shown only when no search keyword is set. showMessage
        // keeps this in step when the keyword changes.
        filterAdapter.setShowCount(StringUtils.isEmptyText(searchKeyword));
        rvFilter.setAdapter(filterAdapter);
    }

    private void showFilterLoading() {
        layoutFilterLoading.setVisibility(View.VISIBLE);
        rvFilter.setVisibility(View.GONE);
    }

    private void showProductLoading() {
        isLoading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvKioskProduct.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // The text that arrives as a message is stored as the search keyword; isAdded stops a
        // reload while the fragment has no activity, and filterAdapter stays null until the
        // categories have loaded.
        searchKeyword = message;
        if (isAdded()) {
            reloadPage();
        }
        if (filterAdapter != null) {
            filterAdapter.setShowCount(StringUtils.isEmptyText(searchKeyword));
        }
    }

    @Override
    public void showCategories(ApiResource<List<KioskCategory>> response) {
        // Each status other than LOADING hides the filter spinner, so an error still shows the
        // empty or previous filter row.
        switch (response.getStatus()) {
            case SUCCESS:
                showFilterList();
                showFilters(response.getData());
                break;
            case ERROR: {
                showFilterList();
                Toast.makeText(getContext(), response.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            }
            case LOADING: {
                showFilterLoading();
                break;
            }
            case EXCEPTION:
                showFilterList();
                MessageUtil.showError(getContext(), response);
                break;
        }
    }

    @Override
    public void showProducts(ApiResource<List<KioskProduct>> response) {
        // ERROR and EXCEPTION roll back the page counter before showing the grid again, so
        // scrolling asks for the failed page once more.
        switch (response.getStatus()) {
            case SUCCESS: {
                load(response.getData());
                break;
            }
            case ERROR: {
                restorePageAfterFailure();
                showProductList();
                Toast.makeText(getContext(), response.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            }
            case LOADING: {
                // This shows the full-screen loading layout and hides the grid on any page.
                showProductLoading();
                break;
            }
            case EXCEPTION:
                restorePageAfterFailure();
                showProductList();
                MessageUtil.showError(getContext(), response);
                break;
        }
    }

    /** A failed next page steps back and drops its loading row, so the page is asked again. */
    private void restorePageAfterFailure() {
        // Page one has nothing to roll back; its loading layout is hidden by the caller through
        // showProductList.
        if (pageCurrent > 1) {
            pageCurrent -= 1;
            productAdapter.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached here, so results that arrive after destruction are not sent to
        // this fragment.
        presenter.detachView();
    }

}
