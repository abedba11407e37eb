/*
 * Connects a transaction row's view holder to the views of its inflated layout. The constructor
 * looks up each required view by ID in the row's root view and stores it in the matching field of
 * the holder. unbind clears every one of those fields again. The holder must not be private,
 * because this class in the same package writes its fields directly.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.history;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpListTransactionPpobV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private KpListTransactionPpobV2Adapter.ViewHolder target;

  /**
   * Each lookup fails with an exception naming the field if the layout lacks that ID or the view
   * there is of another type. Every field is therefore set once construction succeeds.
   */
  public KpListTransactionPpobV2Adapter$ViewHolder_ViewBinding(KpListTransactionPpobV2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icType = Utils.findRequiredViewAsType(source, R.id.ic_type, "field 'icType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lyTransaction = Utils.findRequiredViewAsType(source, R.id.ly_transaction, "field 'lyTransaction'", LinearLayout.class);
    target.btnPayBills = Utils.findRequiredViewAsType(source, R.id.btn_pay_bills, "field 'btnPayBills'", Button.class);
  }

  @Override
  public void unbind() {
    KpListTransactionPpobV2Adapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icType = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvService = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.lyTransaction = null;
    target.btnPayBills = null;
  }
}
