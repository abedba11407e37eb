/*
 * Binds the success screen: it finds the transaction-number text for the activity's field and
 * makes the back button call goToHome. unbind undoes both.
 */
package com.quatalia.farmerapps.ui.velbedor.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorSuccessActivity_ViewBinding implements Unbinder {
  private VelbeDorSuccessActivity target;

  private View viewBtnBack;

  public VelbeDorSuccessActivity_ViewBinding(final VelbeDorSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionNumber, "field 'tvTransactionNumber'", TextView.class);
    // The back button has no field on the activity, so only viewBtnBack keeps it, letting unbind
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'goToHome'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
  }

  @Override
  public void unbind() {
    VelbeDorSuccessActivity target = this.target;
    // A second unbind finds target null and throws, so the binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransactionNumber = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
