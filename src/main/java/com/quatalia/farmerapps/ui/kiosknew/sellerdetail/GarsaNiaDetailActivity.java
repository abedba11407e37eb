/*
 * Shows one seller's profile, received as JSON in the intent extra "data". The passed seller is
 * shown at once, then the presenter is asked to load the seller again by email. The presenter
 * answers through showGarsaNia, which rebinds every view, or showError, which shows a toast. The
 * product button opens KioskDetailActivity with whichever seller was bound last.
 */
package com.quatalia.farmerapps.ui.kiosknew.sellerdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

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
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.KioskDetailActivity;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import garsania.GarsaNiaPresenter;
import garsania.GarsaNiaView;

public class GarsaNiaDetailActivity extends BaseActivity implements GarsaNiaView {

	@BindView(R.id.toolbar)
	Toolbar                                         toolbar;
	@BindView(R.id.ivProfileImage)
	ImageView                                       ivProfileImage;
	@BindView(R.id.tvProfileId)
	TextView                                        tvProfileId;
	@BindView(R.id.tvProfileName)
	TextView                                        tvProfileName;
	@BindView(R.id.tvProfileAddress)
	TextView                                        tvProfileAddress;
	@BindView(R.id.tvProfilePhoneNumber)
	TextView                                        tvProfilePhoneNumber;
	@BindView(R.id.tvProfileEmail)
	TextView                                        tvProfileEmail;
	@BindView(R.id.btnGoToProductPage)
	Button                                          btnGoToProductPage;
	GarsaNia                                     seller;
	@Inject
	GarsaNiaPresenter presenter;
	@Inject
	AnalyticsTracker analyticsTracker;

	/**
	 * Writes the seller as JSON under the key "data"; onCreate reads the same key, so the two must
	 * stay in step.
	 */
	public static Intent createIntent(Context context, GarsaNia seller)
	{
		Intent intent = new Intent(context, GarsaNiaDetailActivity.class);
		intent.putExtra("data", new Gson().toJson(seller));
		return intent;
	}

	/**
	 * Keeps the bound seller in the field so the product button opens the latest copy from the
	 * presenter, not only the one from the intent.
	 */
	private void bindSeller(GarsaNia seller)
	{
		this.seller = seller;
		// round profile image with the same drawable as placeholder and error image
		Glide.with(this)
			.load(seller.getImage())
			.apply(new RequestOptions().errorOf(R.drawable.im_image_placeholder)
				.placeholder(R.drawable.im_image_placeholder)
				.transforms(new CenterCrop(), new CircleCrop()))
			.into(ivProfileImage);
		tvProfileId.setText(seller.getCode());
		tvProfileName.setText(seller.getName());
		tvProfileAddress.setText(seller.getAddress());
		tvProfilePhoneNumber.setText(seller.getPhone());
		tvProfileEmail.setText(seller.getEmail());
	}

	@OnClick(R.id.btnGoToProductPage)
	void goToProductPage()
	{
		startActivity(KioskDetailActivity.createIntent(this, seller));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kiosk_seller_detail);
		getActivityComponent().injectGarsaNiaDetailActivity(this);
		presenter.attachView(this);

		// Views are bound after setContentView and before the toolbar and bindSeller use them.
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
		}
		setTitle(getString(R.string.seller_details));

		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

		// Parses the JSON written by createIntent, so this screen expects to be started through
		// that method.
		seller = new Gson().fromJson(getIntent().getStringExtra("data"), GarsaNia.class);
		bindSeller(seller);
		// The email of the passed seller is the lookup key; when the result arrives, showGarsaNia
		// rebinds all fields.
		presenter.loadGarsaNia(seller.getEmail());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the attachView call in onCreate.
		presenter.detachView();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow acts as the back button; the super call still runs afterward.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showError(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showGarsaNia(GarsaNia seller) {
		bindSeller(seller);
	}
}
