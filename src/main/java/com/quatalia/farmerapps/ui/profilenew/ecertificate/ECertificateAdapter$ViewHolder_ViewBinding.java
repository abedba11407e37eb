/*
 * Binds an ECertificateAdapter.ViewHolder's three view fields by looking up required views by id
 * under the row's root view, and unbind sets them back to null so the holder no longer refers to
 * those views.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ECertificateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ECertificateAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing under source or the view is not
   * of the given class, and the quoted field name goes into the message.
   */
  public ECertificateAdapter$ViewHolder_ViewBinding(ECertificateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvECertificateName = Utils.findRequiredViewAsType(source, R.id.tvECertificateName, "field 'tvECertificateName'", TextView.class);
    target.tvECertificateDate = Utils.findRequiredViewAsType(source, R.id.tvECertificateDate, "field 'tvECertificateDate'", TextView.class);
    target.ivECertificateImage = Utils.findRequiredViewAsType(source, R.id.ivECertificateImage, "field 'ivECertificateImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ECertificateAdapter.ViewHolder target = this.target;
    // Unbind may run only once, because the first call leaves target null and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvECertificateName = null;
    target.tvECertificateDate = null;
    target.ivECertificateImage = null;
  }
}
