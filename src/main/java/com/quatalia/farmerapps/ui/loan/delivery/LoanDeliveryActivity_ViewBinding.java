/*
 * Binds the views of the loan delivery screen to fields of LoanDeliveryActivity, ButterKnife
 * style, and wires two buttons to its methods. The constructor looks up each view in the source
 * view, casts it to the field's type and stores it on the activity. The two clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears every field and listener
 * and may be called only once per binding.
 */
package com.quatalia.farmerapps.ui.loan.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoanDeliveryActivity target;

  /**
   * Kept only so that unbind can remove the click listener that calls saveDraft.
   */
  private View btnSaveDraftView;

  private View btnNextView;

  public LoanDeliveryActivity_ViewBinding(final LoanDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rgDelivery = Utils.findRequiredViewAsType(source, R.id.rgDelivery, "field 'rgDelivery'", RadioGroup.class);
    target.rbAddress = Utils.findRequiredViewAsType(source, R.id.rbAddress, "field 'rbAddress'", RadioButton.class);
    target.rbKios = Utils.findRequiredViewAsType(source, R.id.rbKios, "field 'rbKios'", RadioButton.class);
    target.tvLoanAddressName = Utils.findRequiredViewAsType(source, R.id.tvLoanAddressName, "field 'tvLoanAddressName'", TextView.class);
    target.tvLoanAddress = Utils.findRequiredViewAsType(source, R.id.tvLoanAddress, "field 'tvLoanAddress'", TextView.class);
    target.tvLoanPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvLoanPhoneNo, "field 'tvLoanPhoneNo'", TextView.class);
    target.tvLoanDistance = Utils.findRequiredViewAsType(source, R.id.tvLoanDistance, "field 'tvLoanDistance'", TextView.class);
    target.layoutDistance = Utils.findRequiredView(source, R.id.layoutDistance, "field 'layoutDistance'");
    // Found as a plain View first so the same reference can be cast into the field and also
    // receive the click listener. The description string names the field and the method in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btnSaveDraft, "field 'btnSaveDraft' and method 'saveDraft'");
    target.btnSaveDraft = Utils.castView(view, R.id.btnSaveDraft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not save the draft twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDraft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToSummery'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Uses the same debouncing, so a double tap opens the summary step only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSummery();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLoanStep = Utils.findRequiredViewAsType(source, R.id.tvLoanStep, "field 'tvLoanStep'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanDeliveryActivity target = this.target;
    // A second unbind stops here instead of reaching the button views, which are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rgDelivery = null;
    target.rbAddress = null;
    target.rbKios = null;
    target.tvLoanAddressName = null;
    target.tvLoanAddress = null;
    target.tvLoanPhoneNo = null;
    target.tvLoanDistance = null;
    target.layoutDistance = null;
    target.btnSaveDraft = null;
    target.btnNext = null;
    target.progressBar = null;
    target.tvLoanStep = null;
    target.tvTitle = null;
    target.tvSubtitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so after unbind
    // the views no longer reference it.
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
