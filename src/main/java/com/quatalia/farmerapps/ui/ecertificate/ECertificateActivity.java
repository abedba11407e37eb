/*
 * Shows a farmer's e-certificate screen, filled in by presenter callbacks, and can export the
 * visible certificate as a one-page PDF. onCreate injects dependencies, binds views, attaches the
 * presenter and tracker, then starts the profile and the certification/production loads. The
 * presenter answers through showProfile, showCertificationAndProduction or showNetworkError, and
 * the network-error snackbar reruns both loads. Export captures the container as a bitmap,
 * stretches it onto an A4-sized page, writes it to app-internal storage under a name built from
 * the farmer ID text, and opens it in a PDF viewer through a FileProvider URI; below Android 13 it
 * first asks for storage write permission.
 */
package com.quatalia.farmerapps.ui.ecertificate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.ViewUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import certificate.AnalyticsTracker;

import profile2.ProfilePresenter;
import profile2.ProfileView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.inject.Inject;

public class ECertificateActivity extends BaseActivity implements ProfileView, View.OnClickListener {

    /**
     * Source of profile and certification data; attached in onCreate and again in onResume,
     * detached in onDestroy.
     */
    @Inject
    ProfilePresenter presenter;
    @Inject
    AnalyticsTracker tracker;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    /**
     * The view captured into the PDF, at its current width and height; also the anchor for the
     * network-error snackbar.
     */
    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    @BindView(R.id.txt_cert_holder)
    TextView mCertHolder;
    /**
     * Its text, set by showProfile, becomes part of the PDF file name; an export before
     * showProfile runs uses whatever text the view holds at that moment.
     */
    @BindView(R.id.txt_farmer_id)
    TextView mUtzMemberId;
    @BindView(R.id.txt_farmer_name)
    TextView mCertName;
    @BindView(R.id.txt_cert_valid)
    TextView mCertValid;
    @BindView(R.id.txt_address)
    TextView mCertAddress;
    @BindView(R.id.logo_cert_holder)
    ImageView mCertHolderLogo;
    @BindView(R.id.txt_cert_volume_quota)
    TextView mProdCertVolume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because presenter and tracker are null until it runs and
        // both are used a few lines below.
        getActivityComponent().injectECertificateActivity(this);
        setContentView(R.layout.activity_ecertificate);

        // Views must be bound before the presenter is attached and loading starts, so the show
        // callbacks find their TextViews.
        ButterKnife.bind(this);

        presenter.attachView(this);
        tracker.attachView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(R.string.cert_lbl_e_cert);

        // start loading data
        presenter.loadProfile();
        // Both loads start together, and showProfile and showCertificationAndProduction set
        // different views, so their results can arrive in either order.
        presenter.loadCertificationAndProduction();

