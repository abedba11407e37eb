/*
 * Connects ChangePinActivity's view fields and click handlers to the views under a given root, and
 * undoes that connection on unbind. The constructor looks up each view by id, stores it in the
 * activity's fields, and attaches debouncing click listeners that call the activity's toggle and
 * submit methods. The clicked views are also kept here so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class ChangePinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangePinActivity target;

  private View viewIcOldPin;

  private View viewIcNewPin;

  private View viewIcConfirmPin;

  private View viewBtnNext;

  /**
   * Each findRequired lookup fails with an exception naming the field or method if the id is
   * missing from the layout or has the wrong type, so the layout must contain every id used here.
   */
  public ChangePinActivity_ViewBinding(final ChangePinActivity target, View source) {
    this.target = target;

    View view;
    target.oldPin = Utils.findRequiredViewAsType(source, R.id.edOldPin, "field 'oldPin'", TextInputEditText.class);
    target.newPin = Utils.findRequiredViewAsType(source, R.id.edNewPin, "field 'newPin'", TextInputEditText.class);
    target.confirmPin = Utils.findRequiredViewAsType(source, R.id.edConfirmPin, "field 'confirmPin'", TextInputEditText.class);
    // A single lookup serves both the icon field and its click handler, so the same view is stored
    // in the activity and in viewIcOldPin.
    view = Utils.findRequiredView(source, R.id.icOldPin, "field 'icOldPin' and method 'showOldPin'");
    target.icOldPin = Utils.castView(view, R.id.icOldPin, "field 'icOldPin'", ImageView.class);
    viewIcOldPin = view;
    // The debouncing listener collapses rapid repeated taps into one call, so the masking toggle
    // is not flipped twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOldPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.icNewPin, "field 'icNewPin' and method 'showNewPin'");
    target.icNewPin = Utils.castView(view, R.id.icNewPin, "field 'icNewPin'", ImageView.class);
    viewIcNewPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNewPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.icConfirmPin, "field 'icConfirmPin' and method 'showConfirmPin'");
    target.icConfirmPin = Utils.castView(view, R.id.icConfirmPin, "field 'icConfirmPin'", ImageView.class);
    viewIcConfirmPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showConfirmPin();
      }
    });
    // The next button is only wired for clicks and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'submitNewPin'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitNewPin();
      }
    });
  }

  /**
   * Can be called only once. The target reference is cleared first, so a second call throws
   * instead of touching views that were already released.
   */
  @Override
  public void unbind() {
    ChangePinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPin = null;
    target.newPin = null;
    target.confirmPin = null;
    target.icOldPin = null;
    target.icNewPin = null;
    target.icConfirmPin = null;

    // Listeners are removed from the saved views so that those views no longer hold references to
    // the activity.
    viewIcOldPin.setOnClickListener(null);
    viewIcOldPin = null;
    viewIcNewPin.setOnClickListener(null);
    viewIcNewPin = null;
    viewIcConfirmPin.setOnClickListener(null);
    viewIcConfirmPin = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
