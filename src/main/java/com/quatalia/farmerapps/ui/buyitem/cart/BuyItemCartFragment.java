/*
 * Shows a paged shopping cart grouped by store, and keeps the total, select-all box, delete link,
 * buy button and badge in step with the check and delete flags on the adapter's items. Setup
 * attaches the presenter and requests page 1. The presenter answers through showCart, which passes
 * successful data to showCartItems: page 1 builds the adapter and scroll listener, and later pages
 * are appended after the loading footer is dropped. Every change goes through updateSummary, which
 * recomputes from all items and can push the whole list back through presenter.updateCart.
 * Deletion only flags products, and checkout copies the checked, undeleted ones.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.BuyItemCheckout;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;

import scroll.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BuyItemCartFragment extends Fragment implements BuyItemCartView {

    BuyItemCartPresenter presenter;

    AnalyticsTracker cartEventHandler;

    @BindView(R.id.rvCart)
    RecyclerView rvCart;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.tvTransactionTotalPrice)
    TextView tvTransactionTotalPrice;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.cbSelectAll)
    CheckBox cbSelectAll;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.layoutInfo)
    View layoutInfo;

    // infinite scrollview
    private boolean hasMore = true;
    int pageSize = 50;
    int page = 1;
    String query = "";
    /**
     * Guards against overlapping requests: set by showLoading and loadNextPage, cleared by
     * hideLoading and when an appended page is applied.
     */
    boolean loadingMore = false;

    private EndlessScrollListener scrollListener;
    BuyItemCartHeaderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_item_cart, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detach from presenter here
        presenter.onDetach();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectBuyItemCartFragment(this);
        presenter.attach(this);
        cartEventHandler.attach(this);

        // Views are bound before refreshSummary because updateSummary writes to them. With no
        // adapter yet it clears select-all, shows a zero total and a badge of 0.
        ButterKnife.bind(this, view);

        refreshSummary();
        loadFirstPage();
    }

    private void loadFirstPage() {
        hasMore = true;
        page = 1;
        showLoading();
        presenter.loadCartPage(pageSize, page);
    }

    private void loadNextPage(int currentPage) {
        page++;
        loadingMore = true;
        adapter.addLoadingFooter();
        presenter.loadCartPage(pageSize, page);
    }


    private void showLoading() {
        loadingMore = true;
        layoutLoading.setVisibility(View.VISIBLE);
        layoutCart.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
    }

    private void showCartContent() {
        layoutEmpty.setVisibility(View.GONE);
        layoutCart.setVisibility(View.VISIBLE);
    }

    private void showEmptyContent() {
        layoutEmpty.setVisibility(View.VISIBLE);
        layoutCart.setVisibility(View.GONE);
    }

    /**
     * Recomputes everything from the adapter's items, skipping deleted products. Example: checked
     * products with subtotals 10 and 15 plus one unchecked product give a price of 25, itemCount
     * 3, and select-all off. With true it also redraws the list and sends the full item list to
     * presenter.updateCart.
     */
    private void updateSummary(boolean isNeedRefresh) {
        double price = 0D;
        boolean isSelectAll = true;
        boolean isQuantityExceed = false;
        boolean isHaveItem = false;
        int itemCount = 0;
        if (adapter == null || adapter.getItems() == null) {
            cbSelectAll.setChecked(false);
        } else {
            for (BuyItemCartResponse store : adapter.getItems()) {
                for (BuyItemCartResponse.CartProduct product : store.getCartProduct()) {
                    if (product.isChecked() && !product.isDeleted()) {
                        price += product.getSubtotal();
                    }
                    if (!product.isChecked() && !product.isDeleted()) {
                        isSelectAll = false;
                    }
                    if (!product.isDeleted()) {
                        itemCount++;
                        isHaveItem = true;
                    }
                    // Stock is compared as text, so only the exact string "0" counts as out of
                    // stock.
                    if (product.isChecked() && !product.isDeleted() && product.getStock().equalsIgnoreCase("0")) {
                        isQuantityExceed = true;
                    }
                }
                // A closed store with only part of its products checked also blocks buying and
                // shows the info layout.
                if (store.isClosed() && !store.isDeleted()
                        && store.isPartialChecked()) {
                    isQuantityExceed = true;
                }
            }

            // A list with stores counts as all selected only if no undeleted product is unchecked.
            if (isSelectAll && adapter.getItems().size() != 0) {
                cbSelectAll.setChecked(true);
                tvDelete.setEnabled(true);
                tvDelete.setTextColor(getActivity().getResources().getColor(R.color.primary_quatalia));
            } else {
                cbSelectAll.setChecked(false);
                tvDelete.setEnabled(false);
                tvDelete.setTextColor(getActivity().getResources().getColor(R.color.gray));
            }
        }

        tvTransactionTotalPrice.setText(CurrencyUtil.formatDefaultCurrencyValue(price));
        // The buy button stays off when nothing is selected or when a stock or closed-store rule
        // is broken. The info layout appears only in the second case.
        if (price == 0 || isQuantityExceed) {
            btnBuy.setEnabled(false);
            if (isQuantityExceed) {
                layoutInfo.setVisibility(View.VISIBLE);
            } else {
                layoutInfo.setVisibility(View.GONE);
            }
        } else {
            btnBuy.setEnabled(true);
            layoutInfo.setVisibility(View.GONE);
        }

        if (adapter != null && adapter.getItems() != null && isNeedRefresh) {
            // Posted so the redraw runs after the current layout or bind pass rather than inside
            // it, since this can be reached from a row being bound.
            rvCart.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    presenter.updateCart(adapter.getItems());
                }
            });
        }

        ((BuyItemMainActivity) getActivity()).setBadgeCount(itemCount);

        // Emptiness is judged by undeleted products, so a cart whose items were all deleted shows
        // the empty layout.
        if (!isHaveItem) {
            showEmptyContent();
        } else {
            showCartContent();
        }

    }

    private void hideLoading() {
        loadingMore = false;
        layoutLoading.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnStartShopping)
    void startShoppingClicked() {
        ((BuyItemMainActivity) getActivity()).selectPage(0);
    }


    @OnClick(R.id.btnBuy)
    void goToCheckout() {
        // Builds fresh store objects that carry only the delivery type, district, organization
        // name, product entity id and the checked, undeleted products. Stores with nothing
        // selected are left out.
        List<BuyItemCartResponse> buyItemCartResponses = new ArrayList<>();
        for (BuyItemCartResponse store : adapter.getItems()) {
            List<BuyItemCartResponse.CartProduct> cartProducts = new ArrayList<>();
            for (BuyItemCartResponse.CartProduct product : store.getCartProduct()) {
                if (product.isChecked() && !product.isDeleted()) {
                    cartProducts.add(product);
                }
            }

            if (cartProducts.size() > 0) {
                BuyItemCartResponse buyItemCart = new BuyItemCartResponse();
                buyItemCart.setDeliveryTypeId(store.getDeliveryTypeId());
                buyItemCart.setDistrictName(store.getDistrictName());
                buyItemCart.setOrganizationName(store.getOrganizationName());
                buyItemCart.setProductEntityId(store.getProductEntityId());
                buyItemCart.setCartProduct(cartProducts);
                buyItemCartResponses.add(buyItemCart);
            }
        }
        BuyItemCheckout buyItemCheckout = new BuyItemCheckout();
        buyItemCheckout.setList(buyItemCartResponses);
        startActivity(BuyItemCheckoutActivity.createIntent(getContext(), buyItemCheckout));
    }

    @OnClick(R.id.cbSelectAll)
    void selectAll() {
        // The click has already toggled the box, so this reads its new state.
        boolean isChecked = cbSelectAll.isChecked();
        if (adapter != null && adapter.getItems() != null) {
            for (BuyItemCartResponse store : adapter.getItems()) {
                for (BuyItemCartResponse.CartProduct product : store.getCartProduct()) {
                    // Deleted products are also set, which updateSummary ignores.
                    product.setChecked(isChecked);
                }
            }
            adapter.notifyDataSetChanged();
        }
        refreshSummary();
    }


    @OnClick(R.id.tvDelete)
    void deleteSelected() {
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance(getString(R.string.delete_confirmation)
                , getString(R.string.message_warning_delete_product));
        dialog.setDeleteListener((view) -> {
            deleteSelectedItems(view);
        });
        dialog.show(getChildFragmentManager(), "");
    }

    private void deleteSelectedItems(View view) {
        if (adapter != null && adapter.getItems() != null) {
            for (BuyItemCartResponse store : adapter.getItems()) {
                for (BuyItemCartResponse.CartProduct product : store.getCartProduct()) {
                    // Products stay in the list and are only flagged. The change reaches the
                    // presenter through refreshSummary's updateCart call.
                    if (product.isChecked()) {
                        product.setDeleted(true);
                        product.setRemarks("DELETED");
                        product.setDateDeleted(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
        refreshSummary();
    }

    public void showCartItems(List<BuyItemCartResponse> buyItemCartTempList) {
        // Example: with pageSize 50, a page of 50 stores leaves hasMore true, while 49 or 0 stops
        // paging.
        hasMore = !buyItemCartTempList.isEmpty() && buyItemCartTempList.size() >= pageSize;

        // Page 1 rebuilds the layout manager, adapter and scroll listener, replacing any earlier
        // list.
        if (page <= 1) {
            hideLoading();
            if (!buyItemCartTempList.isEmpty()) {
                showCartContent();
            } else {
                showEmptyContent();
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvCart.setLayoutManager(linearLayoutManager);
            adapter = new BuyItemCartHeaderAdapter();
            adapter.setItems(buyItemCartTempList);
            adapter.setListener(new BuyItemCartHeaderAdapter.Listener() {
                @Override
                public void onStoreClicked(BuyItemCartResponse item) {

                }

                @Override
                public void onStoreChecked(BuyItemCartResponse item) {
                    refreshSummary();
                }

                @Override
                public void onProductClicked(BuyItemCartResponse.CartProduct item) {

                }

                @Override
                public void onProductChecked(BuyItemCartResponse.CartProduct item, boolean isChecked) {
                    // The checkbox and the buttons pass true: the list is redrawn and the cart
                    // pushed. A typed quantity, also fired when a row is bound, passes false and
                    // only refreshes the totals, so a redraw cannot start another.
                    updateSummary(isChecked);
                }
            });

            scrollListener = new EndlessScrollListener(linearLayoutManager, pageSize, page) {

                @Override
                public void onLoadMore(int currentPage, int totalItemCount, RecyclerView view) {
                    if (hasMore && !loadingMore) {
                        loadNextPage(currentPage);
                    }
                }
            };

            rvCart.addOnScrollListener(scrollListener);
            rvCart.setAdapter(adapter);
            refreshSummary();
        } else {
            // Later pages are applied after the scroll callback returns. The footer comes off
            // before the new stores are added so it is not left in the middle of the list.
            rvCart.post(new Runnable() {
                @Override
                public void run() {
                    loadingMore = false;
                    adapter.removeLoadingFooter();
                    adapter.addItems(buyItemCartTempList);
                    adapter.notifyDataSetChanged();
                    refreshSummary();
                }
            });
        }
    }

    private void refreshSummary() {
        updateSummary(true);
    }

    /**
     * loadingMore is still true only when a next-page request was in flight, so the page number
     * steps back and the next scroll asks for the same page again.
     */
    private void restorePageAfterFailure() {
        // Only a failed page load steps back; a failed cart update leaves paging alone.
        if (loadingMore && page > 1) {
            page--;
            adapter.removeLoadingFooter();
        }
    }

    @Override
    public void showCart(ApiResource<List<BuyItemCartResponse>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoading();
                List<BuyItemCartResponse> response = resource.getData();

                showCartItems(response);
                break;
            case ERROR:
                // Runs before hideLoading, which clears the loadingMore flag this check depends
                // on.
                restorePageAfterFailure();
                hideLoading();
                Toast.makeText(getContext(), resource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                restorePageAfterFailure();
                hideLoading();
                MessageUtil.showError(getContext(), resource);
                break;
            default:
        }
    }
}
