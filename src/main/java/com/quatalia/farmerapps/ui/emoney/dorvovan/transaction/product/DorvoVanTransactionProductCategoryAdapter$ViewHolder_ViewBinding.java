/*
 * Connects a category chip holder to its views. The constructor finds the name text, the count
 * text and the background view by id in the row and stores them on the holder, and unbind clears
 * those references again.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionProductCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DorvoVanTransactionProductCategoryAdapter.ViewHolder target;

  public DorvoVanTransactionProductCategoryAdapter$ViewHolder_ViewBinding(
      DorvoVanTransactionProductCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // These lookups are required: if the row layout lacks one of these ids, or the view has the
    // wrong type, construction fails with the quoted field name in the message.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryCount = Utils.findRequiredViewAsType(source, R.id.tvCategoryCount, "field 'tvCategoryCount'", TextView.class);
    target.layBackground = Utils.findRequiredView(source, R.id.layBackground, "field 'layBackground'");
  }

  @Override
  public void unbind() {
    DorvoVanTransactionProductCategoryAdapter.ViewHolder target = this.target;
    // A second unbind is an error rather than a no-op, and nulling target first is what lets this
    // check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.tvCategoryCount = null;
    target.layBackground = null;
  }
}
