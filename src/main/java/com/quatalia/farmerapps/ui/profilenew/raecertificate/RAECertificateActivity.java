/*
 * Displays the farmer's certificate. onCreate binds the views and injects the collaborators, sets
 * up the toolbar and hides the content container. It then attaches itself to the presenter and
 * starts the load. The presenter answers through showRaeCertificate, which reveals the container
 * and fills it, or through showError. onDestroy detaches the presenter. Images go through
 * loadImage, which hides any image whose URL is empty. Text fields go through StringUtils.orEmpty.
 */
package com.quatalia.farmerapps.ui.profilenew.raecertificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.ProfileCertificate;
import com.quatalia.farmerapps.data.model.raecertificate.RAECertificate;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.StringUtils;

import certificate.AnalyticsTracker;
import certificate2.CertificatePresenter;
import certificate2.CertificateView;

/**
 * The farmer's Rainforest Alliance certificate, drawn from GET certification-new. Views are bound
 * by RAECertificateActivity_ViewBinding; the tracker and presenter are set by RaeCertificateSetter.
 */
public class RAECertificateActivity extends BaseActivity implements CertificateView {

    /**
     * These fields are package-private rather than private, so other classes can assign them.
     */
    Toolbar toolbar;
    View layoutContainer;
    ImageView ivECertificateHeader;
    ImageView ivRAECertificateLeftLogoImage;
    ImageView ivRAECertificateRightLogoImage;
    ImageView ivRAECertificateMiddleLogoImage;
    ImageView ivRAECertificateCenterLogoImage;
    TextView tvRAECertificateCompanyName;
    TextView tvRAECertificateName;
    TextView tvRAECertificateFarmerId;
    TextView tvRAECertificateDescription;
    TextView tvRAECertificatePeriodLabel;
    TextView tvRAECertificatePeriod;
    TextView tvRAECertificateVolume;
    ImageView ivRAECertificateLeftSignatureImage;
    TextView tvRAECertificateLeftSignatureName;
    TextView tvRAECertificateLeftSignaturePosition;
    ImageView ivRAECertificateRightSignatureImage;
    TextView tvRAECertificateRightSignatureName;
    TextView tvRAECertificateRightSignaturePosition;
    View layRAECertificateSignature;

    /**
     * analyticsTracker may stay null (checked in onCreate). presenter is used without a check, so
     * injection must set it before attachView runs.
     */
    AnalyticsTracker analyticsTracker;
    CertificatePresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, RAECertificateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rae_certificate);
        // Binding needs the content view set first, and must finish before any of the fields above
        // are used.
        ButterKnife.bind(this);
        getActivityComponent().injectRAECertificateActivity(this);
        if (analyticsTracker != null) analyticsTracker.attach(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up-arrow and title flags are set only when
        // there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(R.string.certification);

        // Nothing is shown until the certificate arrives.
        layoutContainer.setVisibility(View.INVISIBLE);
        // The view is attached before the load starts, so the presenter has somewhere to deliver
        // the result.
        presenter.attachView(this);
        presenter.loadRaeCertificate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops late presenter callbacks from touching views of a destroyed screen.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRaeCertificate(RAECertificate certificate) {
        // Undoes the INVISIBLE set in onCreate now that there is data to show.
        layoutContainer.setVisibility(View.VISIBLE);
        loadImage(certificate.getHeaderImage(), ivECertificateHeader);
        loadImage(certificate.getLeftLogoImage(), ivRAECertificateLeftLogoImage);
        loadImage(certificate.getRightLogoImage(), ivRAECertificateRightLogoImage);
        loadImage(certificate.getMiddleLogoImage(), ivRAECertificateMiddleLogoImage);
        loadImage(certificate.getCenterLogoImage(), ivRAECertificateCenterLogoImage);
        tvRAECertificateCompanyName.setText(StringUtils.orEmpty(certificate.getCompanyName()));
        tvRAECertificateName.setText(StringUtils.orEmpty(certificate.getName()));
        tvRAECertificateFarmerId.setText(StringUtils.orEmpty(certificate.getFarmerId()));
        tvRAECertificateDescription.setText(StringUtils.orEmpty(certificate.getDescription()));
        tvRAECertificatePeriodLabel.setText(StringUtils.orEmpty(certificate.getPeriodLabel()));
        tvRAECertificatePeriod.setText(StringUtils.orEmpty(certificate.getPeriod()));
        tvRAECertificateVolume.setText(StringUtils.orEmpty(certificate.getVolume()));

        // The signature block shows only when at least one signature has a name.
        boolean hasSignature = !StringUtils.isEmptyText(certificate.getLeftSignatureName())
                || !StringUtils.isEmptyText(certificate.getRightSignatureName());
        // For example, left name "" and right name "A" shows the block. Null or empty on both
        // sides hides it. The fields below are filled either way.
        layRAECertificateSignature.setVisibility(hasSignature ? View.VISIBLE : View.GONE);
        loadImage(certificate.getLeftSignatureImage(), ivRAECertificateLeftSignatureImage);
        tvRAECertificateLeftSignatureName.setText(StringUtils.orEmpty(certificate.getLeftSignatureName()));
        tvRAECertificateLeftSignaturePosition.setText(StringUtils.orEmpty(certificate.getLeftSignaturePosition()));
        loadImage(certificate.getRightSignatureImage(), ivRAECertificateRightSignatureImage);
        tvRAECertificateRightSignatureName.setText(StringUtils.orEmpty(certificate.getRightSignatureName()));
        tvRAECertificateRightSignaturePosition.setText(StringUtils.orEmpty(certificate.getRightSignaturePosition()));
    }

    /** The profile summary is not part of this screen; only the RA certificate is drawn. */
    @Override
    public void showProfileCertificate(ProfileCertificate certificate) {
    }

    @Override
    public void showError(String error) {
        // Only a short toast appears. If no certificate arrived, the container stays invisible.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    private void loadImage(String url, ImageView target) {
        // With no URL the image is removed, so its space collapses instead of showing an empty
        // frame.
        if (StringUtils.isEmptyText(url)) {
            target.setVisibility(View.GONE);
            return;
        }
        // Restores visibility in case an earlier call hid this view.
        target.setVisibility(View.VISIBLE);
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).load(url).into(target);
    }
}
