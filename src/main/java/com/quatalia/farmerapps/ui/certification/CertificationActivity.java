/*
 * Shows the signed-in farmer's certification details and how much of the certified volume has been
 * sold, and links to related screens. onCreate binds the views, attaches the presenters, sets
 * which buttons and panels are visible from the stored commodity type and the user's partner id,
 * then shows a loader and a progress dialog and calls dataLoader.refreshToken(). When showIdToken
 * is called back, the dialog is closed and certificationPresenter.loadCertification() starts. The
 * presenter answers through showCertification, showNoData, showErrorMessage, showMessageRes or
 * showNetworkError. Each of these switches between the loader, the data layout and the empty/error
 * layout.
 */
package com.quatalia.farmerapps.ui.certification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.contract.ContractActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.detail.DetailDorvoVanActivity;
import com.quatalia.farmerapps.ui.ics_result.IcsResultActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;

import certification.CertificationView;
import certification.CertificationPresenter;

import app.profile4.TokenView;
import app.profile4.TokenPresenter;

import certificate.AnalyticsTracker;

public class CertificationActivity extends BaseActivity
        implements CertificationView, View.OnClickListener, TokenView {
    /**
     * Used only between attach(this) in onCreate and detach() in onDestroy, so it must be set
     * before onCreate reaches the attach call.
     */
    AnalyticsTracker analyticsTracker;
    /**
     * Token source whose refreshToken() starts the whole load; a successful refresh comes back
     * through showIdToken.
     */
    TokenPresenter dataLoader;
    @BindView(R.id.layoutInfoMars)
    View layoutInfoMars;
    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_e_certificate)
    RelativeLayout mBtnECertificate;
    @BindView(R.id.btn_contract)
    RelativeLayout mBtnContract;
    @BindView(R.id.btn_ics)
    RelativeLayout mBtnIcs;
    @BindView(R.id.btn_premium)
    RelativeLayout mBtnPremium;
    @BindView(R.id.btn_dorvovan)
    RelativeLayout mBtnDorvoVan;
    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.img_certificate)
    ImageView mImgCert;
    @BindView(R.id.txt_cert_standard)
    TextView mCertStandard;
    @BindView(R.id.txt_cert_holder)
    TextView mCertHolder;
    @BindView(R.id.txt_cert_valid)
    TextView mCertValid;
    @BindView(R.id.txt_address)
    TextView mCertAddress;
    @BindView(R.id.txt_district)
    TextView mCertDistrict;
    @BindView(R.id.txt_province)
    TextView mCertProvince;
    @BindView(R.id.txt_cert_volume)
    TextView mProdCertVolume;
    @BindView(R.id.txt_total_cert_sales)
    TextView mProdTotalCertSales;
    @BindView(R.id.txt_quota)
    TextView mTxtPrcQuotaUsed;
    @BindView(R.id.txtSales)
    TextView mTxtStatusQuota;
    @BindView(R.id.lbl_kg)
    TextView mLblKg;
    @BindView(R.id.lbl_kg2)
    TextView mLblKg2;
    @BindView(R.id.lay_quota)
    LinearLayout mLayPrcQuotaUsed;
    @BindView(R.id.txtMaxQuota)
    TextView mTxtMaxQuota;
    @BindView(R.id.layEmpty)
    LinearLayout mLayEmpty;
    @BindView(R.id.lay_data)
    LinearLayout mLayData;
    @BindView(R.id.pb_loader)
    ProgressBar mLoader;
    @BindView(R.id.txt_message)
    TextView mLblMessage;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.lay_member_form)
    LinearLayout mFormCertification;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;

    /**
     * Attached in onCreate and again on every onResume, detached in onDestroy; loadCertification()
     * runs from showIdToken and from the network-error retry.
     */
    CertificationPresenter certificationPresenter;

    @SuppressLint("ResourceType")
    @Override
    public void showCertification(Certification certification, Production productCert) {
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.GONE);
        mLayData.setVisibility(View.VISIBLE);

        if (certification != null) {
            mCertStandard.setText(certification.certStandar());
            mCertHolder.setText(certification.certHolder());
            mCertValid.setText(certification.certValidFromToDate());
            mCertAddress.setText(certification.address());
            mCertDistrict.setText(certification.district());
            mCertProvince.setText(certification.province());
            String partnerType = BoilerplateApplication.getStoredCommodityType();

            // Commodity type "4" uses metric-tonne labels and picks the badge by a
            // case-insensitive substring, testing "rspo" before "mspo". If neither matches, the
            // image is left unchanged.
            if ("4".equals(partnerType)) {
                if (certification.certStandar() != null) {
                    if (TextUtils.indexOf(certification.certStandar().toLowerCase(), "rspo") >= 0) {
                        mImgCert.setImageResource(R.drawable.im_cert_rspo);
                    } else if (TextUtils.indexOf(certification.certStandar().toLowerCase(), "mspo") >= 0) {
                        mImgCert.setImageResource(R.drawable.im_cert_mspo);
                    }
                }
                mLblKg.setText("MT");
                mLblKg2.setText("MT");
            } else {
                // Other commodity types need an exact, case-sensitive "RA" for the RA badge; any
                // other value, null included, gets the generic badge.
                if ("RA".equals(certification.certStandar())){
                    mImgCert.setImageResource(R.drawable.im_cert_ra);
                }else {

                    mImgCert.setImageResource(R.drawable.im_cert_other);

                }
                mLblKg.setText("kg");
                mLblKg2.setText("kg");
            }
        }

        if (productCert != null) {
            // Two decimals with grouping, e.g. 1234.5 becomes "1,234.50" in an English locale.
            NumberFormat separator = new DecimalFormat("#,##0.00");
            // Stays 0 if parsing fails before the percentage is assigned, so the catch path ends
            // in the low status below.
            Double pQuotaUsed = 0.00;
            try {
                // For the cocoa subtype 9 partner case, the percentage is measured against
                // salesQuota; otherwise it is measured against certVolume. Example: totalCertSales
                // "750" over a base of "1000" gives 75.0, shown as "75.0" with the progress bar at
                // 75.
                if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(),
                        BoilerplateApplication.getInstance(this)
                                .getApplicationComponent()
                                .getApiRepository()
                                .getUser()
                                .partnerId())) {
                    mProdCertVolume.setText(separator.format(Double.parseDouble(productCert.salesQuota())));
                    // Double division does not throw on a zero base: 750/0 gives Infinity and 0/0
                    // gives NaN. Both fall through to the over status below, and NaN sets the
                    // progress to 0.
                    pQuotaUsed = (Double.parseDouble(productCert.totalCertSales()) / Double.parseDouble(productCert.salesQuota())) * 100;
                    Format pmlQuotaUsed = new DecimalFormat("#0.0");
                    mTxtPrcQuotaUsed.setText(pmlQuotaUsed.format(pQuotaUsed));
                    progressBar2.setProgress(pQuotaUsed.intValue());

                } else {

                    mProdCertVolume.setText(separator.format(Double.parseDouble(productCert.certVolume())));
                    pQuotaUsed = (Double.parseDouble(productCert.totalCertSales()) / Double.parseDouble(productCert.certVolume())) * 100;
                    Format pmlQuotaUsed = new DecimalFormat("#0.0");
                    mTxtPrcQuotaUsed.setText(pmlQuotaUsed.format(pQuotaUsed));
                    progressBar2.setProgress(pQuotaUsed.intValue());
                }

                mProdTotalCertSales.setText(separator.format(Double.parseDouble(productCert.totalCertSales())));
                // The max-quota label shows the raw certVolume string, not the formatted value, in
                // both branches.
                mTxtMaxQuota.setText(productCert.certVolume());
            } catch (Exception e) {
                mProdCertVolume.setText("-");
                mProdTotalCertSales.setText("-");
                mTxtMaxQuota.setText("-");
            }


            int color;
            // Bands: above 50 and below 99 is medium (98.5 is medium), 50 or less is low, and 99
            // or more is over. NaN fails both comparisons, so it lands in over.
            if (pQuotaUsed > 50 && pQuotaUsed < 99) {
                mLayPrcQuotaUsed.setBackgroundResource(R.drawable.bg_quota_medium);
                mTxtStatusQuota.setText(getString(R.string.cert_lbl_medium));
                mTxtStatusQuota.setTextColor(Color.YELLOW);
                color = Color.parseColor("#F5BE51");
            } else if (pQuotaUsed <= 50) {
                mLayPrcQuotaUsed.setBackgroundResource(R.drawable.bg_quota);
                mTxtStatusQuota.setText(getString(R.string.cert_lbl_low));
                mTxtStatusQuota.setTextColor(Color.GREEN);
                color = Color.parseColor("#6AF551");
            } else {
                mLayPrcQuotaUsed.setBackgroundResource(R.drawable.bg_quota_over);
                mTxtStatusQuota.setText(getString(R.string.cert_lbl_over));
                mTxtStatusQuota.setTextColor(Color.RED);
                color = Color.RED;
            }
            // Tints the bar with the same colour family as the status text chosen above.
            progressBar2.setProgressTintList(ColorStateList.valueOf(color));

        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        mLayEmpty.setVisibility(View.VISIBLE);
        mLayData.setVisibility(View.GONE);
        mLoader.setVisibility(View.GONE);
        mLblMessage.setText(errorMessage);
        mIvMessage.setImageResource(R.drawable.im_error_general);
        mLayEmpty.setVisibility(View.VISIBLE);

        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showNoData() {
        mLblMessage.setText(getString(R.string.no_data_available));
        mIvMessage.setImageResource(R.drawable.im_empty_certification);

        mLoader.setVisibility(View.GONE);
        mLayData.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIdToken(String idToken) {
        DialogFactory.dismissProgressDialog();
        certificationPresenter.loadCertification();
    }

    @Override
    public void showNetworkError() {
        DialogFactory.dismissProgressDialog();
        mLoader.setVisibility(View.GONE);
        DialogFactory.showSnackbar(
                mContainer,
                getString(R.string.check_internet_connection_message),
                view -> retryLoad(view));
    }

    /**
     * Brings back only the inline loader, not the progress dialog, and reloads without refreshing
     * the token again; the view argument is ignored.
     */
    private void retryLoad(View view) {
        mLoader.setVisibility(View.VISIBLE);
        certificationPresenter.loadCertification();
    }

    @Override
    public void showMessageRes(int resCode, int messageId) {
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.VISIBLE);
        mLayData.setVisibility(View.GONE);
        mIvMessage.setImageResource(R.drawable.im_error_general);
        mLblMessage.setText(messageId);
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnBack) {
            finish();
        } else if (v == mBtnECertificate) {
            // the e-certificate button has no action
        } else if (v == mBtnContract) {
            startActivity(ContractActivity.createIntent(CertificationActivity.this));
        } else if (v == mBtnIcs) {
            startActivity(IcsResultActivity.getStartIntent(CertificationActivity.this));
        } else if (v == mBtnPremium) {
            startActivity(AlsaTecPointActivity.createIntent(CertificationActivity.this));
        } else if (v == mBtnDorvoVan) {
            startActivity(DetailDorvoVanActivity.createIntent(CertificationActivity.this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectCertificationActivity(this);

        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);

        certificationPresenter.attachView(this);
        analyticsTracker.attach(this);


        mBtnBack.setOnClickListener(this);
        mBtnECertificate.setOnClickListener(this);

        mBtnDorvoVan.setOnClickListener(this);
        mBtnContract.setOnClickListener(this);
        mBtnIcs.setOnClickListener(this);
        mBtnPremium.setOnClickListener(this);

        // The DorvoVan button is always hidden here, even though it has a listener.
        mBtnDorvoVan.setVisibility(View.GONE);
        // Partner id of the current user from the API repository; it is combined with the app
        // config below to decide the cocoa subtype 9 panel.
        String partnerId = BoilerplateApplication.getInstance(this)
                .getApplicationComponent()
                .getApiRepository()
                .getUser()
                .partnerId();

        String partnerType = BoilerplateApplication.getStoredCommodityType();


        if ("1".equals(partnerType)) {
            if ("8".equals(partnerId)) {
            }
        }

        // Commodity type "4", the same type that switches units to MT, hides the premium-point
        // entry.
        if ("4".equals(partnerType)) {
            mBtnPremium.setVisibility(View.GONE);
        } else {
            mBtnPremium.setVisibility(View.VISIBLE);
        }
        String appCom = CommodityUtil.getAppConfigValue();
        // Uses the same condition that makes showCertification measure usage against salesQuota,
        // so this info panel appears exactly when that base is used.
        if (CommodityUtil.isCocoaSubtype9(appCom, partnerId)) {
            layoutInfoMars.setVisibility(View.VISIBLE);
        } else {
            layoutInfoMars.setVisibility(View.GONE);
        }

        // The load starts last, after every view is bound and configured, so the callbacks can
        // touch any view.
        mLoader.setVisibility(View.VISIBLE);
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        dataLoader.refreshToken();

        analyticsTracker.trackScreen("Certification", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches so the presenter no longer calls back into the destroyed activity.
        certificationPresenter.detachView();
        analyticsTracker.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start this attaches a second time, right after the attach in onCreate.
        certificationPresenter.attachView(this);
    }

    /**
     * Carries no extras; the screen reads everything it needs from application state and the
     * presenters.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CertificationActivity.class);
    }
}
