/*
 * Connects the activity's bound view fields to the views found in a given root view, and clears
 * them again on unbind. The constructor looks up each id in source, and a missing id or a view of
 * the wrong type makes the lookup fail at once. unbind can run only once: it drops the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.miberia.disbursementhistory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MibeRiaDisbursementHistoryActivity_ViewBinding implements Unbinder {
  private MibeRiaDisbursementHistoryActivity target;

  public MibeRiaDisbursementHistoryActivity_ViewBinding(
      MibeRiaDisbursementHistoryActivity target, View source) {
    this.target = target;

    target.rvDisbursement = Utils.findRequiredViewAsType(source, R.id.rvDisbursement, "field 'rvDisbursement'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // layoutLoading is kept as a plain View, so no type check is applied to it.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.lyEmpty, "field 'lyEmpty'", LinearLayout.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.lyContent, "field 'lyContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MibeRiaDisbursementHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDisbursement = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.lyEmpty = null;
    target.lyContent = null;
  }
}
