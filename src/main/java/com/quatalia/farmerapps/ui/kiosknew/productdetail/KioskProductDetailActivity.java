/*
 * Shows one kiosk product in detail: an image slider, name, prices, discount, stock, description
 * and a seller card. The product, and optionally its seller, arrive as Gson JSON strings in the
 * intent extras that createIntent and createIntentWithSeller build. onCreate decodes them and
 * bindProduct fills the views; when no seller extra is given, a GarsaNia is built from the
 * product's seller fields. Click handlers open a chat, share the content view, open the seller
 * profile or close the screen.
 */
package com.quatalia.farmerapps.ui.kiosknew.productdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.slider.SliderModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.sellerdetail.GarsaNiaDetailActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.ShareUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.slider.ImageSliderAdapter;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class KioskProductDetailActivity extends BaseActivity {

    @Inject
    AnalyticsTracker analytics;

    @BindView(R.id.sliderView)
    SliderView sliderView;
    @BindView(R.id.tvKioskProductName)
    TextView tvKioskProductName;
    @BindView(R.id.tvKioskProductSalePrice)
    TextView tvKioskProductSalePrice;
    @BindView(R.id.layoutKioskProductDiscount)
    View layoutKioskProductDiscount;
    @BindView(R.id.tvKioskProductDiscount)
    TextView tvKioskProductDiscount;
    @BindView(R.id.tvKioskProductPrice)
    TextView tvKioskProductPrice;
    @BindView(R.id.tvKioskProductStock)
    TextView tvKioskProductStock;
    @BindView(R.id.tvKioskProductDesc)
    TextView tvKioskProductDesc;
    @BindView(R.id.tvGarsaNiaLocation)
    TextView tvGarsaNiaLocation;
    @BindView(R.id.ivGarsaNiaImage)
    ImageView ivGarsaNiaImage;
    @BindView(R.id.tvGarsaNiaName)
    TextView ivGarsaNiaName;
    @BindView(R.id.layContainer)
    View layContainer;
    @BindView(R.id.btnKioskSendMessage)
    View btnKioskSendMessage;

    /**
     * Decoded from the "data" extra in onCreate.
     */
    KioskProduct product;
    /**
     * Taken from the "seller" extra or built in bindProduct; it is non-null after bindProduct, and
     * the click handlers rely on that.
     */
    GarsaNia seller;

    /**
     * The product travels as a JSON string under "data", which onCreate reads back with the same
     * key and type.
     */
    public static Intent createIntent(Context context, KioskProduct product) {
        Intent intent = new Intent(context, KioskProductDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(product));
        return intent;
    }

    /**
     * Adds the seller under "seller"; onCreate decodes it only when that key is present.
     */
    public static Intent createIntentWithSeller(Context context, KioskProduct product, GarsaNia seller) {
        Intent intent = createIntent(context, product);
        intent.putExtra("seller", new Gson().toJson(seller));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kiosk_product_detail);
        // Injection and view binding both have to finish before bindProduct touches the views.
        getActivityComponent().injectKioskProductDetailActivity(this);
        ButterKnife.bind(this);

        product = new Gson().fromJson(getIntent().getStringExtra("data"), KioskProduct.class);
        if (getIntent().hasExtra("seller")) {
            seller = new Gson().fromJson(getIntent().getStringExtra("seller"), GarsaNia.class);
        }
        bindProduct(product);
    }

    private void bindProduct(KioskProduct product) {
        this.product = product;

        // Without a seller extra, the seller card is filled from the seller fields the product
        // carries.
        if (seller == null) {
            seller = new GarsaNia();
            seller.setId(product.getSellerId());
            seller.setName(product.getSellerName());
            seller.setLocation(product.getSellerLocation());
            seller.setImage(product.getSellerImage());
            seller.setEmail(product.getSellerId());
            seller.setAddress(product.getSellerAddress());
            seller.setUsername(product.getSellerUsername());
        }

        ImageSliderAdapter adapter = new ImageSliderAdapter(this);
        // An empty entry is added to the product's own list, so the slider always has at least one
        // page.
        if (product.getImageList().isEmpty()) {
            product.getImageList().add("");
        }
        List<SliderModel> sliderModels = new ArrayList<>();
        for (String item : product.getImageList()) {
            SliderModel sliderModel = new SliderModel();
            sliderModel.setUrl(item);
            sliderModels.add(sliderModel);
        }
        adapter.setItems(sliderModels);

        sliderView.setSliderAdapter(adapter);
        sliderView.setAutoCycle(false);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(0);
        sliderView.setIndicatorVisibility(true);
        sliderView.setIndicatorEnabled(true);

        tvKioskProductName.setText(StringUtils.orEmpty(product.getName()));

        // The discount block shows only for a non-empty discount that parses to a nonzero number:
        // "0.0" hides it, while "15" shows the price struck through and "15%".
        if (!StringUtils.isEmptyText(product.getDiscount()) && Double.parseDouble(StringUtils.orDefault(product.getDiscount(), "0")) != 0) {
            layoutKioskProductDiscount.setVisibility(View.VISIBLE);
            tvKioskProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getPrice()));
            // The strike-through flag is OR-ed in, so the paint flags the view already has are
            // kept.
            tvKioskProductPrice.setPaintFlags(tvKioskProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvKioskProductDiscount.setText(NumberUtil.formatNumberString(product.getDiscount()) + "%");
        } else {
            layoutKioskProductDiscount.setVisibility(View.GONE);
        }

        tvKioskProductSalePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice()));
        // Red when the stock is "0" or missing, green otherwise; the colour and the stock text
        // fill an HTML string resource. For example, a null stock gives red with empty text.
        String stockColor = StringUtils.orDefault(product.getStock(), "0").equalsIgnoreCase("0") ? "#D02630" : "#2BBE72";
        tvKioskProductStock.setText(HtmlUtil.toSpanned(getString(R.string.stock_value_pcs, stockColor, StringUtils.orEmpty(product.getStock()))));
        tvKioskProductDesc.setText(product.getDescription());

        // The same drawable is used while loading and on error, and the center crop followed by a
        // circle crop makes the avatar round.
        Glide.with(this)
                .load(seller.getImage())
                .apply(new RequestOptions()
                        .errorOf(R.drawable.im_image_placeholder)
                        .placeholder(R.drawable.im_image_placeholder)
                        .transforms(new CenterCrop(), new CircleCrop()))
                .into(ivGarsaNiaImage);
        ivGarsaNiaName.setText(StringUtils.orEmpty(seller.getName()));
        tvGarsaNiaLocation.setText(StringUtils.orEmpty(seller.getLocation()));
        // The chat button is hidden when the seller has no username, because sendMessage starts
        // the chat with that username.
        if (StringUtils.isEmptyText(seller.getUsername())) {
            btnKioskSendMessage.setVisibility(View.GONE);
        } else {
            btnKioskSendMessage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnKioskSendMessage)
    void sendMessage() {
        PeldavikChatUtil.startChatWithUser(this, seller.getUsername());
    }

    @OnClick(R.id.ivShare)
    void share() {
        // Any exception from sharing is caught and printed, so a failed share leaves the screen
        // open.
        try {
            ShareUtil.shareView(this, layContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layoutGarsaNia)
    void viewSellerProfile() {
        // The seller object built or decoded in bindProduct is passed on to the profile screen.
        startActivity(GarsaNiaDetailActivity.createIntent(this, seller));
    }

    @OnClick(R.id.ivClose)
    void close() {
        // Closing goes through the normal back handling instead of calling finish directly.
        onBackPressed();
    }
}
