/*
 * Shows one trading partner's details, passed in the launching Intent, and fills in prices,
 * quotas, incentives and collection schedules as a DashboardPresenter reports them. onCreate
 * injects the presenter and analytics tracker, binds the views, attaches both helpers, then
 * renders the partner's fields and wires the chat and call buttons. The DashboardView callbacks
 * redraw their own section of the screen each time they are called. The title and schedule caption
 * switch between trader and collector wording based on a commodity check. The helpers are detached
 * in onDestroy, and the presenter is attached again in each onResume.
 */
package com.quatalia.farmerapps.ui.trader_detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.CollectorQuota;
import com.quatalia.farmerapps.data.model.CollectorSchedule;
import com.quatalia.farmerapps.data.model.DailyPrice;
import com.quatalia.farmerapps.data.model.FarmerIncentive;
import com.quatalia.farmerapps.data.model.Partner;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.PeldavikChatUtil;

import certificate.AnalyticsTracker;

import dashboard.DashboardPresenter;
import dashboard.DashboardView;

import app.local.AppPreferences;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Also registered as a click listener, but the buttons get their own listeners in onCreate, so its
 * onClick receives nothing from them.
 */
public class TraderDetailActivity extends BaseActivity implements DashboardView,
        View.OnClickListener {

    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.txt_collector_name)
    TextView txt_collector_name;
    @BindView(R.id.txt_plat_number)
    TextView txt_plat_number;
    @BindView(R.id.txt_distance)
    TextView txt_distance;

    @BindView(R.id.chat_button)
    RelativeLayout chat_button;
    @BindView(R.id.call_button)
    RelativeLayout call_button;
    @BindView(R.id.txt_confirm)
    TextView txt_call_confirm;
    @BindView(R.id.img_confirm)
    ImageView img_call_confirm;

    @BindView(R.id.txt_price_period)
    TextView txt_price_period;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_quota_period)
    TextView txt_quota_period;
    @BindView(R.id.txt_quota)
    TextView txt_quota;
    /**
     * Filled by showIncentives with one inflated row per incentive; cleared before each refill so
     * repeated calls do not stack rows.
     */
    @BindView(R.id.lay_incentive)
    LinearLayout lay_incentive;
    // schedule container
    @BindView(R.id.lay_schedule_container)
    LinearLayout lay_schedule_container;
    @BindView(R.id.lay_schedule)
    LinearLayout lay_schedule;
    @BindView(R.id.lay_schedule_empty)
    LinearLayout lay_schedule_empty;
    @BindView(R.id.txt_trader_schedule_caption)
    TextView txt_trader_schedule_caption;


    DashboardPresenter presenter;
    AnalyticsTracker analyticsHelper;

    /**
     * Read from the "data" extra in onCreate and used by every listener and label afterwards.
     */
    private Partner partner;


    @Override
    public void showEmptySchedule() {
        lay_schedule_empty.setVisibility(View.VISIBLE);
        lay_schedule_container.setVisibility(View.GONE);
    }

    @Override
    public void showIncentives(List<FarmerIncentive> data) {
        // Clearing first means the list shows only the latest data set, and an empty list leaves
        // the section blank.
        lay_incentive.removeAllViews();
        for (FarmerIncentive farm : data) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.row_incentive, null);
            TextView txt_slot = layout.findViewById(R.id.txt_slot);
            TextView txt_time = layout.findViewById(R.id.txt_time);
            TextView txt_incentive = layout.findViewById(R.id.txt_incentive);

            txt_slot.setText(farm.slot());
            txt_time.setText(farm.time());
            txt_incentive.setText(farm.incentive());
            lay_incentive.addView(layout);
        }
    }

    @Override
    public void showDailyPrice(DailyPrice price) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
        // The period text is set before the parse, so it still appears if the price is bad.
        txt_price_period.setText(price.priceStart() + " - " + price.priceEnd());
        try {
            // A null or non-numeric price throws, is caught below, and leaves the previous price
            // text in place. A value like "12500" is shown with the default locale's grouping, for
            // example "12,500" in US English.
            txt_price.setText(formatter.format(Double.parseDouble(price.price())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showQuota(CollectorQuota quota) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
        txt_quota_period.setText(quota.date());
        try {
            // Same parse-and-format rule as the daily price; on failure only the quota date
            // changes.
            txt_quota.setText(formatter.format(Double.parseDouble(quota.quota())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSchedules(List<CollectorSchedule> data) {
        lay_schedule_container.setVisibility(View.VISIBLE);
        lay_schedule_empty.setVisibility(View.GONE);
        lay_schedule.removeAllViews();
        for (CollectorSchedule farm : data) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.row_incentive, null);
            TextView txt_slot = layout.findViewById(R.id.txt_slot);
            TextView txt_time = layout.findViewById(R.id.txt_time);
            TextView txt_incentive = layout.findViewById(R.id.txt_incentive);

            if (!TextUtils.isEmpty(farm.date())) {
                txt_slot.setText(DateUtils.convertDateFormat(farm.date(), 2, 9)
                        + "\n" + DateUtils.convertDateFormat(farm.date(), 2, 6));
            } else {
                txt_slot.setText("-");
            }

            if (!TextUtils.isEmpty(farm.timeStart())
                    && !TextUtils.isEmpty(farm.timeEnd())) {
                String timeStart = farm.timeStart();
                String timeEnd = farm.timeEnd();
                // Cuts values down to their first five characters, so "08:30:00" becomes "08:30".
                // Shorter values are shown as they are.
                if (timeStart.length() > 5) timeStart = timeStart.substring(0, 5);
                if (timeEnd.length() > 5) timeEnd = timeEnd.substring(0, 5);
                // If either time is missing, this branch is skipped and the row keeps the layout's
                // default time text.
                txt_time.setText(timeStart + " - " + timeEnd);
            }
            txt_incentive.setText(farm.quota());
            lay_schedule.addView(layout);
        }
    }

    @Override
    public void showError(String msg) {
        Dialog d = DialogFactory.createErrorDialog(this, msg);
        // Shows the dialog only when the factory returns one.
        if (d != null) d.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before attachView and attach below, because it assigns presenter and
        // analyticsHelper, which are otherwise null.
        getActivityComponent().injectTraderDetailActivity(this);


        setContentView(R.layout.activity_trader_detail);
        // Has to follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        presenter.attachView(this);
        analyticsHelper.attach(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        Intent i = getIntent();
        // Callers must put a Partner under the key "data". newIntent adds no extras, and the lines
        // below read partner without a null check.
        partner = i.getParcelableExtra("data");

        // A null or empty phone only greys out the call button. It stays clickable, but its
        // listener repeats this check and does nothing.
        if (partner.phone() == null || partner.phone().length() == 0) {
            txt_call_confirm.setTextColor(Color.GRAY);
            img_call_confirm.setImageResource(R.drawable.ic_call_disabled);
        }

        chat_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PeldavikChatUtil.startChatWithUser(TraderDetailActivity.this,
                        partner.userName());
            }
        });
        call_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (partner.phone() != null && partner.phone().length() > 0) {
                    // Asks for confirmation first. Confirming launches ACTION_DIAL, which opens
                    // the dialer with the number filled in rather than placing the call.
                    DialogFactory.createInfoDialogNoTitle(TraderDetailActivity.this,
                            "Call " + partner.phone() + " ? ",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_DIAL);
                                    i.setData(Uri.parse("tel:" + partner.phone()));
                                    startActivity(i);
                                }
                            }).show();
                }
            }
        });

        txt_collector_name.setText(partner.trader());
        txt_plat_number.setText(partner.companyName());
        txt_distance.setText(partner.address());

        BoilerplateApplication.getInstance(BoilerplateApplication.appContext)
                .getApplicationComponent().getApiRepository();
        BoilerplateApplication.appContext.getSharedPreferences("android_boilerplate_pref_file",
                Context.MODE_PRIVATE);
        BoilerplateApplication.getAppConfig();
        CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(),
                AppPreferences.getDefaultInstance().getPartnerId());

        String title = getString(R.string.dashboard_btn_traders_detail);
        String schedule_title = getString(R.string.trader_schedule);
        // The trader strings are the default; the collector strings are used only when this check
        // is true for the stored partner id.
        if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(),
                AppPreferences.getDefaultInstance().getPartnerId())) {
            title = getString(R.string.dashboard_btn_collectors_detail);
            schedule_title = getString(R.string.collector_schedule);
        }

        setTitle(title);
        txt_trader_schedule_caption.setText(schedule_title);

        // Without a supply chain id, nothing is logged and no price is requested, so the price
        // fields keep their layout text.
        if (partner.supplychainID() != null) {
            analyticsHelper.logEvent("Collector/Trader Detail", "SupplyChainID: " + partner.supplychainID());
            presenter.loadDailyPrice(partner.supplychainID());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        analyticsHelper.detach();
        // Both helpers are released here, matching the attach calls in onCreate.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the presenter again each time the activity returns to the foreground, including
        // right after onCreate.
        presenter.attachView(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen, not only the home or up button.
        finish();

        return true;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returns an Intent with no partner extra; the caller must add "data" before starting the
     * activity.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TraderDetailActivity.class);
    }
}
