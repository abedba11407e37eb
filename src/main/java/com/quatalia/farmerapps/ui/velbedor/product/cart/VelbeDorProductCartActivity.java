/*
 * Shows the user's product cart, lets them adjust it, and moves them on to a summary screen when
 * their remaining points allow. onCreate binds the views, injects dependencies, attaches this
 * screen to three presenters, then asks for the district's lowest price and for the recommended
 * cart. The recommended cart arrives through showCart(VelbeDorCart), which stores the shared cart
 * and builds the adapter. Edits come from the adapter listener and from two child screens, whose
 * results are merged back in onActivityResult. The shared fields cart, adapter, hasChanged and
 * minimumPoint decide what updateViews draws and whether submit opens the summary.
 */
package com.quatalia.farmerapps.ui.velbedor.product.cart;

import app.data.ApiRepository;
import app.lowestprice.LowestPricePresenter;
import app.lowestprice.LowestPriceView;

import certificate.AnalyticsTracker;

import premium.PremiumCartPresenter;
import premium.PremiumCartView;

import velbedor.VelbeDorCartView;
import velbedor.VelbeDorRecommendationPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCart;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCartDetail;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.message.VelbeDorMessageBottomSheetDialog;
import com.quatalia.farmerapps.ui.velbedor.product.detail.VelbeDorProductDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.product.list.VelbeDorProductListActivity;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Each of the three view interfaces receives callbacks from a different injected presenter, so one
 * screen handles cart, premium-cart and lowest-price results.
 */
