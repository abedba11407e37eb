/*
 * Connects an AlsaTecPointTransactionAdapter.ViewHolder to its row layout. The constructor finds
 * five TextViews by id in the inflated row and stores them in the holder, and unbind clears them
 * again. The binding keeps the holder in target, and unbind uses that field so teardown can happen
 * only once.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpointmars;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AlsaTecPointTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlsaTecPointTransactionAdapter.ViewHolder target;

  public AlsaTecPointTransactionAdapter$ViewHolder_ViewBinding(
      AlsaTecPointTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.tvPremiumPointTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvPremiumPointTransactionNumber, "field 'tvPremiumPointTransactionNumber'", TextView.class);
    target.tvPremiumPointTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvPremiumPointTransactionDate, "field 'tvPremiumPointTransactionDate'", TextView.class);
    target.tvPremiumPointTransactionNett = Utils.findRequiredViewAsType(source, R.id.tvPremiumPointTransactionNett, "field 'tvPremiumPointTransactionNett'", TextView.class);
    target.tvPremiumPointTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvPremiumPointTransactionTotal, "field 'tvPremiumPointTransactionTotal'", TextView.class);
    target.tvPremiumPointTransactionType = Utils.findRequiredViewAsType(source, R.id.tvPremiumPointTransactionType, "field 'tvPremiumPointTransactionType'", TextView.class);
  }

  @Override
  public void unbind() {
    AlsaTecPointTransactionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPremiumPointTransactionNumber = null;
    target.tvPremiumPointTransactionDate = null;
    target.tvPremiumPointTransactionNett = null;
    target.tvPremiumPointTransactionTotal = null;
    target.tvPremiumPointTransactionType = null;
  }
}
