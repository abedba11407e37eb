/*
 * Connects one quota row's five TextView fields to views found by id in the inflated row, and
 * nulls them again on unbind. A binding can be cleared only once. After that, target is null and a
 * repeat call throws.
 */
package com.quatalia.farmerapps.ui.tradernew.quota;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TraderQuotaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraderQuotaAdapter.ViewHolder target;

  public TraderQuotaAdapter$ViewHolder_ViewBinding(TraderQuotaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row layout or is not a TextView.
    target.tvTraderQuotaSlot = Utils.findRequiredViewAsType(source, R.id.tvTraderQuotaSlot, "field 'tvTraderQuotaSlot'", TextView.class);
    target.tvTraderQuotaDate = Utils.findRequiredViewAsType(source, R.id.tvTraderQuotaDate, "field 'tvTraderQuotaDate'", TextView.class);
    target.tvTraderQuota = Utils.findRequiredViewAsType(source, R.id.tvTraderQuota, "field 'tvTraderQuota'", TextView.class);
    target.tvTraderQuotaStartTime = Utils.findRequiredViewAsType(source, R.id.tvTraderQuotaStartTime, "field 'tvTraderQuotaStartTime'", TextView.class);
    target.tvTraderQuotaEndTime = Utils.findRequiredViewAsType(source, R.id.tvTraderQuotaEndTime, "field 'tvTraderQuotaEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TraderQuotaAdapter.ViewHolder target = this.target;
    // Guards against a repeat unbind, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTraderQuotaSlot = null;
    target.tvTraderQuotaDate = null;
    target.tvTraderQuota = null;
    target.tvTraderQuotaStartTime = null;
    target.tvTraderQuotaEndTime = null;
  }
}
