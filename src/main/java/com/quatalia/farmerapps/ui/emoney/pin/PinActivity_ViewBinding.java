package com.quatalia.farmerapps.ui.emoney.pin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds confirmPin and PC1 to PC6 to the views EPC1 to EPC6, in matching order. There are no click
 * handlers.
 */
public class PinActivity_ViewBinding implements Unbinder {
  private PinActivity target;

  public PinActivity_ViewBinding(PinActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.confirmPin = Utils.findRequiredViewAsType(source, R.id.confirmPin, "field 'confirmPin'", TextView.class);
    target.PC1 = Utils.findRequiredViewAsType(source, R.id.EPC1, "field 'PC1'", TextView.class);
    target.PC2 = Utils.findRequiredViewAsType(source, R.id.EPC2, "field 'PC2'", TextView.class);
    target.PC3 = Utils.findRequiredViewAsType(source, R.id.EPC3, "field 'PC3'", TextView.class);
    target.PC4 = Utils.findRequiredViewAsType(source, R.id.EPC4, "field 'PC4'", TextView.class);
    target.PC5 = Utils.findRequiredViewAsType(source, R.id.EPC5, "field 'PC5'", TextView.class);
    target.PC6 = Utils.findRequiredViewAsType(source, R.id.EPC6, "field 'PC6'", TextView.class);
  }

  @Override
  public void unbind() {
    PinActivity target = this.target;
    // A second unbind throws. Only the fields are cleared because no listeners were set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmPin = null;
    target.PC1 = null;
    target.PC2 = null;
    target.PC3 = null;
    target.PC4 = null;
    target.PC5 = null;
    target.PC6 = null;
  }
}
