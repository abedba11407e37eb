/*
 * Binds the year bottom sheet's views for ButterKnife. The close icon, title, OK button and list
 * are found by id and stored in the sheet. Close-icon taps go to close(), and OK-button taps go to
 * ok() with the tapped view. unbind clears the four fields and then both click listeners, and
 * throws if called a second time.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class YearPickerBottomSheetDialog_ViewBinding implements Unbinder {
  private YearPickerBottomSheetDialog target;

  /**
   * ivCloseView and btnOkView keep the clickable views so unbind can remove their listeners after
   * the sheet's fields are nulled.
   */
  private View ivCloseView;

  private View btnOkView;

  @UiThread
  public YearPickerBottomSheetDialog_ViewBinding(YearPickerBottomSheetDialog target, View source) {
    this.target = target;

    // One local is reused for both clickable lookups, and each result is saved to its own field
    // before the variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ok(clickedView);
      }
    });
    target.rvDay = Utils.findRequiredViewAsType(source, R.id.rvDay, "field 'rvDay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearPickerBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.btnOk = null;
    target.rvDay = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
