/*
 * Binds a DataIdCardBottomSheet to its layout. The constructor assigns the sheet's checkBox and
 * edDate fields directly and attaches a debounced click listener to btnCLose that calls
 * closeSheet. unbind nulls those fields and removes that listener.
 */
package com.quatalia.farmerapps.ui.emoney.util;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class DataIdCardBottomSheet_ViewBinding implements Unbinder {
  private DataIdCardBottomSheet target;

  private View btnCloseView;

  @UiThread
  public DataIdCardBottomSheet_ViewBinding(final DataIdCardBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class. If the view with the checkBox id is not
    // a CheckBox, binding fails here rather than on first use.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.edDate = Utils.findRequiredViewAsType(source, R.id.edDate, "field 'edDate'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnCLose, "method 'closeSheet'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSheet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the sheet's fields be cleared after this.target is nulled, which marks
    // the binding as released. A second unbind then throws.
    DataIdCardBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.edDate = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
