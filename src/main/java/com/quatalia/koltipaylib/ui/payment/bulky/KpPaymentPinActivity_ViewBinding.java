/*
 * Looks up the PIN view and the recycler view by id inside the given root and stores them in the
 * activity's fields, then clears them on unbind. Each lookup fails if its id is absent or the view
 * has another type. unbind drops the activity reference first, so a second call throws
 * IllegalStateException.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpPaymentPinActivity_ViewBinding implements Unbinder {
  private KpPaymentPinActivity activity;

  public KpPaymentPinActivity_ViewBinding(KpPaymentPinActivity activity, View view) {
    this.activity = activity;

    activity.pinView = Utils.findRequiredViewAsType(view, R.id.pin_view, "field 'pinView'", KpPinView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KpPaymentPinActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.pinView = null;
    activity.recyclerView = null;
  }
}
