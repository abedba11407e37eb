/*
 * Shows the detail screen for one kiosk service, which arrives as JSON in the "data" intent extra,
 * with an optional seller in the "seller" extra. onCreate injects dependencies, binds views, and
 * deserializes both extras with Gson before calling populateViews. populateViews fills the image
 * slider, the price and discount block, the description and the seller card. When no seller extra
 * was given, it builds the seller from the service's own seller fields. The seller field that
 * results is what the chat and seller-profile click handlers use afterwards.
 */
package com.quatalia.farmerapps.ui.buyitem.servicedetail;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.slider.ImageSliderAdapter;
import certificate.AnalyticsTracker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.kiosknew.KioskService;
import com.quatalia.farmerapps.data.model.slider.SliderModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.sellerdetail.GarsaNiaDetailActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.ShareUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

public class BuyItemServiceDetailActivity extends BaseActivity {

    @BindView(R.id.sliderView)
    SliderView sliderView;

    @BindView(R.id.tvKioskProductCategory)
    TextView tvKioskProductCategory;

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

    @BindView(R.id.tvKioskServiceUnit)
    TextView tvKioskServiceUnit;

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

    GarsaNia seller;

    KioskService kioskService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind looks up each
        // @BindView id in it.
        setContentView(R.layout.activity_buy_item_service_detail);

        getActivityComponent().injectBuyItemServiceDetailActivity(this);

        ButterKnife.bind(this);

        // The "data" extra is needed on every launch, while "seller" is read only when present and
        // otherwise stays null for populateViews to fill.
        kioskService = new Gson().fromJson(getIntent().getStringExtra("data"), KioskService.class);
        if (getIntent().hasExtra("seller")) {
            seller = new Gson().fromJson(getIntent().getStringExtra("seller"), GarsaNia.class);
        }

        populateViews(kioskService);
    }

    private void populateViews(KioskService kioskService) {
        this.kioskService = kioskService;
        // Build the seller from the service data when none was passed in
        if (seller == null) {
            seller = new GarsaNia();
            seller.setId(kioskService.getSellerId());
            seller.setName(kioskService.getSellerName());
            seller.setLocation(kioskService.getSellerLocation());
            seller.setImage(kioskService.getSellerImage());
            seller.setEmail(kioskService.getSellerId());
            seller.setAddress(kioskService.getSellerAddress());
            seller.setUsername(kioskService.getSellerUsername());
        }

        ImageSliderAdapter adapter = new ImageSliderAdapter(this);
        // An empty image list gets one empty URL, so the slider still has a single page. This
        // changes the service object's own list.
        if (kioskService.getImageList().isEmpty()) {
            kioskService.getImageList().add("");
        }
        List<SliderModel> sliderModelList = new ArrayList<>();
        // Each URL is wrapped in a SliderModel and keeps its order in the slider.
        for (String imageUrl : kioskService.getImageList()) {
            SliderModel sliderModel = new SliderModel();
            sliderModel.setUrl(imageUrl);
            sliderModelList.add(sliderModel);
        }
        adapter.setItems(sliderModelList);

        sliderView.setSliderAdapter(adapter);

        // With auto-cycle off, slides change only when the user swipes.
        sliderView.setAutoCycle(false);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        sliderView.setIndicatorVisibility(true);
        sliderView.setIndicatorEnabled(true);

        tvKioskProductCategory.setText(StringUtils.orEmpty(kioskService.getCategory()));
        tvKioskProductName.setText(StringUtils.orEmpty((kioskService.getName())));
        // The discount block shows only when the discount text is non-empty and parses to a
        // non-zero number. For example, "0" or "0.0" hides it. "15" shows "15%" and strikes
        // through the original price.
        if (!StringUtils.isEmptyText(kioskService.getDiscount()) && Double.parseDouble(StringUtils.orDefault(kioskService.getDiscount(), "0")) != 0) {
            layoutKioskProductDiscount.setVisibility(View.VISIBLE);
            tvKioskProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(kioskService.getPrice()));
            // OR-ing the strike-through flag keeps the paint flags already set on the view.
            tvKioskProductPrice.setPaintFlags(tvKioskProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvKioskProductDiscount.setText(NumberUtil.formatNumberString(kioskService.getDiscount()) + "%");
        } else {
            layoutKioskProductDiscount.setVisibility(View.GONE);
        }
        // The sale price is shown in both branches, so it is the main price whether or not there
        // is a discount.
        tvKioskProductSalePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(kioskService.getSalePrice()));
        // The unit is placed into the per_value string resource, and a null unit becomes empty
        // text.
        tvKioskServiceUnit.setText(getString(R.string.per_value, StringUtils.orEmpty(kioskService.getUnit())));
        tvKioskProductDesc.setText(kioskService.getDescription());

        Glide.with(this)
                .load(seller.getImage())
                .apply(new RequestOptions().errorOf(R.drawable.im_image_placeholder).placeholder(R.drawable.im_image_placeholder).transforms(new CenterCrop(), new CircleCrop()))
                .into(ivGarsaNiaImage);

        ivGarsaNiaName.setText(StringUtils.orEmpty(seller.getName()));
        tvGarsaNiaLocation.setText(StringUtils.orEmpty(seller.getLocation()));

        // The chat button is hidden when there is no username, because sendMessage opens a chat by
        // that username.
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

    @OnClick(R.id.layoutGarsaNia)
    void viewSellerProfile() {
        // The seller passed on may be the one built from the service fields in populateViews.
        startActivity(GarsaNiaDetailActivity.createIntent(this, seller));
    }

    @OnClick(R.id.ivClose)
    void close() {
        onBackPressed();
    }

    @OnClick(R.id.ivShare)
    void share() {
        // Failures while sharing are only logged, so the screen stays open.
        try {
            ShareUtil.shareView(this, layContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
