/*
 * Collects the reasons why part of the value stock stayed unplanted, then sends the DalleMexSubmit
 * that earlier steps built. onCreate decodes that payload from the intent JSON and fills the
 * labels from the product category stored in AppPreferences. For an update it also prefills the
 * earlier reasons. The reason catalogue is fetched once through reasonPresenter and cached in
 * reasonList. Choices from the bottom sheet feed selectedReasons and hasOtherReason, which
 * checkSaveEnable reads to enable saving. Saving asks for confirmation, uploads pictures that are
 * not yet http URLs through submitPresenter, then submits, and presenter callbacks drive the
 * loading and result dialogs.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexPicture;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReasonInput;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.reason.BottomSheetMyFarmDalleMexReasonDialog;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.local.AppPreferences;
import app.seed.DocumentUploadPresenter;
import app.seed.DocumentUploadView;
import app.talbelix.DalleMexReasonPresenter;
import app.talbelix.DalleMexReasonView;
import certificate.AnalyticsTracker;

/**
 * Deprecated third and last step ("3 / 3") of recording value use. It expects a
 * DalleMexSubmit serialized as JSON in the "submit" extra, as built by newIntent.
 */
@Deprecated
public class MyFarmDalleMexAddReasonActivity extends BaseActivity implements DocumentUploadView, DalleMexReasonView {

    /**
     * Handles both picture uploads and the final submit, answering through showDocumentUpload and
     * showSubmitResult. It is attached in onCreate and detached in onDestroy.
     */
    @Inject
    DocumentUploadPresenter submitPresenter;

    /**
     * Loads the reason catalogue and answers through showDalleMexReasons.
     */
    @Inject
    DalleMexReasonPresenter reasonPresenter;

