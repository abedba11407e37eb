/*
 * Detail screen for one certificate. createIntent passes it as Gson JSON under the "data" key, and
 * onCreate parses it back and has Glide load its image into the ImageView. A menu item exports
 * what that ImageView currently shows as a PDF named e-cert.pdf. On API 33 and up it saves at
 * once; below that it first asks for the write storage permission and saves only if granted,
 * otherwise it shows a toast.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificatedetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import mvp.BaseView;

import certificate.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ecertificate.ECertificate;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.PDFUtil;
import com.quatalia.farmerapps.util.ViewUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ECertificateDetailActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ivECertificateImage) ImageView ivECertificateImage;

    /**
     * Set during injection in onCreate, through ECertificateDetailActivityInjector.
     */
    AnalyticsTracker analyticsTracker;

    /**
     * The bitmap is captured at the image view's current laid-out width and height, and the same
     * capture-and-save call appears again in onPermissionResult.
     */
    private void exportPdf() {
        RxPermissions rxPermissions = new RxPermissions(this);

    // API 33+: export directly without requesting the storage permission
    if (Build.VERSION.SDK_INT >= 33) {
            PDFUtil.savePdf(
                    this,
            ViewUtil.captureViewBitmap(
                ivECertificateImage,
                        ivECertificateImage.getWidth(),
                        ivECertificateImage.getHeight()),
                    "e-cert.pdf");
        } else {
            // The request emits whether the permission was granted, and observeOn the main thread
            // makes onPermissionResult, which reads the views and shows a toast, run on the UI
            // thread.
            rxPermissions
                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onPermissionResult);
        }
    }

    /**
     * The key "data" must match the one read in onCreate, where the same Gson turns the JSON back
     * into an ECertificate.
     */
    public static Intent createIntent(Context ctx, ECertificate cert) {
        Intent intent = new Intent(ctx, ECertificateDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(cert));

        return intent;
    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's Consumer in subscribe.
     */
    private void onPermissionResult(Boolean isGranted) throws Exception {
    if (isGranted) {
            PDFUtil.savePdf(
                    this,
            ViewUtil.captureViewBitmap(
                ivECertificateImage,
                        ivECertificateImage.getWidth(),
                        ivECertificateImage.getHeight()),
                    "e-cert.pdf");
        } else {
            Toast.makeText(this, R.string.info_permission_write_external_storage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_e_certificate_detail);

        ButterKnife.bind(this);
        getActivityComponent().injectECertificateDetailActivity(this);

        analyticsTracker.attach(this);

        setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
        // 4 equals ActionBar.DISPLAY_HOME_AS_UP, and because setDisplayOptions replaces every
        // flag, the title is turned back on right after.
        getSupportActionBar().setDisplayOptions(4);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(R.string.e_certificate);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        ECertificate certificate = new Gson().fromJson(getIntent().getStringExtra("data"), ECertificate.class);
        loadImage(certificate);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    // MenuBuilder is a restricted API, hence the SuppressLint, and setOptionalIconsVisible shows
    // icons on overflow menu items.
    if (menu instanceof MenuBuilder) {
        ((MenuBuilder) menu).setOptionalIconsVisible(true);
    }
        getMenuInflater().inflate(R.menu.menu_cert, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

    if (id == android.R.id.home) {
        onBackPressed();
    } else if (id == R.id.action_export_pdf) {
        // Runs the export when the menu item from menu_cert is chosen.
        exportPdf();
    }

        return super.onOptionsItemSelected(item);
    }

    private void loadImage(ECertificate certificate) {
        Glide.with(this).load(certificate.getImage())
        .into(ivECertificateImage);
    }
}
