/*
 * Wires the preview activity's layout to its fields and click handlers, and undoes this on unbind.
 * The constructor stores the toolbar and image view into the activity and hooks the change and
 * save buttons to change() and save(). unbind clears both fields, detaches both listeners and
 * drops the target, so a second unbind throws.
 */
package com.quatalia.farmerapps.ui.loan.documentpreview;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocumentPreviewActivity_ViewBinding implements Unbinder {
  private LoanDocumentPreviewActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for either
   * button.
   */
  private View btnChange;

  private View btnSave;

  public LoanDocumentPreviewActivity_ViewBinding(final LoanDocumentPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "method 'change'");
    btnChange = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    // The message names the method, so a missing btnSave id fails with a hint pointing at save().
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'save'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    LoanDocumentPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivImage = null;

    // Removing the listeners releases the anonymous classes, which still hold the activity through
    // the final target parameter.
    btnChange.setOnClickListener(null);
    btnChange = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
