/*
 * Connects the signature sheet's view fields and click handlers to the views found in a given root
 * view, and undoes that in unbind. The constructor looks up each id, stores the view in the
 * target's field, and gives the close icon, cancel button and remove-sign link click listeners
 * that call close or removeSign. Those three views are also kept in private fields, so unbind can
 * remove their listeners after it nulls the target's fields.
 */
package com.quatalia.farmerapps.ui.loan.signature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.kyanogen.signatureview.SignatureView;

public class LoanSignatureBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private LoanSignatureBottomSheetDialog target;

  private View ivCloseView;

  private View btnCancelView;

  private View tvRemoveSignView;

  public LoanSignatureBottomSheetDialog_ViewBinding(LoanSignatureBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Clicks pass through ButterKnife's debouncing wrapper before close() runs on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The cancel button gets the same close() handler as the close icon, so both dismiss the
    // sheet.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'close'");
    target.btnCancel = view;
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemoveSign, "field 'tvRemoveSign' and method 'removeSign'");
    target.tvRemoveSign = view;
    tvRemoveSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeSign();
      }
    });
    // btnSave is only stored, because its listener is set in onViewCreated, so unbind has no
    // listener of its own to clear for it.
    target.btnSave = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signatureView, "field 'signatureView'", SignatureView.class);
  }

  @Override
  public void unbind() {
    LoanSignatureBottomSheetDialog target = this.target;
    // Bindings can be cleared only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.btnCancel = null;
    target.tvRemoveSign = null;
    target.btnSave = null;
    target.signatureView = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, after the fields
    // themselves are cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvRemoveSignView.setOnClickListener(null);
    tvRemoveSignView = null;
  }
}
