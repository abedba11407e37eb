/*
 * Binds the loading row's progress bar into a LoadingViewHolder by id and releases it on unbind.
 */
package com.quatalia.farmerapps.ui.miberia.home.listpolicy;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MibeRiaListPolicyFilterAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MibeRiaListPolicyFilterAdapter.LoadingViewHolder target;

  public MibeRiaListPolicyFilterAdapter$LoadingViewHolder_ViewBinding(
      MibeRiaListPolicyFilterAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no progressBar view or that view is not a ProgressBar.
    target.pb = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MibeRiaListPolicyFilterAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.pb = null;
  }
}
