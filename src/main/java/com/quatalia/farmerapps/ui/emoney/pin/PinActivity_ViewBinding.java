/*
 * Connects PinActivity's confirmation text view and six digit text views to the views under a
 * given root, and clears those fields on unbind. No click listeners are attached, so unbind only
 * has to null the activity's fields.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PinActivity_ViewBinding implements Unbinder {
  private PinActivity target;

  public PinActivity_ViewBinding(PinActivity target, View source) {
    this.target = target;

    // Each lookup is required and throws with the quoted field name if its id is missing or is not
    // a TextView. The six digit fields map in order to the ids EPC1 through EPC6.
    target.confirmPin = Utils.findRequiredViewAsType(source, R.id.confirmPin, "field 'confirmPin'", TextView.class);
    target.pinDigit1 = Utils.findRequiredViewAsType(source, R.id.EPC1, "field 'pinDigit1'", TextView.class);
    target.pinDigit2 = Utils.findRequiredViewAsType(source, R.id.EPC2, "field 'pinDigit2'", TextView.class);
    target.pinDigit3 = Utils.findRequiredViewAsType(source, R.id.EPC3, "field 'pinDigit3'", TextView.class);
    target.pinDigit4 = Utils.findRequiredViewAsType(source, R.id.EPC4, "field 'pinDigit4'", TextView.class);
    target.pinDigit5 = Utils.findRequiredViewAsType(source, R.id.EPC5, "field 'pinDigit5'", TextView.class);
    target.pinDigit6 = Utils.findRequiredViewAsType(source, R.id.EPC6, "field 'pinDigit6'", TextView.class);
  }

  /**
   * Can only be called once. Clearing the target first makes any second call throw.
   */
  @Override
  public void unbind() {
    PinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmPin = null;
    target.pinDigit1 = null;
    target.pinDigit2 = null;
    target.pinDigit3 = null;
    target.pinDigit4 = null;
    target.pinDigit5 = null;
    target.pinDigit6 = null;
  }
}
