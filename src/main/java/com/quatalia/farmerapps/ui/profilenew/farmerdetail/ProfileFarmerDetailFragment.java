package com.quatalia.farmerapps.ui.profilenew.farmerdetail;

import static android.os.Build.VERSION.SDK_INT;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.card.IdCardActivity;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;
import com.quatalia.farmerapps.ui.profilenew.cardid.ProfileCardIdActivity;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import app.local.AppPreferences;

import melvelix.MelveLixPresenter;
import melvelix.MelveLixView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Shows the farmer profile and bank accounts and downloads the profile PDF. All data arrives
 * through the MelveLixView callbacks from the presenter.
 */
public class ProfileFarmerDetailFragment extends Fragment implements MelveLixView {

  @BindView(R.id.ivProfileImage)
  ImageView ivProfileImage;
  @BindView(R.id.tvProfileFarmerId)
  TextView tvProfileFarmerId;
  @BindView(R.id.tvProfileCountry)
  TextView tvProfileCountry;
  @BindView(R.id.tvProfileZipCode)
  TextView tvProfileZipCode;
  @BindView(R.id.tvProfileProvince)
  TextView tvProfileProvince;
  @BindView(R.id.tvProfileDistrict)
  TextView tvProfileDistrict;
    @BindView(R.id.tvProfileAddress)
    TextView tvProfileAddress;
  @BindView(R.id.tvProfileFarmerGroup)
  TextView tvProfileFarmerGroup;
  @BindView(R.id.tvProfileSubDistrict)
  TextView tvProfileSubDistrict;
  @BindView(R.id.tvProfilePhoneNumber)
  TextView tvProfilePhoneNumber;
  @BindView(R.id.tvProfileDateOfBirth)
  TextView tvProfileDateOfBirth;
  @BindView(R.id.tvProfileFamilyStatus)
  TextView tvProfileFamilyStatus;
  @BindView(R.id.tvProfileGender)
  TextView tvProfileGender;
  @BindView(R.id.tvProductivityPerYear)
  TextView tvProductivityPerYear;
  @BindView(R.id.tvTotalLandSize)
  TextView tvTotalLandSize;
  @BindView(R.id.tvLandOwnership)
  TextView tvLandOwnership;
  @BindView(R.id.tvProfileName)
  TextView tvProfileName;
  @BindView(R.id.rvBank)
  RecyclerView rvBank;
  @BindView(R.id.progressBar)
  View progressBar;
  @BindView(R.id.mainLayout)
  View mainLayout;
  @BindView(R.id.tvEdit)
  TextView tvEdit;
  @BindView(R.id.layoutSummary)
  View layoutSummary;
  @BindView(R.id.tvProfileIdCard) TextView tvProfileIdCard;
  @BindView(R.id.tvDownloadProfile) TextView tvDownloadProfile;

  MelveLixPresenter presenter;
  AnalyticsTracker eventBus;
  ApiRepository dataManager;

  ProfileFarmerBankAccountAdapter bankAccountAdapter;
  ProfileFarmerDetail profile;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_profile_farmer_detail, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The component must inject before the lines below, because eventBus and presenter are null
    // until then.
    super.onViewCreated(view, savedInstanceState);

     ((BaseActivity) getActivity()).getActivityComponent().injectProfileFarmerDetailFragment(this);

    // Register event bus
    eventBus.register(this);

    // Connect view to presenter
    presenter.attachView(this);

    // Inject views
    ButterKnife.bind(this, view);

    // The content stays hidden until bindProfile receives a profile.
    mainLayout.setVisibility(GONE);

