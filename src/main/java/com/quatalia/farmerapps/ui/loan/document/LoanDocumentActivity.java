/*
 * Lets a borrower attach one file per required loan document, then passes the filled documents on
 * to the next loan step. onCreate decodes the loan provider from the Gson "data" extra and either
 * reuses its document list or asks the presenter for document types, which come back through
 * showLoanList and are turned into Document rows. Tapping a row stores it in selectedDocument and
 * starts a camera, gallery or PDF flow; each flow ends in a result handler that writes a path onto
 * that same selectedDocument, mostly after a round trip through the preview screen.
 * updateNextButton keeps Next disabled until every document has a path, and goToDelivery stores
 * the list on the provider and opens the bank or delivery screen depending on the package type.
 */
package com.quatalia.farmerapps.ui.loan.document;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanListOfValueResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.LoanUtil;
import com.quatalia.farmerapps.ui.loan.bank.LoanBankActivity;
import com.quatalia.farmerapps.ui.loan.delivery.LoanDeliveryActivity;
import com.quatalia.farmerapps.ui.loan.documentpreview.LoanDocumentPreviewActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetPickLoanDocument;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.local.FileUtils2;

import certificate.AnalyticsTracker;

import loan3.LoanListPresenter;

import loan3.LoanListView;

/**
 * Implements LoanListView so the presenter can push each state of the document-type request back
 * through showLoanList.
 */
public class LoanDocumentActivity extends BaseActivity implements LoanListView {

