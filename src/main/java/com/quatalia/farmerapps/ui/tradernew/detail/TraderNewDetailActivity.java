/*
 * Shows one trader's profile, today's prices and a paged price history, and lets the farmer call
 * or chat with that trader. The trader arrives as JSON in the launch intent. onCreate then tries
 * to get a location fix, or asks for GPS to be turned on, and passes the trader id and coordinates
 * to presenter.saveTrader. showTrader binds the trader on SUCCESS, which fills the header,
 * commodity chips and today-price list and then requests page 1 of the history. Later pages load
 * as the NestedScrollView reaches the bottom, coordinated through the shared hasMorePages,
 * currentPage and loadingMore fields.
 */
package com.quatalia.farmerapps.ui.tradernew.detail;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.tradernew.adapter.TraderPriceInfoAdapter;
import com.quatalia.farmerapps.ui.tradernew.pricehistory.TraderPriceHistoryActivity;
import com.quatalia.farmerapps.ui.tradernew.quota.TraderNewQuotaActivity;
import com.quatalia.farmerapps.ui.tradernew.todayprice.TraderTodayPriceActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;
import com.quatalia.farmerapps.util.recyclerview.EndlessNestedScrollViewListener;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import certificate.AnalyticsTracker;
import app.local.AppPreferences;
import app.local.LocationService;
import trader.TraderPresenter;
import trader.TraderView;

import java.util.List;

import javax.inject.Inject;

