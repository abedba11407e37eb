/*
 * Butter Knife binding for the phone bill entry screen: the constructor assigns the phone and
 * operator inputs, the RecyclerView and the no-data layout, throwing if any id is missing or has
 * another type, and unbind nulls all four fields once.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class PayMobilePostpaidActivity_ViewBinding implements Unbinder {
  private PayMobilePostpaidActivity target;

  public PayMobilePostpaidActivity_ViewBinding(PayMobilePostpaidActivity target, View source) {
    this.target = target;

    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edPhoneNumber, "field 'edPhoneNumber'", TextInputEditText.class);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.edOperator, "field 'edOperator'", TextInputEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNodata = Utils.findRequiredViewAsType(source, R.id.lyNodata, "field 'lyNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayMobilePostpaidActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;
    target.recyclerView = null;
    target.lyNodata = null;
  }
}
