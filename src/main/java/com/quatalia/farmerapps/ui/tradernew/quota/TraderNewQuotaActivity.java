/*
 * Shows the quota details screen for one trader. The caller packs a TraderNew and a
 * TraderPriceInfo as JSON into the Intent through createIntent, and onCreate parses them back with
 * Gson. It then fills a slot list through TraderQuotaAdapter and a summary block with the total
 * quota, its unit and its date. When the quota list is null or empty, the list and the summary are
 * hidden and an empty message is shown instead. The label above the total switches wording
 * depending on the app config value and the stored partner id.
 */
package com.quatalia.farmerapps.ui.tradernew.quota;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.local.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.data.model.trader.TraderQuota;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TraderNewQuotaActivity extends BaseActivity {
    TraderNew traderNew;
    TraderPriceInfo priceInfo;
    @BindView(R.id.rvTraderQuota)
    RecyclerView rvTraderQuota;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    @BindView(R.id.layoutTraderQuota)
    View layoutTraderQuota;
    @BindView(R.id.tvTraderQuotaPeriod)
    TextView tvTraderQuotaPeriod;
    @BindView(R.id.tvTraderQuota)
    TextView tvTraderQuota;
    @BindView(R.id.tvLabelTraderQuota)
    TextView tvLabelTraderQuota;

    TraderQuotaAdapter quotaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_quota);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. Every update method below writes to these bound fields.
        ButterKnife.bind(this);

        getActivityComponent().injectTraderNewQuotaActivity(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.quota_details));

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // The extra keys "data" and "priceInfo" have to match the ones written in createIntent.
        // Each object is rebuilt from its own JSON string, so the screen works on copies of the
        // caller's objects.
        traderNew = new Gson().fromJson(getIntent().getStringExtra("data"), TraderNew.class);
        priceInfo = new Gson().fromJson(getIntent().getStringExtra("priceInfo"), TraderPriceInfo.class);

        // traderNew has to be assigned before this point, because updateQuotaInfo reads the field
        // to decide whether the summary is shown.
        updateQuotaList(traderNew.getQuotaList());
        updateQuotaInfo(priceInfo);
        // The label text comes from the commodity config check, with the stored partner id as
        // input. It does not depend on the quota data.
        if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            tvLabelTraderQuota.setText(getString(R.string.collector_quota));
        } else tvLabelTraderQuota.setText(getString(R.string.trader_quota));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new adapter on every call and attaches it. The adapter is built even for a null or
     * empty list, because its item count treats null as zero rows.
     */
    private void updateQuotaList(List<TraderQuota> quotaList) {
        if (quotaList == null || quotaList.isEmpty()) {
            tvEmptyMessage.setText(R.string.message_no_trader_quota);
            layoutEmpty.setVisibility(View.VISIBLE);
            rvTraderQuota.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            rvTraderQuota.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTraderQuota.setLayoutManager(linearLayoutManager);

        quotaAdapter = new TraderQuotaAdapter();
        quotaAdapter.setQuotaList(quotaList);

        rvTraderQuota.setAdapter(quotaAdapter);
    }

    /**
     * Whether the summary is shown depends on the traderNew field's quota list, not on priceInfo.
     * The text shown comes from the priceInfo argument.
     */
    private void updateQuotaInfo(TraderPriceInfo priceInfo) {
        if (traderNew.getQuotaList() == null || traderNew.getQuotaList().isEmpty()) {
            layoutTraderQuota.setVisibility(View.GONE);
        } else {
            layoutTraderQuota.setVisibility(View.VISIBLE);

            // Amount and unit are joined with no separator. The amount is not number-formatted
            // here, unlike in the list rows.
            tvTraderQuota.setText(StringUtils.orEmpty(priceInfo.getQuota()) + StringUtils.orEmpty(priceInfo.getUom()));
            // Reformats a date stored as year-month-day into the weekday name, two-digit day,
            // short month name and year. Rows in the list use the same two patterns.
            tvTraderQuotaPeriod.setText(DateUtil.convertDate("yyyy-MM-dd", "EEEE, dd MMM yyyy", priceInfo.getDate()));
        }
    }

    /**
     * Gson turns both objects into JSON strings, so they travel as plain String extras. onCreate
     * reads them back under the same two keys.
     */
    public static Intent createIntent(Context context, TraderNew traderNew, TraderPriceInfo priceInfo) {
        Intent intent = new Intent(context, TraderNewQuotaActivity.class);
        intent.putExtra("data", new Gson().toJson(traderNew));
        intent.putExtra("priceInfo", new Gson().toJson(priceInfo));
        return intent;
    }
}
