/*
 * Connects the fragment's annotated view fields to views in the inflated layout, and releases them
 * in unbind.
 */
package com.quatalia.farmerapps.ui.kiosknew.detail.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KioskDetailServiceFragment_ViewBinding implements Unbinder {
  private KioskDetailServiceFragment target;

  /**
   * Views are found by id in source; the required lookups fail when an id is missing, and the
   * AsType form also checks for RecyclerView.
   */
  public KioskDetailServiceFragment_ViewBinding(KioskDetailServiceFragment target, View source) {
    this.target = target;

    target.rvKioskService = Utils.findRequiredViewAsType(source, R.id.rvKioskService, "field 'rvKioskService'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
  }

  @Override
  public void unbind() {
    KioskDetailServiceFragment target = this.target;
    // A null target means unbind already ran, so a second call throws; otherwise each bound field
    // is reset to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKioskService = null;
    target.layoutLoading = null;
    target.rvFilter = null;
    target.layoutFilterLoading = null;
  }
}
