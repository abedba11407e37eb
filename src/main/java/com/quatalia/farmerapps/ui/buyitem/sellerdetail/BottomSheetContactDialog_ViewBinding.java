/*
 * Wires the contact sheet's views. It finds ivClose, btn_call and btn_chat in the inflated view,
 * stores ivClose in the dialog's field, and attaches debouncing click listeners that call close,
 * callSeller and chatSeller. The three views are kept so that unbind can remove their listeners
 * and drop the references. Because unbind clears target, a second call throws.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetContactDialog_ViewBinding implements Unbinder {
  private BottomSheetContactDialog target;

  private View closeView;

  private View callView;

  private View chatView;

  public BottomSheetContactDialog_ViewBinding(final BottomSheetContactDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'callSeller'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSeller();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'chatSeller'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatSeller();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetContactDialog target = this.target;
    // Guards against unbinding twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
    callView.setOnClickListener(null);
    callView = null;
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
