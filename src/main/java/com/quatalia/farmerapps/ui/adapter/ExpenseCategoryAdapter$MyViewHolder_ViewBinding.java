/*
 * Looks up the row's single checked text view by the platform text1 id and stores it in the
 * holder. Unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpenseCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpenseCategoryAdapter.MyViewHolder target;

  public ExpenseCategoryAdapter$MyViewHolder_ViewBinding(ExpenseCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The row layout must provide android.R.id.text1 as a CheckedTextView, or this lookup throws.
    target.text1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text1'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    ExpenseCategoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
