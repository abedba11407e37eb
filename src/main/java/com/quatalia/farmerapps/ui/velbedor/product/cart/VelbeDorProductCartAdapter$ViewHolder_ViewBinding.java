/*
 * Binds each of the eight view fields of a cart row's ViewHolder to the matching child of the row
 * view, and clears them again on unbind. The constructor looks up each id under source and casts
 * it to the declared widget type. ButterKnife's Utils raises an error that carries the quoted
 * field description when an id is absent or has the wrong type. unbind may be called at most once
 * per binding.
 */
package com.quatalia.farmerapps.ui.velbedor.product.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorProductCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; unbind sets it to null, which is how a second call
   * is detected.
   */
  private VelbeDorProductCartAdapter.ViewHolder target;

  public VelbeDorProductCartAdapter$ViewHolder_ViewBinding(
      VelbeDorProductCartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cbChecked, "field 'cbChecked'", CheckBox.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductCategory = Utils.findRequiredViewAsType(source, R.id.tvProductCategory, "field 'tvProductCategory'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", Button.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'etQty'", EditText.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btnMinus, "field 'btnMinus'", Button.class);
  }

  @Override
  public void unbind() {
    VelbeDorProductCartAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChecked = null;
    target.ivProductImage = null;
    target.tvProductCategory = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.btnPlus = null;
    target.etQty = null;
    target.btnMinus = null;
  }
}
