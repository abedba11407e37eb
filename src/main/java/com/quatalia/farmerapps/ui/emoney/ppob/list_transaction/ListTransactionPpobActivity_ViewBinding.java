/*
 * Butter Knife binding for the transaction list screen: the constructor looks up the required
 * RecyclerView in the source view and assigns it to the activity's field, and unbind clears that
 * field again.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ListTransactionPpobActivity_ViewBinding implements Unbinder {
  private ListTransactionPpobActivity target;

  public ListTransactionPpobActivity_ViewBinding(ListTransactionPpobActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListTransactionPpobActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
