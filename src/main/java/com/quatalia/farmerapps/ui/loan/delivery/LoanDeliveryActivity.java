/*
 * Runs the delivery-address step of a loan application, where the user picks between their own
 * profile address and a kiosk address. The loan data arrives as JSON in the intent, is parsed once
 * in onCreate and kept in loanProvider, which each address method then writes the chosen delivery
 * code, name, address, phone and distance into. The kiosk distance needs the profile location,
 * which locationPresenter loads asynchronously and hands back through showProfileLocation. Next
 * forwards loanProvider to the summary screen. Saving a draft first uploads any local document
 * images to S3, then saves through deliveryPresenter and reports the outcome in
 * showSaveLoanResult.
 */
package com.quatalia.farmerapps.ui.loan.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.profilenew.ProfileLocation;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocationUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;

import app.data.ApiRepository;
import app.loan2.LoanSavePresenter;
import app.loan2.LoanSaveView;
import app.local.S3Uploader;

import profilelocation.ProfileLocationPresenter;
import profilelocation.ProfileLocationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoanDeliveryActivity extends BaseActivity implements LoanSaveView, ProfileLocationView {

  /**
   * Ids of transfers that have reported IN_PROGRESS; as a list it keeps an id again if that state
   * is reported more than once.
   */
  private List<Integer> uploadTransferIds = new ArrayList<>();
  /**
   * S3 key prefix for uploads; it is also part of the public URL written back into each uploaded
   * document.
   */
  public String uploadFolder = "produk/";
  /**
   * Counts completed transfers; the upload listener compares it with the document count to decide
   * when to submit.
   */
  int uploadedCount = 0;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.btnNext)
  Button btnNext;

  @BindView(R.id.btnSaveDraft)
  Button btnSaveDraft;

  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  @BindView(R.id.tvLoanStep)
  TextView tvLoanStep;

  @BindView(R.id.tvSubtitle)
  TextView tvSubtitle;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.rgDelivery)
  RadioGroup rgDelivery;

  @BindView(R.id.rbAddress)
  RadioButton rbAddress;

  @BindView(R.id.rbKios)
  RadioButton rbKios;

  @BindView(R.id.tvLoanAddressName)
  TextView tvLoanAddressName;

  @BindView(R.id.tvLoanAddress)
  TextView tvLoanAddress;

  @BindView(R.id.tvLoanPhoneNo)
  TextView tvLoanPhoneNo;

  @BindView(R.id.tvLoanDistance)
  TextView tvLoanDistance;

  @BindView(R.id.layoutDistance)
  View layoutDistance;

  /**
   * The four collaborators below are set by injectLoanDeliveryActivity in onCreate and stay null
   * until that call.
   */
  AnalyticsTracker loanInteractor;

  LoanSavePresenter deliveryPresenter;

  ApiRepository profileDataProvider;

  ProfileLocationPresenter locationPresenter;

  /**
   * Parsed from the intent in onCreate and then changed in place by the address methods, so
   * summary and save both see the last delivery choice.
   */
  LoanProviderResponse loanProvider;
  /**
   * Stays null until showProfileLocation gets data; showKiosAddress checks it to choose between
   * loading the location and computing the distance at once.
   */
  ProfileLocation profileLocation;

  /**
   * Fills the address card from the stored profile. Parts are joined with ", " and empty ones are
   * skipped, so street "A", village "B", province "C" with empty sub-district and district gives
   * "A, B, C". A missing street becomes "-", giving "-, B, C".
   */
  private void showProfileAddress() {
    ProfileLabelValue profileLabelValue = profileDataProvider.loadProfileLabel();
    tvLoanAddressName.setText(LabelValue.safeString(profileLabelValue.nama()));

    String address = StringUtils.orDefault(LabelValue.safeString(profileLabelValue.address()), "-");
    String village = LabelValue.safeString(profileLabelValue.village());
    String subDistrict = LabelValue.safeString(profileLabelValue.subDistrict());
    String district = LabelValue.safeString(profileLabelValue.district());
    String province = LabelValue.safeString(profileLabelValue.province());

    if (!StringUtils.isEmptyText(village)) {
      address = address + ", " + village;
    }
    if (!StringUtils.isEmptyText(subDistrict)) {
      address = address + ", " + subDistrict;
    }
    if (!StringUtils.isEmptyText(district)) {
      address = address + ", " + district;
    }
    if (!StringUtils.isEmptyText(province)) {
      address = address + ", " + province;
    }

    tvLoanAddress.setText(address);
    tvLoanPhoneNo.setText(LabelValue.safeString(profileLabelValue.handphone()));
    // The distance row is hidden here, yet setDistance below still copies whatever text an earlier
    // kiosk view left in tvLoanDistance.
    layoutDistance.setVisibility(View.GONE);

    //setup for call server
    loanProvider.setSelectedDeliveryType("170");
    loanProvider.setAddressName(tvLoanAddressName.getText().toString());
    loanProvider.setAddress(tvLoanAddress.getText().toString());
    loanProvider.setPhone(tvLoanPhoneNo.getText().toString());
    loanProvider.setDistance(tvLoanDistance.getText().toString());
  }

  /**
   * Kiosk counterpart of showProfileAddress. Its fields are not passed through safeString, so raw
   * values go to the StringUtils checks and to setText.
   */
  private void showKiosAddress() {
    LoanProviderResponse.KiosDetail kiosDetail = loanProvider.getKiosDetail();
    tvLoanAddressName.setText(kiosDetail.getPersonName());

    String address = StringUtils.orDefault(kiosDetail.getAddress(), "-");
    String village = kiosDetail.getVillage();
    String subDistrict = kiosDetail.getSubDistrict();
    String district = kiosDetail.getDistrict();
    String province = kiosDetail.getProvince();

    if (!StringUtils.isEmptyText(village)) {
      address = address + ", " + village;
    }
    if (!StringUtils.isEmptyText(subDistrict)) {
      address = address + ", " + subDistrict;
    }
    if (!StringUtils.isEmptyText(district)) {
      address = address + ", " + district;
    }
    if (!StringUtils.isEmptyText(province)) {
      address = address + ", " + province;
    }

    tvLoanAddress.setText(address);
    tvLoanPhoneNo.setText(kiosDetail.getPhoneNumber());
    layoutDistance.setVisibility(View.VISIBLE);

    //setup for call server
    loanProvider.setSelectedDeliveryType("171");
    loanProvider.setAddressName(tvLoanAddressName.getText().toString());
    loanProvider.setAddress(tvLoanAddress.getText().toString());
    loanProvider.setPhone(tvLoanPhoneNo.getText().toString());
    loanProvider.setDistance(tvLoanDistance.getText().toString());

    //Calculate distance current location with kios
    if(profileLocation == null) {
      locationPresenter.loadProfileLocation();
    } else {
      updateDistance();
    }
  }

  /**
   * Requires profileLocation to be non-null. A missing kiosk coordinate counts as "0", while a
   * non-numeric one makes parseDouble throw NumberFormatException. If formatDistanceKm returns
   * "2.5", the label becomes "(2.5 Km)" and is copied into loanProvider.
   */
  private void updateDistance() {
    LoanProviderResponse.KiosDetail kiosDetail = loanProvider.getKiosDetail();
    tvLoanDistance.setText(String.format("(%s Km)",
      LocationUtil.formatDistanceKm(profileLocation.getLatitude(), profileLocation.getLongitude(),
        Double.parseDouble(StringUtils.orDefault(kiosDetail.getLatitude(), "0")),
        Double.parseDouble(StringUtils.orDefault(kiosDetail.getLongitude(), "0")))));
    loanProvider.setDistance(tvLoanDistance.getText().toString());
  }

  /**
   * Each call moves currentStep up by one, so it must run only once per screen; onCreate makes
   * that single call. For example, step 3 of 5 on arrival becomes 4, and 4 and 5 are passed to
   * value_of_value. The draft button is hidden at this step.
   */
  private void updateStepper() {
    loanProvider.setCurrentStep(loanProvider.getCurrentStep() + 1);
    progressBar.setProgress(loanProvider.getCurrentStep());
    progressBar.setMax(loanProvider.getMaxStep());

    tvLoanStep.setText(getString(R.string.value_of_value, String.valueOf(loanProvider.getCurrentStep()), String.valueOf(loanProvider.getMaxStep())));

    tvTitle.setText(R.string.pickup_address);
    tvSubtitle.setText(R.string.next_loan_summary);
    btnSaveDraft.setVisibility(View.GONE);
  }

  /**
   * Called when a transfer reports FAILED. It dismisses the progress dialog and shows a failure
   * dialog whose button handler does nothing, so nothing is submitted.
   */
  private void showUploadFailed() {
    hideLoading();
    DialogFactory.showSuccessDialogWithButton(LoanDeliveryActivity.this, R.drawable.ic_loan_upload_document_failed,
        getString(R.string.warning_message_loan_upload_document_failed_title), getString(R.string.warning_message_loan_upload_document_failed_message),
        null, LoanDeliveryActivity::onDialogDismissed);
  }

  /**
   * Uploads the file at the document's local path under uploadFolder, keyed by its file name. On
   * COMPLETED the local path is replaced by the public URL, so a later uploadPendingDocuments call
   * sees "http" and skips that document.
   */
  private void uploadDocument(LoanProviderResponse.Document item) {
    showLoading();
    File file = new File(item.getImage());
    String fileName = file.getName();
    S3Uploader.getInstance().uploadFile(uploadFolder, fileName, file).setTransferListener(new TransferListener() {
      @Override
      public void onStateChanged(int id, TransferState state) {
        if (TransferState.IN_PROGRESS == state) {
          uploadTransferIds.add(id);
        } else if (TransferState.COMPLETED == state) {
          uploadedCount++;
          // The bucket host is the root folder with every "/" removed, followed by the regional S3
          // domain and uploadFolder; the file name is added in the next line.
          String fileAWSS3 = "https://" + S3Uploader.getInstance().getRootFolder().replace("/", "") + ".s3-ap-southeast-1.amazonaws.com/" + uploadFolder;
          item.setImage(fileAWSS3 + fileName);
          // Submits once completions equal the total number of documents. With three local
          // documents, the third COMPLETED triggers submitLoan.
          if (uploadedCount == loanProvider.getDocuments().size()) {
            submitLoan();
          }
        } else if (TransferState.FAILED == state) {
          showUploadFailed();
        }
      }

      @Override
      public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

      }

      @Override
      public void onError(int id, Exception ex) {
        // Hides the progress dialog and shows the exception text; the loan is not submitted from
        // this path.
        hideLoading();
        Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
      }
    });
  }

  /**
   * Gson turns the data into JSON under the "data" extra, which onCreate parses back into a
   * separate object.
   */
  public static Intent createIntent(Context context, LoanProviderResponse data) {
    Intent intent = new Intent(context, LoanDeliveryActivity.class);
    intent.putExtra("data", new Gson().toJson(data));
    return intent;
  }

  /**
   * The View parameter lets this method serve as a dialog button listener. CLEAR_TOP removes the
   * activities stacked above the loan home screen, and finish closes this one.
   */
  private void goToLoanHome(View view) {
    Intent intent = LoanHomeActivity.newIntentWithDraft(LoanDeliveryActivity.this, true);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  /**
   * Save listener for the draft confirmation. With no documents it submits at once. Otherwise
   * every document whose image has no "http" is uploaded, and submission then waits for the upload
   * listener. If every document already has a URL, it submits directly.
   */
  private void uploadPendingDocuments(View view) {
    if (loanProvider.getDocuments().isEmpty()) {
      submitLoan();
    } else {
      boolean submit = true;
      for (LoanProviderResponse.Document item : loanProvider.getDocuments()) {
        if (!item.getImage().contains("http")) {
          uploadDocument(item);
          submit = false;
        }
      }

      if (submit) {
        submitLoan();
      }
    }
  }

  @Override
  public void showSaveLoanResult(ApiResource<Boolean> result) {
    // LOADING shows the progress dialog and every other status dismisses it. On SUCCESS the
    // dialog's button leads to goToLoanHome.
    switch (result.getStatus()) {
      case ERROR:
        hideLoading();
        Toast.makeText(LoanDeliveryActivity.this, result.getMessage(LoanDeliveryActivity.this), Toast.LENGTH_SHORT).show();
        break;
      case LOADING:
        showLoading();
        break;
      case SUCCESS:
        hideLoading();
        DialogFactory.showSuccessDialogWithButton(LoanDeliveryActivity.this, R.drawable.ic_check_circle_green_large,
            getString(R.string.title_loan_draft_saved), getString(R.string.message_back_to_loan_draft),
            null, LoanDeliveryActivity.this::goToLoanHome);
        break;
      case EXCEPTION:
        hideLoading();
        MessageUtil.showError(LoanDeliveryActivity.this, result);
        break;
    }
  }

  /**
   * Sends loanProvider with whichever delivery choice was written last.
   */
  @OnClick(R.id.btnNext)
  void goToSummery() {
    startActivity(LoanSummaryActivity.createIntent(LoanDeliveryActivity.this, loanProvider));
  }

  @Override
  public void showProfileLocation(ApiResource<ProfileLocation> result) {
    // Only a SUCCESS carrying data is handled; other statuses leave the distance text unchanged.
    switch (result.getStatus()) {
      case SUCCESS:
        if (result.getData() != null) {
          profileLocation = result.getData();
          updateDistance();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loan_delivery);
    // Injection has to come before attachView, because the presenters are created by it.
    getActivityComponent().injectLoanDeliveryActivity(LoanDeliveryActivity.this);
    deliveryPresenter.attachView(LoanDeliveryActivity.this);
    locationPresenter.attachView(LoanDeliveryActivity.this);

    // Views are bound here, before any method below touches them.
    ButterKnife.bind(LoanDeliveryActivity.this);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      // 4 is ActionBar.DISPLAY_HOME_AS_UP, which shows the up arrow that onOptionsItemSelected
      // sends to onBackPressed.
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    setTitle(getString(R.string.pickup_address));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
    // Expects the "data" extra written by createIntent; everything after this reads loanProvider.
    loanProvider = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);
    setLoanProvider(loanProvider);
    bindDeliveryChoice();
    // The kiosk address is shown first here, because the radio listener only fires when the
    // checked button changes.
    showKiosAddress();
    // Runs once per creation, which advances the shared step counter by exactly one.
    updateStepper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    deliveryPresenter.detachView();
    locationPresenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      // After handling up navigation, it still returns the superclass result.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.btnSaveDraft)
  void saveDraft() {
    // The confirmation dialog's save action runs uploadPendingDocuments, so uploads start only
    // after the user confirms.
    BottomSheetConfirmConfirmationDialog confirmationDialog = BottomSheetConfirmConfirmationDialog.newInstance("",
        getString(R.string.message_confirmation_loan_save_draft), getString(R.string.button_save_caption));
    confirmationDialog.setSaveListener(LoanDeliveryActivity.this::uploadPendingDocuments);

    confirmationDialog.show(getSupportFragmentManager(), "");
  }

  /**
   * No-op button handler, used so the upload-failure dialog only closes.
   */
  private static void onDialogDismissed(View view) {
  }

  /**
   * Switches the address card, and the delivery fields in loanProvider, whenever the checked radio
   * button changes.
   */
  private void bindDeliveryChoice() {
    rgDelivery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbAddress) {
          showProfileAddress();
        } else if (checkedId == R.id.rbKios) {
          showKiosAddress();
        }
      }
    });
  }

  /**
   * The result arrives asynchronously in showSaveLoanResult.
   */
  private void submitLoan() {
    deliveryPresenter.saveLoanProvider(loanProvider);
  }

  private void hideLoading() {
    DialogFactory.dismissProgressDialog();
  }

  /**
   * Shows a cancelable progress dialog; hideLoading dismisses it through the same DialogFactory.
   */
  private void showLoading() {
    DialogFactory.showCancelableProgressDialog(LoanDeliveryActivity.this, getResources().getString(R.string.loading_get_data));
  }

  public void setLoanProvider(LoanProviderResponse loanProvider) {
    this.loanProvider = loanProvider;
  }
}
