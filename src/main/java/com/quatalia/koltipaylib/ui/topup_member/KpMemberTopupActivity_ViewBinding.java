package com.quatalia.koltipaylib.ui.topup_member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the RecyclerView of KpMemberTopupActivity from its layout into the recyclerView field and
 * clears it again on unbind.
 */
public class KpMemberTopupActivity_ViewBinding implements Unbinder {
  private KpMemberTopupActivity target;

  public KpMemberTopupActivity_ViewBinding(KpMemberTopupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.R6, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KpMemberTopupActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
