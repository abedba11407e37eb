/*
 * Lists one seller's products in a two-column grid with a search box and endless paging, fetched
 * through the presenter. onViewCreated injects dependencies, attaches the presenter, binds the
 * views, rebuilds the seller from the JSON argument written by newInstance, and starts the first
 * fetch. Every outcome comes back through showResult. A page-1 result rebuilds the adapter and
 * scroll listener, while later pages are appended to the existing adapter. The loading and hasMore
 * flags gate further page requests, and a failed later page steps page back so the same page is
 * asked for again.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.product;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.shop.product.BuyItemProductAdapter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import scroll.EndlessScrollListener;

import java.util.List;

import javax.inject.Inject;

public class BuyItemShopSellerDetailProductFragment extends Fragment
        implements BuyItemShopSellerDetailProductView {

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.etSearch)
    EditText etSearch;

    @Inject
    BuyItemShopSellerDetailProductPresenter presenter;

    GarsaNia seller;
    BuyItemProductAdapter adapter;
    private EndlessScrollListener scrollListener;
    private Unbinder unbinder;
    /**
     * False once a page comes back short or empty, which stops the scroll listener from requesting
     * more.
     */
    private boolean hasMore = true;
    @Inject
    AnalyticsTracker helper;
    private int offset = 0;
    private final String sortField = "DateCreated", sortOrder = "DESC";

    int pageSize = 10;
    int page = 1;
    String keyword = "";
    String filterId = "0";
    /**
     * True from a request until its result is handled, so a fast scroll cannot start a second page
     * load on top of the first.
     */
    boolean loading = false;


    public static BuyItemShopSellerDetailProductFragment newInstance(GarsaNia seller) {
        BuyItemShopSellerDetailProductFragment fragment = new BuyItemShopSellerDetailProductFragment();
        Bundle bundle = new Bundle();

        // onViewCreated reads the seller back from this same "data" key, so the key and the JSON
        // form must match on both sides.
        bundle.putString("data", new Gson().toJson(seller));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_item_seller_detail_product, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).getActivityComponent().injectBuyItemShopSellerDetailProductFragment(this);
        // presenter and helper are only set by the injection call just above, so that call must
        // come first or these lines fail on null fields.
        presenter.attachView(this);
        helper.attach(this);

        // Binding must happen before reload, because reload reads etSearch and showLoading toggles
        // the bound layouts.
        unbinder = ButterKnife.bind(this, view);

        // Expects the arguments written by newInstance; a fragment built any other way has no
        // "data" argument to read here.
        seller = new Gson().fromJson(getArguments().getString("data"), GarsaNia.class);

        reload();

        // A closed seller still gets its products loaded; only the info layout is shown on top.
        if (seller.isClosed()) {
            layoutInfo.setVisibility(View.VISIBLE);
        } else {
            layoutInfo.setVisibility(View.GONE);
        }
    }

    private void hideLoading() {
        loading = false;
        layoutLoading.setVisibility(View.GONE);
        rvProduct.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvProduct.setVisibility(View.GONE);
    }

    public void showProducts(List<KioskProduct> products) {
        // With pageSize 10, a page of 10 items keeps hasMore true, while 7 items or none set it
        // false.
        hasMore = !products.isEmpty() && products.size() >= pageSize;

        // Page 1 means a first load, a reload or a new search, so the adapter and scroll listener
        // are rebuilt from scratch rather than appended to.
        if (page <= 1) {
            hideLoading();

            final GridLayoutManager managerRetail = new GridLayoutManager(getContext(), 2);
            rvProduct.setLayoutManager(managerRetail);

            adapter = new BuyItemProductAdapter();

            adapter.setProducts(products);
            adapter.setItemClickListener((v, data) -> openProductDetail(v, data));

            managerRetail.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int p) {
                    // items of view type 1 take the whole row
                    return adapter.getItemViewType(p) == 1 ? 2 : 1;
                }
            });

            // Without removing the old listener, a reload would leave two listeners both calling
            // loadNextPage.
            if (scrollListener != null) {
                rvProduct.removeOnScrollListener(scrollListener);
            }
            // The listener is seeded with the current page, and it only calls loadNextPage while
            // more pages exist and no load is running.
            scrollListener = new EndlessScrollListener(managerRetail, pageSize, page) {
                @Override
                public void onLoadMore(int p, int totalItemsCount, RecyclerView view) {
                    if (hasMore && !loading)
                        loadNextPage(p);
                }
            };

            rvProduct.addOnScrollListener(scrollListener);
            rvProduct.setAdapter(adapter);
        } else {
            // Later pages are posted to the list's message queue; each one clears loading, drops
            // the footer added by loadNextPage, and appends the new items.
            rvProduct.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    adapter.removeLoadingFooter();
                    adapter.addProducts(products);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnTextChanged(R.id.etSearch)
    void search() {
        // Searching fires on empty text or on three or more characters: "ab" fetches nothing,
        // "abc" and a cleared box both reload.
        if (StringUtils.isEmptyText(etSearch.getText().toString()) || etSearch.getText().toString().length() >= 3) {
            applySearch();
        }
    }

    /**
     * Resets paging to page 1 behind the full-screen loading view and fetches with whatever is
     * currently typed in the search box.
     */
    private void reload() {
        hasMore = true;

        showLoading();

        offset = 0;
        page = 1;

        presenter.fetchProducts(seller.getEmail(), pageSize, page, etSearch.getText().toString(), filterId);
    }

    private void applySearch() {
        reload();
    }

    /**
     * page advances by its own counter, not from p, so after page 1 the request is for page 2. The
     * footer added here is removed in showProducts on success or in restorePageAfterFailure on
     * failure.
     */
    private void loadNextPage(int p) {
        loading = true;
        adapter.addLoadingFooter();

        offset = p * pageSize;
        page++;
        presenter.fetchProducts(seller.getEmail(), pageSize, page, etSearch.getText().toString(), filterId);
    }

    private void openProductDetail(View view, KioskProduct data) {
        startActivity(BuyItemProductDetailActivity.createIntentWithSeller(getContext(), data, seller));
    }

    /** A failed next page steps back and drops its loading row, so the page is asked again. */
    private void restorePageAfterFailure() {
        if (page > 1) {
            page--;
            adapter.removeLoadingFooter();
        }
    }

    @Override
    public void showResult(ApiResource<List<KioskProduct>> result) {
        // ButterKnife clears bound views in onDestroyView, so a result arriving after the view is
        // gone is dropped here.
        if (rvProduct == null) {
            return;
        }
        switch (result.getStatus()) {
            case SUCCESS:
                showProducts(result.getData());
                break;
            case ERROR:
                hideLoading();
                // A failed first load only hides the loading view; a failed later page also steps
                // page back and removes its footer.
                restorePageAfterFailure();

                Toast.makeText(getContext(), result.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                restorePageAfterFailure();

                MessageUtil.showError(getContext(), result);
                break;
            case LOADING:
                showLoading();
                break;
        }
    }
}
