/*
 * Binds the category row's name text and radio button into a
 * DalleMexProductCategoryAdapter.ViewHolder, and nulls them again on unbind. Both views are
 * required, so a row layout missing either id fails as soon as the holder is created.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.productcategory;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DalleMexProductCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DalleMexProductCategoryAdapter.ViewHolder target;

  public DalleMexProductCategoryAdapter$ViewHolder_ViewBinding(
      DalleMexProductCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rbChecked, "field 'rbChecked'", RadioButton.class);
  }

  @Override
  public void unbind() {
    DalleMexProductCategoryAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.rbChecked = null;
  }
}
