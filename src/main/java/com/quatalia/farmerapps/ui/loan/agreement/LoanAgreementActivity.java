/*
 * Shows a loan agreement fetched for the loan provider passed in as JSON, and then runs the
 * signing and submission chain. Loading the agreement starts in onCreate, and its result arrives
 * in showAgreement, which renders it into both a TextView and a WebView. Pressing next opens a
 * signature sheet. The drawn bitmap is saved and uploaded, and after the upload succeeds every
 * document whose image is not yet an http URL is uploaded. Once no such document remains, the loan
 * is submitted, and the returned transaction number goes on to the success screen. Each stage
 * reports LOADING, SUCCESS and failure states through the view callbacks, and loanProvider is the
 * shared state that every stage reads and updates.
 */
package com.quatalia.farmerapps.ui.loan.agreement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import mvp.BaseView;
import app.data.ApiRepository;
import app.fieldagent2.DisposablePresenter;
import app.loan.LoanDocumentPresenter;
import app.loan.LoanDocumentView;
import app.loan5.LoanPresenter;
import app.loan5.LoanView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.signature.LoanSignatureBottomSheetDialog;
import com.quatalia.farmerapps.ui.loan.success.LoanSuccessActivity;
import com.quatalia.farmerapps.util.AssetUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FileUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.onclick.OnSingleClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoanAgreementActivity extends BaseActivity implements LoanView, LoanDocumentView, BaseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvLoanAgreement)
    TextView tvLoanAgreement;
    @BindView(R.id.ivArrowDown)
    View ivArrowDown;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btnNext)
    View btnNext;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutContent)
    View layoutContent;

    LoanPresenter documentPresenter;
    DisposablePresenter submitPresenter;
    ApiRepository profileStore;

    LoanProviderResponse loanProvider;
    LoanProviderResponse.Document currentDocument;

    public String productFolder = "produk/";
    int uploadedCount = 0;
    private List<Integer> idList = new ArrayList<>();

    LoanDocumentPresenter agreementPresenter;
    /**
     * Scrolls the WebView to its end by running script in the page. This relies on JavaScript
     * having been enabled in renderAgreement; the null callback discards the script's result.
     */
    @OnClick(R.id.ivArrowDown)
    void goToBottom() {
        webView.evaluateJavascript("window.scrollTo(0, document.body.scrollHeight);",null);
    }

    /**
     * Passes loanProvider on after showDraftSaved has stored the transaction number in it.
     */
    private void goToSuccess() {
        startActivity(LoanSuccessActivity.createIntent(this, loanProvider));
    }

    /**
     * The provider travels as a Gson JSON string under the "data" key, and onCreate parses it
     * back. The activity therefore works on its own deserialized object and mutates that copy.
     */
    public static Intent createIntent(Context context, LoanProviderResponse loanProvider) {
        Intent intent = new Intent(context, LoanAgreementActivity.class);
        intent.putExtra("data", new Gson().toJson(loanProvider));
        return intent;
    }

    private void showContent() {
        layoutLoading.setVisibility(View.GONE);
        layoutContent.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the cache file's absolute path as the signature URL, so the presenter uploads from a
     * local file path.
     */
    private void saveSignature(Bitmap signatureBitmap) {
        File file = FileUtil.saveBitmapToCache(this, signatureBitmap, "signature.jpeg");
        loanProvider.setSignatureUrl(file.getAbsolutePath());
        agreementPresenter.uploadSignature(loanProvider);
    }

    private void submit() {
        if (loanProvider.getDocuments().isEmpty()) {
            submitAgreement();
        } else {
            boolean needUpload = false;
            for (LoanProviderResponse.Document document: loanProvider.getDocuments()) {
                if (!document.getImage().startsWith("http")) {
                    uploadDocument(document);
                    needUpload = true;
                }
            }
            if (!needUpload) { submitAgreement(); }
        }
    }

    private void renderAgreement(String html) {
        ProfileLabelValue labels = profileStore.loadProfileLabel();

        String productList = "";
        if (loanProvider.getProductDetail() != null) {
            String productStart = "<ul>";
            productList += productStart;
            for (LoanProviderResponse.ProductDetail productDetail : loanProvider.getProductDetail()) {
                if (productDetail.isChecked() && productDetail.getQtySelected() > 0) {
                    double totalPrice = Double.parseDouble(StringUtils.orDefault(productDetail.getSalePrice(),"0")) * productDetail.getQtySelected();
                    String productItem = "<li style=\"text-align:justify; margin-bottom: 5px;\"><span style=\"font-family:Calibri,sans-serif; font-size:11pt\"><span style=\"font-size:10.0pt\"><span style=\"font-family:&quot;Arial&quot;,sans-serif\">" + getString(R.string.loan_agreement_product_item, productDetail.getName(), String.valueOf(productDetail.getQtySelected()), NumberUtil.formatNumber(totalPrice)) + "</span></span></span></li>";
                    productList += productItem;
                }
            }
            String productEnd = "</ul>";
            productList += productEnd;
        }

        String borrowerAddress = StringUtils.orDefault(LabelValue.safeString(labels.address()), "-");
        String village = LabelValue.safeString(labels.village());
        String subDistrict = LabelValue.safeString(labels.subDistrict());
        String district = LabelValue.safeString(labels.district());
        String province = LabelValue.safeString(labels.province());
        String postalCode = LabelValue.safeString(labels.zipCode());

        if (!StringUtils.isEmptyText(village)) borrowerAddress += ", " + village;
        if (!StringUtils.isEmptyText(subDistrict)) borrowerAddress += ", " + subDistrict;
        if (!StringUtils.isEmptyText(district)) borrowerAddress += ", " + district;
        if (!StringUtils.isEmptyText(province)) borrowerAddress += ", " + province;
        if (!StringUtils.isEmptyText(postalCode)) borrowerAddress += ", " + postalCode;

        String content = AssetUtil.readRawResource(this, R.raw.loan_agreement_sugata)
                .replace("{{borrowerName}}", StringUtils.orEmpty(LabelValue.safeString(labels.nama())))
                .replace("{{currentDate}}", DateUtil.formatDate("dd-MM-yyyy", new Date()))
                .replace("{{borrowerNIK}}", StringUtils.orDefault(LabelValue.safeString(labels.ktpId()), "-"))
                .replace("{{borrowerAddress}}", borrowerAddress)
                .replace("{{tenor}}", getString(R.string.value_month_loan, StringUtils.orEmpty(String.valueOf(loanProvider.getPeriod()))))
                .replace("{{productList}}", productList);

        // Both views show the html string received from the server: the TextView as spanned text
        // and the WebView as a full page.
        tvLoanAgreement.setText(HtmlUtil.toSpanned(html));

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    }

    /**
     * Dismisses the progress dialog before showing the failure dialog, whose button callback does
     * nothing beyond closing it.
     */
    private void showUploadError() {
        hideLoading();
        DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_loan_upload_document_failed, getString(R.string.warning_message_loan_upload_document_failed_title), getString(R.string.warning_message_loan_upload_document_failed_message), null, LoanAgreementActivity::onWarningDismissed);
    }

    private static void onWarningDismissed(View v) {
    }

    private void submitAgreement() {
        documentPresenter.submitLoan(loanProvider);
    }

    /**
     * Shows a non-cancelable progress dialog, as opposed to showLoading, which swaps the whole
     * layout; hideLoading only dismisses this dialog.
     */
    private void showLoadingDialog() {
        DialogFactory.showProgressDialog(this, getResources().getString(R.string.loading_get_data), false);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void uploadDocument(LoanProviderResponse.Document document) {
        currentDocument = document;
        documentPresenter.uploadDocument(document);
    }

    /**
     * upload document
     */
    @Override
    public void showDocumentUpload(ApiResource<LoanUploadDocumentResponse> resource) {
        // On SUCCESS the documents are scanned again, and the loan is submitted only when no image
        // still lacks the "http" prefix. Submission therefore depends on the uploaded document's
        // image having been updated to a remote URL by the time this runs.
        switch (resource.getStatus()) {
            case SUCCESS:
                uploadedCount++;
                boolean needUpload = false;
                for (LoanProviderResponse.Document document: loanProvider.getDocuments()) {
                    if (!document.getImage().startsWith("http")) {
                        needUpload = true;
                    }
                }
                if (!needUpload) { submitAgreement(); }
                break;
            case ERROR:
                showUploadError();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, resource);
                break;
            default:
                break;
        }
    }

    /**
     * load agreement
     */
    @Override
    public void showAgreement(ApiResource<String> resource) {
        // The agreement load uses the full-screen loading layout rather than the dialog. ERROR
        // still calls showContent so the screen does not stay on the spinner, though nothing is
        // rendered.
        switch (resource.getStatus()) {
            case SUCCESS:
                showContent();
                renderAgreement(resource.getData());
                break;
            case ERROR:
                showContent();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            default:
                break;
        }
    }

    /**
     * upload signature
     */
    @Override
    public void showUploadResult(ApiResource<LoanUploadDocumentResponse> resource) {
        // A successful signature upload is the trigger for the document uploads and submission in
        // submit().
        switch (resource.getStatus()) {
            case SUCCESS:
                submit();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, resource);
                break;
            default:
                break;
        }
    }

    /**
     * Submit loan
     */
    @Override
    public void showDraftSaved(ApiResource<String> resource) {
        // On SUCCESS the data is the transaction number. OVERLIMIT is handled exactly like ERROR,
        // with the dialog dismissed and the message shown as a toast.
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoading();
                loanProvider.setTransactionNumber(resource.getData());
                goToSuccess();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case OVERLIMIT:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoadingDialog();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, resource);
                break;
            default:
                break;
        }
    }

    /**
     * The callback runs saveSignature with the drawn bitmap, which starts the upload chain handled
     * by showUploadResult.
     */
    void next() {
        LoanSignatureBottomSheetDialog loanSignatureBottomSheetDialog = LoanSignatureBottomSheetDialog.newInstance();
        loanSignatureBottomSheetDialog.setCallback((Bitmap bitmap) -> saveSignature(bitmap));
        loanSignatureBottomSheetDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Injection must run before the presenters are used, and ButterKnife binding must run before
     * any view is touched. All presenters are attached before loadAgreement so its results can
     * reach this view. loanProvider must be parsed before the load call, because the load uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_agreement);
        this.getActivityComponent().injectLoanAgreementActivity(this);
        ButterKnife.bind(this);
        documentPresenter.attachView(this);
        agreementPresenter.attachView(this);
        submitPresenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // setDisplayOptions replaces the whole set of display flags with this mask, so the
            // title flag is turned back on on the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.contract_agreement));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        loanProvider = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);
        agreementPresenter.loadAgreement(loanProvider);

        // The single-click listener guards against repeated taps opening several signature sheets.
        this.btnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                next();
            }
        });
    }

    /**
     * Detaching all three presenters stops results from being delivered to this activity after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        documentPresenter.detachView();
        agreementPresenter.detachView();
        submitPresenter.detachView();
    }

    /**
     * The close icon acts like the back button; the call still falls through to the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
