/*
 * Butter Knife binding for one transaction row. The constructor assigns the row's five text views
 * and its clickable container to the holder's fields. findRequiredViewAsType throws if an id is
 * missing from the inflated layout or has another view type, so the row layout must contain every
 * id named here. unbind nulls all six fields and can run only once.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ListTransactionPpobAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListTransactionPpobAdapter.ViewHolder target;

  public ListTransactionPpobAdapter$ViewHolder_ViewBinding(ListTransactionPpobAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTypePpob = Utils.findRequiredViewAsType(source, R.id.tvTypePpob, "field 'tvTypePpob'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.totalPayment = Utils.findRequiredViewAsType(source, R.id.totalPayment, "field 'totalPayment'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.statusPayment = Utils.findRequiredViewAsType(source, R.id.statusPayment, "field 'statusPayment'", TextView.class);
    target.lyTransaction = Utils.findRequiredViewAsType(source, R.id.lyTransaction, "field 'lyTransaction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListTransactionPpobAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTypePpob = null;
    target.tvNumber = null;
    target.totalPayment = null;
    target.date = null;
    target.statusPayment = null;
    target.lyTransaction = null;
  }
}
