/*
 * Binds the views of a CertificationActivity layout to the activity's fields and clears them
 * again. The constructor looks up each view by resource id inside the given source view and writes
 * it into the matching field on the target. unbind then nulls the same fields. The constructor has
 * to run before unbind, and unbind can run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.quatalia.farmerapps.ui.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private CertificationActivity target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent from source
   * or the view has a different type. A layout missing any of these ids therefore fails here
   * instead of leaving a null field. The string argument only names the field in that error.
   */
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
    target.mBtnECertificate = Utils.findRequiredViewAsType(source, R.id.btn_e_certificate, "field 'mBtnECertificate'", RelativeLayout.class);
    target.mBtnDorvoVan = Utils.findRequiredViewAsType(source, R.id.btn_dorvovan, "field 'mBtnDorvoVan'", RelativeLayout.class);
    target.mBtnContract = Utils.findRequiredViewAsType(source, R.id.btn_contract, "field 'mBtnContract'", RelativeLayout.class);
    target.mBtnIcs = Utils.findRequiredViewAsType(source, R.id.btn_ics, "field 'mBtnIcs'", RelativeLayout.class);
    target.mBtnPremium = Utils.findRequiredViewAsType(source, R.id.btn_premium, "field 'mBtnPremium'", RelativeLayout.class);
    target.mFormCertification = Utils.findRequiredViewAsType(source, R.id.lay_member_form, "field 'mFormCertification'", LinearLayout.class);
    target.mCertStandard = Utils.findRequiredViewAsType(source, R.id.txt_cert_standard, "field 'mCertStandard'", TextView.class);
    target.mCertHolder = Utils.findRequiredViewAsType(source, R.id.txt_cert_holder, "field 'mCertHolder'", TextView.class);
    target.mCertValid = Utils.findRequiredViewAsType(source, R.id.txt_cert_valid, "field 'mCertValid'", TextView.class);
    target.mCertAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mCertAddress'", TextView.class);
    target.mCertDistrict = Utils.findRequiredViewAsType(source, R.id.txt_district, "field 'mCertDistrict'", TextView.class);
    target.mCertProvince = Utils.findRequiredViewAsType(source, R.id.txt_province, "field 'mCertProvince'", TextView.class);
    target.mImgCert = Utils.findRequiredViewAsType(source, R.id.img_certificate, "field 'mImgCert'", ImageView.class);
    // Field names and id names diverge in this block: mTxtMaxQuota comes from txtMaxQuota,
    // mTxtPrcQuotaUsed from txt_quota and mTxtStatusQuota from txtSales. Renaming a layout id
    // means editing these lines, not the fields.
    target.mTxtMaxQuota = Utils.findRequiredViewAsType(source, R.id.txtMaxQuota, "field 'mTxtMaxQuota'", TextView.class);
    target.mTxtPrcQuotaUsed = Utils.findRequiredViewAsType(source, R.id.txt_quota, "field 'mTxtPrcQuotaUsed'", TextView.class);
    target.mTxtStatusQuota = Utils.findRequiredViewAsType(source, R.id.txtSales, "field 'mTxtStatusQuota'", TextView.class);
    target.mLayPrcQuotaUsed = Utils.findRequiredViewAsType(source, R.id.lay_quota, "field 'mLayPrcQuotaUsed'", LinearLayout.class);
    target.mProdCertVolume = Utils.findRequiredViewAsType(source, R.id.txt_cert_volume, "field 'mProdCertVolume'", TextView.class);
    target.mProdTotalCertSales = Utils.findRequiredViewAsType(source, R.id.txt_total_cert_sales, "field 'mProdTotalCertSales'", TextView.class);
    target.mLblKg = Utils.findRequiredViewAsType(source, R.id.lbl_kg, "field 'mLblKg'", TextView.class);
    target.mLblKg2 = Utils.findRequiredViewAsType(source, R.id.lbl_kg2, "field 'mLblKg2'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
    target.mLayData = Utils.findRequiredViewAsType(source, R.id.lay_data, "field 'mLayData'", LinearLayout.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'mLayEmpty'", LinearLayout.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    // Unlike the rest, this uses findRequiredView with no type, so layoutInfoMars is held as a
    // plain View and any view class under that id is accepted.
    target.layoutInfoMars = Utils.findRequiredView(source, R.id.layoutInfoMars, "field 'layoutInfoMars'");
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the local is still used to null the
    // activity's fields.
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's. Any field left out would keep pointing at its view
    // after unbind.
    target.mContainer = null;
    target.mBtnBack = null;
    target.mBtnECertificate = null;
    target.mBtnDorvoVan = null;
    target.mBtnContract = null;
    target.mBtnIcs = null;
    target.mBtnPremium = null;
    target.mFormCertification = null;
    target.mCertStandard = null;
    target.mCertHolder = null;
    target.mCertValid = null;
    target.mCertAddress = null;
    target.mCertDistrict = null;
    target.mCertProvince = null;
    target.mImgCert = null;
    target.mTxtMaxQuota = null;
    target.mTxtPrcQuotaUsed = null;
    target.mTxtStatusQuota = null;
    target.mLayPrcQuotaUsed = null;
    target.mProdCertVolume = null;
    target.mProdTotalCertSales = null;
    target.mLblKg = null;
    target.mLblKg2 = null;
    target.progressBar2 = null;
    target.mLoader = null;
    target.mLayData = null;
    target.mLayEmpty = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
    target.layoutInfoMars = null;
  }
}
