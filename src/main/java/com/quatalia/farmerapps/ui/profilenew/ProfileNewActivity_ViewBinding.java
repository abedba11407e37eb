/*
 * Binds ProfileNewActivity's views: the constructor finds the toolbar, tab layout, pager and
 * bottom bar by id and stores them in the activity's fields. It then attaches debounced click
 * listeners that call downloadProfile and showIdCard. Each lookup is required, so a layout lacking
 * one of these ids fails at bind time with a message naming the field or method. unbind reverses
 * this by nulling the fields and detaching the listeners. It may run only once, because a second
 * call finds target null and throws.
 */
package com.quatalia.farmerapps.ui.profilenew;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class ProfileNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ProfileNewActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View downloadProfileView;

  private View showIdCardView;

  public ProfileNewActivity_ViewBinding(final ProfileNewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.bottomTab = Utils.findRequiredViewAsType(source, R.id.bottomTab, "field 'bottomTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDownloadProfile, "method 'downloadProfile'");
    downloadProfileView = view;
    // Debouncing drops a rapid repeat tap, so one press starts a single download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.downloadProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowIdCard, "method 'showIdCard'");
    showIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showIdCard();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.bottomTab = null;

      downloadProfileView.setOnClickListener(null);
      downloadProfileView = null;
      showIdCardView.setOnClickListener(null);
      showIdCardView = null;
  }
}
