/*
 * Shows one insurance policy's details and lets the user save its policy document as a PDF in the
 * public Downloads folder. onCreate binds the views, attaches the activity to the presenter, reads
 * the policy id from the launch intent and asks the presenter for the detail. The presenter
 * answers through showPolicyDetail, which swaps the shimmer for the scroll view and fills the text
 * views. The download menu item first requests storage permissions; only a full grant asks the
 * presenter for the document. showDownloadPolicyDetail then hands the returned URL to a background
 * thread that streams the file into MediaStore or into a plain file.
 */
package com.quatalia.farmerapps.ui.miberia.policydetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.policydetail.DownloadPolicyDetailModel;
import com.quatalia.farmerapps.data.model.miberia.policydetail.PolicyDetailModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.miberia.util.MibeRiaUtil;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ToastUtil;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;

import app.policydetail.PolicyDetailPresenter;
import app.policydetail.PolicyDetailView;

public class MibeRiaPolicyDetailActivity extends BaseActivity implements PolicyDetailView {

    /**
     * Set once in onCreate from the "POLICY_ID" extra. It is both the presenter's query key and
     * the stem of the saved PDF name, and it is null if the activity was started without that
     * extra.
     */
    private String policyId;
    /**
     * The extension is appended to file names below Q, and the MIME type marks the MediaStore row
     * on Q and later.
     */
    private final String pdfExtension = ".pdf";
    private final String pdfMimeType = "application/pdf";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // Status Widget
    @BindView(R.id.tvInsuranceStatus)
    TextView tvInsuranceStatus;
    @BindView(R.id.tvInsurancePolicyNumber)
    TextView tvInsurancePolicyNumber;
    @BindView(R.id.tvInsurancePeriod)
    TextView tvInsurancePeriod;

    // Personal Information Holder
    @BindView(R.id.tvInsuranceHolderName)
    TextView tvInsuranceHolderName;
    @BindView(R.id.tvInsuranceHolderDateOfBirth)
    TextView tvInsuranceHolderDateOfBirth;
    @BindView(R.id.tvInsuranceHolderGender)
    TextView tvInsuranceHolderGender;
    @BindView(R.id.tvInsuranceHolderAddress)
    TextView tvInsuranceHolderAddress;

    // Insurance Detail
    @BindView(R.id.tvInsuranceProvider)
    TextView tvInsuranceProvider;
    @BindView(R.id.tvInsurancePackage)
    TextView tvInsurancePackage;

    // Farm Detail
    @BindView(R.id.tvInsuranceFarmNumber)
    TextView tvInsuranceFarmNumber;
    @BindView(R.id.tvInsuranceFarmCommodity)
    TextView tvInsuranceFarmCommodity;
    @BindView(R.id.tvInsuranceFarmSize)
    TextView tvInsuranceFarmSize;
    @BindView(R.id.tvInsuranceFarmGridFarmCoordinate)
    TextView tvInsuranceFarmGridFarmCoordinate;

    @BindView(R.id.shimmer_policy_detail)
    ShimmerFrameLayout shimmerPolicyDetail;
    @BindView(R.id.sv)
    NestedScrollView svMain;
    @BindView(R.id.srl)
    SwipeRefreshLayout refreshLayout;

    /**
     * Never assigned in this class, so it must be non-null when injectDependencies calls
     * attachView; onCreate runs the activity component's inject call just before that.
     */
    PolicyDetailPresenter presenter;

    /**
     * The pull indicator is hidden at once; any further progress shows through the shimmer that
     * showPolicyDetail starts on LOADING.
     */
    private void onRefreshRequested() {
        loadPolicyDetail();
        refreshLayout.setRefreshing(false);
    }

    private void requestStoragePermission() {

        String[] permissions;

        // From API 33 the broad storage permissions are replaced by per-media ones, so the
        // requested pair depends on the SDK level; permissionLauncher's callback receives a map
        // keyed by these names.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        permissionLauncher.launch(permissions);
    }

