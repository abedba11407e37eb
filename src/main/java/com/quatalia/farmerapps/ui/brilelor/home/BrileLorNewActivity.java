/*
 * Shows smart weather advice for one location. load() picks the coordinates from the farm setting
 * or the last known position, sets the location line and asks the presenter for the forecast. The
 * presenter answers through showWeather, which turns each time slot of the returned map into a
 * tab. slots, slotKeys and the tab children of lySlots are filled together, so one index addresses
 * all three, and selectSlot(index) fills the header and the commodity list from that slot.
 * Choosing a new source in the location filter clears the city and calls load() again.
 */
package com.quatalia.farmerapps.ui.brilelor.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.brilelor.detail.BottomSheetBrileLorDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.ApiRepository;
import app.local.AppPreferences;
import com.quatalia.farmerapps.data.model.brilelor.BrileLor;
import brilelor.BrileLorPresenter;
import brilelor.BrileLorView;
import certificate.AnalyticsTracker;

/**
 * Smart weather advice: the forecast for the chosen part of the day ("type" extra: morning, noon,
 * tomorrow_morning; none means the next slots) at the current or the farm location, and for each
 * commodity what to do and not to do. The time slots the advice came for are tabs; a commodity
 * opens BottomSheetBrileLorDetail; the location line opens BottomSheetBrileLorFilter. Opened from
 * the dashboards, the GPSNR notifications and the weather pushes. Fields are set by
 * BrileLorNewActivityInjector.
 */
public class BrileLorNewActivity extends BaseActivity implements BrileLorView {

    /**
     * Optional part-of-the-day key, read in onCreate and passed unchanged to the presenter;
     * createDefaultIntent leaves it null.
     */
    static final String EXTRA_TYPE = "type";
    /**
     * Place name shown on the location line instead of the profile's district, until the user
     * picks a location source.
     */
    static final String EXTRA_CITY = "city";

    BrileLorPresenter presenter;
    AnalyticsTracker tracker;
    ApiRepository repository;

    private String type;
    /**
     * Only the value "farm" reads the stored farm position; every other value uses the current
     * position. It is also handed to the filter sheet so the sheet opens on the present choice.
     */
    private String locationSource = "current";
    private String city;

    /**
     * Parallel to slotKeys and to the tabs in lySlots: entry i of each is the same time slot.
     */
    private final List<BrileLor> slots = new ArrayList<>();
    private final List<String> slotKeys = new ArrayList<>();

    private LinearLayout lySlots;
    private TextView tvLocation;
    private TextView tvTemp;
    private TextView tvDescription;
    private ImageView ivWeather;
    private TextView tvEmpty;
    private ProgressBar progressBar;
    private BrileLorCommodityAdapter commodityAdapter;

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, BrileLorNewActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    public static Intent createDefaultIntent(Context context) {
        return createIntent(context, null);
    }

