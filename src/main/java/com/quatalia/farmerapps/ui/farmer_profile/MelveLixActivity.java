/*
 * Shows a farmer's profile screen and lets the user download the profile as a PDF. onCreate binds
 * the views, attaches the presenter and sets which tabs and fields show, based on the stored
 * commodity type and the user's partner id. The presenter then reports back through the
 * ProfileView callbacks: showProfile fills the three tab forms, and the error callbacks restore
 * the spinner and avatar state. The PDF button leads through downloadPdf to the presenter, and its
 * result arrives in showPdf. showPdf saves the body in app-private storage through savePdfToFile
 * and opens it with openNUrl, while memberId stays null until showProfile has run.
 */
package com.quatalia.farmerapps.ui.farmer_profile;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.DialogFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import com.bumptech.glide.request.target.SizeReadyCallback;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import app.local.AppPreferences;

import app.data.ApiRepository;

import profile.ProfilePresenter;
import profile.ProfileView;

import certificate.AnalyticsTracker;

/**
 * Serves as the ProfileView the presenter reports to, and as the one click listener for every
 * clickable view; onClick tells the views apart by reference.
 */
public class MelveLixActivity extends BaseActivity implements ProfileView, View.OnClickListener {

    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    @BindView(R.id.img_farmer_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.txt_farmer_id)
    TextView mTxtFarmerId;
    @BindView(R.id.txt_farmer_name)
    TextView mFarmerName;
    @BindView(R.id.layout_img_farmer)
    LinearLayout mImageFarmer;

    @BindView(R.id.txt_basic_data_gender)
    TextView mBasicDataGender;
    @BindView(R.id.txt_basic_data_family_status)
    TextView mBasicDataFamilyStatus;
    @BindView(R.id.txt_basic_data_mobile_phone)
    TextView mBasicDataMobilePhone;
    @BindView(R.id.txt_basic_data_farmer_group)
    TextView mBasicDataFarmerGroup;
    @BindView(R.id.txt_basic_data_address)
    TextView mBasicDataAddress;
    @BindView(R.id.txt_basic_data_province)
    TextView mBasicDataProvince;
    @BindView(R.id.txt_basic_data_district)
    TextView mBasicDataDistrict;
    @BindView(R.id.txt_basic_data_zip_code)
    TextView mBasicDataZipCode;
    @BindView(R.id.txt_basic_data_ktp_id)
    TextView mBasicDataKtpId;
    @BindView(R.id.txt_basic_data_collector_name)
    TextView mBasicDataCollectorName;
    @BindView(R.id.txt_basic_data_collector_name_label)
    TextView mBasicDataCollectorNameLabel;
    @BindView(R.id.txt_basic_data_mill_name)
    TextView mBasicDataMillName;
    @BindView(R.id.txt_basic_data_date_of_birth)
    TextView mBasicDataDateOfBirth;
    @BindView(R.id.txt_basic_data_age)
    TextView mBasicDataAge;
    @BindView(R.id.txt_basic_data_farmer_type)
    TextView mBasicDataType;
    @BindView(R.id.txt_farm_data_no_of_garden)
    TextView mFarmDataNoOfGarden;
    @BindView(R.id.txt_farm_data_total_farm_size)
    TextView mFarmDataTotalFarmSize;
    @BindView(R.id.txt_farm_data_total_productivity)
    TextView mFarmDataTotalProductivity;

    @BindView(R.id.txt_bank_account_holder)
    TextView mBankAccountHolder;
    @BindView(R.id.txt_bank_account_holder_relation)
    TextView mBankAccountHolderRelation;
    @BindView(R.id.txt_bank_account_name)
    TextView mBankAccountName;
    @BindView(R.id.txt_bank_account_branch)
    TextView mBankAccountBranch;
    @BindView(R.id.txt_bank_account_number)
    TextView mBankAccountNumber;

