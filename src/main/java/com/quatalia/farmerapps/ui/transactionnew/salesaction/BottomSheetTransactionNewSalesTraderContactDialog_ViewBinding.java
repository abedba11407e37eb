/*
 * Connects the trader contact dialog's six view fields and its two click handlers to the inflated
 * layout, and undoes this in unbind. The constructor finds each required id, assigns the field on
 * target, and keeps the close and call views so their listeners can be removed later. Clicks go
 * through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetTransactionNewSalesTraderContactDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private BottomSheetTransactionNewSalesTraderContactDialog target;

  private View ivCloseView;

  private View btnCallView;

  public BottomSheetTransactionNewSalesTraderContactDialog_ViewBinding(
      final BottomSheetTransactionNewSalesTraderContactDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so this one lookup serves both and the
    // error description names both.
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
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class.
    target.ivTraderImage = Utils.findRequiredViewAsType(source, R.id.ivTraderImage, "field 'ivTraderImage'", ImageView.class);
    target.tvTraderPhone = Utils.findRequiredViewAsType(source, R.id.tvTraderPhone, "field 'tvTraderPhone'", TextView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tvTraderName, "field 'tvTraderName'", TextView.class);
    target.tvLabelInfo = Utils.findRequiredViewAsType(source, R.id.tvLabelInfo, "field 'tvLabelInfo'", TextView.class);
    // btnCall has no field in the dialog; only this reference is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnCall, "method 'call'");
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so call can hand it to the action listener.
        target.call(v);
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetTransactionNewSalesTraderContactDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.ivTraderImage = null;
    target.tvTraderPhone = null;
    target.tvTraderName = null;
    target.tvLabelInfo = null;

    // Dropping the listeners stops the views from reaching the dialog through the captured target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
