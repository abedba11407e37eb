/*
 * Binds the views of the document-upload screen to fields of LoanDocumentActivity, ButterKnife
 * style, and wires its Next button to goToDelivery. Each required view is looked up in the source
 * view and cast to the field's type. unbind clears those fields and the button's listener, and it
 * may run only once.
 */
package com.quatalia.farmerapps.ui.loan.document;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocumentActivity_ViewBinding implements Unbinder {
  private LoanDocumentActivity target;

  /**
   * Held only so that unbind can detach the listener that calls goToDelivery.
   */
  private View btnNextView;

  public LoanDocumentActivity_ViewBinding(final LoanDocumentActivity target, View source) {
    this.target = target;

    View view;
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rvDocument, "field 'rvDocument'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLoanStep = Utils.findRequiredViewAsType(source, R.id.tvLoanStep, "field 'tvLoanStep'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    // The description string names both the field and the method in the error raised when the
    // button is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToDelivery'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not start the next step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDelivery();
      }
    });
  }

  @Override
  public void unbind() {
    LoanDocumentActivity target = this.target;
    // A second unbind fails here instead of reaching the button view, which is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocument = null;
    target.toolbar = null;
    target.progressBar = null;
    target.tvLoanStep = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.btnNext = null;

    // Removing the listener drops the anonymous class that holds the activity, so the button no
    // longer references it.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
