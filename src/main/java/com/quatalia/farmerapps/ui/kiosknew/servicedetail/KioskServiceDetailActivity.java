/*
 * Shows the details of one kiosk service that arrives as a Gson JSON extra, optionally with a
 * separately serialized seller. newIntent and newIntentWithSeller build the launching intent,
 * onCreate parses both extras, and populate fills the image slider, text fields, seller avatar and
 * chat button. The seller field, set in onCreate or in populate, is then shared by the click
 * handlers that start a chat, open the seller profile or share the container view, so those
 * handlers rely on populate having run first.
 */
package com.quatalia.farmerapps.ui.kiosknew.servicedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.ShareUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.slider.ImageSliderAdapter;
import certificate.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KioskServiceDetailActivity extends BaseActivity {

	/**
	 * The service travels as JSON under the "data" key, and onCreate reads it back with the same
	 * key into KioskService.
	 */
	public static Intent newIntent(Context ctx, KioskService kioskService) {
		Intent intent = new Intent(ctx, KioskServiceDetailActivity.class);
		String data = new Gson().toJson(kioskService);
		intent.putExtra("data", data);

		return intent;
	}

	/**
	 * Adds the seller as JSON under "seller"; when that extra is present, populate keeps this
	 * seller instead of building one from the service's seller fields.
	 */
	public static Intent newIntentWithSeller(Context ctx, KioskService service, GarsaNia seller) {
		Intent intent = newIntent(ctx, service);
		String data = new Gson().toJson(seller);
		intent.putExtra("seller", data);
		return intent;
	}

	@BindView(R.id.sliderView)
	SliderView sliderView;

	@BindView(R.id.tvKioskServiceName)
	TextView tvKioskServiceName;

	@BindView(R.id.tvKioskServicePrice)
	TextView tvKioskServicePrice;

	@BindView(R.id.tvKioskServiceUnit)
	TextView tvKioskServiceUnit;

	@BindView(R.id.tvKioskServiceDesc)
	TextView tvKioskServiceDesc;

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

	KioskService service;
	/**
	 * Null until onCreate reads the "seller" extra or populate builds one; every click handler
	 * except share and close reads it.
	 */
	GarsaNia seller;

	private void populate(KioskService kioskService) {
		this.service = kioskService;
		// Without a seller extra, the seller is built from the service's own seller fields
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

		// A non-empty image list gives one URL slide per entry in list order, so three URLs give
		// three slides.
		final ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(this);
		List<SliderModel> sliderModels = new ArrayList<>();
		if (kioskService.getImageList().isEmpty()) {
			// No image URL: fall back to the bundled image resource
			if (StringUtils.isEmptyText(kioskService.getImage())) {
				SliderModel sliderModel = new SliderModel();
				sliderModel.setResourceId(kioskService.getImageResource());
				sliderModels.add(sliderModel);
			}
		} else {
			for (String media : kioskService.getImageList()) {
				SliderModel sliderModel = new SliderModel();
				sliderModel.setUrl(media);
				sliderModels.add(sliderModel);
			}
		}
		imageSliderAdapter.setItems(sliderModels);
		sliderView.setSliderAdapter(imageSliderAdapter);
		// Auto-cycling is off, so slides change only by swiping, and the indicator shows the
		// current position.
		sliderView.setAutoCycle(false);
		sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
		sliderView.setAutoCycleDirection(0);
		sliderView.setIndicatorVisibility(true);
		sliderView.setIndicatorEnabled(true);

		tvKioskServiceName.setText(StringUtils.orEmpty(kioskService.getName()));
		tvKioskServicePrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(kioskService.getPrice()));
		// The unit goes through orEmpty first, so a null unit still fills the per_value format
		// with an empty string.
		tvKioskServiceUnit.setText(getString(R.string.per_value, StringUtils.orEmpty(kioskService.getUnit())));
		tvKioskServiceDesc.setText(kioskService.getDescription());
		// Glide shows the placeholder while loading and on error, and CenterCrop followed by
		// CircleCrop fills the square before rounding it.
		Glide.with(this)
							.load(seller.getImage())
							.apply(new RequestOptions()
												 .errorOf(R.drawable.im_image_placeholder)
												 .placeholder(R.drawable.im_image_placeholder)
												 .transforms(new CenterCrop(), new CircleCrop()))
							.into(ivGarsaNiaImage);
		ivGarsaNiaName.setText(StringUtils.orEmpty(seller.getName()));

		tvGarsaNiaLocation.setText(StringUtils.orEmpty(seller.getLocation()));

		// Chat needs the seller's username, so the button is hidden when it is empty and
		// sendMessage can only be reached with a username.
		if (StringUtils.isEmptyText(seller.getUsername())) {
			btnKioskSendMessage.setVisibility(View.GONE);
		} else {
			btnKioskSendMessage.setVisibility(View.VISIBLE);
		}
	}

	@Inject
	AnalyticsTracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, because bind looks up the annotated
		// views in the inflated layout.
		setContentView(R.layout.activity_kiosk_service_detail);
		getActivityComponent().injectKioskServiceDetailActivity(this);
		ButterKnife.bind(this);
		Gson gson = new Gson();
		service = gson.fromJson(getIntent().getStringExtra("data"), KioskService.class);
		// The seller is parsed before populate runs so that populate's null check sees it and does
		// not replace it.
		if (getIntent().hasExtra("seller")) {
			seller = gson.fromJson(getIntent().getStringExtra("seller"), GarsaNia.class);
		}
		populate(service);
	}

	@OnClick(R.id.btnKioskSendMessage)
	void sendMessage() {
		PeldavikChatUtil.startChatWithUser(this, seller.getUsername());
	}

	@OnClick(R.id.ivShare)
	void share() {
		// Any exception from sharing is caught and printed, so a failed share leaves the activity
		// open.
		try {
			ShareUtil.shareView(this, layContainer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.layoutGarsaNia)
	void viewSellerProfile() {
		// Opens the profile of the same seller object shown in the header, whether it came from
		// the extra or was built in populate.
		startActivity(GarsaNiaDetailActivity.createIntent(this, seller));
	}

	@OnClick(R.id.ivClose)
	void close() {
		onBackPressed();
	}
}
