/*
 * Binds the activity's toolbar, tab layout and pager fields from the root view, and wires the
 * footer view to footer() through a debounced click listener. unbind reverses this only once: it
 * clears the bound fields and the footer listener. A second call throws IllegalStateException
 * because target is already null.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class TransactionNewExpenseActivity_ViewBinding implements Unbinder {
  private TransactionNewExpenseActivity target;

  private View footerView;

  public TransactionNewExpenseActivity_ViewBinding(final TransactionNewExpenseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the
    // layout must contain all three views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.footer, "method 'footer'");
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.footer();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewExpenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    footerView.setOnClickListener(null);
    footerView = null;
  }
}
