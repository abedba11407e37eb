/*
 * Fills a MemberTopupAdapter row holder's tvAtm and lyAtm fields from the row view, and nulls them
 * again on unbind. It sets no click listeners, since the adapter attaches the row's click handler
 * itself in onBindViewHolder.
 */
package com.quatalia.farmerapps.ui.emoney.topup_member;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberTopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberTopupAdapter.ViewHolder target;

  public MemberTopupAdapter$ViewHolder_ViewBinding(MemberTopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the row layout lacks the id or holds a view of another type.
    target.tvAtm = Utils.findRequiredViewAsType(source, R.id.tvAtm, "field 'tvAtm'", TextView.class);
    target.lyAtm = Utils.findRequiredViewAsType(source, R.id.lyAtm, "field 'lyAtm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberTopupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAtm = null;
    target.lyAtm = null;
  }
}