    /**
     * Missing strings show as a dash through StringUtils.orDash, and all three dates go through
     * DateUtils.convertDateFormat with the same 2 and 10 arguments.
     */
    private void bindPolicyDetail(PolicyDetailModel data) {
        MibeRiaUtil.applyStatus(tvInsuranceStatus, StringUtils.orDash(data.getStatus()));
        tvInsurancePolicyNumber.setText(StringUtils.orDash(data.getInsurancePolicyNumber()));
        tvInsurancePeriod.setText(DateUtils.convertDateFormat(data.getInsuranceStartDate(), 2, 10) + " - "
                + DateUtils.convertDateFormat(data.getInsuranceEndDate(), 2, 10));
        tvInsuranceHolderName.setText(StringUtils.orDash(data.getPersonName()));
        tvInsuranceHolderDateOfBirth.setText(DateUtils.convertDateFormat(data.getPersonBirthDate(), 2, 10));
        String gender = getString(R.string.empty_dash);
        // Only the two ids compared here select a gender string; any other id keeps the dash.
        if (data.getPersonGenderId().equals("5")) {
            gender = getResources().getString(R.string.miberia_gender_male);
        } else if (data.getPersonGenderId().equals("6")) {
            gender = getResources().getString(R.string.miberia_gender_female);
        }
        tvInsuranceHolderGender.setText(gender);
        // Non-empty parts are joined in the order address, village, sub-district, district,
        // province, country, each followed by ", ". For example, only "Jl. A" and "Jawa" give "Jl.
        // A, Jawa, ", and the trim below turns that into "Jl. A, Jawa".
        StringBuilder address = new StringBuilder();

        if (!data.getPersonAddress().isEmpty()) {
            address.append(StringUtils.orEmpty(data.getPersonAddress())).append(", ");
        }
        if (!data.getPersonVillage().isEmpty()) {
            address.append(StringUtils.orEmpty(data.getPersonVillage())).append(", ");
        }
        if (!data.getPersonSubDistrict().isEmpty()) {
            address.append(StringUtils.orEmpty(data.getPersonSubDistrict())).append(", ");
        }
        if (!data.getPersonDistrict().isEmpty()) {
            address.append(StringUtils.orEmpty(data.getPersonDistrict())).append(", ");
        }
        if (!data.getPersonProvince().isEmpty()) {
            address.append(StringUtils.orEmpty(data.getPersonProvince())).append(", ");
        }
        if (!data.getPersonCountry().isEmpty()) {
            address.append(StringUtils.orEmpty(data.getPersonCountry())).append(", ");
        }
        String fullAddress = address.toString();
        try {
            // The length check leaves an all-empty address as "" instead of cutting before its
            // start.
            if (address.length() >= 2) {
                fullAddress = address.substring(0, address.length() - 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvInsuranceHolderAddress.setText(fullAddress);

        tvInsuranceProvider.setText(StringUtils.orDash(data.getInstitutionName()));
        tvInsurancePackage.setText(StringUtils.orDash(data.getPackageName()));

        String farmNumber = getString(R.string.empty_dash);
        String farmCommodity = getString(R.string.empty_dash);
        String farmSize = getString(R.string.empty_dash);

        // Only the first business entry is shown; with an empty list, all three farm fields stay
        // as dashes.
        if (data.getBusinessList().size() > 0) {
            farmNumber = data.getBusinessList().get(0).getFarmName();
            farmCommodity = StringUtils.orDash(data.getBusinessList().get(0).getCommodityName());
            farmSize = StringUtils.orDash(data.getBusinessList().get(0).getFarmSize());
        }

        // The farm label is added only to a non-empty name, so a null or empty name shows a single
        // dash rather than the label alone.
        String farmTemp = farmNumber;
        farmNumber = getString(R.string.empty_dash);
        if (farmTemp != null && !farmTemp.isEmpty()) {
            farmNumber = getString(R.string.miberia_history_detail_farm) + " " + farmTemp;
        }

        tvInsuranceFarmNumber.setText(StringUtils.orDash(farmNumber));
        tvInsuranceFarmCommodity.setText(StringUtils.orDash(farmCommodity));
        tvInsuranceFarmSize.setText(StringUtils.orDash(farmSize));
        tvInsuranceFarmGridFarmCoordinate.setText(StringUtils.orDash(data.getGridLocation()));
    }


    /**
     * The back arrow set here is handled through android.R.id.home in onOptionsItemSelected.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.miberia_policy_detail));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
    }

    private void downloadPdf(String url) {
        startPdfDownload(url);
        Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    /**
     * The file name is the policy id plus "_insurancepolicy". The network and disk work runs on a
     * background thread; toasts are posted back to the UI thread.
     */
    private void startPdfDownload(String policyScheduleUrl) {

        // PDF name
        String pdfName = policyId + "_insurancepolicy";

        StrictMode.ThreadPolicy threadPolicy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);

        // The lambda captures the file stem and URL, and savePdfToDownloads runs entirely on this
        // new thread.
        new Thread(() -> savePdfToDownloads(pdfName, policyScheduleUrl)).start();
    }

    /**
     * Callers build the launch intent here because onCreate reads the policy id only from the
     * "POLICY_ID" extra.
     */
    public static Intent newIntent(Context context, String policyId) {
        Intent intent = new Intent(context, MibeRiaPolicyDetailActivity.class);
        intent.putExtra("POLICY_ID", policyId);
        return intent;
    }

    /**
     * The dialog is opened on LOADING and dismissed on both SUCCESS and ERROR in
     * showDownloadPolicyDetail.
     */
    private void showDownloadDialog(boolean v) {
        if (v) {
            DialogFactory.showCancelableProgressDialog(this, getString(R.string.miberia_getting_document));
        } else {
            DialogFactory.dismissProgressDialog();
        }
    }

    /**
     * The shimmer and the scroll view are shown in turn, never both at once.
     */
    private void showLoadingShimmer(boolean v) {
        if (v) {
            shimmerPolicyDetail.startShimmer();
            shimmerPolicyDetail.setVisibility(View.VISIBLE);
            svMain.setVisibility(View.GONE);
        } else {
            shimmerPolicyDetail.setVisibility(View.GONE);
            shimmerPolicyDetail.stopShimmer();
            svMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the worker thread. On Q and later it inserts a Downloads row into MediaStore and
     * writes through its content URI; below Q it writes a numbered file in the public Downloads
     * directory. If no output stream is opened, the network step is skipped.
     */
    private void savePdfToDownloads(String fileName, String pdfUrl) {

        // File
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + fileName + pdfExtension + File.separator + fileName + pdfExtension);

        Uri fileUri = null;
        OutputStream fos;
        // to check version is greater than or equal to android Q version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // loop until the file name is available
            int incrementalCount = 1;
            while (file.exists()) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + fileName + pdfExtension + File.separator + fileName + " (" + incrementalCount + ")" + pdfExtension);
                incrementalCount += 1;
            }

            try {
                // put file in Download directory
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, pdfMimeType);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                // fileUri is kept so that the IOException handler below can delete the partially
                // written row instead of a file.
                fileUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                fos = null;
                try {
                    fos = resolver.openOutputStream(fileUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Error creating the file
            } catch (Exception e) {
                // Toasts are posted with runOnUiThread because this method runs off the UI thread.
                runOnUiThread(() -> Toast.makeText(this, getString(R.string.miberia_download_failed), Toast.LENGTH_SHORT).show());
                e.printStackTrace();
                fos = null;
            }
            // for Android versions below Q
        } else {
            // get the directory for the file
            File direct = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File dir = new File(direct.toString());

            file = new File(dir.toString() + File.separator + fileName + pdfExtension);
            // loop until the file name is available
            int incrementalCount = 1;
            // The file gets " (1)", " (2)" and so on until the name is free. For example, if
            // "P1_insurancepolicy.pdf" exists, the next try is "P1_insurancepolicy (1).pdf"; if
            // that also exists, the name becomes "P1_insurancepolicy (2).pdf".
            while (file.exists()) {
                file = new File(dir.toString() + File.separator + fileName + " (" + incrementalCount + ")" + pdfExtension);
                incrementalCount += 1;
            }

            // put file in Download directory
            fos = null;
            try {
                // Sentry's wrapper lets its file I/O instrumentation record the write, and the
                // target file is passed alongside the stream.
                fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // download if fos is not null
        if (fos != null) {
            // read the file, and write input stream to output stream
            InputStream is = null;
            try {

                URL url = new URL(pdfUrl);
                int bytesRead;
                // The copy moves at most 4096 bytes per read until read returns -1 at the end of
                // the stream; a 10,000-byte PDF needs at least three reads, for example 4096, 4096
                // and 1808 bytes.
                byte[] dataBuffer = new byte[4096];
                is = new DataInputStream(url.openStream());
                while ((bytesRead = is.read(dataBuffer)) != -1) {
                    fos.write(dataBuffer, 0, bytesRead);
                }
                fos.flush();
                // success
                runOnUiThread(() -> Toast.makeText(this, getString(R.string.miberia_download_complete), Toast.LENGTH_SHORT).show());
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, getString(R.string.miberia_download_failed), Toast.LENGTH_SHORT).show());
                e.printStackTrace();
                // A failed copy removes its partial output: the MediaStore row when one was
                // inserted, otherwise the file on disk.
                if (fileUri != null) {
                    getContentResolver().delete(fileUri, null, null);
                } else {
                    file.delete();
                }
            } finally {
                // Both streams are closed on every path, and errors while closing are only logged.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. A single denied permission shows the storage message,
     * and nothing is downloaded.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            (permissions) -> {
                if (permissions.containsValue(false)) {
                    Toast.makeText(this, getString(R.string.permission_message_storage), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    downloadPolicyDocument();
                }
            });

    @Override
    public void showPolicyDetail(ApiResource<PolicyDetailModel> resource) {
        // LOADING shows the shimmer, and both SUCCESS and ERROR hide it before binding the data or
        // showing the message.
        switch (resource.getStatus()) {
            case LOADING:
                showLoadingShimmer(true);
                break;
            case SUCCESS:
                showLoadingShimmer(false);
                bindPolicyDetail(resource.getData());
                break;
            case ERROR:
                showLoadingShimmer(false);
                ToastUtil.showSimpleToast(this, resource.getMessage(this));
                break;
        }
    }

    @Override
    public void showDownloadPolicyDetail(ApiResource<DownloadPolicyDetailModel> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showDownloadDialog(true);
                break;
            case SUCCESS:
                showDownloadDialog(false);
                // The schedule URL from the presenter goes to downloadPdf, which starts the
                // background save.
                downloadPdf(resource.getData().getPolicyScheduleUrl());
                break;
            case ERROR:
                showDownloadDialog(false);
                ToastUtil.showSimpleToast(this, resource.getMessage(this));
                break;
        }
    }

    /**
     * ButterKnife must bind the views before setupToolbar and the refresh listener use them, and
     * policyId must be read before loadPolicyDetail passes it to the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_policy_detail);
        ButterKnife.bind(this);

        getActivityComponent().injectMibeRiaPolicyDetailActivity(this);
        injectDependencies();
        setupToolbar();

        readPolicyIdFromIntent();

        setupRefreshListener();

        loadPolicyDetail();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is an AppCompat-restricted class, hence the lint suppression; this call
        // makes icons visible in the overflow menu.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // The download does not start here; it passes through the permission request, the
        // presenter fetch and then showDownloadPolicyDetail.
        if (item.getItemId() == R.id.ic_download) {
            requestStoragePermission();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    private void injectDependencies() {
        presenter.attachView(this);
    }

    /**
     * Reached only from permissionLauncher's callback after every requested permission was
     * granted.
     */
    private void downloadPolicyDocument() {
        presenter.downloadPolicyDetail(policyId);
    }

    private void readPolicyIdFromIntent() {
        policyId = getIntent().getStringExtra("POLICY_ID");
    }

    private void loadPolicyDetail() {
        presenter.loadPolicyDetail(policyId);
    }
}
