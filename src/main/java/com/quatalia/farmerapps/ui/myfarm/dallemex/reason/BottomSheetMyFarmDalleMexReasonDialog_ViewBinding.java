/*
 * ButterKnife-style binder for the reason dialog. It assigns the list and save button to the
 * dialog's fields and wires the save and close buttons to save() and close() through debouncing
 * click listeners. unbind clears the fields and the listeners.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.reason;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetMyFarmDalleMexReasonDialog_ViewBinding implements Unbinder {
  private BottomSheetMyFarmDalleMexReasonDialog target;

  private View btnSaveView;

  private View ivCloseView;

  public BottomSheetMyFarmDalleMexReasonDialog_ViewBinding(
      BottomSheetMyFarmDalleMexReasonDialog target, View source) {
    this.target = target;

    View view;
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rvReason, "field 'rvReason'", RecyclerView.class);
    // btnSave is both a bound field and a click target, so the same view is stored twice: once on
    // the dialog and once here for unbinding.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = view;
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    // The close icon has no field on the dialog; it is found only so its click can be wired.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetMyFarmDalleMexReasonDialog target = this.target;
    // Unbinding is allowed once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
