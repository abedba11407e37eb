/*
 * Connects a ChoosePaymentMethodBottomSheet to the views of its inflated layout and later
 * disconnects it. The constructor looks up six required views by id, keeps each one in a field and
 * gives it a debounced click listener. The listener calls the sheet's closeSheet or onclick.
 * unbind clears exactly those six listeners and references. The target field acts as the bound
 * flag: it is non-null from construction until the first unbind.
 */
package com.quatalia.farmerapps.ui.emoney.util;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ChoosePaymentMethodBottomSheet_ViewBinding implements Unbinder {
  private ChoosePaymentMethodBottomSheet target;

  /**
   * Each view is kept only so that unbind can remove the listener set on it.
   */
  private View btnCloseView;

  private View btnCashView;

  private View btnBrivaView;

  private View btnAtmBersamaView;

  private View btnAlredexView;

  private View btnSplitPaymentView;

  @UiThread
  public ChoosePaymentMethodBottomSheet_ViewBinding(final ChoosePaymentMethodBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btnCLose, and the message names "method
    // 'closeSheet'". A renamed id therefore shows up when the view is bound.
    view = Utils.findRequiredView(source, R.id.btnCLose, "method 'closeSheet'");
    btnCloseView = view;
    // DebouncingOnClickListener lets a click through only when no other debounced click is still
    // pending. A fast double tap therefore cannot dismiss twice or report two selections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSheet();
      }
    });
    // The five method buttons share one handler. onclick receives the clicked view so it can tell
    // the buttons apart by id.
    view = Utils.findRequiredView(source, R.id.btnCash, "method 'onclick'");
    btnCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBriva, "method 'onclick'");
    btnBrivaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAtmBersama, "method 'onclick'");
    btnAtmBersamaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAlredex, "method 'onclick'");
    btnAlredexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSplitPayment, "method 'onclick'");
    btnSplitPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // released sheet.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;
    btnBrivaView.setOnClickListener(null);
    btnBrivaView = null;
    btnAtmBersamaView.setOnClickListener(null);
    btnAtmBersamaView = null;
    btnAlredexView.setOnClickListener(null);
    btnAlredexView = null;
    btnSplitPaymentView.setOnClickListener(null);
    btnSplitPaymentView = null;
  }
}
