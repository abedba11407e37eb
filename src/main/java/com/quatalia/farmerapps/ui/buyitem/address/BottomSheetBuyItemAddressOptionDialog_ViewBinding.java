/*
 * Wires BottomSheetBuyItemAddressOptionDialog's close icon field and its two option clicks to its
 * handler methods, keeping the clicked views so unbind can detach their listeners. The constructor
 * binds, and unbind releases.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetBuyItemAddressOptionDialog_ViewBinding implements Unbinder {
  private BottomSheetBuyItemAddressOptionDialog target;

  /**
   * Kept because the target's fields do not hold these views, and unbind needs them to remove the
   * click listeners.
   */
  private View viewSetPrimaryAddress;

  private View viewDeleteAddress;

  public BottomSheetBuyItemAddressOptionDialog_ViewBinding(
      final BottomSheetBuyItemAddressOptionDialog target, View source) {
    this.target = target;

    View view;
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSetPrimaryAddress, "method 'primaryAddressClicked'");
    viewSetPrimaryAddress = view;
    // DebouncingOnClickListener turns a quick double tap into one call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.primaryAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteAddress, "method 'deleteAddressClicked'");
    viewDeleteAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteAddressClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetBuyItemAddressOptionDialog target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    // Detaching the listeners drops the references that keep the dialog reachable from its views.
    viewSetPrimaryAddress.setOnClickListener(null);
    viewSetPrimaryAddress = null;
    viewDeleteAddress.setOnClickListener(null);
    viewDeleteAddress = null;
  }
}
