/*
 * Connects the home fragment's four annotated fields to the views in its inflated layout. The
 * required-view lookups throw if an id is missing or the view has another type. No click listeners
 * are set here, since the fragment sets its own, and unbind nulls the fields once, throwing if
 * called again.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberTransferHomeV2Fragment_ViewBinding implements Unbinder {

  private KpMemberTransferHomeV2Fragment target;

  public KpMemberTransferHomeV2Fragment_ViewBinding(KpMemberTransferHomeV2Fragment target, View source) {
    this.target = target;

    target.cvTransferToBank = Utils.findRequiredViewAsType(source, R.id.cv_transferToBank, "field 'cvTransferToBank'", CardView.class);
    target.cvTransferMynt = Utils.findRequiredViewAsType(source, R.id.cv_transferMynt, "field 'cvTransferMynt'", CardView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", LinearLayout.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KpMemberTransferHomeV2Fragment target = this.target;
    // unbind sets target to null, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvTransferToBank = null;
    target.cvTransferMynt = null;
    target.tvEmpty = null;
    target.rvBank = null;
  }
}
