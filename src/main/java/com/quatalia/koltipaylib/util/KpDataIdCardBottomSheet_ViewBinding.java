/*
 * Binds a KpDataIdCardBottomSheet to views inside a given root view. The constructor fills the
 * sheet's checkBox, edDate and btnClose fields and makes two views call closeSheet when clicked.
 * unbind undoes all of it.
 */
package com.quatalia.koltipaylib.util;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpDataIdCardBottomSheet_ViewBinding implements Unbinder {
  private KpDataIdCardBottomSheet target;

  /**
   * The btnClose and closeSheet views are kept only so unbind can remove their click listeners.
   */
  private View btnCloseView;

  private View closeSheetView;

  public KpDataIdCardBottomSheet_ViewBinding(final KpDataIdCardBottomSheet target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.P0, "field 'checkBox'", CheckBox.class);
    target.edDate = Utils.findRequiredViewAsType(source, R.id.u1, "field 'edDate'", TextInputEditText.class);
    // One lookup serves both the btnClose field and its click handler, so the view is found once
    // and cast to Button only for the field.
    view = Utils.findRequiredView(source, R.id.C, "field 'btnClose' and method 'closeSheet'");
    target.btnClose = Utils.castView(view, R.id.C, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSheet();
      }
    });
    // A second view, with no field of its own, also closes the sheet.
    view = Utils.findRequiredView(source, R.id.z, "method 'closeSheet'");
    closeSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSheet();
      }
    });
  }

  @Override
  public void unbind() {
    KpDataIdCardBottomSheet target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.edDate = null;
    target.btnClose = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    closeSheetView.setOnClickListener(null);
    closeSheetView = null;
  }
}
