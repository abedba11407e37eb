/*
 * Assigns MemberTopupActivity's recyclerView from the inflated layout and clears it again on
 * unbind. The lookup throws if the id is missing or the view is not a RecyclerView.
 */
package com.quatalia.farmerapps.ui.emoney.topup_member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberTopupActivity_ViewBinding implements Unbinder {
  private MemberTopupActivity target;

  public MemberTopupActivity_ViewBinding(MemberTopupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberTopupActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
