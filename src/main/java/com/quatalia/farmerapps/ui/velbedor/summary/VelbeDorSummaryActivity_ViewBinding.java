/*
 * Wires the summary screen. It finds eleven views for the activity's fields and attaches four
 * listeners. Checkbox changes go to checkedChangedAcceptTermCondition, taps on the terms text to
 * goToTermCondition, on Next to goToSuccess, and on the call-kiosk layout to callKios. unbind
 * first nulls the activity's fields, then removes the four listeners through views kept in this
 * object's own fields.
 */
package com.quatalia.farmerapps.ui.velbedor.summary;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorSummaryActivity_ViewBinding implements Unbinder {
  private VelbeDorSummaryActivity target;

  /**
   * These four hold the views that got listeners, including layoutCallKios, which has no activity
   * field, so unbind can detach the listeners after the activity's fields are nulled.
   */
  private View viewCbAcceptTermCondition;

  private View viewTvAcceptTermCondition;

  private View viewBtnNext;

  private View viewLayoutCallKios;

  public VelbeDorSummaryActivity_ViewBinding(final VelbeDorSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the change handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition' and method 'checkedChangedAcceptTermCondition'");
    target.cbAcceptTermCondition = Utils.castView(view, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition'", CheckBox.class);
    viewCbAcceptTermCondition = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedChangedAcceptTermCondition(p0, p1);
      }
    });
    // Taps on the terms text open the terms screen rather than toggling the box.
    view = Utils.findRequiredView(source, R.id.tvAcceptTermCondition, "field 'tvAcceptTermCondition' and method 'goToTermCondition'");
    target.tvAcceptTermCondition = Utils.castView(view, R.id.tvAcceptTermCondition, "field 'tvAcceptTermCondition'", TextView.class);
    viewTvAcceptTermCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTermCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToSuccess'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // Clicks are debounced here, so rapid repeated taps on Next do not each start a separate
    // submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSuccess();
      }
    });
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalPoint, "field 'tvTotalPoint'", TextView.class);
    target.tvTransactionUserName = Utils.findRequiredViewAsType(source, R.id.tvTransactionUserName, "field 'tvTransactionUserName'", TextView.class);
    target.tvKiosName = Utils.findRequiredViewAsType(source, R.id.tvKiosName, "field 'tvKiosName'", TextView.class);
    target.tvKiosPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvKiosPhoneNo, "field 'tvKiosPhoneNo'", TextView.class);
    target.tvKiosAddress = Utils.findRequiredViewAsType(source, R.id.tvKiosAddress, "field 'tvKiosAddress'", TextView.class);
    target.tvKiosDistance = Utils.findRequiredViewAsType(source, R.id.tvKiosDistance, "field 'tvKiosDistance'", TextView.class);
    // This layout is only a click target and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.layoutCallKios, "method 'callKios'");
    viewLayoutCallKios = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callKios();
      }
    });
  }

  @Override
  public void unbind() {
    VelbeDorSummaryActivity target = this.target;
    // A second unbind finds target null and throws, so the binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.toolbar = null;
    target.cbAcceptTermCondition = null;
    target.tvAcceptTermCondition = null;
    target.btnNext = null;
    target.tvTotalPoint = null;
    target.tvTransactionUserName = null;
    target.tvKiosName = null;
    target.tvKiosPhoneNo = null;
    target.tvKiosAddress = null;
    target.tvKiosDistance = null;

    ((CompoundButton) viewCbAcceptTermCondition).setOnCheckedChangeListener(null);
    viewCbAcceptTermCondition = null;
    viewTvAcceptTermCondition.setOnClickListener(null);
    viewTvAcceptTermCondition = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewLayoutCallKios.setOnClickListener(null);
    viewLayoutCallKios = null;
  }
}