public class TraderNewDetailActivity extends BaseActivity implements TraderView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivTraderImage)
    ImageView ivTraderImage;
    @BindView(R.id.tvTraderName)
    TextView tvTraderName;
    @BindView(R.id.tvTraderDistance)
    TextView tvTraderDistance;
    @BindView(R.id.tvTraderQuota)
    TextView tvTraderQuota;
    @BindView(R.id.tvTraderQuotaPeriod)
    TextView tvTraderQuotaPeriod;
    @BindView(R.id.tvTraderPriceInfoPrice)
    TextView tvTraderPriceInfoPrice;
    @BindView(R.id.tvTraderPriceInfoQuota)
    TextView tvTraderPriceInfoQuota;
    @BindView(R.id.tvTraderPriceInfoDate)
    TextView tvTraderPriceInfoDate;
    @BindView(R.id.rvTraderTodayPrice)
    RecyclerView rvTraderTodayPrice;
    @BindView(R.id.layoutEmptyTodayPrice)
    View layoutEmptyTodayPrice;
    @BindView(R.id.rvTraderPriceInfo)
    RecyclerView rvTraderPriceInfo;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    @BindView(R.id.tvEmptyMessageTodayPrice)
    TextView tvEmptyMessageTodayPrice;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layoutLoadingPriceHistory)
    View layoutLoadingPriceHistory;

    @BindView(R.id.layoutLoadingBackground)
    View layoutLoadingBackground;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layTraderCall)
    View layTraderCall;
    @BindView(R.id.layTraderChat)
    View layTraderChat;
    @BindView(R.id.tvTraderPriceInfoDistrict)
    TextView tvTraderPriceInfoDistrict;
    @BindView(R.id.tvLabelTraderCommodity)
    TextView tvLabelTraderCommodity;
    @BindView(R.id.layoutTraderQuota)
    View layoutTraderQuota;
    @BindView(R.id.layoutSalesQuota)
    View layoutSalesQuota;
    @BindView(R.id.layoutLatestPrice)
    View layoutLatestPrice;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tvLabelTraderQuota)
    TextView tvLabelTraderQuota;
    @BindView(R.id.listCommodity)
    FlowLayout listCommodity;
    @BindView(R.id.tvTraderPriceInfoViewAll)
    TextView tvTraderPriceInfoViewAll;


    @Inject
    TraderPresenter presenter;
    @Inject
    AnalyticsTracker tracker;

    /**
     * Deserialized from the intent extra in onCreate and replaced by the bound copy in bindTrader;
     * the call, chat, quota and navigation handlers all read this field.
     */
    TraderNew trader;

    TraderPriceInfoAdapter priceInfoAdapter;
    BottomSheetConfirmConfirmationDialog confirmDialog;
    /**
     * Boxed so they can hold null, meaning no fix; saveTrader receives whatever these hold at the
     * time it is called.
     */
    Double latitude, longitude;
    EndlessNestedScrollViewListener scrollListener;
    /**
     * Set by showPriceInfo from the size of the latest page and reset to true whenever page 1 is
     * reloaded.
     */
    private boolean hasMorePages = true;
    int pageSize = 10;
    int currentPage = 1;
    /**
     * True while a price request is in flight, so onReachBottom does not request the same page
     * twice during one scroll.
     */
    boolean loadingMore = false;
    TraderPriceInfoAdapter todayPriceAdapter;
    /**
     * Restarts paging from page 1; the full-area history spinner also sets loadingMore, blocking
     * scroll-triggered loads until the answer arrives.
     */
    private void loadFirstPage(){
        hasMorePages = true;
        currentPage = 1;
        showPriceHistoryLoading();
        presenter.loadTraderPrices(trader.getId(),pageSize,currentPage);
    }
    /**
     * Increments currentPage before the request, so the number sent is already the new page;
     * showTraderPrices steps it back if that request fails. The spinner row added here is removed
     * when data or an error comes back.
     */
    private void loadNextPage(final int offset) {
        currentPage++;
        loadingMore = true;
        priceInfoAdapter.addLoadingItem();
        presenter.loadTraderPrices(trader.getId(),pageSize,currentPage);
    }

    /**
     * Saves the trader with coordinates in every path. Either the last known location is used, or
     * the current fields are sent when GPS is off or lookup fails.
     */
    private void requestLocation() {
        LocationManager locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the user is asked to open settings or skip; the skip path saves again with
        // null coordinates.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            try {
                // Any earlier dialog is dismissed first; a failure while dismissing is ignored so
                // a new dialog can still be built.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            } catch (Exception e) {

            }

            confirmDialog = BottomSheetConfirmConfirmationDialog
                    .newInstance("GPS", getString(R.string.message_gps_enable), getString(R.string.open_setting));
            confirmDialog.setSaveListener(view -> TraderNewDetailActivity.this.openLocationSettings(view));
            confirmDialog.setOkListener(view -> TraderNewDetailActivity.this.onSkipLocation(view));
            // Saving and showing happen only when no dialog with this tag is attached, so repeated
            // refreshes do not stack sheets or repeat the save.
            if (getSupportFragmentManager().findFragmentByTag("BottomSheetConfirmConfirmationDialog") == null) {
                presenter.saveTrader(trader.getId(), latitude, longitude);
                confirmDialog.show(getSupportFragmentManager(), "BottomSheetConfirmConfirmationDialog");
            }
            return;
        }

        LocationServices
            .getFusedLocationProviderClient(getApplicationContext())
            .getLastLocation()
            .addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    try {
                        // getLastLocation can deliver null when no fix is cached, so
                        // LocationService is asked for one; if that also yields null the stored
                        // coordinates are left as they were.
                        if (location == null) {
                            location = new LocationService(getApplicationContext()).updateLocation();
                        }
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            TraderNewDetailActivity.this.latitude = latitude;
                            TraderNewDetailActivity.this.longitude = longitude;
                        }
                        presenter.saveTrader(trader.getId(), latitude, longitude);
                    }catch (Exception e){
                        presenter.saveTrader(trader.getId(), latitude, longitude);
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // A failed location task also falls back to the stored coordinates so the
                    // trader is still saved.
                    presenter.saveTrader(trader.getId(), latitude, longitude);
                }
            });

    }

    /**
     * Only SUCCESS binds data; ERROR shows the message as a toast and EXCEPTION is handed to
     * MessageUtil, both after hiding the full-screen loader.
     */
    @Override
    public void showTrader(ApiResource<TraderNew> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoading();
                bindTrader(resource.getData());
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, resource);
                break;
        }
    }

    /**
     * Handles both page 1 and later pages; currentPage tells them apart.
     */
    @Override
    public void showTraderPrices(ApiResource<List<TraderPriceInfo>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                showPriceInfo(resource.getData());
                break;
            case EXCEPTION:
            case ERROR:
                // For later pages the spinner row is removed and currentPage is stepped back, so
                // the next reach-bottom retries the same page instead of skipping it.
                if (currentPage > 1) {
                    priceInfoAdapter.removeLoadingItem();
                    priceInfoAdapter.notifyDataSetChanged();
                    currentPage--;
                }
                hidePriceHistoryLoading();
                showMessage(resource.getMessage(this));
                break;
            case LOADING:
                showPriceHistoryLoading();
                break;
        }
    }

    /**
     * Page 1 builds a new adapter or shows the empty layout; later pages append to the existing
     * adapter.
     */
    private void showPriceInfo(List<TraderPriceInfo> data) {
        // A full page means more may follow: with pageSize 10, 10 rows keep paging on, 7 rows or
        // an empty list end it.
        hasMorePages = (!data.isEmpty()) && data.size() >= pageSize;
        if(currentPage<=1){
            hidePriceHistoryLoading();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            if (!data.isEmpty()) {
                layoutEmpty.setVisibility(View.GONE);
                rvTraderPriceInfo.setVisibility(View.VISIBLE);
                rvTraderPriceInfo.setLayoutManager(layoutManager);
                priceInfoAdapter = new TraderPriceInfoAdapter();
                priceInfoAdapter.setItems(data);
                rvTraderPriceInfo.setAdapter(priceInfoAdapter);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
                rvTraderPriceInfo.setVisibility(View.GONE);
            }
        }else {
            // Posted so the adapter is changed on a later pass of the view's queue; loadingMore is
            // cleared only then, which keeps further scrolls blocked until the rows are in.
            rvTraderPriceInfo.post(new Runnable() {
                @Override
                public void run() {
                    loadingMore = false;
                    priceInfoAdapter.removeLoadingItem();
                    priceInfoAdapter.addItems(data);
                    priceInfoAdapter.notifyDataSetChanged();
                }
            });
        }
        // The end-of-list row is posted after the append runnable on the same view, so it lands
        // below the last page's rows. It is only added after page 1, so a short first page shows
        // no end marker.
        if((!hasMorePages) && currentPage > 1){
            rvTraderPriceInfo.post(new Runnable() {
                @Override
                public void run() {
                    priceInfoAdapter.addLastDataItem();
                }
            });
        }
    }

    /**
     * Null and empty lists both show the empty layout; otherwise a fresh adapter with arrows is
     * set, and tapping a row opens the quota screen for that price.
     */
    private void showTodayPrice(List<TraderPriceInfo> listLatestPrice) {
        if(listLatestPrice!=null && !listLatestPrice.isEmpty()){
            layoutEmptyTodayPrice.setVisibility(View.GONE);
            rvTraderTodayPrice.setVisibility(View.VISIBLE);
            rvTraderTodayPrice.setLayoutManager(new LinearLayoutManager(this));
            todayPriceAdapter = new TraderPriceInfoAdapter();
            todayPriceAdapter.setShowArrow(true);
            todayPriceAdapter.setOnItemClickListener(i->{
                openQuota(i);
            });
            todayPriceAdapter.setItems(listLatestPrice);
            rvTraderTodayPrice.setAdapter(todayPriceAdapter);

        }else{
            layoutEmptyTodayPrice.setVisibility(View.VISIBLE);
            rvTraderTodayPrice.setVisibility(View.GONE);
        }
    }


    /**
     * Also starts the first price-history page, so each successful showTrader reloads the history
     * from page 1.
     */
    private void bindTrader(TraderNew data) {


        trader = data;

        // The three sections are hidden on both branches, whatever the commodity check returns.
        if(CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())){
            layoutLatestPrice.setVisibility(View.GONE);
            layoutSalesQuota.setVisibility(View.GONE);
            layoutTraderQuota.setVisibility(View.GONE);

        }else{
            layoutLatestPrice.setVisibility(View.GONE);
            layoutSalesQuota.setVisibility(View.GONE);
            layoutTraderQuota.setVisibility(View.GONE);
        }

        // Chat needs a username, so the button is disabled when it is empty; calling checks the
        // phone number separately on click.
        if (StringUtils.isEmptyText(data.getUsername()))
            layTraderChat.setEnabled(false);
        else
            layTraderChat.setEnabled(true);


        // The same drawable serves as placeholder and error image; center-crop then circle-crop
        // gives a round avatar.
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.ic_trader_map_empty)
            .error(R.drawable.ic_trader_map_empty)
            .apply(new RequestOptions().transforms(new CenterCrop(),
                new CircleCrop()));

        Glide.with(this)
            .load(data.getPhotoUrl())
            .apply(requestOptions)
            .into(ivTraderImage);

        tvTraderName.setText(StringUtils.orDefault(data.getName(),"-"));
        tvTraderDistance.setText(getString(R.string.distance_value, StringUtils.orDefault(data.getDistance(),"- km")));
        // Missing fields fall back to "-" before formatting, so text such as "-/Kg" or "- Kg" can
        // appear for an empty trader.
        tvTraderPriceInfoPrice.setText(CurrencyUtil.formatCurrencyAmount(data.getCurrency(), StringUtils.orDefault(data.getLatestPrice(),"-")) + "/Kg");
        tvTraderPriceInfoDistrict.setText(StringUtils.orEmpty(data.getDistrict()));
        tvTraderPriceInfoDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy",
                        StringUtils.orDefault(data.getLatestPriceDate(),"-")));
        tvTraderPriceInfoQuota.setText(StringUtils.orDefault(data.getSalesQuota(),"-") + " Kg");
        tvTraderQuotaPeriod.setText(DateUtil.convertDate("yyyy-MM-dd","EEEE, dd MMM yyyy",
                StringUtils.orDefault(data.getQuotaPeriod(),"-")));
        tvTraderQuota.setText(NumberUtil.formatNumberString(StringUtils.orDefault(data.getQuota(),"-")) + " Kg");

        listCommodity.removeAllViews();
        // the label gets a "-" suffix when the trader lists no other commodities
        String commodityValue = "-";
        if(data.getListCommodity()!=null && !data.getListCommodity().isEmpty()){
            commodityValue = "";
        }
        // The label is reset here because onCreate set it without the suffix, before the commodity
        // list was known.
        if(CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())){
            tvLabelTraderCommodity.setText(getString(R.string.this_collector_will_also_receive_other_crops)+commodityValue);
        }else{
            tvLabelTraderCommodity.setText(getString(R.string.this_trader_will_also_receive_other_crops)+commodityValue);
        }
        if(data.getListCommodity()!=null){
            for (TraderNew.ListCommodity c: data.getListCommodity()
            ) {
                TextView textView = new TextView(this);
                // Padding and margins are raw pixels, while the text size is in sp; each commodity
                // becomes one chip in the FlowLayout, which was cleared first so rebinding does
                // not duplicate chips.
                textView.setPadding(20, 14, 20, 14);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                textView.setBackground(getResources().getDrawable(R.drawable.bg_chip_dark_green));
                textView.setTextColor(getResources().getColor(R.color.primary_quatalia));
                textView.setText(c.getCommodityName());
                ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginParams.setMargins(4, 4, 4, 4);
                textView.setLayoutParams(marginParams);
                listCommodity.addView(textView);
            }
        }

        showTodayPrice(data.getListLatestPrice());
        loadFirstPage();
    }

    /**
     * onReachBottom fires whenever the scroll view hits the bottom; the guard limits it to one
     * page request at a time and stops once the last page was short.
     */
    private void setupScrollListener() {
        scrollListener = new EndlessNestedScrollViewListener() {
            @Override
            public void onReachBottom() {
                if (hasMorePages && !loadingMore){
                    loadNextPage(currentPage);
                }

            }
        };
        nestedScrollView.setOnScrollChangeListener(scrollListener);

    }

    /**
     * The trader travels as Gson JSON under "data", the same key onCreate reads back.
     */
    public static Intent newIntent(Context context, TraderNew trader) {
        Intent intent = new Intent(context, TraderNewDetailActivity.class);
        intent.putExtra("data",new Gson().toJson(trader));
        return intent;
    }

    /**
     * Hides the list and empty layout while loading; called for page 1 and for LOADING states.
     */
    private void showPriceHistoryLoading() {
        loadingMore = true;
        layoutEmpty.setVisibility(View.GONE);
        rvTraderPriceInfo.setVisibility(View.GONE);
        layoutLoadingPriceHistory.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        layoutLoadingBackground.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * Also clears loadingMore, which lets the scroll listener request pages again.
     */
    private void hidePriceHistoryLoading() {
        loadingMore = false;
        rvTraderPriceInfo.setVisibility(View.VISIBLE);
        layoutLoadingPriceHistory.setVisibility(View.GONE);
    }

    /**
     * The swipe spinner is stopped at once; the refresh itself is the new location request and
     * save.
     */
    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        requestLocation();

    }

    private void showLoading() {
        layoutLoadingBackground.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Clears any earlier fix so the trader is saved without coordinates.
     */
    private void onSkipLocation(View view) {
        latitude = null;
        longitude = null;
        presenter.saveTrader(trader.getId(), latitude, longitude);

    }

    @OnClick(R.id.layTraderCall)
    void callTrader() {
        // Without a number a toast is shown instead of opening an empty dialer.
        if (StringUtils.isEmptyText(trader.getPhoneNo())) {
            Toast.makeText(this, R.string.phone_number_is_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        intent.setData(Uri.parse("tel:" + trader.getPhoneNo()));
        startActivity(intent);
    }

    @OnClick(R.id.layTraderChat)
    void chatTrader() {
        PeldavikChatUtil.startChatWithUser(this, trader.getUsername());
    }

    /**
     * Views are bound and the presenter attached before requestLocation, whose save and callbacks
     * use them.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_detail_new);
        ButterKnife.bind(this);
        getActivityComponent().injectTraderNewDetailActivity(this);
        presenter.attachView(this);
        tracker.attach(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // The same check chooses collector or trader wording for the title and labels; bindTrader
        // later re-applies the commodity label.
        if(CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())){
            setTitle(getString(R.string.collector_details));
            tvLabelTraderQuota.setText(getString(R.string.collector_quota));
            tvLabelTraderCommodity.setText(getString(R.string.this_collector_will_also_receive_other_crops));
        }else {
            setTitle(getString(R.string.trader_details));
            tvLabelTraderQuota.setText(getString(R.string.trader_quota));
            tvLabelTraderCommodity.setText(getString(R.string.this_trader_will_also_receive_other_crops));
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        // Must run before requestLocation, which reads trader.getId().
        trader = new Gson().fromJson(getIntent().getStringExtra("data"),TraderNew.class);

        requestLocation();
        tvEmptyMessageTodayPrice.setText(R.string.message_no_price_info);
        tvEmptyMessage.setText(R.string.message_no_traders_price_history);

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        setupScrollListener();
    }

    /**
     * Detaching the view here keeps later presenter answers from reaching this destroyed activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The toolbar's up arrow acts as the back button; other items go to the base handling.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openLocationSettings(View view) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both "view all" links open the full price history and keep this screen on the back stack.
     */
    @OnClick({R.id.tvTraderPriceInfoViewAll,R.id.tvTraderPriceInfoViewAll2})
    void viewAllPriceInfo() {
        startActivity(TraderPriceHistoryActivity.newIntent(this,trader));
    }
    /**
     * Unlike the history link, this one finishes the detail screen after opening today's prices.
     */
    @OnClick(R.id.tvTraderTodayPriceViewAll)
    void viewAllTodayPrice() {
        startActivity(TraderTodayPriceActivity.newIntent(this,trader));
        finish();

    }
    /**
     * Opened from a today-price row with both the trader and the tapped price.
     */
    private void openQuota(TraderPriceInfo item) {
        startActivity(TraderNewQuotaActivity.createIntent(TraderNewDetailActivity.this,trader,item));
    }
}
