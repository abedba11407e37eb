/*
 * Binds the adapter's row ViewHolder fields to views in a product row layout, then releases them.
 * The constructor looks up eight views by id, checks each one's type, and stores it on the holder.
 * unbind() nulls those same eight fields. A binding object can be unbound only once, because the
 * second call finds no target.
 */
package com.quatalia.farmerapps.ui.loan.product;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanProductAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the row layout lacks the id or the view is of another class, so a
   * layout change breaks row creation rather than leaving a null field.
   */
  public LoanProductAdapter$ViewHolder_ViewBinding(LoanProductAdapter.ViewHolder target,
      View source) {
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
    // The target is copied to a local and the field is cleared first, so any later unbind() call
    // reaches the exception below instead of clearing fields twice.
    LoanProductAdapter.ViewHolder target = this.target;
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
