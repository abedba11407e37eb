/*
 * Connects the fragment's annotated view fields to views in its inflated layout, and disconnects
 * them again in unbind.
 */
package com.quatalia.farmerapps.ui.kiosknew.detail.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KioskDetailProductFragment_ViewBinding implements Unbinder {
  private KioskDetailProductFragment target;

  /**
   * Each view is looked up by id in source. The required lookups fail when an id is absent, and
   * the AsType form also checks that the view is a RecyclerView.
   */
  public KioskDetailProductFragment_ViewBinding(KioskDetailProductFragment target, View source) {
    this.target = target;

    target.rvKioskProduct = Utils.findRequiredViewAsType(source, R.id.rvKioskProduct, "field 'rvKioskProduct'", RecyclerView.class);
    target.layoutFilter = Utils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter'");
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
  }

  @Override
  public void unbind() {
    KioskDetailProductFragment target = this.target;
    // A null target means unbind already ran, so a second call throws; otherwise every bound field
    // is set back to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKioskProduct = null;
    target.layoutFilter = null;
    target.rvFilter = null;
    target.layoutLoading = null;
    target.layoutFilterLoading = null;
  }
}