    String partnerId = AppPreferences.getDefaultInstance().getPartnerId();
    // Once the download link is hidden by either check, nothing in this fragment shows it again.
    if(CommodityUtil.isCocoaSubtype8(CommodityUtil.getAppConfigValue(),partnerId) || CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())){
      tvDownloadProfile.setVisibility(GONE);
    }

    if(GPSNRUtil.isEnabled()){
      tvDownloadProfile.setVisibility(GONE);
    }

    // Edit is offered only in guest sessions or when GPSNR is enabled.
    if (PublicUserUtil.isGuestSession() || GPSNRUtil.isEnabled()){
      tvEdit.setVisibility(VISIBLE);
    }else{
      tvEdit.setVisibility(GONE);
    }
  }

    /**
     * Needs profile to be loaded. Supplier, coffee, rubber, zero and seaweed builds identify the
     * member by object id; all others use id.
     */
    @OnClick(R.id.tvDownloadProfile)
    void downloadProfile(){

      BoilerplateApplication
              .getInstance(getContext())
              .getApplicationComponent()
              .getApiRepository();

      String baseUrl = AppHelper.getBaseUrl(getContext());
      String memberId = "";

      if(CommodityUtil.isPalmOilCode(CommodityUtil.getAppConfigValue())
              || CommodityUtil.isCoffeeCode(CommodityUtil.getAppConfigValue())
              || CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())
              || CommodityUtil.isZeroCode(CommodityUtil.getAppBuildValue())
              || CommodityUtil.isSeaweedCode(CommodityUtil.getAppConfigValue())){
        memberId = profile.getObjectId();
      }else{
        memberId = profile.getId();
      }

      String url = "";
      if(CommodityUtil.isPalmOilCode(CommodityUtil.getAppConfigValue())){
        url = baseUrl +"/api/index.php/printout/print_profile/SupplierID/"+memberId;
      }else{
        url = baseUrl +"/api/index.php/farmer/cetak_beneficiary_profiles/MemberID/"+memberId;
      }

      // On SDK 33 and above no storage permission is requested. Below that, the PDF is generated
      // only after the permission is granted.
      if(Build.VERSION.SDK_INT >= 33){
        DialogFactory.showCancelableProgressDialog(getActivity(),getString(R.string.loading_get_data));
        presenter.generatePdf(memberId);
      }else{
        // The lambda needs an effectively final copy of memberId.
        final String finalMemberId = memberId;
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> onStoragePermissionResult(finalMemberId,aBoolean));
      }
    }

    /**
     * aBoolean is the permission result. A denial shows a toast and generates nothing.
     */
    private void onStoragePermissionResult(String memberId, Boolean aBoolean) throws Exception {
      if(aBoolean) {
        DialogFactory.showCancelableProgressDialog(getActivity(),getString(R.string.loading_get_data));
        presenter.generatePdf(memberId);
      }else{
        Toast.makeText(getContext(),"App need permission to write external storage",Toast.LENGTH_SHORT).show();
      }
    }

  private void openBankAccount(BankAccount account) {
    startActivity(ProfileBankAccountActivity.createIntentWithAccount(getContext(), account, true));
  }

  private void openPdf(String url) {
    File file = new File(url);
    if(!file.exists())
      return;

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    Uri photoURI = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext()
            .getPackageName() + ".provider", file);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setDataAndType(photoURI, "application/pdf");
    try {
      startActivity(intent);
    }catch (ActivityNotFoundException e){
      Toast.makeText(getContext(),getString(R.string.no_pdf_installed),Toast.LENGTH_LONG).show();
    }
  }

  /**
   * && binds tighter than ||. So the generic id card opens when profile is null, or when the build
   * is neither supplier nor GPSNR. ProfileCardIdActivity opens only with a loaded profile and a
   * supplier or GPSNR build.
   */
  @OnClick(R.id.tvProfileIdCard) void showIdCard() {
    if(!CommodityUtil.isPalmOilCode(CommodityUtil.getAppConfigValue())
            && !GPSNRUtil.isEnabled()
        || profile==null) {
      Intent intent = IdCardActivity.createIntent(getContext());
      intent.putExtra("farmer", dataManager.loadProfileLabel());
      startActivity(intent);
    }
    else
      startActivity(ProfileCardIdActivity.newIntent(getContext(), profile));
  }

  /**
   * Passes null if the profile has not loaded yet.
   */
  @OnClick(R.id.tvEdit) void goToEditProfile() {
    startActivity(ProfileDetailActivity.newIntent(getContext(), profile));
  }

  /**
   * Reloads on every resume so changes made in other screens show on return. The progress bar
   * stays visible until a presenter callback hides it.
   */
  @Override
  public void onResume() {
    super.onResume();
    showProgress();
    presenter.loadProfile();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    eventBus.detach();
  }

  @Override
  public void showProfile(ProfileFarmerDetail profile) {
    hideProgress();
    bindProfile(profile);
  }

  /**
   * Only SUCCESS fills the list. ERROR shows a toast, EXCEPTION goes through MessageUtil, and any
   * other status does nothing. The progress bar is left untouched.
   */
  @Override
  public void showBankAccounts(ApiResource<List<BankAccount>> resource) {
    switch (resource.getStatus()) {
      case SUCCESS:
        showBankAccounts(resource.getData());
        break;

      case ERROR:
        Context context = getContext();
        Toast.makeText(context, resource.getMessage(context), Toast.LENGTH_SHORT).show();
        break;

      case EXCEPTION:
        MessageUtil.showError(getContext(), resource);
        break;

      default:
        break;
    }
  }

  /**
   * Closes both the inline progress and the PDF dialog, since either request may have failed. The
   * message argument is ignored and a fixed text is shown.
   */
  @Override
  public void showConnectionError(String message) {
    hideProgress();
    DialogFactory.dismissProgressDialog();
    Toast.makeText(getContext(), R.string.check_internet_connection_message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showWarning(String message) {
    hideProgress();
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Saves the body as "<label>.pdf". A null path opens nothing, and any exception ends in a toast.
   */
  @Override
  public void showPdf(String label,ResponseBody response) {
    try {
      DialogFactory.dismissProgressDialog();
      String filePath = cachePdfFile(label+".pdf",response);
      if(filePath!=null)
        openPdf(filePath);
    }catch (Exception ex){
      Toast.makeText(getContext(),"Download failed",Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Closes only the PDF dialog and shows a fixed text whatever the message.
   */
  @Override
  public void showErrorMessage(String message) {
    DialogFactory.dismissProgressDialog();
    Toast.makeText(getContext(),R.string.error_message_data_not_available,Toast.LENGTH_SHORT).show();
  }

  private void bindProfile(ProfileFarmerDetail profile) {
    this.profile = profile;

    mainLayout.setVisibility(VISIBLE);

    String profileImage = profile.getImage();

    // A bare file name is turned into a full URL from the app mode, compared case-insensitively.
    // For example, mode "production" with image "a.jpg" puts "app" and "a.jpg" into the
    // placeholders, while mode "staging" puts "staging" in place of "app".
    if(profileImage != null && !profileImage.startsWith("http")){
      profileImage = AppPreferences.getDefaultInstance().getMode();
      String finalImage = "https://images.example/#mode#image"
              .replace("#mode",profileImage.equalsIgnoreCase("production") ? "app" : profileImage)
              .replace("#image",profile.getImage());

      profileImage = finalImage;
    }

    // profile image
    Glide.with(getContext())
        .load(profileImage)
            .error(R.drawable.ic_profile_image_empty)
            .placeholder(R.drawable.ic_profile_image_empty)
            .apply(new RequestOptions().transforms(
            new CenterCrop(),
            new CircleCrop()
        ))
        .into(ivProfileImage);

    // profile information
    tvProfileName.setText(StringUtils.orDefault(profile.getName(), "-"));
    String login = "";
    // Builds "id | username" when both are present, otherwise whichever one is present. With
    // neither, the field is empty rather than "-".
    if(!StringUtils.isEmptyText(profile.getFarmerId())&&!StringUtils.isEmptyText(profile.getUsername())){
      String id = StringUtils.orEmpty(profile.getFarmerId());
      String username = StringUtils.orEmpty(profile.getUsername());
      login = id+" | "+ username;
    }else if(!StringUtils.isEmptyText(profile.getFarmerId())){
      login = StringUtils.orEmpty((profile.getFarmerId()));
    }else if(!StringUtils.isEmptyText(profile.getUsername())){
      login = StringUtils.orEmpty((profile.getUsername()));
    }
    tvProfileFarmerId.setText(login);
    tvLandOwnership.setText(StringUtils.orDefault(profile.getLandOwnership(), "-"));
    tvTotalLandSize.setText(StringUtils.orDefault(profile.getTotalLandSize(), "-"));
    tvProductivityPerYear.setText(StringUtils.orDefault(profile.getProductivityPerYear(), "-"));
    tvProfileGender.setText(StringUtils.orDefault(profile.getGender(), "-"));
    tvProfileFamilyStatus.setText(StringUtils.orDefault(profile.getFamilyStatus(), "-"));
    // Converts yyyy-MM-dd to dd-MM-yyyy, for example 1980-03-15 to 15-03-1980. A null result shows
    // as empty.
    tvProfileDateOfBirth.setText(StringUtils.orEmpty(DateUtil.convertDate("yyyy-MM-dd","dd-MM-yyyy",profile.getDateOfBirth())));
    tvProfilePhoneNumber.setText(StringUtils.orDefault(profile.getPhoneNumber(), "-"));
    tvProfileFarmerGroup.setText(StringUtils.orDefault(profile.getFarmerGroup(), "-"));
    tvProfileAddress.setText(StringUtils.orDefault(profile.getAddress(), "-"));
    tvProfileSubDistrict.setText(StringUtils.orDefault(profile.getSubDistrict(), "-"));
    tvProfileDistrict.setText(StringUtils.orDefault(profile.getDistrict(), "-"));
    tvProfileProvince.setText(StringUtils.orDefault(profile.getProvince(), "-"));
    tvProfileCountry.setText(StringUtils.orDefault(profile.getCountry(), "-"));
    tvProfileZipCode.setText(StringUtils.orDefault(profile.getZipCode(), "-"));
    tvProfileIdCard.setText(StringUtils.orDefault(profile.getIdCard(), "-"));
  }

  /**
   * When GPSNR is enabled the list is never filled. Every other call replaces the previous adapter
   * with a new one.
   */
  public void showBankAccounts(List<BankAccount> profileBankAccounts) {

    if (GPSNRUtil.isEnabled()) return;

    rvBank.setLayoutManager(new LinearLayoutManager(getContext()));
    bankAccountAdapter = new ProfileFarmerBankAccountAdapter();
    bankAccountAdapter.setAccounts(profileBankAccounts);

    bankAccountAdapter.setChangeListener(this::openBankAccount);
    rvBank.setAdapter(bankAccountAdapter);
  }

  private void hideProgress() {
    progressBar.setVisibility(GONE);
  }

  private void showProgress() {
    progressBar.setVisibility(VISIBLE);
  }

  /**
   * Writes into the app's internal files directory, so no storage permission is needed. Returns
   * the absolute path, or null on IOException. An existing file may be returned without reading
   * the body.
   */
  private String cachePdfFile(String label,ResponseBody body){
    try {
      String path = getContext().getFilesDir().getAbsolutePath();
      File output = new File(path + File.separator +label);
      if(output.isFile()&&output.exists()){
        long date = new Date().getTime();
        long diff = date - output.lastModified();
        long second = diff / 1000 / 60 / 60;
        if(second < 24){
          body.close();
          return output.getAbsolutePath();
        }
      }

      InputStream inputStream = null;
      OutputStream outputStream = null;

      try {
        byte[] fileReader = new byte[4096];

        long fileSize = body.contentLength();
        long fileSizeDownloaded = 0;

        inputStream = body.byteStream();
        // The Sentry wrapper instruments the file write. The loop copies 4096-byte chunks until
        // read returns -1.
        outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(output), output);

        while (true) {
          int read = inputStream.read(fileReader);

          if (read == -1) {
            break;
          }

          outputStream.write(fileReader, 0, read);

          fileSizeDownloaded += read;
        }

        outputStream.flush();

        return output.getAbsolutePath();
      } catch (IOException e) {
        e.printStackTrace();
        output.delete();

        return null;
      } finally {
        // Both streams are closed even after a failure. An IOException from close reaches the
        // outer catch, and the method then returns null.
        if (inputStream != null) {
          inputStream.close();
        }

        if (outputStream != null) {
          outputStream.close();
        }
      }
    }catch (IOException e){
      e.printStackTrace();
    }
    return null;
  }
}
