/*
 * Finds the list screen's RecyclerView, toolbar and loading layout by id under the root view and
 * assigns them to the activity, and unbind clears them again.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificate;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ECertificateNewActivity_ViewBinding implements Unbinder {
  private ECertificateNewActivity target;

  public ECertificateNewActivity_ViewBinding(ECertificateNewActivity target, View source) {
    this.target = target;

    target.rvECertificate = Utils.findRequiredViewAsType(source, R.id.rvECertificate, "field 'rvECertificate'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // layoutLoading is fetched as a plain View with no type check, so any view type with that id
    // fits.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    ECertificateNewActivity target = this.target;
    // A second unbind throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvECertificate = null;
    target.toolbar = null;
    target.layoutLoading = null;
  }
}
