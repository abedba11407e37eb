/*
 * Connects a store row holder to its name and address text views, which it finds by id in the row,
 * and drops both references on unbind.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DorvoVanTransactionStoreAdapter.ViewHolder target;

  public DorvoVanTransactionStoreAdapter$ViewHolder_ViewBinding(
      DorvoVanTransactionStoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout without either id fails while the holder is being
    // built.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DorvoVanTransactionStoreAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvStoreAddress = null;
  }
}
