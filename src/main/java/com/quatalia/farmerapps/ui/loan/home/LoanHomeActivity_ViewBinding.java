/*
 * Binds LoanHomeActivity's toolbar, tab layout and view pager from the source view, and clears
 * those three fields on unbind. The first unbind nulls the stored target, so any later call throws
 * instead of clearing twice.
 */
package com.quatalia.farmerapps.ui.loan.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class LoanHomeActivity_ViewBinding implements Unbinder {
  private LoanHomeActivity target;
  
  public LoanHomeActivity_ViewBinding(LoanHomeActivity target, View source) {
    this.target = target;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.toolbar = Utils.<Toolbar>findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.<TabLayout>findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.<ViewPager2>findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }
  
  @Override
  public void unbind() {
    LoanHomeActivity loanHomeActivity = this.target;
    if (loanHomeActivity != null) {
      // The target reference is dropped first, and the fields are then reset through the local
      // copy.
      this.target = null;
      loanHomeActivity.toolbar = null;
      loanHomeActivity.tabLayout = null;
      loanHomeActivity.viewPager = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
