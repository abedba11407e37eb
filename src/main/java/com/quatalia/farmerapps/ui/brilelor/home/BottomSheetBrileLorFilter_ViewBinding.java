/*
 * Connects BottomSheetBrileLorFilter's view fields to the inflated sheet layout and sends taps on
 * the close icon to close and taps on the OK button to ok. Each lookup is required, so a layout
 * that lacks one of the ids, or holds a different view type, fails at bind time rather than later.
 * unbind sets every field to null, detaches both listeners, and throws if called a second time.
 */
package com.quatalia.farmerapps.ui.brilelor.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetBrileLorFilter_ViewBinding implements Unbinder {
  private BottomSheetBrileLorFilter target;

  /**
   * Held apart from the target's fields so the listener can still be removed after those fields
   * are set to null.
   */
  private View ivCloseView;

  /**
   * Same role as ivCloseView, for the OK button.
   */
  private View btnOkView;

  public BottomSheetBrileLorFilter_ViewBinding(
      final BottomSheetBrileLorFilter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a repeat tap in quick succession, so close runs once per
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rbFarmLocation = Utils.findRequiredViewAsType(source, R.id.rbFarmLocation, "field 'rbFarmLocation'", RadioButton.class);
    target.rbCurrentLocation = Utils.findRequiredViewAsType(source, R.id.rbCurrentLocation, "field 'rbCurrentLocation'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Debounced as well, which matters here because ok both dismisses the sheet and calls the
    // callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    target.rgLocation = Utils.findRequiredViewAsType(source, R.id.rgLocation, "field 'rgLocation'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BottomSheetBrileLorFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rbFarmLocation = null;
    target.rbCurrentLocation = null;
    target.btnOk = null;
    target.rgLocation = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold the
    // fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
