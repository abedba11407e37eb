/*
 * Fills the six view fields of an adapter ViewHolder from its row view and clears them on unbind.
 * Each lookup is required, so a row layout lacking one of these ids, or holding it with a
 * different view type, throws when the holder is created.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpListTransactionPpobAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpListTransactionPpobAdapter.ViewHolder holder;

  public KpListTransactionPpobAdapter$ViewHolder_ViewBinding(KpListTransactionPpobAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The string argument names the field in the exception raised when a lookup fails.
    holder.tvTypePpob = Utils.findRequiredViewAsType(source, R.id.tv_type_ppob, "field 'tvTypePpob'", TextView.class);
    holder.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    holder.totalPayment = Utils.findRequiredViewAsType(source, R.id.total_payment, "field 'totalPayment'", TextView.class);
    holder.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    holder.statusPayment = Utils.findRequiredViewAsType(source, R.id.status_payment, "field 'statusPayment'", TextView.class);
    holder.lyTransaction = Utils.findRequiredViewAsType(source, R.id.ly_transaction, "field 'lyTransaction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpListTransactionPpobAdapter.ViewHolder holder = this.holder;
    // Guards against a repeated unbind; after the first call the holder reference is null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTypePpob = null;
    holder.tvNumber = null;
    holder.totalPayment = null;
    holder.date = null;
    holder.statusPayment = null;
    holder.lyTransaction = null;
  }
}
