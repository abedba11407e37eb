/*
 * Screen that lists the user's certificates. onCreate binds the views, receives the presenter and
 * tracker through the activity component, attaches both, sets up the toolbar, shows the loading
 * layout and asks the presenter to load. The presenter answers through onCertificatesLoaded or
 * showError, and both swap the loading layout for the list. Tapping a row opens the detail screen
 * for that certificate.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificate;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ecertificate.ECertificate;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.profilenew.ecertificatedetail.ECertificateDetailActivity;

import java.util.List;

import certificates.ECertificatePresenter;
import certificates.ECertificateView;

public class ECertificateNewActivity extends BaseActivity implements ECertificateView {
    @BindView(R.id.rvECertificate) RecyclerView rvECertificate;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layoutLoading) View layoutLoading;

    /**
     * Set during injection in onCreate, through ECertificateNewActivityInjector; it is null before
     * that.
     */
    ECertificatePresenter presenter;
    ECertificateAdapter adapter;
    AnalyticsTracker activityHelper;

    private void showContent() {
    layoutLoading.setVisibility(View.GONE);
    rvECertificate.setVisibility(View.VISIBLE);
    }

    private void openDetail(ECertificate certificate) {
    startActivity(ECertificateDetailActivity.createIntent(this, certificate));
    }

    /**
     * Each call builds a new layout manager and adapter, so a later load replaces the shown list
     * instead of adding to it.
     */
    private void showCertificates(List<ECertificate> certificateList) {
    rvECertificate.setLayoutManager(new LinearLayoutManager(this));

    adapter = new ECertificateAdapter();
    adapter.setCertificates(certificateList);
    adapter.setClickListener(this::openDetail);
    rvECertificate.setAdapter(adapter);
    }

    private void showLoading() {
    layoutLoading.setVisibility(View.VISIBLE);
    rvECertificate.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
    // Hides the loading layout so it does not stay visible over the error.
    showContent();
    Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCertificatesLoaded(List<ECertificate> certificates) {
    showContent();
    showCertificates(certificates);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecertificate_new);

        ButterKnife.bind(this);
        // Injection must come before presenter.attach and activityHelper.attach, since both fields
        // are null until it runs.
        getActivityComponent().injectECertificateNewActivity(this);
        presenter.attach(this);
        activityHelper.attach(this);
        
        setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
        // 4 equals ActionBar.DISPLAY_HOME_AS_UP, and setDisplayOptions replaces all flags, so the
        // title has to be turned back on in the next line.
        getSupportActionBar().setDisplayOptions(4);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle("E-Certificate");
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        showLoading();
        presenter.loadCertificates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.attach in onCreate.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        onBackPressed();
    }
        return super.onOptionsItemSelected(item);
    }
}
