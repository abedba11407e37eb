/*
 * Binds MyFarmDalleMexAddStockActivity's views by id and routes clicks on the transaction field
 * and the Next button to transactionClicked and next. The constructor fills each annotated field
 * and keeps the two clickable views. unbind later nulls those fields and removes both listeners,
 * and it can run only once per binding.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmDalleMexAddStockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private MyFarmDalleMexAddStockActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's field has been cleared.
   */
  private View transactionView;
  private View nextView;

  public MyFarmDalleMexAddStockActivity_ViewBinding(
      final MyFarmDalleMexAddStockActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if the id is missing from the layout; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etDalleMexTransaction, "field 'etDalleMexTransaction' and method 'transactionClicked'");
    // The view is looked up once and then cast, because the same instance also gets the click
    // listener below.
    target.etDalleMexTransaction = Utils.castView(view, R.id.etDalleMexTransaction, "field 'etDalleMexTransaction'", EditText.class);
    transactionView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after one
    // already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionClicked();
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvLabelInputValueStock = Utils.findRequiredViewAsType(source, R.id.tvLabelInputValueStock, "field 'tvLabelInputValueStock'", TextView.class);
    target.tvLabelValueStockTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelValueStockTitle, "field 'tvLabelValueStockTitle'", TextView.class);
    target.tvTitleUom = Utils.findRequiredViewAsType(source, R.id.tvTitleUom, "field 'tvTitleUom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    // btnNext is declared as a plain View, so no cast is needed.
    target.btnNext = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    MyFarmDalleMexAddStockActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.tvDalleMexStock = null;
    target.etDalleMexTransaction = null;
    target.tvStep = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvLabelInputValueStock = null;
    target.tvLabelValueStockTitle = null;
    target.tvTitleUom = null;
    target.btnNext = null;

    transactionView.setOnClickListener(null);
    transactionView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