    @BindView(R.id.txt_aql_adoption)
    TextView mAqlAdoption;
    @BindView(R.id.txt_aql_quality)
    TextView mAqlQuality;
    @BindView(R.id.txt_aql_loyalti)
    TextView mAqlLoyalti;
    @BindView(R.id.txt_aql_aql_good)
    TextView mAqlAqlGood;
    @BindView(R.id.txt_aql_aql_medium)
    TextView mAqlAqlMedium;
    @BindView(R.id.txt_aql_aql_bad)
    TextView mAqlAqlBad;

    @BindView(R.id.lay_basic_data)
    LinearLayout mTabBasicData;
    @BindView(R.id.lay_bank_account)
    LinearLayout mTabBankAccount;
    @BindView(R.id.lay_status_aql)
    LinearLayout mTabAql;
    @BindView(R.id.lay_status_aql_parent)
    LinearLayout mTabAqlParent;

    @BindView(R.id.lay_basic_data_form)
    LinearLayout mFormBasicData;
    @BindView(R.id.lay_bank_account_form)
    LinearLayout mFormBankAccount;
    @BindView(R.id.lay_status_aql_form)
    LinearLayout mFormAQL;

    @BindView(R.id.pb_loader)
    ProgressBar mLoader;
    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.btn_pdf)
    Button mDownloadPdf;
    @BindView(R.id.pb_pdf)
    ProgressBar mLoaderPdf;
    @BindView(R.id.lay_basic_data_age)
    LinearLayout mLayBasicDataAge;
    @BindView(R.id.lay_basic_data_farmer_type)
    LinearLayout mLayBasicDataType;
    @BindView(R.id.tvChangeBankAccount)
    TextView tvChangeBankAccount;

    @BindView(R.id.lay_basic_data_mill_name)
    LinearLayout mLayBasicDataMillName;

    /**
     * Injected in onCreate; init is called there and release in onDestroy, so its use is bounded
     * by this activity's lifetime.
     */
    @Inject
    AnalyticsTracker tracker;

    @Inject
    ProfilePresenter presenter;

    /**
     * Not injected: onCreate takes it from the application component, and showProfile reads the
     * user's external id from it, so onCreate must have run first.
     */
    ApiRepository userSession;

    /**
     * Both flags are computed once in onCreate from the stored commodity type; isAqlEnabled only
     * decides whether the AQL tab is shown.
     */
    private boolean isAqlEnabled = false;
    private boolean isVendorApp  = false;

    private final HashMap<String, String> passedLabels = new HashMap<>();
    private final HashMap<String, String> criticalFailLabels = new HashMap<>();
    private final HashMap<String, String> nonCriticalFailLabels = new HashMap<>();

    /**
     * The maps are keyed by language code and filled by initStatusLabels; showProfile reads only
     * their values, so a status in any of the three languages matches its category.
     */
    private final HashMap<String, String> goodLabels = new HashMap<>();
    private final HashMap<String, String> mediumLabels = new HashMap<>();
    private final HashMap<String, String> badLabels = new HashMap<>();

    /**
     * Set from the profile in showProfile and passed to every presenter.downloadPdf call.
     */
    String memberId;
    private boolean isVendorAgent = false;

    /**
     * Carries no extras; the screen gets all of its data from the presenter and the
     * application-wide session.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MelveLixActivity.class);
    }

    /**
     * Glide target that puts the loaded drawable on the farmer image layout as its background,
     * instead of into an ImageView.
     */
    private final BaseTarget avatarTarget = new BaseTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource,
                                    @Nullable Transition<? super Drawable> transition) {
            mImageFarmer.setBackground(resource);
        }

        @Override
        public void getSize(@NonNull SizeReadyCallback cb) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is loaded at its own
            // size and is not scaled to a view.
            cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        @Override
        public void removeCallback(@NonNull SizeReadyCallback cb) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because tracker and presenter are used below; the layout must
        // be set before ButterKnife.bind, which looks up the annotated ids in it.
        getActivityComponent().injectMelveLixActivity(this);
        setContentView(R.layout.activity_farmer_profile);

        ButterKnife.bind(this);

        // The view is attached here and again in onResume, which covers the first start as well as
        // returning from another screen.
        presenter.attachView(this);

        tracker.init(this);

        mBtnBack.setOnClickListener(this);
        mTabBasicData.setOnClickListener(this);
        mTabBankAccount.setOnClickListener(this);
        mTabAql.setOnClickListener(this);
        mDownloadPdf.setOnClickListener(this);
        tvChangeBankAccount.setOnClickListener(this);


        // Opens on the basic data form, matching the tab that starts with the active background.
        mFormBasicData.setVisibility(View.VISIBLE);
        mFormBankAccount.setVisibility(View.GONE);
        mFormAQL.setVisibility(View.GONE);

        userSession = BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository();
        final String commodityType = BoilerplateApplication.getStoredCommodityType();
        // isVendorApp is true only when the stored type is "4". AQL needs type "1" and partner id
        // "9" together: for example, type "1" with partner "9" shows the AQL tab, while type "1"
        // with any other partner hides it. getUser() is dereferenced directly, so a session user
        // must exist by now.
        isVendorApp = "4".equals(commodityType);
        isAqlEnabled = "1".equals(commodityType) && "9".equals(userSession.getUser().partnerId());

        if (isAqlEnabled) {
            mTabAqlParent.setVisibility(View.VISIBLE);
        } else{
            mTabAqlParent.setVisibility(View.GONE);
        }

        // The vendor variant relabels the collector field, shows the mill name row and shows the
        // PDF button; the other variants start with the button hidden.
        if (isVendorApp){
            mBasicDataCollectorNameLabel.setText(R.string.farmer_lbl_vendor_agent_dealer);
            mLayBasicDataMillName.setVisibility(View.VISIBLE);
            mDownloadPdf.setVisibility(View.VISIBLE);
            isVendorAgent = true;
        }else{
            mBasicDataCollectorNameLabel.setText(R.string.farmer_lbl_collector);
            mLayBasicDataMillName.setVisibility(View.GONE);
            mDownloadPdf.setVisibility(View.GONE);
            isVendorAgent = false;
        }

        tracker.trackScreen("Profile", null);

        // Runs before any presenter callback can reach showProfile, which reads these maps to
        // enable the AQL indicators.
        initStatusLabels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.release();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLoader.setVisibility(View.VISIBLE);
        mImgAvatar.setVisibility(View.GONE);
        presenter.attachView(this);
    }

    @Override
    public void showError(String message) {
        mLoader.setVisibility(View.GONE);
        mLoader.setVisibility(View.GONE);
        mImgAvatar.setVisibility(View.VISIBLE);
        DialogFactory.createWarningDialog(this, "", message, null).show();
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showTimeoutError(String type) {
        mLoader.setVisibility(View.GONE);
        mImgAvatar.setVisibility(View.VISIBLE);
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), view -> onRetryClick(type,view));
    }

    /**
     * From Android 13 (TIRAMISU) on, the download starts at once with no storage permission
     * request. Below that, RxPermissions asks for WRITE_EXTERNAL_STORAGE first and
     * onStoragePermissionResult continues. In both paths the button is hidden and the PDF spinner
     * shown until showPdf or showPdfError restores them.
     */
    private void downloadPdf(){
        ApiRepository apiRepository = BoilerplateApplication.getInstance(MelveLixActivity.this).getApplicationComponent().getApiRepository();
        String baseUrl = AppHelper.getBaseUrl(this);
        String farmerId = apiRepository.getFarmerId();
        String url = baseUrl + "/api/index.php/farmer/cetak_beneficiary_profiles/MemberID/" + farmerId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            mDownloadPdf.setVisibility(View.GONE);
            mLoaderPdf.setVisibility(View.VISIBLE);
            presenter.downloadPdf(memberId);
        }else {
            // The result is delivered on the main thread because the handler changes views.
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onStoragePermissionResult);
        }
    }

    /**
     * On grant, takes the same steps as the Android 13 path. On denial, it only shows a toast, so
     * the button stays visible for another try.
     */
    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            mDownloadPdf.setVisibility(View.GONE);
            mLoaderPdf.setVisibility(View.VISIBLE);
            presenter.downloadPdf(memberId);
        } else {
            Toast.makeText(MelveLixActivity.this, "App need permission to write external storage", Toast.LENGTH_SHORT).show();
        }
    }

    private void onRetryClick(String type, View v) {
        // Compared case-insensitively; any other type, null included, retries the PDF download
        // with the current memberId.
        if("profile".equalsIgnoreCase(type)){
            presenter.loadProfile();
        }else{
            presenter.downloadPdf(memberId);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab branch gives its own tab the active background, gives the other two the
        // inactive one, and shows only its own form, so exactly one form is visible after any tab
        // click.
        if(v == mBtnBack) {
            finish();
        }else if(v == mTabBasicData) {
            mTabBasicData.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button));
            mTabBankAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button_inactive));
            mTabAql.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button_inactive));
            mFormBasicData.setVisibility(View.VISIBLE);
            mFormBankAccount.setVisibility(View.GONE);
            mFormAQL.setVisibility(View.GONE);
        }else if(v == mTabBankAccount) {
            mTabBasicData.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button_inactive));
            mTabBankAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button));
            mTabAql.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button_inactive));
            mFormBasicData.setVisibility(View.GONE);
            mFormBankAccount.setVisibility(View.VISIBLE);
            mFormAQL.setVisibility(View.GONE);
        }else if(v == mTabAql) {
            mTabBasicData.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button_inactive));
            mTabBankAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button_inactive));
            mTabAql.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_button));
            mFormBasicData.setVisibility(View.GONE);
            mFormBankAccount.setVisibility(View.GONE);
            mFormAQL.setVisibility(View.VISIBLE);
        }else if (v == mDownloadPdf){
            downloadPdf();
        }else if (v == tvChangeBankAccount) {
            // This screen is not finished, so onResume runs again on return and shows the spinner
            // again.
            startActivity(ChangeBankAccountActivity.createIntent(this));
        }
    }

    @Override
    public void showProfile(ProfileLabelValue pr, Survey survey, String clusterLeaderName) {
        mLoader.setVisibility(View.GONE);
        mImgAvatar.setVisibility(View.VISIBLE);

        final String commodityType = BoilerplateApplication.getStoredCommodityType();

        if (pr != null) {
            try {

                String picture = LabelValue.safeString(pr.picture());

                // A picture value that does not start with "http" is treated as an image name. It
                // is put into the host template: "#mode" becomes "app" when the mode is
                // "production" and otherwise the mode itself, for example "staging", and "#image"
                // becomes the name.
                if (!picture.startsWith("http")) {
                    String mode = AppPreferences.getDefaultInstance().getMode();
                    String url = "https://images.example/#mode#image"
                            .replace("#mode", mode.equalsIgnoreCase("production") ? "app" : mode)
                            .replace("#image", picture);

                    picture = url;
                }
                // The placeholder shows until the image loads; CenterCrop runs before
                // RoundedCorners(35), so the corners are rounded on the cropped bitmap.
                Glide.with(this)
                        .load(picture)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_placeholder))
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(35)))
                        .into(mImgAvatar);


                // Kept for later PDF requests and retries.
                memberId = LabelValue.safeString(pr.memberId());
                mFarmerName.setText(LabelValue.safeString(pr.nama()));
                // The displayed id comes from the session user, not from the profile payload.
                mTxtFarmerId.setText(userSession.getUser().personExtID());
                mBasicDataGender.setText(LabelValue.safeString(pr.gender()));
                mBasicDataFamilyStatus.setText(LabelValue.safeString(pr.familyStatus()));
                mBasicDataMobilePhone.setText(LabelValue.safeString(pr.handphone()));
                mBasicDataFarmerGroup.setText(LabelValue.safeString(pr.farmerGroup()));
                mBasicDataAddress.setText(LabelValue.safeString(pr.address()));
                mBasicDataDistrict.setText(LabelValue.safeString(pr.district()));
                mBasicDataProvince.setText(LabelValue.safeString(pr.province()));
                mBasicDataZipCode.setText(LabelValue.safeString(pr.zipCode()));
                mBasicDataKtpId.setText(LabelValue.safeString(pr.ktpId()));
                // A non-empty cluster leader name takes the place of the profile's collector name.
                if(!TextUtils.isEmpty(clusterLeaderName)) {
                    mBasicDataCollectorName.setText(clusterLeaderName);
                }else {
                    mBasicDataCollectorName.setText(LabelValue.safeString(pr.collectorName()));
                }
                mBasicDataMillName.setText(LabelValue.safeString(pr.millName()));
                mBasicDataDateOfBirth.setText(LabelValue.safeString(pr.dateOfBirth()));

                // The age and farmer type rows are hidden entirely when their value is empty, so
                // no label is shown with a blank value.
                if(TextUtils.isEmpty(LabelValue.safeString(pr.age()))){
                    mLayBasicDataAge.setVisibility(View.GONE);
                }else{
                    mLayBasicDataAge.setVisibility(View.VISIBLE);
                    mBasicDataAge.setText(LabelValue.safeString(pr.age()));
                }

                if(TextUtils.isEmpty(LabelValue.safeString(pr.farmerType()))){
                    mLayBasicDataType.setVisibility(View.GONE);
                }else{
                    mLayBasicDataType.setVisibility(View.VISIBLE);
                    mBasicDataType.setText(LabelValue.safeString(pr.farmerType()));
                }

                mBankAccountHolder.setText(LabelValue.safeString(pr.bankAcountHolder()));
                mBankAccountHolderRelation.setText(LabelValue.safeString(pr.bankAcountHolderRelation()));
                mBankAccountName.setText(LabelValue.safeString(pr.bankName()));
                mBankAccountBranch.setText(LabelValue.safeString(pr.bankBranch()));
                mBankAccountNumber.setText(LabelValue.safeString(pr.bankAccountNumber()));

                String adoption = LabelValue.safeString(pr.adoptionStatus());
                String quality = LabelValue.safeString(pr.qualityStatus());
                String loyalti = LabelValue.safeString(pr.loyaltyStatus());

                mAqlAdoption.setText(adoption);
                mAqlQuality.setText(quality);
                mAqlLoyalti.setText(loyalti);

                // Each indicator is enabled only if aqlStatus equals one of that category's
                // labels. For example, "Sedang" enables only the medium indicator, while an empty
                // or unknown status leaves all three disabled.
                mAqlAqlGood.setEnabled(goodLabels.containsValue(LabelValue.safeString(pr.aqlStatus())));
                mAqlAqlMedium.setEnabled(mediumLabels.containsValue(LabelValue.safeString(pr.aqlStatus())));
                mAqlAqlBad.setEnabled(badLabels.containsValue(LabelValue.safeString(pr.aqlStatus())));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (survey != null) {
            mFarmDataNoOfGarden.setText(survey.noOfGarden());
            mFarmDataTotalFarmSize.setText(survey.farmSize());

            // The unit text is stripped before parsing: "1500 Kg" becomes "1500 ", which
            // Double.parseDouble accepts because it trims whitespace, giving 1500.0. A null or
            // non-numeric value is printed and left at 0, which shows as "0.00".
            String total = survey.production();
            if (!TextUtils.isEmpty(total)) {
                total = StringUtils.replace(total, "Kg", "").replace("Ton", "");
            }
            double total_productivity = 0;
            try {
                total_productivity = Double.parseDouble(total);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Type "4" gets an "MT" suffix and all other types get "Kg". The default locale sets
            // the decimal separator, so 1500 shows as "1500,00 Kg" in a Spanish locale.
            if ("4".equals(commodityType)) {
                mFarmDataTotalProductivity.setText(String.format(Locale.getDefault(), "%.2f MT", total_productivity));
            } else {
                mFarmDataTotalProductivity.setText(String.format(Locale.getDefault(), "%.2f Kg", total_productivity));
            }
        }
    }

    /**
     * Runs once from onCreate; because put replaces existing keys, calling it again would leave
     * the same contents.
     */
    private void initStatusLabels() {
        passedLabels.put("en", "Passed");
        passedLabels.put("es", "Pasado");
        passedLabels.put("in", "Lulus");

        criticalFailLabels.put("en", "Critical Fail");
        criticalFailLabels.put("es", "Falla crítica");
        criticalFailLabels.put("in", "Gagal Kritis");

        nonCriticalFailLabels.put("en", "Non Critical Fail");
        nonCriticalFailLabels.put("es", "Falla no crítica");
        nonCriticalFailLabels.put("in", "Gagal tidak Kritis");

        goodLabels.put("en", "Good");
        goodLabels.put("es", "Bueno");
        goodLabels.put("in", "Baik");

        mediumLabels.put("en", "Medium");
        mediumLabels.put("es", "Medio");
        mediumLabels.put("in", "Sedang");

        badLabels.put("en", "Bad");
        badLabels.put("es", "Malo");
        badLabels.put("in", "Buruk");
    }

    private void openNUrl(String absolutePath) {
        // Does nothing if the file is missing. The FileProvider authority is the package name plus
        // ".provider", and a provider with that authority must be declared for the app. The read
        // grant lets the outside viewer open the content Uri, and a toast covers the case where no
        // app can show PDFs.
        File f = new File(absolutePath);
        if (f.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri cUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", f);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(cUri, "application/pdf");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(MelveLixActivity.this, getString(R.string.no_pdf_installed), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns the absolute path of the saved file, or null on an I/O failure. A copy of the same
     * name that is under one day old is returned as is, without reading the body.
     */
    private String savePdfToFile(String filename, @NonNull ResponseBody responseBody) {
        try {
            String filePath = getFilesDir().getAbsolutePath();
            File pdfFile = new File(filePath + File.separator + filename);

            if(pdfFile.isFile() && pdfFile.exists()){
                // For example, a file changed 30 hours ago gives 108,000,000 ms, which is 1 day,
                // so it is downloaded again; one changed 23 hours ago gives 0 days and is reused.
                long currentTime =  new Date().getTime();
                long mod = pdfFile.lastModified();
                long diff = currentTime - mod;
                // diff is in milliseconds, so it is converted to whole days and the file is
                // reused while it is under one day old.
                long days = diff / 1000 / 60 / 60 / 24;
                if(days < 1){
                    return pdfFile.getAbsolutePath(); //file already exists don't download again
                }
            }


            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies the body in 4096-byte chunks until read returns -1.
                byte[] fileReader = new byte[4096];

                long fileSize = responseBody.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = responseBody.byteStream();
                // The Sentry wrapper records the file I/O; the bytes still go to pdfFile.
                outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(pdfFile), pdfFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                }

                // Flushes before the path is returned; the finally block then closes both streams.
                outputStream.flush();

                return pdfFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                // Deletes the partly written file so the one-day check cannot reuse it later.
                pdfFile.delete();

                return null;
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

            return null;
        }
    }

    @Override
    public void showPdf(String filename, @NonNull ResponseBody body) {
        try {
            mLoaderPdf.setVisibility(View.GONE);
            mDownloadPdf.setVisibility(View.VISIBLE);
            String path = savePdfToFile(filename + ".pdf", body);
            if (path != null) {
                openNUrl(path);
            }
        } catch (Exception e){
            Toast.makeText(MelveLixActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showPdfError(String message) {
        mLoaderPdf.setVisibility(View.GONE);
        mDownloadPdf.setVisibility(View.VISIBLE);
        Toast.makeText(MelveLixActivity.this, message, Toast.LENGTH_SHORT).show();
    }
}
