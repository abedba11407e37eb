/*
 * Shows the detail items a presenter loads for one DordaLix id and year, and opens a detail screen
 * for a tapped item. A caller builds the launch intent with createIntent, and onCreate decodes the
 * same extras, attaches the presenter and the analytics tracker, and requests the load. The
 * presenter answers through showCoachFarms, whose resource states switch between the loading panel
 * and the RecyclerView. A success builds a new adapter each time. onDestroy detaches the presenter
 * from this view.
 */
package com.quatalia.farmerapps.ui.training.dordalix.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLix;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.dordalix.detail.TrainingDordaLixDetailActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;

import java.util.List;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import elvanex.DordaLixPresenter;
import elvanex.DordaLixView;

/**
 * Lists the coach farm details for one DordaLix and year. Presenter states switch the screen
 * between a loading panel and the list.
 */
public class TrainingDordaLixListActivity extends BaseActivity implements DordaLixView {

    @BindView(R.id.rvDordaLix) RecyclerView rvDordaLix;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layoutLoading) View layoutLoading;

    DordaLix dordaLix;
    String year;

    TrainingDordaLixListAdapter adapter;

    @Inject DordaLixPresenter presenter;
    @Inject AnalyticsTracker delegate;

    /**
     * The DordaLix travels as Gson JSON under "data" and the year as a plain string under "year".
     * onCreate reads these same keys back, so they must stay in step.
     */
    public static Intent createIntent(Context context, DordaLix dordaLix, String year) {
        Intent intent = new Intent(context, TrainingDordaLixListActivity.class);
        intent.putExtra("data", new Gson().toJson(dordaLix));
        intent.putExtra("year", year);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_coach_farm_list);
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter and delegate are injected
        // fields and are still null until this call fills them.
        getActivityComponent().injectTrainingDordaLixListActivity(this);
        presenter.attachView(this);
        delegate.attach(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.coaching_task));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Gson returns null for a missing "data" extra, and the getId call below needs a non-null
        // DordaLix, so this screen expects an intent built by createIntent.
        dordaLix = new Gson().fromJson(getIntent().getStringExtra("data"), DordaLix.class);
        year = getIntent().getStringExtra("year");

        // The load is requested on every onCreate, so a recreated activity asks for the list again
        // rather than keeping the earlier results.
        presenter.loadCoachFarms(dordaLix.getId(), year);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like Back, but the return value still comes from the superclass
        // rather than reporting the item as handled.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCoachFarms(ApiResource<List<DordaLixDetail>> coachFarms) {
        // LOADING hides the list. ERROR shows the list and a toast but leaves its contents
        // unchanged. SUCCESS rebuilds the list. EXCEPTION shows the list as ERROR does, dismisses
        // the progress dialog and reports the error.
        switch (coachFarms.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case ERROR:
                showList();
                Toast.makeText(this, coachFarms.getMessage(this), Toast.LENGTH_SHORT).show();
                return;
            case SUCCESS:
                showList();
                populateList(coachFarms.getData());
                break;
            case EXCEPTION:
                showList();
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, coachFarms);
                break;
        }
    }

    /**
     * Mirrors showList, so exactly one of the list and the loading panel is visible after either
     * call.
     */
    private void showLoading() {
        rvDordaLix.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    private void populateList(List<DordaLixDetail> coachFarms) {
        // A fresh layout manager and adapter replace any earlier ones on each success, so the list
        // shows only the newest data and the old adapter's click listener is dropped with it.
        rvDordaLix.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrainingDordaLixListAdapter();
        adapter.setCoachFarms(coachFarms);
        // Ties each row tap to openDetail, which passes only the tapped item on to the detail
        // screen.
        adapter.setClickListener(this::openDetail);
        rvDordaLix.setAdapter(adapter);
    }

    private void openDetail(DordaLixDetail dordaLixDetail) {
        // The detail screen gets the single tapped DordaLixDetail and not the parent DordaLix or
        // the year.
        startActivity(TrainingDordaLixDetailActivity.createIntent(this, dordaLixDetail));
    }

    private void showList() {
        layoutLoading.setVisibility(View.GONE);
        rvDordaLix.setVisibility(View.VISIBLE);
    }
}
