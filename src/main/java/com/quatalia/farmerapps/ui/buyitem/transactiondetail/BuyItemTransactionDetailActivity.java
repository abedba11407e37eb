/*
 * Shows one buy-item order in detail and lets the buyer act on it according to its status. The
 * order arrives as JSON in the launching intent and is bound at once. It is then fetched again
 * through the presenter on every resume and every pull-to-refresh, and each successful fetch
 * replaces the transaction field and rebinds the whole screen. bindTransaction fills the header,
 * seller, product list and shipping method, chooses which action and info sections to show from
 * the order status string, then binds the price summary and address. Buttons pass the current
 * transaction to the presenter or to other screens, and the presenter answers through four result
 * callbacks that each switch on the resource status.
 */
package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.invoicedetail.BuyItemInvoiceDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.statustracking.BuyItemStatusTrackingActivity;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for BuyItemTransactionDetailPresenter, which is attached in onCreate after
 * injection and detached in onDestroy.
 */
public class BuyItemTransactionDetailActivity extends BaseActivity implements BuyItemTransactionDetailView {



    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTransactionPaymentStatus)
    TextView tvTransactionPaymentStatus;
    @BindView(R.id.tvTransactionNumber)
    TextView tvTransactionNumber;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @BindView(R.id.tvTransactionDate)
    TextView tvTransactionDate;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.ivGarsaNiaImage)
    ImageView ivGarsaNiaImage;
    @BindView(R.id.tvGarsaNiaName)
    TextView tvGarsaNiaName;
    @BindView(R.id.tvGarsaNiaLocation)
    TextView tvGarsaNiaLocation;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.ivShippingMethod)
    ImageView ivShippingMethod;
    @BindView(R.id.tvTitleShippingMethod)
    TextView tvTitleShippingMethod;
    @BindView(R.id.tvDescriptionShippingMethod)
    TextView tvDescriptionShippingMethod;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvDeliveryType)
    TextView tvDeliveryType;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;
    @BindView(R.id.btnCancelOrder)
    View btnCancelOrder;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.btnPayment)
    View btnPayment;
    @BindView(R.id.btnViewInvoice)
    View btnViewInvoice;
    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutPrimaryAddress)
    View layoutPrimaryAddress;
    @BindView(R.id.dividerPaymentMethod)
    View dividerPaymentMethod;
    @BindView(R.id.layoutPaymentMethod)
    View layoutPaymentMethod;
    @BindView(R.id.layoutPaymentExpiredDate)
    View layoutPaymentExpiredDate;
    @BindView(R.id.tvPaymentExpiredDate)
    TextView tvPaymentExpiredDate;
    @BindView(R.id.layoutCancel)
    View layoutCancel;
    @BindView(R.id.layoutPayment)
    View layoutPayment;
    @BindView(R.id.layoutInvoice)
    View layoutInvoice;
    @BindView(R.id.layoutReceive)
    View layoutReceive;
    @BindView(R.id.btnReceiveOrder)
    View btnReceiveOrder;
    @BindView(R.id.tvSubtotal)
    TextView tvSubtotal;

    @BindView(R.id.tvTotalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.tvLabelTotalPriceQty)
    TextView tvLabelTotalPriceQty;
    @BindView(R.id.tvSc)
    TextView tvSc;
    @BindView(R.id.tvShippingCost)
    TextView tvShippingCost;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvShippingCostFree)
    TextView tvShippingCostFree;

    @BindView(R.id.tvTotalPayment)
    TextView tvTotalPayment;

    @BindView(R.id.layoutShippingCost)
    View layoutShippingCost;

    @BindView(R.id.btnChatSeller)
    View btnChatSeller;

    @BindView(R.id.layoutShippingMethod)
    View layoutShippingMethod;

    @BindView(R.id.btnComplaint)
    View btnComplaint;

    /**
     * Injected in onCreate, so no method may use it before injectBuyItemTransactionDetailActivity
     * has run.
     */
    @Inject
    BuyItemTransactionDetailPresenter presenter;

    @Inject
    certificate.AnalyticsTracker component;

    BuyItemTransactionDetailProductAdapter productAdapter;
    /**
     * The order currently on screen. Click handlers, bindPriceSummary and every reload read this
     * field rather than a parameter, so it must be assigned before bindTransaction runs, as both
     * onCreate and onTransactionDetailResult do.
     */
    BuyItemTransactionResponse transaction;



    /**
     * Serializes the transaction with Gson under the extra key "item"; onCreate reads the same key
     * back, so the two strings must stay identical.
     */
    public static Intent newIntent(Context context, BuyItemTransactionResponse transaction) {
        Intent i = new Intent(context, BuyItemTransactionDetailActivity.class);
        i.putExtra("item", new Gson().toJson(transaction));
        return i;
    }


    @OnClick(R.id.btnCancelOrder)
    void cancelOrder() {
        presenter.cancelOrder(transaction);
    }

    @OnClick(R.id.btnReceiveOrder)
    void receiveOrder() {
        presenter.receiveOrder(transaction);
    }

    /**
     * Chooses the next payment screen from the stored payment method id. An empty id or "0" means
     * nothing is chosen yet, so the method picker opens with false. A digital-wallet id reopens
     * the picker with true. Any other id goes straight to the payment instructions.
     */
    @OnClick(R.id.btnPayment)
    void goToPayment() {
        // Example: an id of "0" takes the first branch even though it is not empty; checking only
        // for emptiness would send it to the instructions screen.
        if (StringUtils.isEmptyText(transaction.getPaymentMethodID()) || transaction.getPaymentMethodID().equalsIgnoreCase("0")) {
            startActivity(BuyItemPaymentMethodActivity.createIntent(this, transaction, false));
        } else {
           if (PaymentUtil.isDigitalWalletMethod(transaction.getPaymentMethodID())) {
                startActivity(BuyItemPaymentMethodActivity.createIntent(this, transaction, true));
            } else {
               startActivity(BuyItemPaymentInstructionActivity.createIntent(this, transaction));
            }
        }

    }

    @OnClick(R.id.btnViewInvoice)
    void goToInvoice() {
        startActivity(BuyItemInvoiceDetailActivity.newIntent(this, transaction));
    }

    @OnClick(R.id.btnViewStatusTracking)
    void goToStatusTracking() {
        startActivity(BuyItemStatusTrackingActivity.createIntent(this, transaction));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_item_transaction_detail);
        // Injection must come before presenter.attach, because the presenter field is null until
        // the component fills it.
        getActivityComponent().injectBuyItemTransactionDetailActivity(this);
        presenter.attach(this);
        // Binding has to follow setContentView so the annotated views can be found, and it has to
        // precede bindTransaction, which writes to those views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.transaction_detail));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Restores the transaction that newIntent serialized; this copy is shown until the
        // presenter returns a fresher one.
        BuyItemTransactionResponse item = new Gson().fromJson(getIntent().getStringExtra("item"), BuyItemTransactionResponse.class);
        this.transaction = item;

        // Binding the intent copy right away means the screen has content before the network fetch
        // started in onResume completes.
        bindTransaction(item);

        swipeRefreshLayout.setOnRefreshListener(this::reloadTransaction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button; the call still falls through to the
        // superclass afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate and after returning from the payment, invoice or
        // tracking screens, so each return fetches the order again and any status change made
        // there appears.
        presenter.getTransactionDetail(transaction.getOrderID());
    }

    private void reloadTransaction() {
        // The swipe spinner is stopped at once because progress is shown through layoutLoading
        // when the presenter reports LOADING.
        swipeRefreshLayout.setRefreshing(false);
        presenter.getTransactionDetail(transaction.getOrderID());
    }

    private void bindTransaction(BuyItemTransactionResponse data) {
        setupProductList(data.getProduct());
        // The chip's look depends on both the status and the delivery type id.
        BuyItemUtil.bindStatusChip(tvTransactionPaymentStatus, data.getOrderStatus(), data.getDeliveryTypeId());

        tvTransactionNumber.setText(StringUtils.orEmpty(data.getOrderCode()));
        tvPaymentMethod.setText(StringUtils.orEmpty(data.getPaymentMethodName()));
        tvTransactionDate.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", data.getOrderDate()));
        tvTotalPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(data.getPriceTotal()));

        // The photo is loaded only when the URL is non-empty; otherwise the view keeps whatever
        // image it already had. CenterCrop runs before CircleCrop, so the image fills the square
        // before it is masked to a circle.
        if (!StringUtils.isEmptyText(data.getSellerPhoto())) {
            Glide.with(ivGarsaNiaImage.getContext()).load(data.getSellerPhoto())
                    .apply(RequestOptions.errorOf(R.drawable.im_image_placeholder).placeholder(R.drawable.im_image_placeholder).transforms(new CenterCrop(), new CircleCrop())).into(ivGarsaNiaImage);
        }
        tvGarsaNiaName.setText(StringUtils.orEmpty(data.getSellerOrganizationName()));
        tvGarsaNiaLocation.setText(StringUtils.orEmpty(data.getSellerDistrict()));

        tvSubtotal.setText(CurrencyUtil.formatDefaultCurrencyAmount(data.getPrice()));
        // Chooses icon and texts for the shipping method. An empty or zero id prompts the buyer to
        // pick one. If the id matches none of the three checks, the views keep their earlier
        // content.
        if (BuyItemUtil.isEmptyOrZeroCode(data.getDeliveryTypeId())) {
            ivShippingMethod.setImageResource(R.drawable.ic_delivery_options_green);
            tvTitleShippingMethod.setText(R.string.select_shipping_method);
            tvDescriptionShippingMethod.setText(R.string.select_shipping_method_description);
        } else if (BuyItemUtil.isSelfPickup(data.getDeliveryTypeId())) {
            ivShippingMethod.setImageResource(R.drawable.ic_pickup_green);
            tvTitleShippingMethod.setText(R.string.self_pickup);
            tvDescriptionShippingMethod.setText(R.string.self_pickup_description);
        } else if (BuyItemUtil.isSentBySeller(data.getDeliveryTypeId())) {
            ivShippingMethod.setImageResource(R.drawable.ic_kiosk_delivery_green);
            tvTitleShippingMethod.setText(R.string.sent_by_seller);
            tvDescriptionShippingMethod.setText(R.string.sent_by_seller_description);
        }


        // layoutInfo is hidden first so that each status branch only has to show it. Views a
        // branch does not touch keep the visibility the layout or an earlier bind gave them.
        layoutInfo.setVisibility(View.GONE);
        // An empty status hides all action, payment and shipping-cost sections.
        if (StringUtils.isEmptyText(data.getOrderStatus())) {
            layoutCancel.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            layoutPaymentMethod.setVisibility(View.GONE);
            dividerPaymentMethod.setVisibility(View.GONE);
            layoutShippingCost.setVisibility(View.GONE);
        } else if (data.getOrderStatus().equalsIgnoreCase("NEED_CONFIRM")) {
            layoutCancel.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.GONE);
            layoutInfo.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);
            layoutPaymentMethod.setVisibility(View.GONE);
            dividerPaymentMethod.setVisibility(View.GONE);
            layoutShippingCost.setVisibility(View.GONE);

            if (BuyItemUtil.isSelfPickup(data.getDeliveryTypeId())) {
                layoutInfo.setVisibility(View.GONE);
            } else if (BuyItemUtil.isSentBySeller(data.getDeliveryTypeId())) {
                layoutInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(R.string.message_info_buy_item_status_need_confirm);
            }
        } else if (data.getOrderStatus().equalsIgnoreCase("WAITING_PAYMENT")) {
            layoutCancel.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            layoutPayment.setVisibility(View.VISIBLE);
            layoutInvoice.setVisibility(View.GONE);
            layoutReceive.setVisibility(View.GONE);
            layoutShippingCost.setVisibility(View.VISIBLE);
            tvTotalPayment.setText(CurrencyUtil.formatDefaultCurrencyAmount(String.valueOf(data.getFinalTotal())));
            layoutPaymentMethod.setVisibility(View.GONE);
            dividerPaymentMethod.setVisibility(View.GONE);

            // a payment method was already chosen, so ask for its expiry date
            if (!StringUtils.isEmptyText(data.getPaymentMethodID()) && !data.getPaymentMethodID().equalsIgnoreCase("0")) {
                layoutPaymentExpiredDate.setVisibility(View.VISIBLE);
                presenter.checkPayment(data);
            }
        } else if (data.getOrderStatus().equalsIgnoreCase("PROCESS")) {
            layoutCancel.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.GONE);

            btnCancelOrder.setVisibility(View.GONE);
            if (BuyItemUtil.isSelfPickup(data.getDeliveryTypeId())) {
                layoutInfo.setVisibility(View.GONE);
            } else if (BuyItemUtil.isSentBySeller(data.getDeliveryTypeId())) {
                layoutInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(HtmlUtil.toSpanned(getString(R.string.message_info_buy_item_status_process, DateUtil.formatTimestamp("dd MMMM yyyy", data.getDeliveryStart()))));
            }
            layoutShippingCost.setVisibility(View.VISIBLE);
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            dividerPaymentMethod.setVisibility(View.VISIBLE);

            layoutPayment.setVisibility(View.GONE);
            layoutPaymentExpiredDate.setVisibility(View.GONE);

        } else if (data.getOrderStatus().equalsIgnoreCase("DELIVERY")) {
            layoutCancel.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
            if (BuyItemUtil.isSelfPickup(data.getDeliveryTypeId())) {
                layoutInfo.setVisibility(View.GONE);
            } else if (BuyItemUtil.isSentBySeller(data.getDeliveryTypeId())) {
                layoutInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(HtmlUtil.toSpanned(getString(R.string.message_info_buy_item_status_delivery, DateUtil.formatTimestamp("dd MMMM yyyy", data.getDeliveryEnd()))));
            }
            layoutShippingCost.setVisibility(View.VISIBLE);
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            dividerPaymentMethod.setVisibility(View.VISIBLE);

        } else if (data.getOrderStatus().equalsIgnoreCase("DELIVERED")) {
            layoutCancel.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);

            layoutPayment.setVisibility(View.GONE);
            layoutInvoice.setVisibility(View.GONE);
            layoutReceive.setVisibility(View.VISIBLE);
            layoutInfo.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.GONE);
            layoutShippingCost.setVisibility(View.VISIBLE);
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            dividerPaymentMethod.setVisibility(View.VISIBLE);
            tvInfo.setText(R.string.message_info_buy_item_status_delivered);
        } else if (data.getOrderStatus().equalsIgnoreCase("FINISH")) {
            layoutCancel.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);

            layoutPayment.setVisibility(View.GONE);
            layoutInvoice.setVisibility(View.VISIBLE);
            layoutReceive.setVisibility(View.GONE);
            layoutShippingCost.setVisibility(View.VISIBLE);
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            dividerPaymentMethod.setVisibility(View.VISIBLE);

        } else if (data.getOrderStatus().equalsIgnoreCase("CANCELED") || data.getOrderStatus().equalsIgnoreCase("CANCELED_FROM_CUSTOMER")) {
            layoutCancel.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            layoutPaymentMethod.setVisibility(View.GONE);
            layoutShippingCost.setVisibility(View.GONE);
            dividerPaymentMethod.setVisibility(View.GONE);
        } else {
            layoutCancel.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            layoutPaymentMethod.setVisibility(View.GONE);
            layoutShippingCost.setVisibility(View.GONE);
            dividerPaymentMethod.setVisibility(View.GONE);
        }

        // Reads the transaction field rather than data; both call sites assign the field before
        // calling bindTransaction.
        bindPriceSummary();

        bindAddress(data);
    }

    /**
     * Creates a new layout manager and adapter on each bind, so every reload replaces the previous
     * product list.
     */
    private void setupProductList(List<BuyItemTransactionResponse.TransactionProduct> product) {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rvProduct.setLayoutManager(lm);
        productAdapter = new BuyItemTransactionDetailProductAdapter();
        productAdapter.setProducts(product);
        rvProduct.setAdapter(productAdapter);
    }

    private void bindAddress(BuyItemTransactionResponse data) {
        // A null address label becomes an empty string before BuyItemUtil maps it to a display
        // label.
        tvDeliveryType.setText(BuyItemUtil.getPlaceLabel(this, StringUtils.orEmpty(data.getAddressLabel())));
        tvDeliveryAddress.setText(StringUtils.orEmpty(data.getFullAddress()));
        // The primary-address section is hidden on every bind.
        layoutPrimaryAddress.setVisibility(View.GONE);
    }

    /**
     * Opens a support chat in the Freshchat SDK. It first sends a message tagged with channelName,
     * carrying a short header plus the device details. It then shows the conversation list
     * filtered to that same tag under the title "Buy Item Issue".
     */
    private void openFreshchatSupport(String channelName) {
        String appVersion = "2.7.2";
        // Yields text such as "Android <OS release>, App version <hard-coded string> (<session
        // config value>)".
        String deviceInfo = String.format("Android %s, App version %s (%s)", Build.VERSION.RELEASE, appVersion,
                CommodityUtil.getSessionConfigValue());
        String initialMessage = "Event Details";
        // Only the channel name "ERROR", in any case, changes the header; complaint passes "Buy
        // Item Issue", so the header stays "Event Details".
        if ("ERROR".equalsIgnoreCase(channelName)) {
            initialMessage = "User has trouble with event";
        }
        initialMessage = initialMessage + " " + deviceInfo;

        Freshchat.sendMessage(this, new FreshchatMessage()
                .setTag(channelName)
                .setMessage(initialMessage));


        List<String> tags = new ArrayList<String>();
        tags.add(channelName);
        ConversationOptions options = new ConversationOptions()
                .filterByTags(tags, "Buy Item Issue");
        Freshchat.showConversations(BuyItemTransactionDetailActivity.this, options);
    }

    @OnClick(R.id.btnChatSeller)
    void goToChatSeller() {
        // Starts a chat with the seller using the username stored on the transaction.
        PeldavikChatUtil.startChatWithUser(this, transaction.getSellerUsernameQicsus());
    }

    @OnClick(R.id.btnComplaint)
    void complaint() {
        openFreshchatSupport("Buy Item Issue");
    }

    /**
     * Fills the price summary from the transaction field. How the shipping cost is shown depends
     * on the delivery type id string, and for id "2" also on who covers the fee.
     */
    private void bindPriceSummary() {
        tvShippingCost.setText(CurrencyUtil.formatDefaultCurrencyAmount(transaction.getDeliveryFeeAmount()));
        // Id "1" hides the amount and shows the free label instead. The null check comes first
        // because the id is compared by calling a method on it.
        if (transaction.getDeliveryTypeId() != null && transaction.getDeliveryTypeId().equalsIgnoreCase("1")) {
            tvShippingCost.setVisibility(View.GONE);
            tvShippingCostFree.setVisibility(View.VISIBLE);
            tvSc.setText(getResources().getString(R.string.shipping_cost));

        } else if (transaction.getDeliveryTypeId() != null && transaction.getDeliveryTypeId().equalsIgnoreCase("2")) {
            // Comparing from the constant side means a null coverage value simply falls to the
            // buyer-pays branch.
            if ("SELLER".equalsIgnoreCase(transaction.getIsDeliveryFeeCovered())) {
                tvShippingCost.setVisibility(View.VISIBLE);
                tvShippingCostFree.setVisibility(View.VISIBLE);
                // OR-ing in the flag keeps the view's other paint flags; the amount is shown
                // struck through beside the free label.
                tvShippingCost.setPaintFlags(tvShippingCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSc.setText(getResources().getString(R.string.deliveryFeeByStore));
            } else {
                tvShippingCost.setVisibility(View.VISIBLE);
                tvShippingCostFree.setVisibility(View.GONE);
                // Clearing the strike-through flag removes a strike-through left by an earlier bind in
                // which the seller covered the fee.
                tvShippingCost.setPaintFlags(tvShippingCost.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                tvSc.setText(getResources().getString(R.string.deliveryFeeByBuyer));
            }
        } else {
            // Any other id, null included, shows the plain amount without the free label. The
            // paint flags are left as they are.
            tvShippingCost.setVisibility(View.VISIBLE);
            tvShippingCostFree.setVisibility(View.GONE);
            tvSc.setText(getResources().getString(R.string.shipping_cost));
        }
        tvServiceFee.setText(CurrencyUtil.formatDefaultCurrencyAmount(transaction.getServiceFee()));
        // Unlike the other amounts, the order total uses formatDefaultCurrencyValue with the
        // numeric final total rather than a string amount.
        tvTotalOrder.setText(CurrencyUtil.formatDefaultCurrencyValue(transaction.getFinalTotal()));
        // The quantity is turned into a string and inserted into the "total price for N products"
        // resource string.
        tvLabelTotalPriceQty.setText(getString(R.string.total_price_count_value_product, String.valueOf(transaction.getQty())));

    }

    /**
     * Two separate loading indicators exist: the inline layoutLoading for detail fetches, and a
     * modal progress dialog (showDialog and dismissDialog) for cancel and receive.
     */
    private void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    private void dismissDialog() {
        DialogFactory.dismissProgressDialog();
    }

    private void showDialog() {
        // Passes false to DialogFactory along with the loading message.
        DialogFactory.showProgressDialog(this, getResources().getString(R.string.loading_get_data), false);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * On SUCCESS the returned order replaces the field before the rebind, so later clicks and
     * reloads use the fresh data. Every state except LOADING hides the inline loader.
     */
    @Override
    public void onTransactionDetailResult(ApiResource<BuyItemTransactionResponse> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoading();
                transaction = result.getData();
                bindTransaction(transaction);
                break;
            case ERROR:
                hideLoading();
                // ERROR shows the server message in a short toast, while EXCEPTION goes through
                // MessageUtil.
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * On success the detail is fetched again rather than the status being patched locally, so the
     * screen shows the server's new status and rearranges its sections to match.
     */
    @Override
    public void onCancelOrderResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissDialog();
                presenter.getTransactionDetail(transaction.getOrderID());
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * Follows the same flow as cancelling: a progress dialog while the request runs, then a fresh
     * detail fetch on success.
     */
    @Override
    public void onReceiveOrderResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissDialog();
                presenter.getTransactionDetail(transaction.getOrderID());
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showDialog();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * Called only when bindTransaction sees an awaiting-payment order that already has a payment
     * method. LOADING shows no indicator, because the expiry row is already visible and waiting
     * for its text.
     */
    @Override
    public void onCheckPaymentResult(ApiResource<BuyIteCheckPaymentResponse> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // Formats the payment expiry with the same full date-time pattern used for the
                // order date.
                tvPaymentExpiredDate.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", result.getData().getPayment().getExpiredDate()));
                break;
            case ERROR:
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                break;
            case EXCEPTION:
                MessageUtil.showError(this, result);
                break;
        }
    }
}
