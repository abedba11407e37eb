/*
 * Binds the text and checkbox of a reason detail row into MyFarmDalleMexReasonAdapter.ViewHolder
 * and nulls them on unbind. Both ids are required in the item layout.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.reason;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmDalleMexReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFarmDalleMexReasonAdapter.ViewHolder target;

  public MyFarmDalleMexReasonAdapter$ViewHolder_ViewBinding(
      MyFarmDalleMexReasonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    // The holder shares the tvText id with the header holder, but only this holder also needs the
    // checkbox.
    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cbChecked, "field 'cbChecked'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MyFarmDalleMexReasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.cbChecked = null;
  }
}
