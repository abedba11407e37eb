/*
 * Shows one community's detail screen: a round photo, the name, an HTML description rendered in a
 * WebView, and a button that opens the community's URL outside the app. The screen can be opened
 * in two ways. createIntent passes the whole Community as JSON, which onCreate binds straight
 * away. createNotificationIntent passes only an ID and a flag, so onCreate shows the shimmer, asks
 * the presenter to fetch the community, and the result arrives through showCommunity. The
 * community field links binding to goToApps, which reads it for analytics and the URL.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.detail;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import certificate.AnalyticsTracker;
import app.community.CommunityPresenter;
import app.community.CommunityView;
import analytics.AnalyticsEvent;

public class GpsnrCommunityDetailActivity extends BaseActivity implements CommunityView {

	/**
	 * Set either from the intent JSON in onCreate or from a successful fetch in showCommunity;
	 * goToApps reads it.
	 */
	Community community;

	@BindView(R.id.toolbar) Toolbar          toolbar;
	@BindView(R.id.ivCommunityPhoto) ImageView ivCommunityPhoto;
	@BindView(R.id.tvCommunityName) TextView tvCommunityName;
	@BindView(R.id.tvCommunityDescription) TextView    tvCommunityDescription;
	@BindView(R.id.btnCommunityView) Button btnCommunityView;
	@BindView(R.id.webView) WebView webView;
	@BindView(R.id.lyEmpty) LinearLayout lyEmpty;
	@BindView(R.id.content) ScrollView content;
	@BindView(R.id.shimmer) ShimmerFrameLayout shimmer;

	/**
	 * Both are filled by the component injection in onCreate, which runs before analytics.init and
	 * presenter.attachView use them.
	 */
	CommunityPresenter presenter;
	AnalyticsTracker      analytics;

	/**
	 * The Community travels as a Gson JSON string under "data"; onCreate parses it back into a
	 * Community only when the "notif" extra is false or absent, as it is for this intent.
	 */
	public static Intent createIntent(Context context, Community community) {
		Intent  intent = new Intent(context, GpsnrCommunityDetailActivity.class);
		Gson    gson   = new Gson();
		String  json   = gson.toJson(community);
		intent.putExtra("data", json);
		return intent;
	}

	/**
	 * Only a true fromNotification makes onCreate fetch by this ID; with false, onCreate looks for
	 * the "data" extra instead.
	 */
	public static Intent createNotificationIntent(Context context, String id, boolean fromNotification) {
		Intent intent = new Intent(context, GpsnrCommunityDetailActivity.class);
		intent.putExtra("ID", id);
		intent.putExtra("notif", fromNotification);
		return intent;
	}

	private void showContent() {
		shimmer.setVisibility(View.GONE);
		content.setVisibility(View.VISIBLE);
	}

	private void bindCommunity(Community community) {
		// The placeholder shows until the photo loads; center-crop is applied before circle-crop,
		// so the circle is cut from a filled square.
		Glide.with(this)
				.load(community.getPhoto())
				.apply(RequestOptions
						.placeholderOf(R.drawable.im_image_placeholder)
						.transforms(new CenterCrop(), new CircleCrop()))
				.into(ivCommunityPhoto);

		tvCommunityName.setText(StringUtils.orDefault(community.getName(), "-"));

		// Links inside the description open in an external app
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Returning true keeps the WebView from navigating itself, so every tapped link
				// either goes to another app or ends in the toast.
				Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(GpsnrCommunityDetailActivity.this, "Can't open url", Toast.LENGTH_SHORT).show();
				}
				return true;
			}
		});

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		});

		String descriptionString =  StringUtils.orEmpty(community.getDescription());
		// A description without "<head>" is treated as a body fragment and wrapped in a page whose
		// style limits images to the view width and justifies paragraphs. For example, "<p>Hi</p>"
		// becomes a full document with zero body margin and padding, while a description that has
		// its own head is loaded unchanged.
		if(!descriptionString.contains("<head>")){

			descriptionString = "<html><head><style>img{max-width: 100%; width:auto; height: auto;} p{text-align:justify;} </style></head><body style=\"margin: 0; padding: 0\">" +
					descriptionString + "</body></html>";
		}


		// The empty base URL and explicit UTF-8 mean the HTML string is rendered as given, with no
		// page to resolve relative links against.
		webView.loadDataWithBaseURL("","" + descriptionString, "text/html", "utf-8", "");
	}

	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivityComponent().injectGpsnrCommunityDetailActivity(this);
		setContentView(R.layout.activity_gpsnr_community_detail);
		ButterKnife.bind(this);

		analytics.init(this);
		presenter.attachView(this);

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
		}
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
		setTitle(getString(R.string.detail));

		String id =  getIntent().getStringExtra("ID");
		boolean fromNotification =  getIntent().getBooleanExtra("notif",  false);
		// The notification path has no Community yet, so it shows the shimmer until showCommunity
		// replaces it.
		if(fromNotification){
			showLoading();
			presenter.fetchCommunity(id);
		}else{
			String json = getIntent().getStringExtra("data");
			Gson   gson = new Gson();
			community = gson.fromJson(json, Community.class);

			bindCommunity(community);
		}



	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@OnClick(R.id.btnCommunityView)
	void goToApps() {
		try {

			// Params are cleared first so values from an earlier click are not sent again;
			// visitor_uid is added only when no user is logged in.
			analytics.clearParams();
			if(!PublicUserUtil.hasLoggedInUser()){
				analytics.addParam(new AnalyticsEvent("visitor_uid",  PublicUserUtil.getDeviceUniqueId()));
			}
			analytics.addParam(new AnalyticsEvent("community_id", community.getId()));
			analytics.addParam(new AnalyticsEvent("community_type", community.getType()));
			analytics.addParam(new AnalyticsEvent("community_type_text", community.getTypeText()));
			analytics.addParam(new AnalyticsEvent("community_view_clicked", "true"));

			// The event is logged before the URL is opened, so it is recorded even if opening
			// fails. Any exception from here on ends in the toast.
			analytics.logEvent("Rubber Wiki Community", "Rubber Wiki Community");

			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(community.getUrl()));
			startActivity(browserIntent);
		} catch (Exception e) {
			Toast.makeText(this, "Can't open url", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow behaves like the back button.
		if (item.getItemId() == android.R.id.home ) {
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showCommunity(ApiResource<Community> resource) {
		// showContent runs for every status and hides the shimmer. SUCCESS then stores and binds
		// the fetched community, while ERROR and EXCEPTION swap the content for lyEmpty.
		showContent();

		switch (resource.getStatus()) {
			case SUCCESS:
				content.setVisibility(View.VISIBLE);
				community = resource.getData();
				bindCommunity(resource.getData());
				break;

			case ERROR:
				content.setVisibility(View.GONE);
				lyEmpty.setVisibility(View.VISIBLE);
				break;

			// LOADING leaves the views as showContent set them.
			case LOADING:
				break;

			case EXCEPTION:
				content.setVisibility(View.GONE);
				lyEmpty.setVisibility(View.VISIBLE);
				break;
		}
	}

	private void showLoading() {
		shimmer.setVisibility(View.VISIBLE);
		content.setVisibility(View.GONE);
	}

	@Override
	public void showCommunities(ApiResource<List<Community>> resource) {

	}

	@Override
	public void showCommunityOptions(ApiResource<List<CommunityOption>> resource) {

	}
}
