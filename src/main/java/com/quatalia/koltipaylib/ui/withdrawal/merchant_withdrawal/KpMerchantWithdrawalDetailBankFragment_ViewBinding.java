/*
 * Connects the bank-list fragment's fields to the views in its inflated layout, and sends clicks
 * on the submit button to the fragment's btnSubmit method.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantWithdrawalDetailBankFragment_ViewBinding implements Unbinder {
  private KpMerchantWithdrawalDetailBankFragment fragment;

  private View submitView;

  /**
   * Each lookup needs its view to exist in source with the expected type, so a layout without
   * btn_submit, ly_norek or ly_rek fails here rather than later. The debouncing listener ignores
   * further clicks until the main thread re-enables it after the current one.
   */
  public KpMerchantWithdrawalDetailBankFragment_ViewBinding(KpMerchantWithdrawalDetailBankFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    fragment.btnSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.btnSubmit();
      }
    });
    fragment.lyNoRek = Utils.findRequiredViewAsType(source, R.id.ly_norek, "field 'lyNoRek'", LinearLayout.class);
    fragment.lyRek = Utils.findRequiredViewAsType(source, R.id.ly_rek, "field 'lyRek'", RecyclerView.class);
  }

  /**
   * May run only once: the fragment reference is cleared first, so a second call throws. Removing
   * the click listener keeps the button from holding the fragment after its view is gone.
   */
  @Override
  public void unbind() {
    KpMerchantWithdrawalDetailBankFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.btnSubmit = null;
    fragment.lyNoRek = null;
    fragment.lyRek = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
