/*
 * Connects the dialog's annotated fields and click handlers to views in the inflated layout, and
 * disconnects them again in unbind. The constructor looks up each id in source, assigns the
 * matching field on target, and keeps the clickable views so unbind can remove their listeners.
 * Each click is routed through ButterKnife's DebouncingOnClickListener, which suppresses rapid
 * repeat clicks.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetTransactionNewSalesActionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later calls use as the sign that the bindings are already
   * cleared.
   */
  private BottomSheetTransactionNewSalesActionDialog target;

  private View ivCloseView;

  private View btnNoView;

  private View btnYesView;

  public BottomSheetTransactionNewSalesActionDialog_ViewBinding(
      final BottomSheetTransactionNewSalesActionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The dialog has no field for btnNo, so only this reference is kept, and it is used to remove
    // the listener later.
    view = Utils.findRequiredView(source, R.id.btnNo, "method 'close'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "method 'yes'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that yes can forward it to the action listener.
        target.yes(v);
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetTransactionNewSalesActionDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvMessage = null;

    // Removing the listeners means the views no longer reach the dialog through the anonymous
    // classes that capture target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
