/*
 * Copies the views of an inflated layout into the fields of a KpPinActivity and later releases
 * them. The constructor looks up each id in the given root view and casts it to the field's type.
 * ButterKnife's findRequiredViewAsType throws if an id is absent or has another type, so a layout
 * that drops or retypes one of these views fails at bind time. unbind may follow one construction
 * only once.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpPinActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity until unbind; null afterwards marks this binding as spent.
   */
  private KpPinActivity target;

  public KpPinActivity_ViewBinding(KpPinActivity target, View view) {
    this.target = target;

    target.confirmPin = Utils.findRequiredViewAsType(view, R.id.k_txtConfirmPin, "field 'confirmPin'", TextView.class);
    target.PC1 = Utils.findRequiredViewAsType(view, R.id.k_pc1, "field 'PC1'", TextView.class);
    target.PC2 = Utils.findRequiredViewAsType(view, R.id.k_pc2, "field 'PC2'", TextView.class);
    target.PC3 = Utils.findRequiredViewAsType(view, R.id.k_pc3, "field 'PC3'", TextView.class);
    target.PC4 = Utils.findRequiredViewAsType(view, R.id.k_pc4, "field 'PC4'", TextView.class);
    target.PC5 = Utils.findRequiredViewAsType(view, R.id.k_pc5, "field 'PC5'", TextView.class);
    target.PC6 = Utils.findRequiredViewAsType(view, R.id.k_pc6, "field 'PC6'", TextView.class);
    target.pinView = Utils.findRequiredViewAsType(view, R.id.k_pinView, "field 'pinView'", KpPinView.class);
    target.pinViewKonfirm = Utils.findRequiredViewAsType(view, R.id.k_pinViewKonfirm, "field 'pinViewKonfirm'", KpPinView.class);
    target.txtTitle = Utils.findRequiredViewAsType(view, R.id.k_txtTitle, "field 'txtTitle'", TextView.class);
    target.tv_status_pin = Utils.findRequiredViewAsType(view, R.id.k_tv_status_pin, "field 'tv_status_pin'", TextView.class);
    target.ll_pinkonfirm = Utils.findRequiredViewAsType(view, R.id.k_ll_pinkonfirm, "field 'll_pinkonfirm'", LinearLayout.class);
  }

  @Override public void unbind() {
    KpPinActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references once the layout is
    // gone.
    target.confirmPin = null;
    target.PC1 = null;
    target.PC2 = null;
    target.PC3 = null;
    target.PC4 = null;
    target.PC5 = null;
    target.PC6 = null;
    target.pinView = null;
    target.pinViewKonfirm = null;
    target.txtTitle = null;
    target.tv_status_pin = null;
    target.ll_pinkonfirm = null;
  }
}