        // track screen
        tracker.trackScreen("E-Certificate", null);
        mBtnBack.setOnClickListener(this);
    }

    /**
     * MenuBuilder is an internal AppCompat class, hence the RestrictedApi suppression; the cast
     * only happens when the menu really is one, and it makes item icons show in the overflow menu.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_cert, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        tracker.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start this attaches the view a second time, after the attach in onCreate.
        presenter.attachView(this);
    }

    private void exportPdf() {
        // On Android 13 and later the capture runs directly; older versions go through the
        // permission request, whose result continues in onStoragePermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The scroll view is reset to the top before each capture.
            mScrollView.scrollTo(0, 0);
            Bitmap bitmap = ViewUtil.captureViewBitmap(mContainer,
                    mContainer.getWidth(), mContainer.getHeight());
            savePdf(bitmap, mUtzMemberId.getText().toString());
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onStoragePermissionResult);

        }
    }

    /**
     * Draws the bitmap on a single page, writes the document to internal storage, then opens it.
     * The bitmap is scaled on each axis separately: a 1080 by 2000 capture is widened about 2.30
     * times and lengthened about 1.75 times.
     */
    private void savePdf(Bitmap bitmap, String ecert) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // A4 page size in pixels at 300 dpi
        int paperHeight = (int) 3508.0F;
        int paperWidth = (int) 2480.0F;

        PdfDocument document = new PdfDocument();
        PageInfo pageInfo = new PageInfo.Builder(paperWidth, paperHeight, 1).create();
        Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the page with the default paint colour; the full-page bitmap drawn below covers
        // all of it.
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, paperWidth, paperHeight, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // For farmer ID "F001" this is files/e-cert-F001.pdf; a second export for the same ID
        // writes over the earlier file.
        String directoryPath = getFilesDir().getAbsolutePath() + "/e-cert-" + ecert + ".pdf";
        File outFile = new File(directoryPath);
        // The Sentry factory wraps the stream for file I/O instrumentation; try-with-resources
        // closes the stream before the document is closed.
        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(outFile), outFile)) {
            // On a write failure a toast is shown, the document is closed and the PDF is not
            // opened.
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, MessageUtil.getDefaultErrorMessage(e),
                    Toast.LENGTH_LONG).show();
            document.close();
            return;
        }

        document.close();

        // open pdf
        openPdf(directoryPath);
    }

    /**
     * The result is observed on the main thread, so the capture, file write and toast run there.
     */
    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            mScrollView.scrollTo(0, 0);
            Bitmap bitmap = ViewUtil.captureViewBitmap(mContainer,
                    mContainer.getWidth(), mContainer.getHeight());
            savePdf(bitmap, mUtzMemberId.getText().toString());
        } else {
            Toast.makeText(this, "App need permission to write external storage",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The signature matches the snackbar action callback; the retry reruns the same two loads as
     * onCreate.
     */
    private void retryLoad(View v) {
        presenter.loadProfile();
        presenter.loadCertificationAndProduction();
    }

    private void openPdf(String path) {
        File file = new File(path);
        // Only a file that was actually written gets an intent; otherwise nothing happens.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The authority is the package name plus ".provider", and it has to match the
            // FileProvider the app declares, or getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider",
                    file);
            // Lets the receiving viewer read the content URI without any storage permission of its
            // own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(fileUri, "application/pdf");

            try {
                // With no app able to handle application/pdf, a toast is shown instead of
                // crashing.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.no_pdf_installed),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showCertificationAndProduction(Certification certification,
                                               Production production) {
        String comodityType = BoilerplateApplication.getStoredCommodityType();
        // A null certification leaves the holder, validity and logo views as they were.
        if (certification != null) {
            mCertHolder.setText(certification.certHolder());
            mCertValid.setText(certification.certValidFromToDate());
            // The logo is shown only when the commodity type is "4" and a standard is present;
            // every other case hides it.
            if ("4".equals(comodityType) && certification.certStandar() != null) {
                mCertHolderLogo.setVisibility(View.VISIBLE);
            } else {
                mCertHolderLogo.setVisibility(View.GONE);
            }
        }
        if (production != null) {
            DecimalFormat formatter = new DecimalFormat("#,##0.00");
            // commodity type "4" is shown in MT, others in Kg
            String unit = "4".equals(comodityType)? "- MT" : "- Kg";
            // certVolume is parsed as a double. null or non-numeric text leaves the field
            // empty. In an English locale, "12345.5" shows as
            // "12,345.50- Kg".
            try {
                mProdCertVolume.setText(formatter.format(Double.parseDouble(production.certVolume())) + unit);
            } catch (NullPointerException | NumberFormatException e) {
                mProdCertVolume.setText("");
            }
        }
    }

    @Override
    public void showProfile(ProfileLabelValue profile) {
        if (profile != null) {
            String address = LabelValue.safeString(profile.address());
            // The fallback joins the region parts: subDistrict "A", district "B", province "C"
            // give "A, B, C".
            if (TextUtils.isEmpty(address)) {
               address = String.format("%s, %s, %s",
                       LabelValue.safeString(profile.subDistrict()),
                       LabelValue.safeString(profile.district()),
                       LabelValue.safeString(profile.province()));
            }
            mCertAddress.setText(address);
            mCertAddress.setText(address);
            mCertName.setText(LabelValue.safeString(profile.nama()));
            mUtzMemberId.setText(LabelValue.safeString(profile.farmerId()));
        }
    }

    /**
     * Errors other than network errors produce no visible feedback on this screen.
     */
    @Override
    public void showError(String message) {
    }

    @Override
    public void showNetworkError() {
        // The snackbar action calls retryLoad, which reloads both profile and certification data.
        DialogFactory.showSnackbar(mContainer,
                getString(R.string.check_internet_connection_message), this::retryLoad);
    }

    @Override
    public void onClick(View v) {
        // Only the custom back arrow is registered with this listener.
        if (v == mBtnBack) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than export, including home-as-up, closes the screen; returning true
        // marks every item as handled.
        if (item.getItemId() == R.id.action_export_pdf) {
            exportPdf();
        } else {
            finish();
        }

        return true;
    }
}
