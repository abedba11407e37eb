/*
 * Fills the activity's recyclerView and tvTitle fields from a source view and clears them again on
 * unbind. The constructor throws if either id is missing or has the wrong view type.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpListTransactionPpobActivity_ViewBinding implements Unbinder {
  private KpListTransactionPpobActivity target;

  public KpListTransactionPpobActivity_ViewBinding(KpListTransactionPpobActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    KpListTransactionPpobActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
      target.tvTitle = null;
  }
}