public class VelbeDorProductCartActivity extends BaseActivity implements VelbeDorCartView, PremiumCartView, LowestPriceView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.tvPointLeft)
    TextView tvPointLeft;
    @BindView(R.id.tvPointMinimum)
    TextView tvPointMinimum;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnChangeProduct)
    Button btnChangeProduct;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.layoutShimmer)
    View layoutShimmer;
    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.tvEmpty)
    View tvEmpty;

    /**
     * Stays null until showProducts builds it; updateEmptyView checks for this.
     */
    VelbeDorProductCartAdapter adapter;
    /**
     * Stays null until showCart(VelbeDorCart) runs; showProducts, submit and both onActivityResult
     * branches dereference it, so they rely on a cart having arrived.
     */
    VelbeDorCart cart;

    /**
     * Set to true by any edit or returned result, and it controls whether the reset button is
     * shown; no method here sets it back to false.
     */
    boolean hasChanged = false;

    /**
     * Stays 0 until showLowestPrice or showCart(List) sets it. submit compares the points left
     * against it.
     */
    double minimumPoint = 0;

    /**
     * Calling loadRecommendations on this presenter leads to showCart(VelbeDorCart).
     */
    @Inject
    VelbeDorRecommendationPresenter cartPresenter;
    /**
     * fetchLowestPrice on this presenter reports back through showLowestPrice.
     */
    @Inject
    LowestPricePresenter cartController;
    /**
     * This presenter is only attached in onCreate and detached in onDestroy.
     */
    @Inject
    PremiumCartPresenter cartHelper;
    @Inject
    ApiRepository sessionManager;
    @Inject
    AnalyticsTracker presenter;

    /**
     * Before showProducts runs the adapter is null, so the empty message stays hidden while the
     * shimmer is shown.
     */
    private void updateEmptyView() {
        if (adapter != null && adapter.getItemCount() <= 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Without a cart, the bottom bar and next button are hidden, but the change-product button
     * keeps its current visibility. Next is enabled only when the checked total is non-zero.
     * INVISIBLE, rather than GONE, keeps the reset button's space in the layout.
     */
    private void updateViews() {
        if (cart != null) {
            layoutBottom.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            btnChangeProduct.setVisibility(View.VISIBLE);
            tvTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(cart.getTotalChecked()));
            tvPointLeft.setText(getString(R.string.remaining_points_value, CurrencyUtil.formatDefaultCurrencyValue(cart.getPointLeft())));
            btnNext.setEnabled(cart.getTotalChecked() != 0);
        } else {
            layoutBottom.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
        }
        if (hasChanged) {
            btnReset.setVisibility(View.VISIBLE);
        } else {
            btnReset.setVisibility(View.INVISIBLE);
        }
        updateEmptyView();
    }

    @OnClick(R.id.btnChangeProduct)
    void changeProduct() {
        // Request code 1 is handled by the first branch of onActivityResult.
        startActivityForResult(VelbeDorProductListActivity.createIntent(this, cart), 1);
    }

    @OnClick(R.id.btnNext)
    void goToSummary() {
        submit();

    }

    /**
     * With 500 points left and a minimum of 1000, the summary opens. With 1500 points left, the
     * minimum-balance message is shown.
     */
    private void submit() {
        // Only continue once the remaining points are below the minimum point
        if (cart.getPointLeft() < minimumPoint) {
            startActivity(VelbeDorSummaryActivity.createIntent(this, VelbeDorTransaction.fromCart(cart)));
        } else {
            VelbeDorMessageBottomSheetDialog.newInstance("", getString(R.string.error_message_velbedor_min_balance_used))
                    .show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLowestPrice(ApiResource<Double> price) {
        switch (price.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                minimumPoint = price.getData();
                tvPointMinimum.setText(getString(R.string.minimal_remaining_point_value, CurrencyUtil.formatDefaultCurrencyValue(minimumPoint)));
                break;

            case ERROR:
                DialogFactory.dismissProgressDialog();
                break;

            case LOADING:
                // The cancelable progress dialog opened here is closed by every other status.
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, price);
                break;
        }
    }

    @Override
    public void showError4(String message) {
        hideShimmer();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, VelbeDorProductCartActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cart's own detail list is cleared and refilled in place, keeping only returned
        // details that are checked or have a positive quantity. From A (checked, qty 0), B
        // (unchecked, qty 2) and C (unchecked, qty 0), A and B are kept.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            hasChanged = true;
            String s = data.getStringExtra("data");
            VelbeDorCart newCart = new Gson().fromJson(s, VelbeDorCart.class);
            List<VelbeDorCartDetail> cartsDetails = cart.getListDetail();
            cartsDetails.clear();
            for (VelbeDorCartDetail newDetail : newCart.getListDetail()) {
                if (newDetail.isChecked() || newDetail.getQty() > 0) {
                    cartsDetails.add(newDetail);
                }
            }
            adapter.notifyDataSetChanged();
            updateViews();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            hasChanged = true;
            String s = data.getStringExtra("data");
            VelbeDorCartDetail newDetail = new Gson().fromJson(s, VelbeDorCartDetail.class);
            for (VelbeDorCartDetail detail : cart.getListDetail()) {
                if (detail.getId().equalsIgnoreCase(newDetail.getId())) {
                    detail.setChecked(newDetail.isChecked());
                    detail.setQty(newDetail.getQty());
                }
            }
            adapter.notifyDataSetChanged();
            updateViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_product_cart);
        ButterKnife.bind(this);
        getActivityComponent().injectVelbeDorProductCartActivity(this);
        cartPresenter.attachView(this);
        cartHelper.attachView(this);
        cartController.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.product));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        showShimmer();
        String districtId = LabelValue.safeString(sessionManager.loadProfileLabel().districtId());
        tvPointMinimum.setText(getString(R.string.minimal_remaining_point_value, CurrencyUtil.formatDefaultCurrencyValue(minimumPoint)));
        cartController.fetchLowestPrice(districtId);
        cartPresenter.loadRecommendations();
        updateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching all three presenters stops their callbacks from touching this destroyed
        // screen.
        cartPresenter.detachView();
        cartHelper.detachView();
        cartController.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Creates a new layout manager and adapter on every call, so a reset rebuilds the list
     * completely. It reads the available point from cart, which must already be set.
     */
    public void showProducts(List<VelbeDorCartDetail> details) {
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VelbeDorProductCartAdapter();
        adapter.setDetails(details);
        adapter.setAvailablePoint(cart.getVelbeDorPoint().getPoint());
        adapter.setListener(new VelbeDorProductCartAdapter.CartActionListener() {
            @Override
            public void onDetailChanged(VelbeDorCartDetail detail) {
                // Quantity or check changes inside the list mark the cart as edited and refresh
                // the totals.
                hasChanged = true;
                updateViews();
            }

            @Override
            public void onPointExceeded(VelbeDorCartDetail detail) {
                VelbeDorMessageBottomSheetDialog.newInstance("", "")
                        .show(getSupportFragmentManager(), "");
            }

            @Override
            public void onDetailClicked(VelbeDorCartDetail detail) {
                // Request code 2 goes to the detail-merge branch of onActivityResult.
                startActivityForResult(VelbeDorProductDetailActivity.newIntent(VelbeDorProductCartActivity.this, detail, cart), 2);
            }
        });
        rvProduct.setAdapter(adapter);
        updateViews();
    }

    @OnClick(R.id.btnReset)
    void resetProduct() {
        showShimmer();
        cartPresenter.loadRecommendations();
    }


    private void hideShimmer() {
        layoutShimmer.setVisibility(View.GONE);
    }

    private void showShimmer() {
        layoutShimmer.setVisibility(View.VISIBLE);
    }


    @Override
    public void showCart(VelbeDorCart cart) {
        hideShimmer();
        this.cart = cart;
        showProducts(cart.getListDetail());
    }

    @Override
    public void showCart(List<VelbeDorCartDetail> detailList) {
        DialogFactory.dismissProgressDialog();
        // Lower the minimum point to the cheapest product price
        for (VelbeDorCartDetail detail : detailList) {
            if (minimumPoint == 0) {
                minimumPoint = detail.getPrice();
            } else {
                minimumPoint = Math.min(minimumPoint, detail.getPrice());
            }
        }
        if (cart.getPointLeft() < minimumPoint) {
            startActivity(VelbeDorSummaryActivity.createIntent(this, VelbeDorTransaction.fromCart(cart)));
        } else {
            VelbeDorMessageBottomSheetDialog.newInstance("", getString(R.string.error_message_velbedor_min_balance_used))
                    .show(getSupportFragmentManager(), "");
        }
    }
}
