/*
 * Binds LoanIntroActivity's toolbar, tabs, pager and Next button from the source view, and routes
 * Next clicks to goToProviderList. unbind nulls the four fields, detaches the click listener and
 * drops both stored references. The first unbind clears the target, so any later call throws.
 */
package com.quatalia.farmerapps.ui.loan.intro;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class LoanIntroActivity_ViewBinding implements Unbinder {
  private LoanIntroActivity target;
  
  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btnNextView;
  
  public LoanIntroActivity_ViewBinding(final LoanIntroActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // The button is fetched as a plain View because it serves both the field and the click
    // binding; the description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToProviderList'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    this.btnNextView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, so one tap starts the
    // provider screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.goToProviderList();
          }
        });
  }
  
  @Override
  public void unbind() {
    LoanIntroActivity loanIntroActivity = this.target;
    if (loanIntroActivity != null) {
      this.target = null;
      loanIntroActivity.toolbar = null;
      loanIntroActivity.tabLayout = null;
      loanIntroActivity.viewPager = null;
      loanIntroActivity.btnNext = null;
      // Removing the listener ends its reference to the activity through the captured target.
      this.btnNextView.setOnClickListener(null);
      this.btnNextView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
