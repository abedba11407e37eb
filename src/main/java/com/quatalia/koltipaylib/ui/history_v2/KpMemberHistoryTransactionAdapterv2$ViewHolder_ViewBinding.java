/*
 * Looks up the seven views of one member history v2 row, searching inside that row's view, and
 * stores them in the row holder. unbind nulls every field and then the binding's own target, so a
 * second unbind throws.
 */
package com.quatalia.koltipaylib.ui.history_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberHistoryTransactionAdapterv2$ViewHolder_ViewBinding implements Unbinder {
  private KpMemberHistoryTransactionAdapterv2.ViewHolder target;

  public KpMemberHistoryTransactionAdapterv2$ViewHolder_ViewBinding(KpMemberHistoryTransactionAdapterv2.ViewHolder target,
      View source) {
    this.target = target;

    // All seven lookups are required, so a row layout that lacks any of these ids, or holds one as
    // another view type, makes creation of the holder fail. The adapter writes only tvNumber,
    // tvType, tvDate and tvPrice; the other three keep whatever the layout sets.
    target.icType = Utils.findRequiredViewAsType(source, R.id.ic_type, "field 'icType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    KpMemberHistoryTransactionAdapterv2.ViewHolder target = this.target;
    // The target is checked and nulled before the fields are cleared, so the fields are reset only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icType = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvService = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvStatus = null;
  }
}
