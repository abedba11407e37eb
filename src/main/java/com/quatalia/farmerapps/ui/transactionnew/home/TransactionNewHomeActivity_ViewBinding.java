/*
 * Binds the home screen's toolbar and expense card to its fields and attaches debouncing click
 * listeners that send the expense and sales cards to goToExpense() and goToSales(). The sales card
 * has no field, so it is held here only to remove its listener. unbind nulls the target first,
 * then the two fields and both listeners, and throws if called a second time.
 */
package com.quatalia.farmerapps.ui.transactionnew.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewHomeActivity_ViewBinding implements Unbinder {
  private TransactionNewHomeActivity target;

  private View cvExpenseView;

  private View cvSalesView;

  public TransactionNewHomeActivity_ViewBinding(TransactionNewHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cvExpense, "field 'cvExpense' and method 'goToExpense'");
    target.cvExpense = Utils.castView(view, R.id.cvExpense, "field 'cvExpense'", CardView.class);
    cvExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToExpense();
      }
    });
    // The description mentions only the method because cvSales has no field on the activity.
    view = Utils.findRequiredView(source, R.id.cvSales, "method 'goToSales'");
    cvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToSales();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewHomeActivity target = this.target;
    // The null check makes a repeated unbind fail instead of dereferencing cleared listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cvExpense = null;

    cvExpenseView.setOnClickListener(null);
    cvExpenseView = null;
    cvSalesView.setOnClickListener(null);
    cvSalesView = null;
  }
}
