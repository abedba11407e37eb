/*
 * Shows one kiosk product with its images, prices, stock and seller, and lets the user share the
 * screen, open the seller, start a chat, add the product to the cart or buy it now. onCreate reads
 * the product, and optionally the seller, from JSON intent extras and draws the screen at once. It
 * then asks the detail presenter for fresh data, and the result callback redraws through the same
 * bindProduct. The cart presenter supplies the badge count, which is reloaded after each
 * successful add. Fetching details uses the inline loading layout, while cart and checkout calls
 * use the shared progress dialog from DialogFactory.
 */
package com.quatalia.farmerapps.ui.buyitem.productdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.BuyItemCheckout;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.slider.SliderModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.BuyItemShopSellerDetailActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.ShareUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ToastUtil;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.buycart.BuyItemCartPresenter;
import app.buycart.BuyItemCartView;
import app.slider.ImageSliderAdapter;
import certificate.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class BuyItemProductDetailActivity extends BaseActivity implements BuyItemProductDetailView, BuyItemCartView {
    @Inject AnalyticsTracker router;
    @Inject BuyItemProductDetailPresenter presenter;
    @Inject BuyItemCartPresenter cartPresenter;

    @BindView(R.id.sliderView) SliderView sliderView;
    @BindView(R.id.tvKioskProductCategory) TextView tvKioskProductCategory;
    @BindView(R.id.tvKioskProductName) TextView tvKioskProductName;
    @BindView(R.id.tvKioskProductSalePrice) TextView tvKioskProductSalePrice;
    @BindView(R.id.layoutKioskProductDiscount) View layoutKioskProductDiscount;
    @BindView(R.id.tvKioskProductDiscount) TextView tvKioskProductDiscount;
    @BindView(R.id.tvKioskProductPrice) TextView tvKioskProductPrice;
    @BindView(R.id.tvKioskProductStock) TextView tvKioskProductStock;
    @BindView(R.id.tvKioskProductDesc) TextView tvKioskProductDesc;
    @BindView(R.id.tvGarsaNiaLocation) TextView tvGarsaNiaLocation;
    @BindView(R.id.ivGarsaNiaImage) ImageView ivGarsaNiaImage;
    @BindView(R.id.tvGarsaNiaName) TextView ivGarsaNiaName;
    @BindView(R.id.layContainer) View layContainer;

    @BindView(R.id.btnKioskSendMessage) View btnKioskSendMessage;
    @BindView(R.id.tvKioskProductUnit) TextView tvKioskProductUnit;
    @BindView(R.id.layoutInfo) View layoutInfo;
    @BindView(R.id.tvInfo) TextView tvInfo;
    @BindView(R.id.btnAddToCart) View btnAddToCart;
    @BindView(R.id.btnBuyNow) View btnBuyNow;
    @BindView(R.id.layoutLoading) View layoutLoading;
    @BindView(R.id.notifText) TextView notificationBadge;


    /**
     * Replaced on every bindProduct call, so it always holds the latest detail response;
     * add-to-cart and buy-now send this object.
     */
    KioskProduct product;
    /**
     * Set at most once: either from the "seller" extra or built from the first product bound, and
     * never rebuilt when later detail results arrive.
     */
    GarsaNia seller;

    /**
     * The order matters: injection must run before attachView, and the layout and ButterKnife
     * binding must exist before bindProduct touches any view. The seller extra is read before
     * binding so that bindProduct only builds a seller from product fields when none was passed.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_product_detail);
        getActivityComponent().injectBuyItemProductDetailActivity(this);
        presenter.attachView(this);
        cartPresenter.attachView(this);
        ButterKnife.bind(this);

        product = new Gson().fromJson(getIntent().getStringExtra("data"), KioskProduct.class);
        if (getIntent().hasExtra("seller")){
            seller = new Gson().fromJson(getIntent().getStringExtra("seller"), GarsaNia.class);
        }
        bindProduct(product);
        presenter.loadProductDetail(product.getId());
        cartPresenter.loadCartCount();
    }

    /**
     * Serialises the product to JSON under the "data" key, which onCreate parses back with Gson
     * into a KioskProduct.
     */
    public static Intent createIntent(Context context, KioskProduct item){
        Intent intent = new Intent(context, BuyItemProductDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(item));
        return intent;
    }

    /**
     * Adds the seller as JSON under "seller" on top of the product extra, so the screen keeps this
     * seller rather than one built from the product's seller fields.
     */
    public static Intent createIntentWithSeller(Context context, KioskProduct item, GarsaNia seller){
        Intent intent = createIntent(context, item);
        intent.putExtra("seller", new Gson().toJson(seller));
        return intent;
    }

    /**
     * Draws the whole screen from one product and is called twice: once with the intent copy, then
     * with the presenter's detail result. It also decides whether the cart buttons are usable and
     * whether the chat button is visible.
     */
    private void bindProduct(KioskProduct data){
        product = data;
        if (seller == null){
            seller = new GarsaNia();
            seller.setId(product.getSellerId());
            seller.setName(product.getSellerName());
            seller.setLocation(product.getSellerLocation());
            seller.setImage(product.getSellerImage());
            seller.setEmail(product.getSellerId());
            seller.setAddress(product.getSellerAddress());
            seller.setUsername(product.getSellerUsername());
            seller.setClosed(product.isClosed());
            seller.setHaveBankAccount(product.isHaveBankAccount());
        }

        // Builds the slides: a non-empty image list gives one slide per URL; otherwise a single
        // slide uses the image URL, or the bundled resource id if that URL is empty.
        ImageSliderAdapter adapter = new ImageSliderAdapter(this);

        List<SliderModel> list = new ArrayList<>();
        if (product.getImageList().isEmpty()) {
            // No image at all: fall back to the product's bundled image resource
            if (StringUtils.isEmptyText(product.getImage())) {
                SliderModel sliderModel = new SliderModel();
                sliderModel.setResourceId(product.getImageResource());
                list.add(sliderModel);
            } else {
                SliderModel sliderModel = new SliderModel();
                sliderModel.setUrl(product.getImage());
                list.add(sliderModel);
            }
        }else{
            for (String url : product.getImageList()) {
                SliderModel model = new SliderModel();
                model.setUrl(url);
                list.add(model);
            }
        }

        adapter.setItems(list);
        sliderView.setSliderAdapter(adapter, false);
        sliderView.setAutoCycle(false);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(0);
        // Paging dots only appear when there is more than one slide; a single image shows no
        // indicator.
        if (list.size() > 1) {
            sliderView.setIndicatorVisibility(true);
            sliderView.setIndicatorEnabled(true);
        } else {
            sliderView.setIndicatorVisibility(false);
            sliderView.setIndicatorEnabled(false);
        }

        tvKioskProductCategory.setText(StringUtils.orEmpty(product.getCategory()));
        tvKioskProductName.setText(StringUtils.orEmpty(product.getName()));
        // The struck-through original price and discount badge appear only for a non-empty
        // discount that parses to a non-zero number, e.g. "10" shows the badge with "10%", while
        // "0" or "0.0" hides it.
        if (!StringUtils.isEmptyText(product.getDiscount()) && Double.parseDouble(StringUtils.orDefault(product.getDiscount(), "0")) != 0) {
            layoutKioskProductDiscount.setVisibility(View.VISIBLE);
            tvKioskProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getPrice()));
            tvKioskProductPrice.setPaintFlags(tvKioskProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvKioskProductDiscount.setText(NumberUtil.formatNumberString(product.getDiscount()) + "%");
        } else {
            layoutKioskProductDiscount.setVisibility(View.GONE);
        }
        tvKioskProductSalePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice()));

        // Picks the colour passed into the stock string: a null stock or the text "0" gives red,
        // and any other text gives green.
        String color = StringUtils.orDefault(product.getStock(), "0");
        color = color.equalsIgnoreCase("0") ? "#D02630" : "#2BBE72";

        tvKioskProductStock.setText(HtmlUtil.toSpanned(getString(R.string.stock_value_pcs, color, StringUtils.orEmpty(product.getStock()))));
        // An empty description or the literal text "null" is replaced with "-", and the change is
        // written back into the product object held here.
        if (StringUtils.isEmptyText(product.getDescription()) || product.getDescription().equalsIgnoreCase("null")){
            product.setDescription("-");
        }
        tvKioskProductDesc.setText(HtmlUtil.toSpanned(product.getDescription()));

        // Loads the seller image as a round avatar by applying a centre crop and then a circle
        // crop, with the same placeholder drawable while loading and on error.
        Glide.with(this)
                .load(seller.getImage())
                .apply(new RequestOptions().errorOf(R.drawable.im_image_placeholder).placeholder(R.drawable.im_image_placeholder).transforms(new CenterCrop(), new CircleCrop()))
                .into(ivGarsaNiaImage);
        ivGarsaNiaName.setText(StringUtils.orEmpty(seller.getName()));
        tvGarsaNiaLocation.setText(StringUtils.orEmpty(seller.getLocation()));

        // A null or non-numeric stock leaves the count at 0, which disables both cart buttons
        // below.
        int stock = 0;
        try {
            stock = Integer.parseInt(product.getStock());
        }catch (Exception ignored){
            ignored.printStackTrace();
        }

        // The closed-shop message takes priority; the missing-payment-method message is only shown
        // for an open shop without a bank account.
        if (product.isClosed()){
            layoutInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(getString(R.string.message_info_kiosk_closed));
        } else {
            if (!product.isHaveBankAccount()){
                layoutInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(getString(R.string.message_buy_item_payment_method_empty));
            } else {
                layoutInfo.setVisibility(View.GONE);
            }

        }

        // Both buttons are enabled only when all three hold: at least one unit in stock, the shop
        // is open, and the seller has a bank account.
        if (stock >= 1 && !product.isClosed() && product.isHaveBankAccount()){
            btnAddToCart.setEnabled(true);
            btnBuyNow.setEnabled(true);
        } else{
            btnAddToCart.setEnabled(false);
            btnBuyNow.setEnabled(false);
        }

        // The chat button needs a seller username, because sendMessage opens the chat by that
        // username.
        if (StringUtils.isEmptyText(seller.getUsername())) {
            btnKioskSendMessage.setVisibility(View.GONE);
        } else {
            btnKioskSendMessage.setVisibility(View.VISIBLE);
        }

        tvKioskProductUnit.setText(StringUtils.orEmpty(product.getUnit()));

        // An empty isProduct value or "1" shows the stock line and hides the unit; any other value
        // shows the unit instead.
        if (!StringUtils.isEmptyText(product.getIsProduct()) && !product.getIsProduct().equalsIgnoreCase("1")){
            tvKioskProductStock.setVisibility(View.GONE);
            tvKioskProductUnit.setVisibility(View.VISIBLE);
        } else {
            tvKioskProductStock.setVisibility(View.VISIBLE);
            tvKioskProductUnit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivClose) void close(){
        onBackPressed();
    }

    /**
     * Shares a capture of layContainer; any exception is only printed, so a failed share leaves
     * the screen unchanged.
     */
    @OnClick(R.id.ivShare) void share() {
        try {
            ShareUtil.shareView(this, layContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layoutGarsaNia) void viewSellerProfile(){
        startActivity(BuyItemShopSellerDetailActivity.createIntent(this, seller));
    }

    @OnClick(R.id.btnKioskSendMessage) void sendMessage(){
        PeldavikChatUtil.startChatWithUser(this, seller.getUsername());
    }

    /**
     * The inline loading layout is used only for the product detail fetch; cart operations use the
     * progress dialog instead.
     */
    private void hideLoading(){
        layoutLoading.setVisibility(View.GONE);
    }

    private void dismissDialog(){
        DialogFactory.dismissProgressDialog();
    }

    private void showLoadingDialog(){
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void showLoading(){
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * On success the fresh product is passed to bindProduct, which redraws everything but keeps
     * the seller chosen on the first bind.
     */
    @Override
    public void onProductDetailResult(ApiResource<KioskProduct> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                hideLoading();
                bindProduct(result.getData());
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * Sends the current product to the presenter; the outcome arrives in onAddToCartResult.
     */
    @OnClick(R.id.btnAddToCart) void addToCart(){
        presenter.addToCart(product);
    }

    /**
     * Uses the presenter's alternate add-to-cart call for the buy-now path.
     */
    @OnClick(R.id.btnBuyNow) void buyNow(){
        presenter.addToCartAlt(product);
    }

    /**
     * A successful add refreshes the cart badge through the cart presenter. An error whose message
     * equals "CART_IS_FULL", ignoring case, shows the localized limit message instead of the raw
     * text.
     */
    @Override
    public void onAddToCartResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                ToastUtil.showToast(this, 1, getString(R.string.success_add_product));
                cartPresenter.loadCartCount();
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                if (result.getMessage(this).equalsIgnoreCase("CART_IS_FULL")){
                    ToastUtil.showToast(this, 3, getString(R.string.message_buy_item_reach_limit_product));
                }else {
                    Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                }
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * Wraps the returned cart entries in a BuyItemCheckout and opens the checkout screen through
     * its direct entry, with the flag set to true.
     */
    @Override
    public void onCheckoutCartResult(ApiResource<List<BuyItemCartResponse>> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissDialog();
                BuyItemCheckout data = new BuyItemCheckout();
                data.setList(result.getData());
                startActivity(BuyItemCheckoutActivity.createIntentDirect(this, data, true));
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case ERROR:
                dismissDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                dismissDialog();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * After a successful removal it asks the presenter for a cart page with arguments 50 and 1.
     */
    @Override
    public void onRemoveFromCartResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                presenter.loadCartPage(50, 1);
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * Opens the main buy-item screen on page 1.
     */
    @OnClick(R.id.ivCart) void cart(){
        startActivity(BuyItemMainActivity.createIntentWithPage(this, 1));
    }

    /**
     * Only SUCCESS and ERROR are handled; LOADING and EXCEPTION results leave the badge as it is.
     */
    @Override
    public void showCartCount(ApiResource<Integer> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                showCartCount(result.getData());
                break;
            case ERROR:
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A count of 0 or below hides the badge; for example 3 shows "3".
     */
    public void showCartCount(int itemCount) {
        if (itemCount > 0) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(String.valueOf(itemCount));
        } else {
            notificationBadge.setVisibility(View.GONE);
        }
    }
}
