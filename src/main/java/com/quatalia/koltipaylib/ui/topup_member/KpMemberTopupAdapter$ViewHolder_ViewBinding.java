package com.quatalia.koltipaylib.ui.topup_member;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds each top-up list row: the method-name TextView goes to tvAtm, the clickable row container
 * goes to lyAtm, and unbind nulls both.
 */
public class KpMemberTopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpMemberTopupAdapter.ViewHolder target;

  public KpMemberTopupAdapter$ViewHolder_ViewBinding(KpMemberTopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the row layout lacks this id, so every inflated row must contain both
    // views.
    target.tvAtm = Utils.findRequiredViewAsType(source, R.id.F8, "field 'tvAtm'", TextView.class);
    target.lyAtm = Utils.findRequiredViewAsType(source, R.id.b5, "field 'lyAtm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KpMemberTopupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.tvAtm = null;
    target.lyAtm = null;
  }
}
