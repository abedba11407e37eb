/*
 * Binds the store screen's list and loading view by id when constructed, and clears both
 * references on unbind.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionStoreActivity_ViewBinding implements Unbinder {
  private DorvoVanTransactionStoreActivity target;

  public DorvoVanTransactionStoreActivity_ViewBinding(DorvoVanTransactionStoreActivity target,
      View source) {
    this.target = target;

    // The list must be a RecyclerView. A missing or mistyped view fails here, and the message
    // names the field.
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rvStore, "field 'rvStore'", RecyclerView.class);
    target.slRvStore = Utils.findRequiredView(source, R.id.slRvStore, "field 'slRvStore'");
  }

  @Override
  public void unbind() {
    DorvoVanTransactionStoreActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStore = null;
    target.slRvStore = null;
  }
}
