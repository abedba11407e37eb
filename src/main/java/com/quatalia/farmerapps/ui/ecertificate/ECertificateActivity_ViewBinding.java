/*
 * Looks up ten views of ECertificateActivity under source by id and assigns them to its fields,
 * then nulls all ten on unbind. findRequiredViewAsType fails when an id is absent or the view has
 * another type, and it names the field in its message.
 */
package com.quatalia.farmerapps.ui.ecertificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ECertificateActivity_ViewBinding implements Unbinder {
  private ECertificateActivity target;

  public ECertificateActivity_ViewBinding(ECertificateActivity target, View source) {
    this.target = target;

    // mScrollView and mContainer are what the PDF export scrolls and captures.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
    target.mCertHolder = Utils.findRequiredViewAsType(source, R.id.txt_cert_holder, "field 'mCertHolder'", TextView.class);
    // The txt_farmer_id view is bound to mUtzMemberId, whose text later names the exported PDF
    // file.
    target.mUtzMemberId = Utils.findRequiredViewAsType(source, R.id.txt_farmer_id, "field 'mUtzMemberId'", TextView.class);
    target.mCertName = Utils.findRequiredViewAsType(source, R.id.txt_farmer_name, "field 'mCertName'", TextView.class);
    target.mCertValid = Utils.findRequiredViewAsType(source, R.id.txt_cert_valid, "field 'mCertValid'", TextView.class);
    target.mCertAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mCertAddress'", TextView.class);
    target.mCertHolderLogo = Utils.findRequiredViewAsType(source, R.id.logo_cert_holder, "field 'mCertHolderLogo'", ImageView.class);
    target.mProdCertVolume = Utils.findRequiredViewAsType(source, R.id.txt_cert_volume_quota, "field 'mProdCertVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read and then cleared before the fields are nulled. A second unbind therefore
    // finds null and throws "Bindings already cleared." instead of touching the activity again.
    ECertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mContainer = null;
    target.mBtnBack = null;
    target.mCertHolder = null;
    target.mUtzMemberId = null;
    target.mCertName = null;
    target.mCertValid = null;
    target.mCertAddress = null;
    target.mCertHolderLogo = null;
    target.mProdCertVolume = null;
  }
}
