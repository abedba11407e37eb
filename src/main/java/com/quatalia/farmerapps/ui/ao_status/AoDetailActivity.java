/*
 * Shows one Ao record passed in the launching Intent under the key "ao". Its header fields go into
 * text views and its question list into a RecyclerView backed by AoDetailAdapter. Records whose
 * source is "FarmRetail" already carry their details and are shown directly. For other records the
 * presenter is asked for the details, and it answers through the AoView callbacks showAoDetails,
 * showError or showNoInternet. The presenter is attached in onCreate, attached again in onResume
 * and detached in onDestroy; the list callbacks of AoView do nothing here.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Ao;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ao.AoView;
import ao.AoDetailPresenter;

import certificate.AnalyticsTracker;

public class AoDetailActivity extends BaseActivity implements AoView {
    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.tvMonitorDate)
    TextView tvMonitorDate;

    @BindView(R.id.tvMonitoredBy)
    TextView tvMonitoredBy;

    @BindView(R.id.tvGardenNr)
    TextView tvGardenNr;

    @BindView(R.id.tvSurveyYear)
    TextView tvSurveyYear;

    @BindView(R.id.tvUnit)
    TextView tvUnit;

    @BindView(R.id.tvProduction)
    TextView tvProduction;

    @BindView(R.id.rvAoDetail)
    RecyclerView rvAoDetail;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    AoDetailPresenter presenter;

    @Inject
    AoDetailAdapter detailAdapter;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, AoDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before anything uses presenter, analytics or detailAdapter.
        // ButterKnife.bind must follow setContentView so the bound ids exist in the inflated
        // layout.
        getActivityComponent().injectAoDetailActivity(this);
        setContentView(R.layout.activity_ao_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        analytics.attach(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.ao_status_activity_detail_title));
        }

        rvAoDetail.setHasFixedSize(false);
        rvAoDetail.setNestedScrollingEnabled(false);
        rvAoDetail.setLayoutManager(new LinearLayoutManager(this));
        rvAoDetail.setAdapter(detailAdapter);

        loadAoDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void showError(String message) {
        // The warning dialog gets an empty title; the null check covers the factory returning no
        // dialog.
        Dialog dialog = DialogFactory.createWarningDialog(this, "", message, null);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showNoInternet() {
        DialogFactory.showSnackbar(mContainer,
                getString(R.string.check_internet_connection_message),
                this::onRetryClicked);
    }

    /**
     * Retrying from the no-internet snackbar reruns the whole load. It reads the Intent extras
     * again and logs the analytics event again.
     */
    private void onRetryClicked(View view) {
        loadAoDetail();
    }

    private void loadAoDetail() {
        // Nothing happens when the Intent has no extras or no "ao" parcel. The header views then
        // keep their layout text, and no request is made.
        if (getIntent().getExtras() != null) {
            Ao ao = getIntent().getExtras().getParcelable("ao");
            if (ao != null) {
                analytics.logEvent("AO Detail", String.format(Locale.getDefault(),
                        "GardenNr: %s, SurveyYear: %s, MonitorByID: %s",
                        ao.gardenNr(), ao.surveyYear(), ao.monitoredById()));
                tvMonitorDate.setText(ao.monitorDate());
                tvMonitoredBy.setText(ao.monitoredBy());
                tvGardenNr.setText(ao.gardenNr());
                tvSurveyYear.setText(ao.surveyYear());
                tvProduction.setText(ao.production());
                if ("4".equals(BoilerplateApplication.getStoredCommodityType())) {
                    tvUnit.setText("MT");
                }
                if ("FarmRetail".equalsIgnoreCase(ao.source())) {
                    showAoDetails(ao);
                } else {
                    // The second argument is an empty string. The answer arrives later through
                    // showAoDetails, showError or showNoInternet.
                    presenter.getAoDetail(ao, "");
                }
            }
        }
    }

    @Override
    public void showAoList(List<Ao> aoList) {
        //ignore
    }

    @Override
    public void showEmptyList() {
        //ignore
    }

    @Override
    public void showAoDetails(Ao ao) {
        // Replaces the adapter's list with the record's details, which redraws every row.
        detailAdapter.setQuizList(ao.aoDetails());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the action bar's home button, closes this screen.
        finish();
        return true;
    }
}
