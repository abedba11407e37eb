/*
 * Binds the text view of a reason header row into MyFarmDalleMexReasonAdapter.HeaderViewHolder and
 * clears it on unbind. A header layout without the tvText id fails when the holder is built.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.reason;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmDalleMexReasonAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyFarmDalleMexReasonAdapter.HeaderViewHolder target;

  public MyFarmDalleMexReasonAdapter$HeaderViewHolder_ViewBinding(
      MyFarmDalleMexReasonAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFarmDalleMexReasonAdapter.HeaderViewHolder target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
