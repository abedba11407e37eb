/*
 * Connects a KpPinChangeActivity to its inflated layout: it fills the activity's view fields and
 * routes clicks on the Next, Submit and back views to next(), submitNewPin() and back(). Each
 * clickable view is kept in a siv_ field so unbind can detach its listener. unbind may run once
 * and clears both the fields and the listeners, so the activity stops holding the views.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpPinChangeActivity_ViewBinding implements Unbinder {
  private KpPinChangeActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View siv_btnNext;
  private View siv_btnSubmit;
  private View siv_btn_back;

  public KpPinChangeActivity_ViewBinding(KpPinChangeActivity target, View source) {
    this.target = target;

    View view;
    target.linearOldPin = Utils.findRequiredViewAsType(source, R.id.k_linearOldPin, "field 'linearOldPin'", LinearLayout.class);
    target.linearNewPin = Utils.findRequiredViewAsType(source, R.id.k_linearNewPin, "field 'linearNewPin'", LinearLayout.class);
    target.linearConfirmPin = Utils.findRequiredViewAsType(source, R.id.k_linearConfirmPin, "field 'linearConfirmPin'", LinearLayout.class);
    // The untyped lookup is used because the same view is both a field and a click target;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.k_btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.k_btnNext, "field 'btnNext'", Button.class);
    siv_btnNext = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, so a
    // quick double tap does not call next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.k_btnSubmit, "field 'btnSubmit' and method 'submitNewPin'");
    target.btnSubmit = Utils.castView(view, R.id.k_btnSubmit, "field 'btnSubmit'", Button.class);
    siv_btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitNewPin();
      }
    });
    target.oldPin = Utils.findRequiredViewAsType(source, R.id.k_oldPin, "field 'oldPin'", KpPinView.class);
    target.newPin = Utils.findRequiredViewAsType(source, R.id.k_newPin, "field 'newPin'", KpPinView.class);
    target.confirmPin = Utils.findRequiredViewAsType(source, R.id.k_confirmPin, "field 'confirmPin'", KpPinView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.k_tv_error, "field 'tvError'", TextView.class);
    // The back view is only a click target with no field, so nothing is assigned to target for it.
    view = Utils.findRequiredView(source, R.id.k_btn_back, "method 'back'");
    siv_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KpPinChangeActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearOldPin = null;
    target.linearNewPin = null;
    target.linearConfirmPin = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.oldPin = null;
    target.newPin = null;
    target.confirmPin = null;
    target.tvError = null;

    // Detaching the listeners stops the anonymous classes from keeping target reachable through
    // the views.
    siv_btnNext.setOnClickListener(null);
    siv_btnNext = null;
    siv_btnSubmit.setOnClickListener(null);
    siv_btnSubmit = null;
    siv_btn_back.setOnClickListener(null);
    siv_btn_back = null;
  }
}
