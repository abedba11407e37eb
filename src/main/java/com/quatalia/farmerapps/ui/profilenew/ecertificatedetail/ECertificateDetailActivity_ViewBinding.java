/*
 * Finds the detail screen's toolbar and image view by id under the root view and stores them on
 * the activity, and unbind clears both.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificatedetail;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ECertificateDetailActivity_ViewBinding implements Unbinder {
  private ECertificateDetailActivity target;

  public ECertificateDetailActivity_ViewBinding(ECertificateDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivECertificateImage = Utils.findRequiredViewAsType(source, R.id.ivECertificateImage, "field 'ivECertificateImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ECertificateDetailActivity target = this.target;
    // Unbind may run only once, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivECertificateImage = null;
  }
}
