/*
 * Points the activity's toolbar, tab layout and view pager fields at their views inside a given
 * root view, and clears those fields again on unbind.
 */
package com.quatalia.farmerapps.ui.training.history.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class TrainingHistoryListActivity_ViewBinding implements Unbinder {
  private TrainingHistoryListActivity target;

  public TrainingHistoryListActivity_ViewBinding(TrainingHistoryListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes
    // findRequiredViewAsType throw, and the error message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    TrainingHistoryListActivity target = this.target;
    // unbind works once; a second call finds target already null and throws, because the first
    // call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
