/*
 * Binds the three TextViews of one premium point row from its item view into the holder and nulls
 * them on unbind; unbind throws IllegalStateException if the holder was already released.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpoint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AlsaTecPointAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlsaTecPointAdapter.ViewHolder target;

  public AlsaTecPointAdapter$ViewHolder_ViewBinding(AlsaTecPointAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row layout as a TextView, or the holder's construction fails
    // with IllegalStateException.
    target.tvAlsaTecPointPeriod = Utils.findRequiredViewAsType(source, R.id.tvAlsaTecPointPeriod, "field 'tvAlsaTecPointPeriod'", TextView.class);
    target.tvAlsaTecPointTotal = Utils.findRequiredViewAsType(source, R.id.tvAlsaTecPointTotal, "field 'tvAlsaTecPointTotal'", TextView.class);
    target.tvAlsaTecPointPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvAlsaTecPointPaymentStatus, "field 'tvAlsaTecPointPaymentStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AlsaTecPointAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated call fail at the check above.
    this.target = null;

    target.tvAlsaTecPointPeriod = null;
    target.tvAlsaTecPointTotal = null;
    target.tvAlsaTecPointPaymentStatus = null;
  }
}