    @Inject
    AnalyticsTracker dataPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvDalleMexStock)
    TextView tvDalleMexStock;

    @BindView(R.id.tvLabelDalleMexUnusedSeed)
    TextView tvLabelDalleMexUnusedSeed;

    @BindView(R.id.tvLabelDalleMexDetailReason)
    TextView tvLabelDalleMexDetailReason;

    @BindView(R.id.etDalleMexReasonDetail)
    EditText etDalleMexReasonDetail;

    @BindView(R.id.etDalleMexRemarks)
    EditText etDalleMexRemarks;

    @BindView(R.id.btnBack)
    View btnBack;

    @BindView(R.id.btnSave)
    View btnSave;

    @BindView(R.id.tvLabelDalleMexReason)
    TextView tvLabelDalleMexReason;

    @BindView(R.id.layoutDalleMexReason)
    LinearLayout layoutDalleMexReason;

    @BindView(R.id.layoutDalleMexReasonList)
    FlowLayout layoutDalleMexReasonList;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvLabelValueStockTitle)
    TextView tvLabelValueStockTitle;

    @BindView(R.id.tvTitleUom)
    TextView tvTitleUom;

    @BindView(R.id.tvStep)
    TextView tvStep;

    /**
     * Its callback is onFormValidated, which only re-runs checkSaveEnable, so it keeps the save
     * button in step with the detail field.
     */
    FormValidator formValidator;

    /**
     * The payload carried in from the earlier steps; submitForm writes the remarks, other-reason
     * text and reasons into it before sending.
     */
    DalleMexSubmit submit;

    /**
     * True when a selected reason has id "0", or, when prefilling an update, when the saved
     * other-reason text is non-empty. It controls whether the detail field is shown, whether its
     * text is sent, and whether saving needs it.
     */
    boolean hasOtherReason;

    /**
     * Stays null until the first successful load, and clickedReason uses that null to decide
     * whether to fetch.
     */
    List<DalleMexReason> reasonList;

    Calendar dateCalendar = Calendar.getInstance();
    Calendar timeCalendar = Calendar.getInstance();

    /**
     * Replaced wholesale, not edited, each time the dialog returns or an update is prefilled.
     */
    List<DalleMexReasonInput> selectedReasons = new ArrayList<>();


    //value id, name and unit of measure
    String valueId;
    String valueName;
    String valueUom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_seed_distribution_add_reason);
        // Injection must come before attachView, because both presenters are injected fields and
        // would still be null.
        getActivityComponent().injectMyFarmDalleMexAddReasonActivity(MyFarmDalleMexAddReasonActivity.this);
        submitPresenter.attachView(this);
        reasonPresenter.attachView(this);
        // Views bound here are null until this call, so every view access below must come after
        // it.
        ButterKnife.bind(this);



        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        //initialize value id, name and unit of measure
        valueId = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryId();
        valueName = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryName();
        valueUom = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryUom();

        setTitle(getString(R.string.add_value_use, valueName));
        tvTitle.setText(getString(R.string.value_stock, valueName));
        tvTitleUom.setText(valueUom);
        tvLabelDalleMexReason.setText(getString(R.string.reasons_why_value_cannot_be_planted, valueName));
        tvLabelValueStockTitle.setText(getString(R.string.value_stock, valueName));
        tvStep.setText("3 / 3");


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        // The "submit" extra must be present and valid JSON: Gson returns null for a null string,
        // and the isUpdate call on the next line would then throw.
        submit = new Gson().fromJson(getIntent().getStringExtra("submit"), DalleMexSubmit.class);
        if (submit.isUpdate()) {
            setTitle(getString(R.string.update_value_stock, valueName));
        }
        formValidator = new FormValidator();
        formValidator.setCallback(this::onFormValidated);

        // Prefilling runs before checkSaveEnable, so for an update the restored reasons and
        // hasOtherReason already count toward the button state.
        showSubmitData(submit);

        checkSaveEnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        submitPresenter.detachView();
        reasonPresenter.detachView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the detail field with the validator, whose callback re-runs checkSaveEnable as
        // the field changes.
        formValidator.addSource(etDalleMexReasonDetail, R.id.etDalleMexReasonDetail);
    }

    private void showSubmitData(DalleMexSubmit data) {
        tvDalleMexStock.setText(NumberUtil.formatNumberString(data.getSeedStockAmount()));
        // A null unplanted amount becomes "0" and is shown as "-". An amount like "12.5" goes
        // through NumberUtil. Only the exact text "0" maps to "-", so "0.0" would be formatted.
        String seedUnUsed = StringUtils.orDefault(data.getSeedUnplantedAmount(), "0");
        seedUnUsed = seedUnUsed.equalsIgnoreCase("0") ? "-" : NumberUtil.formatNumberString(data.getSeedUnplantedAmount());
        tvLabelDalleMexUnusedSeed.setText(HtmlUtil.toSpanned(getString(R.string.message_seed_distribution_add_unused, seedUnUsed, valueUom)));
        if (data.isUpdate()) {
            etDalleMexRemarks.setText(data.getRemarks());
            hasOtherReason = !StringUtils.isEmptyText(data.getOtherReason());
            if (hasOtherReason) {
                tvLabelDalleMexDetailReason.setVisibility(View.VISIBLE);
                etDalleMexReasonDetail.setVisibility(View.VISIBLE);
            } else {
                tvLabelDalleMexDetailReason.setVisibility(View.GONE);
                etDalleMexReasonDetail.setVisibility(View.GONE);
            }
            etDalleMexReasonDetail.setText(data.getOtherReason());
            // Each saved reason becomes a checked input of type "detail", so showReasonDialog can
            // tick the same ids in the catalogue later.
            selectedReasons = new ArrayList<>();
            layoutDalleMexReasonList.removeAllViews();
            for (DalleMexSubmit.Reason reason : data.getReason()) {
                DalleMexReasonInput input = new DalleMexReasonInput();
                input.setId(reason.getDetailReasonId());
                input.setText(reason.getDetailReasonValue());
                input.setChecked(true);
                input.setType("detail");
                selectedReasons.add(input);

                // The chip built here matches the one onReasonsSelected builds, so prefilled and
                // newly chosen reasons look alike.
                TextView tv = new TextView(this);
                tv.setPadding(20, 10, 20, 10);
                tv.setText(reason.getDetailReasonValue());
                tv.setBackground(getResources().getDrawable(R.drawable.bg_chip_grey));
                tv.setTextColor(getResources().getColor(R.color.black_80));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(4, 4, 4, 4);
                tv.setLayoutParams(layoutParams);
                layoutDalleMexReasonList.addView(tv);
            }
        }
    }


    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void showUploadError() {
        hideLoading();
        // The dismiss handler does nothing, so after a failed upload the user stays on this screen
        // and can confirm again.
        DialogFactory.showSuccessDialogWithButton(this,
                R.drawable.ic_loan_upload_document_failed,
                getString(R.string.warning_message_failed_upload_image_title),
                getString(R.string.warning_message_loan_upload_document_failed_message),
                null,
                MyFarmDalleMexAddReasonActivity::onWarningDismissed);
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private static void onWarningDismissed(View v) {
        //do nothing
    }

    /**
     * Copies the remarks, and the detail text only when "other" is selected, then turns each
     * selection into a Reason. Only the id and the text are carried over.
     */
    private void submitForm() {
        // When "other" is not selected, an empty string is sent even if the hidden detail field
        // still holds text.
        submit.setOtherReason(hasOtherReason ? etDalleMexReasonDetail.getText().toString() : "");
        submit.setRemarks(etDalleMexRemarks.getText().toString());

        List<DalleMexSubmit.Reason> reasons = new ArrayList<>();
        for (DalleMexReasonInput input : selectedReasons) {
            DalleMexSubmit.Reason reason = new DalleMexSubmit.Reason();
            reason.setDetailReasonId(input.getId());
            reason.setDetailReasonValue(input.getText());
            reasons.add(reason);
        }

        submit.setReason(reasons);

        // The outcome arrives asynchronously in showSubmitResult.
        submitPresenter.submitDistribution(submit);
    }


    /**
     * With an unplanted amount of null or "0", saving is always allowed. With "5" and no reasons
     * it is blocked, and with "5" plus "other" but an empty detail it is also blocked. Negative
     * amounts fall to the last branch and are blocked, and non-numeric text makes parseDouble
     * throw NumberFormatException.
     */
    private void checkSaveEnable() {
        if (Double.parseDouble(StringUtils.orDefault(submit.getSeedUnplantedAmount(), "0")) == 0) {
            btnSave.setEnabled(true);
        } else if (Double.parseDouble(submit.getSeedUnplantedAmount()) > 0 && !selectedReasons.isEmpty()) {
            if (hasOtherReason && (etDalleMexReasonDetail.getText().toString().isEmpty())) {
                btnSave.setEnabled(false);
            } else {
                btnSave.setEnabled(true);
            }

        } else {
            btnSave.setEnabled(false);
        }
    }

    private void uploadPictures(DalleMexPicture picture) {
        submitPresenter.uploadPicture(picture);
    }

    /**
     * Each picture with a non-empty image that does not start with "http" is sent to
     * uploadPicture. If any such picture exists, the submit is left to showDocumentUpload. With an
     * empty list, or only http images, it submits at once.
     */
    private void uploadPicturesThenSubmit() {
        boolean shouldSubmit = true;
        for (DalleMexPicture picture : submit.getPictureList()) {
            if (!TextUtils.isEmpty(picture.getImage()) && !picture.getImage().startsWith("http")) {
                uploadPictures(picture);
                shouldSubmit = false;
            }
        }

        if (shouldSubmit) {
            submitForm();
        }
    }

    public static Intent newIntent(Context context, DalleMexSubmit submit) {
        Intent intent = new Intent(context, MyFarmDalleMexAddReasonActivity.class);
        intent.putExtra("submit", new Gson().toJson(submit));
        return intent;
    }

    /**
     * CLEAR_TOP brings an existing list screen forward and finishes the activities above it in the
     * task, this flow included.
     */
    private void openDalleMexList(View v) {
        Intent intent = MyFarmDalleMexListActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The dialog hands back its whole list, and only checked entries are kept. An id of "0" marks
     * the "other" reason, which needs the free-text detail. Every input must have a non-null id,
     * or equalsIgnoreCase throws.
     */
    private void onReasonsSelected(List<DalleMexReasonInput> inputs) {
        hasOtherReason = false;
        selectedReasons = new ArrayList<>();
        List<String> reasons = new ArrayList<>();
        for (DalleMexReasonInput input : inputs) {
            if (input.isChecked()) {
                selectedReasons.add(input);
                reasons.add(input.getText());
                if (input.getId().equalsIgnoreCase("0")) {
                    hasOtherReason = true;
                }
            }
        }

        if (hasOtherReason) {
            tvLabelDalleMexDetailReason.setVisibility(View.VISIBLE);
            etDalleMexReasonDetail.setVisibility(View.VISIBLE);
        } else {
            tvLabelDalleMexDetailReason.setVisibility(View.GONE);
            etDalleMexReasonDetail.setVisibility(View.GONE);
        }


        layoutDalleMexReasonList.removeAllViews();
        if (selectedReasons != null) {
            for (DalleMexReasonInput input : selectedReasons) {
                TextView tv = new TextView(this);
                tv.setPadding(20, 10, 20, 10);
                tv.setText(input.getText());
                tv.setBackground(getResources().getDrawable(R.drawable.bg_chip_grey));
                tv.setTextColor(getResources().getColor(R.color.black_80));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(4, 4, 4, 4);
                tv.setLayoutParams(layoutParams);
                layoutDalleMexReasonList.addView(tv);
            }
            // Re-evaluated here because both the reasons and hasOtherReason have just changed.
            checkSaveEnable();
        }
    }

    @OnClick(R.id.btnBack)
    void back() {
        finish();
    }

    @OnClick(R.id.btnSave)
    void next() {
        // Nothing is uploaded or sent until the user confirms in this sheet, which then calls
        // onConfirmSave.
        BottomSheetConfirmConfirmationDialog dialog = BottomSheetConfirmConfirmationDialog.newInstance(
                getString(R.string.confirm_data),
                getString(R.string.message_info_confirm_data),
                getString(R.string.button_save_caption)
        );
        dialog.setSaveListener(this::onConfirmSave);
        dialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.layoutDalleMexReason)
    void clickedReason() {
        // The first tap loads the reasons, and the dialog then opens from
        // showDalleMexReasons on success. Later taps reuse the cached list.
        if (reasonList == null) {
            reasonPresenter.loadDalleMexReasons();
        } else {
            showReasonDialog();
        }
    }

    /**
     * Syncs the cached catalogue's checked flags with the current selection by id, editing
     * reasonList in place. For example, if the selection holds ids "3" and "0", only those details
     * open ticked, and any detail ticked earlier but since dropped is cleared.
     */
    void showReasonDialog() {
        Map<String, String> map = new HashMap<>();
        for (DalleMexReasonInput input : selectedReasons) {
            map.put(input.getId(), input.getText());
        }
        for (DalleMexReason r : reasonList) {
            for (DalleMexReason.Detail detail : r.getDetailList()) {
                if (map.containsKey(detail.getDetailReasonId())) {
                    detail.setChecked(true);
                } else {
                    detail.setChecked(false);
                }
            }
        }

        BottomSheetMyFarmDalleMexReasonDialog dialog = BottomSheetMyFarmDalleMexReasonDialog.newInstance(reasonList);
        dialog.setListener(this::onReasonsSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void onConfirmSave(View v) {
        uploadPicturesThenSubmit();
    }

    /**
     * The result value is ignored, and each validation only re-runs the button check.
     */
    private void onFormValidated(Integer result) throws Exception {
        checkSaveEnable();
    }


    @Override
    public void showDocumentUpload(ApiResource<LoanUploadDocumentResponse> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case ERROR:
                showUploadError();
                break;
            case SUCCESS:
                // Every successful upload re-scans the whole list. The form is sent only when each
                // picture's image is empty or starts with "http". If entries stay local after
                // their upload, no submit follows.
                boolean shouldSubmit = true;
                for (DalleMexPicture picture : submit.getPictureList()) {
                    if (!TextUtils.isEmpty(picture.getImage()) && !picture.getImage().startsWith("http")) {
                        shouldSubmit = false;
                    }
                }
                if (shouldSubmit) {
                    submitForm();
                }
                break;
        }
    }

    @Override
    public void showSubmitResult(ApiResource<Boolean> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            // Loading is hidden first so the toast is not left behind a progress dialog.
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            // The success dialog's button leads to the list screen through
            // openDalleMexList.
            case SUCCESS:
                hideLoading();
                DialogFactory.showSuccessDialogWithButton(this,
                        R.drawable.ic_check_circle_green_large,
                        getString(R.string.data_saved_successfully),
                        getString(R.string.message_info_seed_distribution_submit_success),
                        null,
                        MyFarmDalleMexAddReasonActivity.this::openDalleMexList);

                break;
        }
    }

    @Override
    public void showDalleMexReasons(ApiResource<List<DalleMexReason>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            // The list is cached before the dialog opens, so later taps skip the fetch. After an
            // error reasonList stays null, and the next tap tries again.
            case SUCCESS:
                hideLoading();
                reasonList = resource.getData();
                showReasonDialog();
                break;
        }
    }
}
