package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Keeps no target reference, so unbind has nothing to clear.
 */
public class SalesDetailPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {

  @UiThread
  public SalesDetailPaymentAdapter$ViewHolder_ViewBinding(SalesDetailPaymentAdapter$ViewHolder target, View source) {
    // The holder has no field to receive the view, so binding always fails after the lookup
    Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Every call throws, including the first.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
