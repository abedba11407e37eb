/*
 * Binds the single category button of a ProductCategoryAdapter.MyViewHolder and clears it on
 * unbind; the lookup throws if the btnCategory view is missing or is not a Button.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ProductCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductCategoryAdapter.MyViewHolder target;

  @UiThread
  public ProductCategoryAdapter$MyViewHolder_ViewBinding(ProductCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.btnCategory = Utils.findRequiredViewAsType(source, R.id.btnCategory, "field 'btnCategory'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCategoryAdapter.MyViewHolder target = this.target;
    // unbind() is valid once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCategory = null;
  }
}
