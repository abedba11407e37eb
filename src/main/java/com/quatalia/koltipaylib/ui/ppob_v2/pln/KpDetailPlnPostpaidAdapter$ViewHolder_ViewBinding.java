/*
 * Binds the four TextViews of one postpaid-bill row into a KpDetailPlnPostpaidAdapter.ViewHolder,
 * and sets them back to null on unbind. The ViewHolder constructor's ButterKnife.bind call leads
 * here.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpDetailPlnPostpaidAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpDetailPlnPostpaidAdapter.ViewHolder target;

  @UiThread
  public KpDetailPlnPostpaidAdapter$ViewHolder_ViewBinding(KpDetailPlnPostpaidAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or does not resolve to a
    // TextView.
    target.tvBillPeriod = Utils.findRequiredViewAsType(source, R.id.J8, "field 'tvBillPeriod'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.W8, "field 'tvDueDate'", TextView.class);
    target.tvTotalBill = Utils.findRequiredViewAsType(source, R.id.wa, "field 'tvTotalBill'", TextView.class);
    target.tvPenalty = Utils.findRequiredViewAsType(source, R.id.Q9, "field 'tvPenalty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpDetailPlnPostpaidAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillPeriod = null;
    target.tvDueDate = null;
    target.tvTotalBill = null;
    target.tvPenalty = null;
  }
}
