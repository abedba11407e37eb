/*
 * Binds the result fragment to its layout: the constructor resolves the image view and submit
 * button into the fragment's fields and routes debounced clicks to submit and back, while unbind
 * nulls those fields, detaches both listeners and refuses a second call.
 */
package com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpSelfiePhotoLoanResultFragment_ViewBinding implements Unbinder {
  private KpSelfiePhotoLoanResultFragment target;

  private View viewSubmit;

  private View viewBack;

  @UiThread
  public KpSelfiePhotoLoanResultFragment_ViewBinding(final KpSelfiePhotoLoanResultFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // surfaces at bind time rather than at first use.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // A debounced listener keeps a rapid double tap from starting two contract downloads or two
    // sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpSelfiePhotoLoanResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.ivResult = null;
    target.btnSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
