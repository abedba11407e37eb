/*
 * Shows one redemption point status passed in from another screen. createIntent serializes a
 * VelbeDorPointStatusResponse to JSON in the "data" extra, and onCreate parses it back. bindData
 * then fills the point totals, and showProducts lists the response's named details in a
 * RecyclerView. onCreate inflates the layout, binds views with ButterKnife and runs component
 * injection before any data is bound, because bindData writes into the bound TextViews. The parsed
 * response is kept in pointStatus.
 */
package com.quatalia.farmerapps.ui.velbedor.history.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorProduct;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransactionDetail;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryAdapter;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VelbeDorHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTotalPoint)
    TextView tvTotalPoint;
    @BindView(R.id.tvPointLeft)
    TextView tvPointLeft;
    @BindView(R.id.tvTotalPointRemaining)
    TextView tvTotalPointRemaining;
    @BindView(R.id.tvTotalPointRedemption)
    TextView tvTotalPointRedemption;

    /**
     * Set from outside by VelbeDorHistoryDetailActivityInjector; it is package-private so that
     * class can write it.
     */
    AnalyticsTracker viewModelFactory;
    VelbeDorPointStatusResponse pointStatus;
    VelbeDorSummaryAdapter adapter;

    /**
     * The whole response travels as a JSON string under the key "data", which onCreate reads back
     * with the same key, so the activity needs to be started with an Intent built here.
     */
    public static Intent createIntent(Context context, VelbeDorPointStatusResponse pointStatus) {
        Intent intent = new Intent(context, VelbeDorHistoryDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(pointStatus));
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_history_detail);
        // Binding has to follow setContentView, since ButterKnife looks up the annotated ids in
        // the inflated layout and throws on a missing one.
        ButterKnife.bind(this);
        getActivityComponent().injectVelbeDorHistoryDetailActivity(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.detail_redemption_point));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        // The JSON written by createIntent is parsed into a new object here, so this activity
        // works on its own instance of the response.
        pointStatus = new Gson().fromJson(getIntent().getStringExtra("data"), VelbeDorPointStatusResponse.class);
        bindData(pointStatus);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindData(VelbeDorPointStatusResponse pointStatusResponse) {
        pointStatus = pointStatusResponse;
        tvTotalPoint.setText(CurrencyUtil.formatDefaultCurrencyAmount(pointStatusResponse.getPoint()));
        // tvPointLeft and tvTotalPointRemaining both show the remaining point.
        tvPointLeft.setText(CurrencyUtil.formatDefaultCurrencyAmount(pointStatusResponse.getRemainingPoint()));
        tvTotalPointRemaining.setText(CurrencyUtil.formatDefaultCurrencyAmount(pointStatusResponse.getRemainingPoint()));
        // Redeemed points are worked out as point minus remaining point, each parsed as a double:
        // point "150" and remaining "40" give 110.0 before formatting. A value that is not a
        // number makes parseDouble throw NumberFormatException, and null makes it throw
        // NullPointerException.
        tvTotalPointRedemption.setText(CurrencyUtil.formatDefaultCurrencyValue(
                Double.parseDouble(pointStatusResponse.getPoint()) -
                        Double.parseDouble(pointStatusResponse.getRemainingPoint())

        ));
        showProducts(pointStatusResponse.getDetails());
    }

    /**
     * details must not be null. Only details whose name is not empty are listed.
     */
    public void showProducts(List<VelbeDorTransactionDetail> details) {
        List<VelbeDorTransactionDetail> productList = new ArrayList<>();

        for (VelbeDorTransactionDetail detail : details) {
            if (!StringUtils.isEmptyText(detail.getName()))
                productList.add(detail);
        }

        // A new layout manager and adapter are built on each call, so calling again replaces the
        // list shown rather than adding to it.
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VelbeDorSummaryAdapter();
        adapter.setDetails(productList);
        rvProduct.setAdapter(adapter);
    }
}
