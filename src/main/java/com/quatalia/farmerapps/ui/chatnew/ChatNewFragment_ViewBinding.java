/*
 * Binds ChatNewFragment's tab strip, pager and title from an inflated layout, throwing if any id
 * is missing; unbind nulls them again and can run only once.
 */
package com.quatalia.farmerapps.ui.chatnew;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class ChatNewFragment_ViewBinding implements Unbinder {
  private ChatNewFragment target;

  public ChatNewFragment_ViewBinding(ChatNewFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;
  }
}