    @BindView(R.id.rvDocument)
    RecyclerView rvDocument;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvLoanStep)
    TextView tvLoanStep;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.btnNext)
    Button btnNext;

    AnalyticsTracker dataManager;
    LoanListPresenter presenter;
    LoanDocumentAdapter adapter;

    LoanProviderResponse loanProvider;
    List<LoanListOfValueResponse> listOfValues;

    /**
     * Row the user last tapped; every result handler writes into it, so onItemClick sets it before
     * any picker or permission request starts.
     */
    private LoanProviderResponse.Document selectedDocument;

    /**
     * Staging value for the latest path from a picker or camera flow; a row only counts as filled
     * once setImagePath puts a path on selectedDocument.
     */
    String imagePath = "";
    /**
     * Copied into imagePath by onCameraResult when cameraLauncher returns RESULT_OK.
     */
    private String pendingImagePath = "";
    /**
     * Rows shown in the grid and checked by updateNextButton; goToDelivery hands this list to
     * loanProvider.
     */
    ArrayList<LoanProviderResponse.Document> documents = new ArrayList<>();

    /**
     * The launchers are field initializers because registerForActivityResult has to be called
     * before the activity reaches STARTED; each one routes its result to the matching handler
     * below.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCameraResult);

    ActivityResultLauncher<Intent> previewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPreviewResult);

    ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onImagePickerResult);

    ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onGalleryResult);

    ActivityResultLauncher<Intent> pdfPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPdfPickerResult);


    /**
     * Linear search of listOfValues for an entry of type ln_doc_type whose code matches, ignoring
     * case on both; returns null when nothing matches. listOfValues must already be set, as
     * onDocumentTypesLoaded does first.
     */
    private LoanListOfValueResponse findDocumentType(String code) {
        for (LoanListOfValueResponse res : listOfValues) {
            if (res.getListOfValueType().equalsIgnoreCase("ln_doc_type")
                    && res.getCode().equalsIgnoreCase(code)) {
                return res;
            }
        }
        return null;
    }

    /**
     * Serialises the provider to JSON under the "data" extra; onCreate reads the same key back, so
     * the two must stay in step.
     */
    public static Intent createIntent(final Context context, final LoanProviderResponse response) {
        Intent intent = new Intent(context, LoanDocumentActivity.class);
        final Gson gson = new Gson();
        final String data = gson.toJson(response);
        intent.putExtra("data", data);
        return intent;
    }

    /**
     * Clears the spinner that showLoadingState put on the tapped row; does nothing when no row is
     * selected.
     */
    private void resetLoadingState() {
        if (selectedDocument == null) return;
        selectedDocument.setLoading(false);
        adapter.notifyDataSetChanged();
    }

    // --- Result handlers ---

    private void onCameraResult(ActivityResult result) {
        // Builds a path-only Uri so openPreview can turn it back into an absolute file path.
        if (result.getResultCode() == Activity.RESULT_OK) {
            imagePath = pendingImagePath;
            Uri.Builder builder = new Uri.Builder();
            builder.path(imagePath);
            openPreview(builder.build());
        }
    }

    private void onPreviewResult(ActivityResult result) {
        // The preview screen returns the accepted file under "url"; only then is the path
        // attached, so cancelling the preview leaves the row unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            setImagePath(result.getData().getStringExtra("url"));
        }
    }

    private void onImagePickerResult(ActivityResult result) {
        // Runs before the result check so the row stops showing loading whether the capture
        // succeeded or was cancelled.
        resetLoadingState();
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // ImagePicker returns a file Uri, so its path is used directly as a file path.
            imagePath = result.getData().getData().getPath();
            Uri.Builder builder = new Uri.Builder();
            builder.path(imagePath);
            openPreview(builder.build());
        }
    }

    private void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Any failure here is only logged and leaves the selected row untouched.
            try {
                Uri uri = result.getData().getData();
                // The MediaStore DATA column is tried first; when it yields null the content is
                // copied to a local file so the preview still gets a real path.
                String path = getPathFromUri(uri);
                if (path == null) {
                    path = FileUtils2.copyUriToFile(this, uri);
                }
                imagePath = path;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                openPreview(builder.build());
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    private void onPdfPickerResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                // PDFs skip the preview screen: the Uri is copied to a local file and its absolute
                // path goes straight onto the selected document.
                String path = FileUtils2.copyUriToFile(this, result.getData().getData());
                imagePath = path;
                Uri.Builder builder = new Uri.Builder();
                builder.path(imagePath);
                setImagePath(new File(builder.build().getPath()).getAbsolutePath());
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Callback from ImagePicker.createIntent; marks the row as loading before launching, and
     * onImagePickerResult clears it again. Returns null to fit the Kotlin Unit signature.
     */
    private Unit onImagePicked(Intent intent) {
        showLoadingState();
        imagePickerLauncher.launch(intent);
        return null;
    }

    /**
     * Delivered on the main thread through observeOn; a grant opens the system image picker, a
     * denial only shows the storage-permission toast.
     */
    private void onImagePermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            galleryLauncher.launch(galleryIntent);
        } else {
            Toast.makeText(this, getString(R.string.permission_message_storage), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the image case, but asks for an openable application/pdf document through
     * ACTION_GET_CONTENT.
     */
    private void onPdfPermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            Intent pdfIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pdfIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pdfIntent.setType("application/pdf");
            pdfPickerLauncher.launch(pdfIntent);
        } else {
            Toast.makeText(this, getString(R.string.permission_message_storage), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Camera-only capture with compression and results capped at 1080 by 1080; if building the
     * intent throws, the exception is swallowed, nothing launches and no loading state is shown.
     */
    private void openImagePicker() {
        try {
            ImagePicker.with(this)
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .cameraOnly()
                    .createIntent(intent -> onImagePicked(intent));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Single place where a document gains its file: store the path, redraw the grid, then
     * re-evaluate Next. If selectedDocument is null the exception is swallowed and nothing
     * changes.
     */
    private void setImagePath(String path) {
        try {
            selectedDocument.setImage(path);
            adapter.notifyDataSetChanged();
            updateNextButton();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Builds one Document per required type code, naming it through getValueName with the
     * list-of-values text or, when findDocumentType finds nothing, the code itself. Photo
     * documents are inserted at index 0 so they lead the grid: required types X then Y, where Y is
     * a photo, give [Y, X], and with two photos the later one ends up first. If the provider
     * requires no documents, the grid is never set up.
     */
    private void onDocumentTypesLoaded(List<LoanListOfValueResponse> data) {
        listOfValues = data;
        if (this.loanProvider.getLoanDocumentRequired() != null
                && this.loanProvider.getLoanDocumentRequired().size() > 0) {
            for (Integer type : this.loanProvider.getLoanDocumentRequired()) {
                LoanListOfValueResponse res = findDocumentType(String.valueOf(type));
                LoanProviderResponse.Document d = new LoanProviderResponse.Document();
                d.setId(String.valueOf(type));
                d.setName(LoanListOfValueResponse.getValueName(this, String.valueOf(type),
                        res != null ? res.getValue() : String.valueOf(type)));
                if (d.isPhoto()) {
                    documents.add(0, d);
                } else {
                    documents.add(d);
                }
            }
            setupDocumentList(documents);
        }
    }

    private void updateStepper() {
        // Bumps the provider's shared step counter by one, then shows it both as progress and as
        // current-of-max text; the bumped value travels on with loanProvider to the next screen.
        this.loanProvider.setCurrentStep(this.loanProvider.getCurrentStep() + 1);
        progressBar.setProgress(this.loanProvider.getCurrentStep());
        progressBar.setMax(this.loanProvider.getMaxStep());
        tvLoanStep.setText(getString(R.string.value_of_value,
                String.valueOf(this.loanProvider.getCurrentStep()),
                String.valueOf(this.loanProvider.getMaxStep())));
        tvTitle.setText(R.string.upload_document);
        // Same package-type test as goToDelivery, so the subtitle names the screen that Next will
        // open.
        if (LoanUtil.isCode155(String.valueOf(this.loanProvider.getLoanPackageType()))
                || LoanUtil.isCode157(String.valueOf(this.loanProvider.getLoanPackageType()))) {
            tvSubtitle.setText(R.string.next_bank_account);
        } else {
            tvSubtitle.setText(R.string.next_pickup_method);
        }
    }

    private void showLoadingState() {
        selectedDocument.setLoading(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Next is enabled only when every document has a non-empty image; a null or empty list enables
     * it.
     */
    private void updateNextButton() {
        if (documents != null) {
            for (LoanProviderResponse.Document d : documents) {
                if (StringUtils.isEmptyText(d.getImage())) {
                    btnNext.setEnabled(false);
                    return;
                }
            }
        }
        btnNext.setEnabled(true);
    }

    /**
     * Turns the Uri back into an absolute file path for the preview screen, whose answer arrives
     * in onPreviewResult.
     */
    private void openPreview(Uri uri) {
        try {
            Intent intent = LoanDocumentPreviewActivity.newIntent(this,
                    new File(uri.getPath()).getAbsolutePath());
            previewLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the MediaStore DATA column. Returns the Uri's own path when the resolver gives no
     * cursor, and null when there is no first row or no such column, which makes onGalleryResult
     * fall back to copying. The cursor is closed in finally on both paths.
     */
    private String getPathFromUri(Uri contentURI) {
        String result;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentURI, proj, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public void showLoanList(ApiResource<List<LoanListOfValueResponse>> apiResource) {
        // LOADING opens a cancelable dialog; every other status closes it before handling the data
        // or the error.
        switch (apiResource.getStatus()) {
            case SUCCESS:
                dismissLoadingDialog();
                List<LoanListOfValueResponse> data = apiResource.getData();
                onDocumentTypesLoaded(data);
                break;
            case ERROR:
                dismissLoadingDialog();
                Toast.makeText(this, apiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                dismissLoadingDialog();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and above, where the same permission is passed twice,
     * and for write plus read external storage below that. RxPermissions request emits one Boolean
     * that is true only when all requested permissions are granted.
     */
    void requestImagePermission(){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Build.VERSION.SDK_INT >= 33
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Build.VERSION.SDK_INT < 33
                                ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(isGranted -> onImagePermissionResult(isGranted));
    }

    /**
     * Requests the same permission set as the image flow; only the handler on grant differs.
     */
    void requestPdfPermission(){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Build.VERSION.SDK_INT >= 33
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Build.VERSION.SDK_INT < 33
                                ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(isGranted -> onPdfPermissionResult(isGranted));
    }

    /**
     * Each call builds a fresh three-column grid and a new adapter. The span lookup reads the
     * adapter field at layout time, which works because the field is assigned before setAdapter.
     */
    public void setupDocumentList(List<LoanProviderResponse.Document> documents){
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // photo items take the whole row, other documents one column each
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == R.layout.item_loan_document_photo) return 3;
                return 1;
            }
        });
        rvDocument.setLayoutManager(manager);

        adapter = new LoanDocumentAdapter();
        adapter.setDocuments(documents);
        adapter.setListener(new LoanDocumentAdapter.DocumentActionListener<LoanProviderResponse.Document>() {
            @Override
            public void onItemClick(LoanProviderResponse.Document data) {
                // Stored before anything else because the result handlers for every flow write
                // into selectedDocument.
                selectedDocument = data;
                // isKtp rows go straight to the camera; other rows choose camera, gallery or PDF
                // from the bottom sheet.
                if (data.isKtp()) {
                    openImagePicker();
                } else {
                    BottomSheetPickLoanDocument bottomSheet = BottomSheetPickLoanDocument.newInstance("", "", data.isKtp());
                    bottomSheet.setListener(new BottomSheetPickLoanDocument.PickLoanDocumentListener() {
                        @Override
                        public void onGallerySelected() {
                            requestImagePermission();
                        }
                        @Override
                        public void onCameraSelected() {
                            openImagePicker();
                        }
                        @Override
                        public void onPdfSelected() {
                            requestPdfPermission();
                        }
                    });
                    bottomSheet.show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onItemDelete(LoanProviderResponse.Document data) {
                // Only the Next state is refreshed here, since a deleted file may leave a row
                // empty.
                updateNextButton();
            }
        });
        rvDocument.setAdapter(adapter);
        updateNextButton();
    }

    @OnClick(R.id.btnNext)
    void goToDelivery(){
        // Saves the current rows on the provider so they travel with it to the next screen.
        this.loanProvider.setDocuments(this.documents);
        if (LoanUtil.isCode155(String.valueOf(this.loanProvider.getLoanPackageType()))
                || LoanUtil.isCode157(String.valueOf(this.loanProvider.getLoanPackageType()))) {
            startActivity(LoanBankActivity.createLaunchIntent(this, this.loanProvider));
        } else {
            startActivity(LoanDeliveryActivity.createIntent(this, this.loanProvider));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_document);
        ButterKnife.bind(this);
        // presenter is never assigned in this class, so this injection has to run before
        // attachView uses it.
        getActivityComponent().injectLoanDocumentActivity(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.document));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        final Gson gson = new Gson();
        final String data = getIntent().getStringExtra("data");
        // Decodes the provider sent through createIntent.
        LoanProviderResponse item = gson.fromJson(data, LoanProviderResponse.class);
        this.setLoanProvider(item);

        // Documents saved on the provider are reused as they are; otherwise the types are fetched,
        // and the grid appears only once showLoanList reports SUCCESS.
        if (this.loanProvider.getDocuments() != null) {
            documents = this.loanProvider.getDocuments();
            setupDocumentList(documents);
        } else {
            presenter.loadLoanList();
        }

        // Called after the provider is decoded, because it reads and bumps that provider's step.
        updateStepper();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void dismissLoadingDialog(){
        DialogFactory.dismissProgressDialog();
    }

    private void showLoadingDialog(){
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    public void setLoanProvider(LoanProviderResponse loanProvider) {
        this.loanProvider = loanProvider;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
