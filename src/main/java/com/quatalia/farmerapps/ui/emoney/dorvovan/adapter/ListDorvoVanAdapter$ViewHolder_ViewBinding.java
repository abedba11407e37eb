/*
 * Binds the six views of one list row to the fields of ListDorvoVanAdapter.ViewHolder and clears
 * them again on unbind. The constructor looks up each view by id in the row's root view, so a
 * missing id or a view of the wrong type fails right there, not later as a null field.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ListDorvoVanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListDorvoVanAdapter.ViewHolder target;

  public ListDorvoVanAdapter$ViewHolder_ViewBinding(ListDorvoVanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDorvoVanName = Utils.findRequiredViewAsType(source, R.id.tvDorvoVanName, "field 'tvDorvoVanName'", TextView.class);
    target.tvDorvoVanAmount = Utils.findRequiredViewAsType(source, R.id.tvDorvoVanAmount, "field 'tvDorvoVanAmount'", TextView.class);
    target.tvDorvoVanExpiredDate = Utils.findRequiredViewAsType(source, R.id.tvDorvoVanExpiredDate, "field 'tvDorvoVanExpiredDate'", TextView.class);
    target.layHeader = Utils.findRequiredView(source, R.id.layHeader, "field 'layHeader'");
    target.layExpired = Utils.findRequiredView(source, R.id.layExpired, "field 'layExpired'");
    target.tvDorvoVanExpiredUntil = Utils.findRequiredViewAsType(source, R.id.tvDorvoVanExpiredUntil, "field 'tvDorvoVanExpiredUntil'", TextView.class);
  }

  @Override
  public void unbind() {
    ListDorvoVanAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields means a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDorvoVanName = null;
    target.tvDorvoVanAmount = null;
    target.tvDorvoVanExpiredDate = null;
    target.layHeader = null;
    target.layExpired = null;
    target.tvDorvoVanExpiredUntil = null;
  }
}
