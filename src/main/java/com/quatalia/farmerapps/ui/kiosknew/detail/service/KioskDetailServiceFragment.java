package com.quatalia.farmerapps.ui.kiosknew.detail.service;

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
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.kiosknew.KioskService;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.adapter.KioskServiceAdapter;
import com.quatalia.farmerapps.ui.kiosknew.servicedetail.KioskServiceDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import certificate.AnalyticsTracker;
import app.callback.MessageCallback;
import app.kiosk2.KioskPresenter;
import app.kiosk2.KioskView;

import scroll.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one seller's services as a paged vertical list with a horizontal category filter. The
 * keyword from MessageCallback narrows the query.
 */
public class KioskDetailServiceFragment extends Fragment implements KioskView, MessageCallback {
    @BindView(R.id.rvKioskService)
    RecyclerView rvKioskService;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    @BindView(R.id.layoutFilterLoading)
    View layoutFilterLoading;

    KioskPresenter presenter;
    AnalyticsTracker eventBus;

    GarsaNia seller;
    KioskServiceAdapter serviceAdapter;
    FilterCountAdapter filterAdapter;

    /**
     * Scrolling asks for a new page only while the last page was full and no request is pending.
     */
    private boolean hasMorePages = true;
    private boolean loading = false;
    private EndlessScrollListener endlessScrollListener;

    private final String sortBy = "DateCreated";
    private final String sortOrder = "DESC";
    private int offset = 0;
    int pageSize = 10;
    /**
     * page is 1-based. Page 1 replaces the list, and higher pages append to it.
     */
    int page = 1;
    String keyword = "";
    /**
     * "0" is the id given to the "All" filter entry.
     */
    String categoryId = "0";

    /**
     * The seller is passed as JSON under "data" and restored from the arguments in onViewCreated.
     */
    public static KioskDetailServiceFragment newInstance(GarsaNia seller) {
        KioskDetailServiceFragment kioskFragment = new KioskDetailServiceFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(seller));
        kioskFragment.setArguments(args);
        return kioskFragment;
    }

    private void showServiceList() {
        loading = false;
        layoutLoading.setVisibility(View.GONE);
        rvKioskService.setVisibility(View.VISIBLE);
    }

    /** A failed next page steps back and drops its loading row, so the page is asked again. */
    private void restorePageAfterFailure() {
        if (page > 1) {
            page -= 1;
            serviceAdapter.hideLoading();
        }
    }

    private void showFilterList() {
        layoutFilterLoading.setVisibility(View.GONE);
        rvFilter.setVisibility(View.VISIBLE);
    }

    private void onFilterSelected(FilterCount category) {
        categoryId = category.getId();
        reloadServices();
    }

    private void openServiceDetail(KioskService data) {
        startActivity(KioskServiceDetailActivity.newIntentWithSeller(getContext(), data, seller));
    }

    /**
     * Goes back to page 1, so showServices builds a new adapter and scroll listener for the
     * result.
     */
    private void reloadServices() {
        hasMorePages = true;
        showServiceLoading();
        offset = 0;
        page = 1;
        presenter.loadKioskServices(seller.getEmail(), pageSize, page, keyword, categoryId);
    }

    /**
     * Setting loading first blocks duplicate requests from further scroll events. The placeholder
     * row is removed when the page arrives. For pageSize 10 and currentPage 2, offset is 20 and
     * page goes up by one.
     */
    private void loadNextPage(int currentPage) {
        loading = true;
        serviceAdapter.showLoading();
        offset = pageSize * currentPage;
        page += 1;
        presenter.loadKioskServices(seller.getEmail(), pageSize, page, keyword, categoryId);
    }

    /**
     * A fixed "All" entry with id "0" leads the list. Counts are hidden once a keyword is set.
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

    private void showServiceLoading() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvKioskService.setVisibility(View.GONE);
    }

    @Override
    public void showKioskServices(ApiResource<List<KioskService>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                showServices(response.getData());
                break;
            case ERROR:
                // Failures also end the loading state, so scrolling can request again.
                showServiceList();
                restorePageAfterFailure();
                Toast.makeText(getContext(), response.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showServiceLoading();
                break;
            case EXCEPTION:
                showServiceList();
                restorePageAfterFailure();
                MessageUtil.showError(getContext(), response);
                break;
        }
    }

    /**
     * The keyword is kept even when the fragment isn't added. The reload, which touches views,
     * runs only while it is added.
     */
    @Override
    public void showMessage(String keyword) {
        this.keyword = keyword;
        if (isAdded()) {
            reloadServices();
        }
        if (filterAdapter != null) {
            filterAdapter.setShowCount(StringUtils.isEmptyText(keyword));
        }
    }

    @Override
    public void showKioskCategories(ApiResource<List<KioskCategory>> categories) {
        // Every finished status shows the filter row again, so its loading indicator does not
        // persist.
        switch (categories.getStatus()) {
            case SUCCESS:
                showFilterList();
                showFilters(categories.getData());
                break;
            case ERROR:
                showFilterList();
                Toast.makeText(getContext(), categories.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showFilterLoading();
                break;
            case EXCEPTION:
                showFilterList();
                MessageUtil.showError(getContext(), categories);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kiosk_detail_service, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here matches the attach and register in onViewCreated.
        presenter.detach();
        eventBus.detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectKioskDetailServiceFragment(this);
        presenter.attach(this);
        eventBus.register(this);
        // Binding has to come before reloadServices and showFilterLoading change view visibility.
        ButterKnife.bind(this, view);

        // Only a fragment built through newInstance has the seller under "data".
        seller = new Gson().fromJson(getArguments().getString("data"), GarsaNia.class);

        reloadServices();
        showFilterLoading();
        presenter.loadKioskCategories(seller.getEmail());
    }

    public void showServices(final List<KioskService> services) {
        // Fewer than pageSize items ends paging. With pageSize 10, 4 items means no further
        // requests, and exactly 10 allows one more, possibly empty, request.
        hasMorePages = !services.isEmpty() && services.size() >= pageSize;
        if (page <= 1) {
            showServiceList();

            LinearLayoutManager manager = new LinearLayoutManager(getContext());

            rvKioskService.setLayoutManager(manager);
            serviceAdapter = new KioskServiceAdapter();
            serviceAdapter.setServices(services);
            serviceAdapter.setOnItemClickListener(data -> openServiceDetail(data));

            // The page number the listener passes in only feeds offset. The request itself uses
            // the fragment's page field.
            if (endlessScrollListener != null) {
                rvKioskService.removeOnScrollListener(endlessScrollListener);
            }
            endlessScrollListener = new EndlessScrollListener(manager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMorePages && !loading) {
                        loadNextPage(page);
                    }
                }
            };

            rvKioskService.addOnScrollListener(endlessScrollListener);

            rvKioskService.setAdapter(serviceAdapter);
        } else {
            // Posting defers the append until after the current scroll or layout pass.
            rvKioskService.post(new Runnable() {
                @Override
                public void run() {
                    // loading is cleared with the append, so another page is not requested before
                    // these rows are added.
                    loading = false;
                    serviceAdapter.hideLoading();
                    serviceAdapter.addServices(services);
                    serviceAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
