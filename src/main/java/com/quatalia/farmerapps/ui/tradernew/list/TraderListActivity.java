/*
 * Shows a paged, searchable list of traders, optionally centred on the device's location. onCreate
 * and pull-to-refresh start the location permission flow, and every callback from that flow ends
 * in reloadTraders, which asks the presenter for page 1 with the current coordinates and search
 * text. The presenter answers through showTraders(ApiResource), which switches on the status. A
 * first page rebuilds the adapter and endless-scroll listener, and later pages are appended. The
 * page, hasMore and loading fields are shared between the load methods and the scroll listener,
 * and together they prevent duplicate page requests.
 */
package com.quatalia.farmerapps.ui.tradernew.list;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.location.LocationServices;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.tradernew.adapter.TraderList2Adapter;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.map.TraderNewMapActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.LocationUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import certificate.AnalyticsTracker;

import trader2.TraderPresenter;
import trader2.TraderView;

import java.util.List;

import javax.inject.Inject;

import app.local.AppPreferences;
import app.local.LocationService;

import scroll.EndlessScrollListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class TraderListActivity extends BaseActivity implements TraderView {
	@Inject
	TraderPresenter presenter;

	@BindView(R.id.layoutLoading)
	View layoutLoading;
	@BindView(R.id.layoutFilterLoading)
	View layoutFilterLoading;
	@BindView(R.id.tvLabelTraderPrice)
	TextView tvLabelTraderPrice;
	@BindView(R.id.rvTrader)
	RecyclerView rvTrader;
	@BindView(R.id.rvFilter)
	RecyclerView rvFilter;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.layoutEmpty)
	View layoutEmpty;
	@BindView(R.id.ivEmptyImage)
	ImageView ivEmptyImage;
	@BindView(R.id.tvEmptyMessage)
	TextView tvEmptyMessage;
	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.etSearch)
	EditText etSearch;


	/**
	 * Both stay null when no location is known, and are passed to the presenter as they are.
	 */
	Double latitude;
	Double longitude;

	int pageSize = 10;
	/**
	 * This is 1-based. reloadTraders resets it to 1, loadNextPage increments it before requesting,
	 * and revertNextPage steps it back when that request fails.
	 */
	int page = 1;


	TraderList2Adapter adapter;
	private EndlessScrollListener scrollListener;
	/**
	 * This is recomputed from each response. With pageSize 10, a page of 7 items sets it to false
	 * and stops further scroll loads.
	 */
	private boolean hasMore = true;
	/**
	 * This is true while any request is in flight, so onLoadMore does not fire a second next-page
	 * request.
	 */
	private boolean loading = false;

	@Inject
	AnalyticsTracker analyticsTracker;

	@OnClick(R.id.tvViewAll)
	public void onClick() {
		Intent intent = TraderNewMapActivity.createIntent(this);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trader_list);
		ButterKnife.bind(this);
		getActivityComponent().injectTraderListActivity(this);
		presenter.attachView(this);
		analyticsTracker.attach(this);

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayOptions(4);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
		}


		// The same check in showTraders picks the matching empty-list message, so both places must
		// change together.
		if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(),
				AppPreferences.getDefaultInstance().getPartnerId())) {
			setTitle(getString(R.string.dashboard_btn_collectors));
			etSearch.setHint(getString(R.string.search_collectors));
			tvLabelTraderPrice.setText(getString(R.string.collector_price_today));
		} else {
			setTitle(getString(R.string.traders));
			etSearch.setHint(getString(R.string.search_traders));
			tvLabelTraderPrice.setText(getString(R.string.trader_price_today));
		}


		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

		// No load is started directly here; the first list load happens only after the permission
		// or location callbacks run.
		requestLocationPermission();

		swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// LocationUtil routes the result of the location-settings dialog to the resolved or
		// cancelled callback, which either fetches a location or reloads without one.
		LocationUtil.handleActivityResult(this, requestCode, resultCode,
				this::onLocationSettingsResolved, this::onLocationSettingsCancelled);

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The view is detached so presenter callbacks no longer reach this destroyed activity.
		presenter.detachView();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	private void onPermissionGranted(Boolean permissionGranted) {
		fetchCurrentLocation();
	}

	private void onPermissionDenied(Boolean permissionDenied) {
		// The coordinates are cleared so the reload does not reuse a position obtained before
		// permission was refused.
		latitude = null;
		longitude = null;

		// reload
		reloadTraders();
	}

	private void onLocationSettingsResolved(Boolean locationSettingsResolved) {
		fetchCurrentLocation();
	}

	private void onLocationSettingsCancelled(Boolean locationSettingsCancelled) {
		latitude = null;
		longitude = null;

		// reload
		reloadTraders();
	}

	private void onRefresh() {
		// The swipe spinner is hidden immediately because showLoading displays its own loading
		// layout. A refresh reruns the whole permission, location and reload chain.
		swipeRefreshLayout.setRefreshing(false);
		requestLocationPermission();
	}

	private void openTraderDetail(TraderNew trader) {
		// Traders without detail data ignore taps.
		if (trader.getHasDetail()) {
			startActivity(TraderNewDetailActivity.newIntent(this, trader));
		}
	}

	private void reloadTraders() {
		String search = etSearch.getText().toString();
		hasMore = true;
		showLoading();
		page = 1;
		presenter.loadTraders(pageSize, page, latitude, longitude, search);
	}

	/**
	 * The loading flag and the loading row are set before the request, so further scroll events
	 * are ignored until showTraders or revertNextPage clears them.
	 */
	private void loadNextPage(int currentPage) {
		String search = etSearch.getText().toString();
		loading = true;
		adapter.addLoadingItem();

		page++;

		presenter.loadTraders(pageSize, page, latitude, longitude, search);
	}

	private void fetchCurrentLocation() {
		LocationManager locationManager = (LocationManager)
				getApplication().getSystemService(Context.LOCATION_SERVICE);

		// Each outcome here ends in reloadTraders, so the list still loads when no location can be
		// obtained.
		LocationServices.getFusedLocationProviderClient(getApplicationContext()).getLastLocation()
				.addOnSuccessListener(new OnSuccessListener<Location>() {
					@Override
					public void onSuccess(Location location) {
						try {
							Location loc;
							// When no last known location exists, the fallback asks
							// LocationService for a fresh fix.
							if (location != null) {
								loc = location;
							} else {
								// no last known location, ask the device location service
								LocationService gps = new LocationService(getApplicationContext());
								loc = gps.updateLocation();
							}


							if (loc != null) {
								double latitude = loc.getLatitude();
								double longitude = loc.getLongitude();

								// The outer fields are assigned explicitly because the local
								// variables shadow them.
								TraderListActivity.this.latitude = latitude;
								TraderListActivity.this.longitude = longitude;

								reloadTraders();
							} else {
								reloadTraders();
							}
						} catch (Exception e) {
							// If anything throws before the fields are assigned, the reload uses
							// whatever coordinates were stored previously.
							reloadTraders();
						}
					}
				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(Exception e) {
						reloadTraders();
					}
				});
	}

	/**
	 * Each keystroke restarts the list from page 1 with the new search text.
	 */
	@OnTextChanged(R.id.etSearch)
	void search() {
		reloadTraders();
	}

	private void requestLocationPermission() {
		LocationUtil.requestLocationPermission(this,
				this::onPermissionGranted, this::onPermissionDenied);
	}

	private void showTraders(List<TraderNew> traders) {
		// For example, with pageSize 10, a response of 10 items keeps paging on and an empty or
		// short response turns it off.
		hasMore = !traders.isEmpty() && traders.size() >= pageSize;

		// Page 1 covers the initial load, a refresh and a new search, so the adapter and scroll
		// listener are rebuilt rather than appended to.
		if (page <= 1) {
			if (traders.isEmpty()) {
				if (StringUtils.isEmptyText(etSearch.getText().toString())) {
					ivEmptyImage.setImageResource(R.drawable.ic_no_data);
					if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(),
							AppPreferences.getDefaultInstance().getPartnerId())) {
						tvEmptyMessage.setText(R.string.message_no_collector);
					} else {
						tvEmptyMessage.setText(R.string.message_no_traders);
					}
				} else {
					ivEmptyImage.setImageResource(R.drawable.ic_no_data_search);
					tvEmptyMessage.setText(R.string.message_no_traders_search);
				}

				layoutEmpty.setVisibility(View.VISIBLE);
				rvTrader.setVisibility(View.GONE);
			} else {
				layoutEmpty.setVisibility(View.GONE);
				rvTrader.setVisibility(View.VISIBLE);
			}

			hideLoading();

			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
			rvTrader.setLayoutManager(layoutManager);

			adapter = new TraderList2Adapter();
			adapter.setTraders(traders);
			adapter.setOnItemClickListener(this::openTraderDetail);

			// The previous listener is removed so only one listener can trigger loadNextPage.
			if (scrollListener != null) {
				rvTrader.removeOnScrollListener(scrollListener);
			}
			// The listener is seeded with the current page size and page number, and its
			// onLoadMore is gated by hasMore and loading.
			scrollListener = new EndlessScrollListener(layoutManager, pageSize, page) {
				@Override
				public void onLoadMore(int pageNumber, int currentItemCount, RecyclerView view) {
					if (hasMore && !loading) {
						loadNextPage(pageNumber);
					}
				}
			};

			rvTrader.addOnScrollListener(scrollListener);

			rvTrader.setAdapter(adapter);
		} else {
			// The append is posted to run after the current RecyclerView pass. It clears loading,
			// then replaces the loading row with the new items.
			rvTrader.post(new Runnable() {
				@Override
				public void run() {
					loading = false;
					adapter.removeLoadingItem();
					adapter.addTraders(traders);
					adapter.notifyDataSetChanged();
				}
			});
		}

		// When a later page comes back short, an end-of-data row is appended after the posted
		// append runs.
		if (!hasMore && page > 1) {
			rvTrader.post(new Runnable() {
				@Override
				public void run() {
					adapter.addLastDataItem();
				}
			});
		}
	}

	private void hideLoading() {
		loading = false;
		layoutLoading.setVisibility(View.GONE);
	}

	/**
	 * While a load is in progress, both the list and the empty view are hidden.
	 */
	private void showLoading() {
		loading = true;
		layoutLoading.setVisibility(View.VISIBLE);
		layoutEmpty.setVisibility(View.GONE);
		rvTrader.setVisibility(View.GONE);
	}

	@Override
	public void showTraders(ApiResource<List<TraderNew>> resource) {
		// The UI reacts to each status: SUCCESS renders the data, ERROR and EXCEPTION show a
		// message and undo any pending next-page step, and LOADING shows the loading layout.
		switch (resource.getStatus()) {
			case SUCCESS:
				hideLoading();

				showTraders(resource.getData());
				break;
			case ERROR:
				hideLoading();
				revertNextPage();

				Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
				break;
			case LOADING:
				showLoading();
				break;
			case EXCEPTION:
				hideLoading();
				revertNextPage();

				MessageUtil.showError(this, resource);
				break;
		}
	}

	private void revertNextPage() {
		// This acts only when a next-page request was outstanding; a failed first page leaves page
		// at 1. For example, a failure on page 3 removes the loading row and sets page back to 2,
		// so the next scroll retries page 3.
		if (page > 1 && adapter != null) {
			adapter.removeLoadingItem();
			adapter.notifyDataSetChanged();
			page--;
		}
	}

	/**
	 * Callers start this screen through this factory, and it needs no extras.
	 */
	public static Intent newIntent(Context context) {
		return new Intent(context, TraderListActivity.class);
	}
}
