/*
 * Shows the farmer profile screen: a toolbar, three tabs each backed by a fragment in a
 * ViewPager2, and two actions that open an ID card or download a profile PDF. In onCreate the
 * injected presenter is attached and asked to load the profile, and its showProfile callback
 * stores the result in farmerDetail, which both click handlers read. The PDF path runs from
 * downloadProfile, through a storage permission request below SDK 33, to presenter.generatePdf.
 * The presenter then calls showPdf, which writes the body under the app's files directory and
 * hands it to a PDF viewer through FileProvider.
 */
package com.quatalia.farmerapps.ui.profilenew;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.card.IdCardActivity;
import com.quatalia.farmerapps.ui.profilenew.cardid.ProfileCardIdActivity;
import com.quatalia.farmerapps.ui.profilenew.certification.ProfileCertificationFragment;
import com.quatalia.farmerapps.ui.profilenew.farmerdetail.ProfileFarmerDetailFragment;
import com.quatalia.farmerapps.ui.profilenew.landdetail.RaldaDexDetailFragment;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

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

import melvelix.MelveLixPresenter;
import melvelix.MelveLixView;

import okhttp3.ResponseBody;

import app.data.ApiRepository;

import certificate.AnalyticsTracker;

import pager.PagerAdapter2;

/**
 * Implements the view interface so the presenter can call back into showProfile, showPdf and
 * showErrorMessage.
 */
