/*
 * Screen that lists records for one year, chosen through a year filter, and opens a further list
 * for the record the user taps. On creation it binds views, gets the presenter and tracker
 * injected, attaches itself as the presenter's view, fills the filter with the current year and
 * asks the presenter to load records for that year's text. The presenter reports back through
 * showCoachFarms, whose status decides between a loading panel, a fresh list, a toast or an error
 * message. Picking a year updates the shared calendar and filter text and reloads. The filter text
 * also travels with a tapped record.
 */
package com.quatalia.farmerapps.ui.training.dordalix.headerlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLix;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.dordalix.list.TrainingDordaLixListActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.dialog.YearPickerDialog;
import certificate.AnalyticsTracker;
import dordalix.DordaLixPresenter;
import dordalix.DordaLixView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TrainingDordaLixHeaderListActivity extends BaseActivity implements DordaLixView {

    @BindView(R.id.rvDordaLix)
    RecyclerView rvDordaLix;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    @BindView(R.id.tvFilterDateRange)
    TextView tvFilterDateRange;

    @Inject
    DordaLixPresenter presenter;

    @Inject
    AnalyticsTracker analyticsTracker;

    TrainingDordaLixHeaderListAdapter adapter;

    /**
     * Holds the selected year. initFilterDate creates it, and the year picker then changes it in
     * place, so showFilter depends on initFilterDate having run first.
     */
    Calendar calendar;

    public static Intent createIntent(Context context) {
        return new Intent(context, TrainingDordaLixHeaderListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_training_coach_farm_header_list);
        // Views must be bound before the presenter is attached, because a presenter callback
        // touches rvDordaLix and layoutLoading.
        ButterKnife.bind(this);
        // Injection has to come before the next two lines, which would otherwise call methods on
        // null presenter and analyticsTracker fields.
        getActivityComponent().injectTrainingDordaLixHeaderListActivity(this);
        presenter.attachView(this);
        analyticsTracker.attach(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 4 is ActionBar.DISPLAY_HOME_AS_UP, which shows the up arrow that
            // onOptionsItemSelected turns into a back press.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getString(R.string.coach_farm));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        initFilterDate();
        // The request carries the four-digit year string produced by formatDate("yyyy"), not an
        // int.
        presenter.loadCoachFarms(tvFilter.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases this activity from the presenter that attachView handed it in onCreate.
        presenter.detachView();
    }

    private void initFilterDate() {
        calendar = Calendar.getInstance();

        tvFilter.setText(DateUtil.formatDate("yyyy", calendar.getTime()));
    }

    /**
     * Runs on every SUCCESS, so each reload builds a new layout manager and adapter rather than
     * updating the old ones. The list reference is handed over as is.
     */
    private void setupList(List<DordaLix> coachFarms) {
        rvDordaLix.setLayoutManager(new LinearLayoutManager(this));

        adapter = new TrainingDordaLixHeaderListAdapter();
        adapter.setItems(coachFarms);
        adapter.setListener(dordaLix -> openDordaLix(dordaLix));
        rvDordaLix.setAdapter(adapter);
    }

    /**
     * Passes the filter's current year text along, so the next screen receives the same year shown
     * here.
     */
    private void openDordaLix(DordaLix dordaLix) {
        startActivity(TrainingDordaLixListActivity
                .createIntent(this, dordaLix, tvFilter.getText().toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home only triggers a back press; the call still falls through to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.cvFilter)
    void showFilter() {
        new YearPickerDialog(this, new YearPickerDialog.OnYearPickedListener() {
            @Override
            public void onPicked(int year) {
                // Only the year field changes; the rest of the calendar keeps the moment
                // initFilterDate captured. Because of "yyyy", only the year reaches the filter
                // text.
                calendar.set(Calendar.YEAR, year);

                tvFilter.setText(DateUtil.formatDate("yyyy", calendar.getTime()));

                presenter.loadCoachFarms(tvFilter.getText().toString());
            }
        }, calendar.get(Calendar.YEAR)).show();
    }

    @Override
    public void showCoachFarms(ApiResource<List<DordaLix>> coachFarmsApiResource) {
        // LOADING shows only the loading panel. SUCCESS shows the list and rebuilds it from the
        // data. ERROR and EXCEPTION hide the loading panel and report the failure in their own
        // way.
        switch (coachFarmsApiResource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showContent();
                setupList(coachFarmsApiResource.getData());
                break;
            case ERROR:
                showContent();
                // showContent has just made the list visible, so it is hidden again here. ERROR
                // therefore ends with both the loading panel and the list gone, leaving only the
                // toast.
                rvDordaLix.setVisibility(View.GONE);
                Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                showContent();
                // EXCEPTION leaves the list visible with whatever adapter it already had and hands
                // the whole resource to MessageUtil.
                MessageUtil.showError(this, coachFarmsApiResource);
                break;
            // Any other status leaves the current visibility untouched.
            default:
                break;
        }
    }

    /**
     * Each helper shows one of layoutLoading and rvDordaLix and hides the other, so the two are
     * never both visible through these calls.
     */
    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        rvDordaLix.setVisibility(View.GONE);
    }

    private void showContent() {
        layoutLoading.setVisibility(View.GONE);
        rvDordaLix.setVisibility(View.VISIBLE);
    }
}
