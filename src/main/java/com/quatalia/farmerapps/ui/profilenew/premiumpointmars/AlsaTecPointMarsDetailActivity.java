/*
 * Shows one premium point period passed in by the caller, with no presenter or network call.
 * createIntent serialises the point to JSON under "data", and onCreate parses it back with Gson,
 * closing the screen if nothing came through. The period dates, total, quota and payment status
 * are written straight into their text views.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpointmars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;

import certificate.AnalyticsTracker;

/**
 * One premium point period: its dates, total points, quota used of the maximum and payment status,
 * with the transactions of the period below. The period comes as JSON under "data".
 */
public class AlsaTecPointMarsDetailActivity extends BaseActivity {

    AnalyticsTracker tracker;

    /**
     * Callers should use this factory so the "data" key and the JSON form match what onCreate
     * parses.
     */
    public static Intent createIntent(Context context, AlsaTecPoint point) {
        Intent intent = new Intent(context, AlsaTecPointMarsDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(point));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_point_mars_detail);
        getActivityComponent().injectAlsaTecPointMarsDetailActivity(this);
        if (tracker != null) tracker.attach(this);

        setupToolbar(getString(R.string.premium));

        // Gson's fromJson returns null for a null string, so a missing extra leads to the null
        // check below.
        AlsaTecPoint point = new Gson().fromJson(getIntent().getStringExtra("data"), AlsaTecPoint.class);
        if (point == null) {
            // Closes the screen and returns, so none of the view setup below runs with a null
            // point.
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tvPremiumPointPeriod)).setText(
                DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", point.getStartDate()) + " - "
                        + DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", point.getEndDate()));
        ((TextView) findViewById(R.id.tvPremiumPointTotal)).setText(NumberUtil.formatNumber(point.getTotalPremiumPoint()));
        ((TextView) findViewById(R.id.tvPremiumPointQuota)).setText(
                NumberUtil.formatNumber(point.getCurrentQuota()) + " / " + NumberUtil.formatNumber(point.getMaxQuota()));
        ((TextView) findViewById(R.id.tvPremiumPointStatus)).setText(StringUtils.orDash(point.getStatusPayment()));

        // The adapter starts with an empty transaction list.
        RecyclerView rvTransaction = findViewById(R.id.rvPremiumPointTransaction);
        rvTransaction.setLayoutManager(new LinearLayoutManager(this));
        AlsaTecPointTransactionAdapter adapter = new AlsaTecPointTransactionAdapter();
        adapter.setTransactions(new ArrayList<>());
        rvTransaction.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; super still gets the item, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