public class ProfileNewActivity extends BaseActivity implements MelveLixView {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.viewPager) ViewPager2 viewPager;

  @BindView(R.id.bottomTab) LinearLayout bottomTab;

  MelveLixPresenter presenter;
  AnalyticsTracker router;

  PagerAdapter2 pagerAdapter;

  /**
   * Stays null until showProfile runs, so both click handlers must handle the not-yet-loaded case.
   */
  ProfileFarmerDetail farmerDetail;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_training_history_list);
    // Must run before presenter.attachView below, which dereferences presenter.
    this.getActivityComponent()
        .injectProfileNewActivity(this);
    // Binding must come before setSupportActionBar(toolbar) and bottomTab are used, or those
    // fields are still null.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);

    presenter.attachView(this);
    // The profile arrives asynchronously in showProfile, so a quick tap on either action may still
    // find farmerDetail null.
    presenter.loadProfile();

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    bottomTab.setVisibility(View.GONE);

    setTitle(R.string.dashboard_btn_profile);

    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    // Titles are indexed by pager position in setTabTitle, so this array must keep the same length
    // and order as the fragments array.
    String[] tabTitle = {getString(R.string.farmer_details),
        getString(R.string.land_details),
        getString(R.string.certification)};

    Fragment[] fragments = {new ProfileFarmerDetailFragment(), new RaldaDexDetailFragment(),
        new ProfileCertificationFragment()};

    pagerAdapter = new PagerAdapter2(getSupportFragmentManager(), getLifecycle(), fragments);
    // Swiping is turned off, so pages change only when a tab is tapped.
    viewPager.setUserInputEnabled(false);
    viewPager.setAdapter(pagerAdapter);
    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
      setTabTitle(tabTitle, tab, position);
    }).attach();

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        tab.getPosition();
      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Falls through to super afterwards, so the return value is always the superclass result.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.tvShowIdCard)
  public void showIdCard(){
    ApiRepository repository = BoilerplateApplication.getInstance(this)
      .getApplicationComponent()
      .getApiRepository();

    // The detailed card screen needs the loaded profile. Without it, or for other commodity
    // settings, this falls back to IdCardActivity with the repository's profile label.
    if(CommodityUtil.isPalmOilCode(CommodityUtil.getAppConfigValue()) || GPSNRUtil.isEnabled()){
      if(farmerDetail != null)
      {
        startActivity(ProfileCardIdActivity.newIntent(this,farmerDetail));
        return;
      }
    }
    Intent intent = IdCardActivity.createIntent(this);
    intent.putExtra("farmer",repository.loadProfileLabel());
    startActivity(intent);

  }

  @Override
  public void showProfile(ProfileFarmerDetail profile) {
    // Runs when the presenter's loadProfile finishes and enables both click actions.
    farmerDetail = profile;
  }

  @Override
  public void showWarning(String message) {

  }

  @Override
  public void showConnectionError(String message) {

  }

  @Override
  public void showBankAccounts(ApiResource<List<BankAccount>> bankAccounts) {

  }

  @OnClick(R.id.tvDownloadProfile)
  void downloadProfile() {
    BoilerplateApplication.getInstance(this)
        .getApplicationComponent()
        .getApiRepository();
    String host = AppHelper.getBaseUrl(this);
    String id;

    // These commodity kinds are keyed by object id and all others by plain id. Nothing happens
    // until showProfile has set farmerDetail.
    if (farmerDetail == null) {
      return;
    }
    if (CommodityUtil.isPalmOilCode(CommodityUtil.getAppConfigValue())
        || CommodityUtil.isCoffeeCode(CommodityUtil.getAppConfigValue()) ||
        CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())
        || CommodityUtil.isZeroCode(CommodityUtil.getAppBuildValue())
        || CommodityUtil.isSeaweedCode(CommodityUtil.getAppConfigValue())) {
      id = farmerDetail.getObjectId();
    } else {
      id = farmerDetail.getId();
    }
    String url;
    if (CommodityUtil.isPalmOilCode(CommodityUtil.getAppConfigValue())) {
      url =
          host + "/api/index.php/printout/print_profile/SupplierID/" + id;
    } else {
      url = host + "/api/index.php/farmer/cetak_beneficiary_profiles/MemberID/" + id;
    }

    // From SDK 33 up, no permission is requested. Below it, the grant result is observed on the
    // main thread before handlePermissionResult touches the UI.
    if (Build.VERSION.SDK_INT >= 33) {
      DialogFactory.showProgressDialog(this, getString(R.string.loading_get_data), false);
      presenter.generatePdf(id);
    } else {
      new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(granted -> handlePermissionResult(id, granted));

    }

  }

  /**
   * Shows the same blocking progress dialog as the SDK 33 branch. Either showPdf or
   * showErrorMessage must dismiss it.
   */
  private void handlePermissionResult(String id, Boolean granted) throws Exception {
    if (granted) {
      DialogFactory.showProgressDialog(this, getString(R.string.loading_get_data), false);
      presenter.generatePdf(id);
    } else {
      Toast.makeText(this, "App need permission to write external storage", Toast.LENGTH_SHORT)
          .show();
    }
  }

  @Override
  public void showPdf(String fileName, ResponseBody responseBody) {
    try {
      // Dismissed first so the dialog closes even if writing the file throws.
      DialogFactory.dismissProgressDialog();
      // The presenter-supplied name gets ".pdf" appended. That name also keys the reuse check in
      // downloadFile.
      String filePath = downloadFile(fileName + ".pdf", responseBody);
      // A null path means the write failed; a toast reports it.
      if (filePath != null) {
        openPdf(filePath);
      } else {
        Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void showErrorMessage(String message) {
    DialogFactory.dismissProgressDialog();
    Toast.makeText(this, R.string.error_message_data_not_available, Toast.LENGTH_SHORT).show();
  }

  /**
   * Does nothing if the file is missing. The authority must match a FileProvider declared as the
   * package name plus ".provider", or getUriForFile throws.
   */
  private void openPdf(String filePath) {
    File file = new File(filePath);
    if (file.exists()) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Uri uri = FileProvider.getUriForFile(this,
          getApplicationContext().getPackageName() + ".provider",
          file);
      // Lets the external viewer read the content URI without any storage permission of its own.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(uri, "application/pdf");
      try {
        startActivity(intent);
      } catch (ActivityNotFoundException e) {
        Toast.makeText(this, getString(R.string.no_pdf_installed), Toast.LENGTH_LONG).show();
      }
    }
  }

  /**
   * Returns the absolute path of the written or reused file, or null on any IOException.
   */
  private String downloadFile(String fileName, ResponseBody body) {
    String result = null;
    try {
      String rootDir = getFilesDir().getAbsolutePath();
      File futureStudioIconFile = new File(rootDir + File.separator + fileName);

      if (futureStudioIconFile.isFile() && futureStudioIconFile.exists()) {
        // diff is in milliseconds, so dividing by 86400 and testing below 24 means under 2,073,600
        // ms, about 34.6 minutes. For a file written 10 minutes ago: 600000/60/60/24 = 6, so it is
        // reused.
        long diff = new Date().getTime() - futureStudioIconFile.lastModified();
        if (diff / 60 / 60 / 24
            < 24) { // Reuse a recently written file instead of writing the body again
          result = futureStudioIconFile.getAbsolutePath();
          // The body is not read on this path, so it is closed here to release the response.
          body.close();
          return result;
        }
      }

      InputStream inputStream = null;
      OutputStream outputStream = null;

      try {
        // Copies the stream in 4096-byte chunks until read returns -1.
        byte[] fileReader = new byte[4096];

        long fileSize = body.contentLength();
        long fileSizeDownloaded = 0;

        inputStream = body.byteStream();
        outputStream =
            SentryFileOutputStream.Factory.create(
                new FileOutputStream(futureStudioIconFile),
                futureStudioIconFile);

        while (true) {
          int read = inputStream.read(fileReader);

          if (read == -1) {
            break;
          }

          outputStream.write(fileReader, 0, read);

          fileSizeDownloaded += read;

        }

        outputStream.flush();

        result = futureStudioIconFile.getAbsolutePath();
      } catch (IOException e) {
        e.printStackTrace();
        result = null;
      } finally {
        if (inputStream != null) {
          inputStream.close();
        }

        if (outputStream != null) {
          outputStream.close();
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
      result = null;
    }

    return result;
  }

  /**
   * The screen needs no extras; the profile is fetched by the presenter after launch.
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, ProfileNewActivity.class);
  }

  /**
   * Called by TabLayoutMediator for each page.
   */
  private static void setTabTitle(String[] tabTitle, TabLayout.Tab tab, int position) {
    tab.setText(tabTitle[position]);
  }
}
