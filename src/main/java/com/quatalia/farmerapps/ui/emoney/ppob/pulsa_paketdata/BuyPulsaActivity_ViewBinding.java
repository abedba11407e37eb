/*
 * Connects BuyPulsaActivity's view fields to the views with matching ids under a given root view,
 * and clears them again later. The constructor looks up each id and fails at once if a view is
 * missing or of the wrong type. unbind nulls the same fields and can succeed only once.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class BuyPulsaActivity_ViewBinding implements Unbinder {
  private BuyPulsaActivity target;

  public BuyPulsaActivity_ViewBinding(BuyPulsaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edPhoneNumber, "field 'edPhoneNumber'", TextInputEditText.class);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.edOperator, "field 'edOperator'", TextInputEditText.class);
    target.recyclerViewPulsa = Utils.findRequiredViewAsType(source, R.id.recyclerViewPulsa, "field 'recyclerViewPulsa'", RecyclerView.class);
    target.recyclerViewPaketData = Utils.findRequiredViewAsType(source, R.id.recyclerViewPaketData, "field 'recyclerViewPaketData'", RecyclerView.class);
    target.noTrans = Utils.findRequiredViewAsType(source, R.id.lyNodata, "field 'noTrans'", LinearLayout.class);
    target.btnPulsa = Utils.findRequiredViewAsType(source, R.id.btnPulsa, "field 'btnPulsa'", TextView.class);
    // The line views are only needed as plain View, so no type check is made for them.
    target.linePulsa = Utils.findRequiredView(source, R.id.linePulsa, "field 'linePulsa'");
    target.btnPaketData = Utils.findRequiredViewAsType(source, R.id.btnPaketData, "field 'btnPaketData'", TextView.class);
    target.linePaketData = Utils.findRequiredView(source, R.id.linePaketData, "field 'linePaketData'");
  }

  @Override
  public void unbind() {
    BuyPulsaActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;
    target.recyclerViewPulsa = null;
    target.recyclerViewPaketData = null;
    target.noTrans = null;
    target.btnPulsa = null;
    target.linePulsa = null;
    target.btnPaketData = null;
    target.linePaketData = null;
  }
}
