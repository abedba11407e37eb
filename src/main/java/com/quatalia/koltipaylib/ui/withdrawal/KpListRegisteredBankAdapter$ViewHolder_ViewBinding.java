/*
 * Fills a bank-list row holder's three view fields from its item view, and unbind clears them
 * again. No listeners are attached here, so unbind only nulls the fields after its one-time guard.
 */
package com.quatalia.koltipaylib.ui.withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpListRegisteredBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpListRegisteredBankAdapter.ViewHolder target;

  public KpListRegisteredBankAdapter$ViewHolder_ViewBinding(KpListRegisteredBankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view found there is of a
    // different type.
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpListRegisteredBankAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccName = null;
    target.txtRekDetail = null;
    target.lyRek = null;
  }
}
