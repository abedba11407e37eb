/*
 * Sets the top-up activity's recyclerView field to the view with the matching id in the given
 * root, and fails during construction if that view is missing or has another type. unbind clears
 * the field once and throws if it is called again.
 */
package com.quatalia.koltipaylib.ui.topup_member_v2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberTopupActivityV2_ViewBinding implements Unbinder {
  private KpMemberTopupActivityV2 target;

  public KpMemberTopupActivityV2_ViewBinding(KpMemberTopupActivityV2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KpMemberTopupActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