    public static Intent createIntentWithCity(Context context, String type, String city) {
        Intent intent = createIntent(context, type);
        intent.putExtra(EXTRA_CITY, city);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because presenter, tracker and repository are used later in this
        // method.
        getActivityComponent().injectBrileLorNewActivity(this);
        setContentView(R.layout.activity_brilelor_new);
        setupToolbar(getString(R.string.uial_brilelor_title));

        type = getIntent().getStringExtra(EXTRA_TYPE);
        city = getIntent().getStringExtra(EXTRA_CITY);

        lySlots = findViewById(R.id.lySlots);
        tvLocation = findViewById(R.id.tvLocation);
        tvTemp = findViewById(R.id.tvTemp);
        tvDescription = findViewById(R.id.tvDescription);
        ivWeather = findViewById(R.id.ivWeather);
        tvEmpty = findViewById(R.id.tvEmpty);
        progressBar = findViewById(R.id.progressBar);
        RecyclerView rvCommodity = findViewById(R.id.rvCommodity);
        rvCommodity.setLayoutManager(new LinearLayoutManager(this));
        commodityAdapter = new BrileLorCommodityAdapter();
        commodityAdapter.setDetailListener(datum ->
                BottomSheetBrileLorDetail.newInstance(datum).show(getSupportFragmentManager(), "brilelor_detail"));
        rvCommodity.setAdapter(commodityAdapter);

        tvLocation.setOnClickListener(v -> {
            BottomSheetBrileLorFilter filter = BottomSheetBrileLorFilter.newInstance(locationSource);
            // An empty answer leaves the source and the screen unchanged. Otherwise the city is
            // dropped, so the location line falls back to the district, and the forecast is
            // reloaded.
            filter.setCallback(source -> {
                if (!TextUtils.isEmpty(source)) {
                    locationSource = source;
                    city = null;
                    load();
                }
            });
            filter.show(getSupportFragmentManager(), "brilelor_filter");
        });

        // Attached before the first load() so the first request's answers can reach this screen.
        presenter.attachView(this);
        tracker.attach(this);
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /** The farm position is the profile's "lat;lng"; the current one the last weather position. */
    private void load() {
        double lat;
        double lon;
        String farm = AppPreferences.getDefaultInstance().getLatLon();
        // The farm branch needs a ";" in the stored value. For example, "-6.2; 106.8" splits into
        // "-6.2" and " 106.8", which parseOrZero trims to -6.2 and 106.8. Without a usable farm
        // value, the current position is used even when "farm" was chosen.
        if ("farm".equals(locationSource) && farm != null && farm.contains(";")) {
            String[] parts = farm.split(";");
            lat = parseOrZero(parts[0]);
            lon = parseOrZero(parts[1]);
        } else {
            LatLng latLng = repository.getCurrentLatLng(this, false);
            if (latLng == null) { // no position known yet
                // The warning goes through showWeather like a failed request, so the slots clear
                // and the message shows; the presenter is not called.
                showWeather(ApiResource.error(R.string.message_warning_smart_weather_gps_not_found));
                return;
            }
            lat = latLng.latitude;
            lon = latLng.longitude;
        }
        ProfileLabelValue profile = repository.loadProfileLabel();
        // A missing profile gives an empty province and district, so the location line shows the
        // city or nothing.
        String province = profile != null ? LabelValue.safeString(profile.province()) : "";
        String district = profile != null ? LabelValue.safeString(profile.district()) : "";
        tvLocation.setText(!TextUtils.isEmpty(city) ? city : district);
        presenter.loadWeather(type, lat, lon, province, district);
    }

    /**
     * A value Double cannot parse, such as "abc", becomes 0.0 instead of stopping the load.
     */
    private static double parseOrZero(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    @Override
    public void showWeather(ApiResource<HashMap<String, BrileLor>> weatherList) {
        switch (weatherList.getStatus()) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                showSlots(weatherList.getData());
                break;
            // Any status other than LOADING and SUCCESS counts as a failure. showSlots(null)
            // writes the generic empty text, so the failure message must be set after it to
            // replace that text.
            default:
                progressBar.setVisibility(View.GONE);
                showSlots(null);
                tvEmpty.setText(weatherList.getMessage(this));
                tvEmpty.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showSlots(HashMap<String, BrileLor> data) {
        slots.clear();
        slotKeys.clear();
        lySlots.removeAllViews();
        // A null map and an empty map both clear the header, the icon and the commodity list, and
        // leave the generic empty text showing.
        if (data == null || data.isEmpty()) {
            tvEmpty.setText(R.string.uial_brilelor_empty);
            tvEmpty.setVisibility(View.VISIBLE);
            tvTemp.setText("");
            tvDescription.setText("");
            ivWeather.setImageDrawable(null);
            commodityAdapter.setItems(new ArrayList<>());
            commodityAdapter.notifyDataSetChanged();
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        // Tabs follow the map's iteration order, which HashMap does not fix. index is read before
        // the add, so it equals the new entry's position, and the final copy lets the click lambda
        // keep it.
        for (String key : data.keySet()) {
            final int index = slots.size();
            slots.add(data.get(key));
            slotKeys.add(key);
            TextView tab = new TextView(this);
            // the slot's name, from the presenter's key ("todaymorning"...)
            int label = getResources().getIdentifier("brilelor_slot_" + key, "string", getPackageName());
            // A key with no matching "brilelor_slot_" string resource makes getIdentifier return
            // 0, and the raw key is shown instead.
            tab.setText(label != 0 ? getString(label) : key);
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(v -> selectSlot(index));
            lySlots.addView(tab);
        }
        // After each successful load the first tab is selected; the map is non-empty here, so
        // index 0 exists.
        selectSlot(0);
    }

    private void selectSlot(int index) {
        // Only the chosen tab is bold; all others are reset to normal.
        for (int i = 0; i < lySlots.getChildCount(); i++) {
            ((TextView) lySlots.getChildAt(i)).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        BrileLor slot = slots.get(index);
        // The temperature comes from the main block; the description and icon come from the first
        // weather entry only, with the icon image loaded by Glide from that entry's icon code.
        if (slot.getWeatherResponse() != null) {
            tvTemp.setText(slot.getWeatherResponse().getMain().getTemp() + "º");
            if (slot.getWeatherResponse().getWeather() != null && !slot.getWeatherResponse().getWeather().isEmpty()) {
                tvDescription.setText(slot.getWeatherResponse().getWeather().get(0).getDescription());
                Glide.with(this).load("http://openweathermap.org/img/wn/"
                        + slot.getWeatherResponse().getWeather().get(0).getIcon() + "@2x.png").into(ivWeather);
            }
        }
        // A slot without advice data shows an empty commodity list.
        commodityAdapter.setItems(slot.getBrileLorResponse() != null
                ? slot.getBrileLorResponse().getData() : new ArrayList<>());
        commodityAdapter.notifyDataSetChanged();
        // Logged on every selection, including the automatic one after each load.
        tracker.logEvent("Smart Weather", slotKeys.get(index));
    }
}
