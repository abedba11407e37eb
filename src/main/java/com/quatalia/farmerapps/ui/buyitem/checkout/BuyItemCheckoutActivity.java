/*
 * Shows a checkout built from the cart: it receives a BuyItemCheckout as Gson JSON in the intent,
 * lists its products, and keeps the service fee, order total, total quantity and the Next button
 * in step through updateSummary, which runs after binding, after each adapter change and after
 * each address change. The shipping address comes either from CheckoutPresenter.loadAddress on
 * start or from the address picker returned through onActivityResult. Next is enabled only when an
 * address is chosen and every cart group has a delivery type, and it hands the whole checkout to
 * presenter.submitOrder. The presenter reports back through showAddress and showOrderResult.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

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

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.BuyItemCheckout;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;

import java.util.List;

public class BuyItemCheckoutActivity extends BaseActivity implements CheckoutView {
    /**
     * The checkout travels as JSON under "item" and is parsed back with Gson in onCreate; without
     * the "direct" extra onCreate reads direct as false.
     */
    public static Intent createIntent(Context context, BuyItemCheckout checkout) {
        Intent intent = new Intent(context, BuyItemCheckoutActivity.class);
        intent.putExtra("item", new Gson().toJson(checkout));
        return intent;
    }

    /**
     * Same as createIntent plus the "direct" flag, which onCreate reads and setupProductList
     * passes to the adapter as quantity visibility.
     */
    public static Intent createIntentDirect(Context context, BuyItemCheckout checkout, boolean direct) {
        Intent intent = new Intent(context, BuyItemCheckoutActivity.class);
        intent.putExtra("item", new Gson().toJson(checkout));
        intent.putExtra("direct", direct);
        return intent;
    }

    /**
     * Attached to this view in onCreate and detached in onDestroy; it is not assigned anywhere in
     * this class, so the injection call must set it before attachView.
     */
    CheckoutPresenter presenter;
    AnalyticsTracker component;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSelectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.tvDeliveryType)
    TextView tvDeliveryType;
    @BindView(R.id.layoutPrimaryAddress)
    View layoutPrimaryAddress;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvLabelTotalPriceQty)
    TextView tvLabelTotalPriceQty;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvTotalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.layoutShippingAddress)
    View layoutShippingAddress;

    BuyItemCheckoutAdapter productAdapter;

    /**
     * Parsed from the intent in onCreate; address picks are stored on it, the summary values are
     * read from it and it is what submitOrder receives.
     */
    BuyItemCheckout checkout;
    /**
     * True only when started through createIntentDirect with true; decides whether the adapter
     * shows quantities.
     */
    boolean direct;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_item_checkout);
        getActivityComponent().injectBuyItemCheckoutActivity(this);
        presenter.attachView(this);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.checkout));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // direct must be read before bindCheckout because setupProductList passes it to the
        // adapter, and checkout must be set before loadAddress because the address callback writes
        // into it.
        checkout = new Gson().fromJson(getIntent().getStringExtra("item"), BuyItemCheckout.class);
        direct = getIntent().getBooleanExtra("direct", false);

        bindCheckout(checkout);

        // The result arrives in showAddress; a null address on success leaves the shipping section
        // unchanged.
        presenter.loadAddress();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tvSelectAddress)
    void selectAddress() {
        // Request code 100 is the one onActivityResult matches to read the picked address.
        startActivityForResult(BuyItemAddressActivity.createIntent(this), 100);
    }

    @OnClick(R.id.btnNext)
    void goToNext() {
        // Sends the whole checkout, selected address and groups included; the button is enabled
        // only if canCheckout held at the last updateSummary.
        presenter.submitOrder(checkout);
    }

    /**
     * Refuses checkout with no selected address, or when any group's delivery type id is empty or
     * zero per BuyItemUtil.isEmptyOrZeroCode. With an address and an empty group list it returns
     * true.
     */
    private boolean canCheckout() {
        if (checkout.getSelectedAddress() == null) {
            return false;
        }
        for (BuyItemCartResponse response : checkout.getList()) {
            if (BuyItemUtil.isEmptyOrZeroCode(response.getDeliveryTypeId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * An address loaded through the presenter is marked primary before display, so the primary
     * badge shows for it; a null address is ignored.
     */
    private void applySelectedAddress(BuyItemAddressResponse selectedAddress) {
        if (selectedAddress != null) {
            selectedAddress.setPrimary(true);
            checkout.setSelectedAddress(selectedAddress);
            showShippingAddress();
        }
    }

    private void bindCheckout(BuyItemCheckout data) {
        setupProductList(data.getList());
        // The total price label is set here from the checkout's total price; updateSummary does
        // not change it.
        tvTotalPrice.setText(CurrencyUtil.formatDefaultCurrencyValue(data.getTotalPrice()));
        updateSummary();
    }

    private void setupProductList(List<BuyItemCartResponse> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProduct.setLayoutManager(layoutManager);

        productAdapter = new BuyItemCheckoutAdapter();
        productAdapter.setItems(list);
        productAdapter.setQtyVisible(direct);
        // Every change reported by a row recomputes the summary, which also redraws the list.
        productAdapter.setListener(new BuyItemCheckoutAdapter.CheckoutItemListener() {
            @Override
            public void onItemChanged(BuyItemCartResponse response) {
                updateSummary();
            }

            @Override
            public void onProductQtyChanged(BuyItemCartResponse.CartProduct product) {
                updateSummary();
            }
        });
        rvProduct.setAdapter(productAdapter);
    }

    private void showShippingAddress() {
        layoutShippingAddress.setVisibility(View.VISIBLE);
        BuyItemAddressResponse address = checkout.getSelectedAddress();

        // Reads the address stored just before by applySelectedAddress or onActivityResult.
        tvDeliveryType.setText(BuyItemUtil.getPlaceLabel(this, address.getAddressLabel()));
        tvDeliveryAddress.setText(address.getFullAddress());
        // A picked address shows the primary badge only if its own flag is set, while an address
        // from loadAddress always does because applySelectedAddress sets it.
        if (address.isPrimary()) {
            layoutPrimaryAddress.setVisibility(View.VISIBLE);
        } else {
            layoutPrimaryAddress.setVisibility(View.GONE);
        }

        updateSummary();
    }

    private void updateSummary() {
        tvServiceFee.setText(CurrencyUtil.formatDefaultCurrencyValue(checkout.getServiceFee()));
        tvTotalOrder.setText(CurrencyUtil.formatDefaultCurrencyValue(checkout.getTotalOrder()));

        // Counts units, not products: one group with products of qty 2 and 3 plus another with qty
        // 1 gives 6.
        int totalQty = 0;
        for (BuyItemCartResponse response : checkout.getList()) {
            for (BuyItemCartResponse.CartProduct product : response.getCartProduct()) {
                totalQty += product.getQty();
            }

        }

        tvLabelTotalPriceQty.setText(getString(R.string.total_price_count_value_product, String.valueOf(totalQty)));

        // Re-evaluated on every summary update, so choosing an address or changing a group's
        // delivery type can enable the button.
        if (canCheckout()) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }

        if (productAdapter != null) {
            // Redraws every row after a summary change, including changes that came from the
            // adapter's own listener.
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the address picker's request code with RESULT_OK is handled, so a cancelled pick
        // keeps the previous address. The picked address arrives as JSON under "data" and, unlike
        // applySelectedAddress, keeps its own primary flag.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            BuyItemAddressResponse item = new Gson().fromJson(data.getStringExtra("data"), BuyItemAddressResponse.class);
            checkout.setSelectedAddress(item);
            showShippingAddress();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAddress(ApiResource<BuyItemAddressResponse> addressResource) {
        // SUCCESS applies the returned address, ERROR shows the resource's message in a toast and
        // EXCEPTION goes to MessageUtil.showError; each of these calls dismissLoading first.
        switch (addressResource.getStatus()) {
            case SUCCESS:
                dismissLoading();
                applySelectedAddress(addressResource.getData());
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, addressResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, addressResource);
                break;
            case LOADING:
                showLoading();
                break;
        }
    }

    private void showLoading() {

    }

    private void dismissLoading() {

    }

    @Override
    public void showOrderResult(ApiResource<Boolean> stringResource) {
        // LOADING opens a cancelable progress dialog, and each other state closes it before
        // reporting.
        switch (stringResource.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();

                Toast.makeText(this, R.string.success_save_transaction, Toast.LENGTH_SHORT).show();

                // On success the main buy-item screen opens at page 2; FLAG_ACTIVITY_CLEAR_TOP
                // finishes activities above an existing instance in the task, this checkout
                // included.
                Intent forceRefreshIntent = BuyItemMainActivity.createIntentWithPage(this, 2);
                forceRefreshIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(forceRefreshIntent);
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, stringResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, stringResource);
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;

        }
    }
}
