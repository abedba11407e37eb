/*
 * Connects each view field of RAECertificateActivity to its widget in the inflated layout, and
 * later detaches them all. The constructor looks up every id under the given source view and
 * writes the result straight into the activity's fields, so those fields are filled as soon as
 * construction returns. unbind then nulls the same fields and forgets the activity. The calls must
 * come in this order, once each: the constructor first, then a single unbind, because unbind on an
 * already cleared target throws.
 */
package com.quatalia.farmerapps.ui.profilenew.raecertificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class RAECertificateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; unbind sets it to null so that a
   * second call can be detected.
   */
  private RAECertificateActivity target;

  /**
   * source must contain every id below. Each lookup is required, so a layout lacking any of them
   * makes the constructor throw IllegalStateException with the quoted field name in its message,
   * and the later fields are left unassigned.
   */
  public RAECertificateActivity_ViewBinding(RAECertificateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so a widget of another type fails here
    // rather than at its first use in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound with findRequiredView, so no cast is made and the field receives a plain View.
    target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
    target.ivECertificateHeader = Utils.findRequiredViewAsType(source, R.id.ivECertificateHeader, "field 'ivECertificateHeader'", ImageView.class);
    target.ivRAECertificateLeftLogoImage = Utils.findRequiredViewAsType(source, R.id.ivRAECertificateLeftLogoImage, "field 'ivRAECertificateLeftLogoImage'", ImageView.class);
    target.ivRAECertificateRightLogoImage = Utils.findRequiredViewAsType(source, R.id.ivRAECertificateRightLogoImage, "field 'ivRAECertificateRightLogoImage'", ImageView.class);
    target.ivRAECertificateMiddleLogoImage = Utils.findRequiredViewAsType(source, R.id.ivRAECertificateMiddleLogoImage, "field 'ivRAECertificateMiddleLogoImage'", ImageView.class);
    target.ivRAECertificateCenterLogoImage = Utils.findRequiredViewAsType(source, R.id.ivRAECertificateCenterLogoImage, "field 'ivRAECertificateCenterLogoImage'", ImageView.class);
    target.tvRAECertificateCompanyName = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateCompanyName, "field 'tvRAECertificateCompanyName'", TextView.class);
    target.tvRAECertificateName = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateName, "field 'tvRAECertificateName'", TextView.class);
    target.tvRAECertificateFarmerId = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateFarmerId, "field 'tvRAECertificateFarmerId'", TextView.class);
    target.tvRAECertificateDescription = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateDescription, "field 'tvRAECertificateDescription'", TextView.class);
    target.tvRAECertificatePeriodLabel = Utils.findRequiredViewAsType(source, R.id.tvRAECertificatePeriodLabel, "field 'tvRAECertificatePeriodLabel'", TextView.class);
    target.tvRAECertificatePeriod = Utils.findRequiredViewAsType(source, R.id.tvRAECertificatePeriod, "field 'tvRAECertificatePeriod'", TextView.class);
    target.tvRAECertificateVolume = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateVolume, "field 'tvRAECertificateVolume'", TextView.class);
    target.ivRAECertificateLeftSignatureImage = Utils.findRequiredViewAsType(source, R.id.ivRAECertificateLeftSignatureImage, "field 'ivRAECertificateLeftSignatureImage'", ImageView.class);
    target.tvRAECertificateLeftSignatureName = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateLeftSignatureName, "field 'tvRAECertificateLeftSignatureName'", TextView.class);
    target.tvRAECertificateLeftSignaturePosition = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateLeftSignaturePosition, "field 'tvRAECertificateLeftSignaturePosition'", TextView.class);
    target.ivRAECertificateRightSignatureImage = Utils.findRequiredViewAsType(source, R.id.ivRAECertificateRightSignatureImage, "field 'ivRAECertificateRightSignatureImage'", ImageView.class);
    target.tvRAECertificateRightSignatureName = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateRightSignatureName, "field 'tvRAECertificateRightSignatureName'", TextView.class);
    target.tvRAECertificateRightSignaturePosition = Utils.findRequiredViewAsType(source, R.id.tvRAECertificateRightSignaturePosition, "field 'tvRAECertificateRightSignaturePosition'", TextView.class);
    // Like layoutContainer, the signature block is kept as a plain View with no type check.
    target.layRAECertificateSignature = Utils.findRequiredView(source, R.id.layRAECertificateSignature, "field 'layRAECertificateSignature'");
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the activity's fields are. The null
    // check turns a repeated unbind into IllegalStateException instead of a NullPointerException
    // on the first assignment below.
    RAECertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order, so a view field
    // added above needs a matching line.
    target.toolbar = null;
    target.layoutContainer = null;
    target.ivECertificateHeader = null;
    target.ivRAECertificateLeftLogoImage = null;
    target.ivRAECertificateRightLogoImage = null;
    target.ivRAECertificateMiddleLogoImage = null;
    target.ivRAECertificateCenterLogoImage = null;
    target.tvRAECertificateCompanyName = null;
    target.tvRAECertificateName = null;
    target.tvRAECertificateFarmerId = null;
    target.tvRAECertificateDescription = null;
    target.tvRAECertificatePeriodLabel = null;
    target.tvRAECertificatePeriod = null;
    target.tvRAECertificateVolume = null;
    target.ivRAECertificateLeftSignatureImage = null;
    target.tvRAECertificateLeftSignatureName = null;
    target.tvRAECertificateLeftSignaturePosition = null;
    target.ivRAECertificateRightSignatureImage = null;
    target.tvRAECertificateRightSignatureName = null;
    target.tvRAECertificateRightSignaturePosition = null;
    target.layRAECertificateSignature = null;
  }
}
