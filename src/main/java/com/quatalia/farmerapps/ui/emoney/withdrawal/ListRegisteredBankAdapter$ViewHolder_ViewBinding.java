/*
 * Binds the three views of a registered-bank list row into a ListRegisteredBankAdapter.ViewHolder,
 * and clears them again. The constructor looks up each view by id in the row and assigns it to the
 * holder's field. unbind releases those fields and may run only once per binding.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ListRegisteredBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListRegisteredBankAdapter.ViewHolder target;

  public ListRegisteredBankAdapter$ViewHolder_ViewBinding(ListRegisteredBankAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can null the same holder's fields later; it also marks whether the bindings
    // are still live.
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here, and the
    // error names the quoted field.
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListRegisteredBankAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccName = null;
    target.txtRekDetail = null;
    target.lyRek = null;
  }
}
