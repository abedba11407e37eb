/*
 * Connects MerchantWithdrawalDetailBankFragment to its inflated layout. The constructor looks up
 * the submit button, the no-account panel and the account RecyclerView by ID and stores them in
 * the fragment's fields. It also routes submit-button clicks to the fragment's btnSubmit method.
 * unbind reverses this once, nulling the fields and removing the click listener.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantWithdrawalDetailBankFragment_ViewBinding implements Unbinder {
  private MerchantWithdrawalDetailBankFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View btnSubmitView;

  @UiThread
  public MerchantWithdrawalDetailBankFragment_ViewBinding(
      final MerchantWithdrawalDetailBankFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive before the next main-thread loop, so
    // a double tap starts one fragment transaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
    target.lyNoRek = Utils.findRequiredViewAsType(source, R.id.lyNoRek, "field 'lyNoRek'", LinearLayout.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantWithdrawalDetailBankFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.lyNoRek = null;
    target.lyRek = null;

    // Removing the listener stops the button from holding a reference back to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
