/*
 * Connects the selfie fragment to its inflated layout: the constructor looks up both buttons,
 * stores the take-picture button in the fragment and routes clicks to takePicture and back, and
 * unbind undoes all of it.
 */
package com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpSelfiePhotoLoanFragment_ViewBinding implements Unbinder {
  private KpSelfiePhotoLoanFragment target;

  private View viewTakePicture;

  private View viewBack;

  @UiThread
  public KpSelfiePhotoLoanFragment_ViewBinding(final KpSelfiePhotoLoanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.btnTakePicture, "field 'btnTakePicture' and method 'takePicture'");
    target.btnTakePicture = Utils.castView(view, R.id.btnTakePicture, "field 'btnTakePicture'", Button.class);
    viewTakePicture = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // rapid double tap does not call takePicture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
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
    KpSelfiePhotoLoanFragment target = this.target;
    // A second unbind call fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTakePicture = null;

    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
