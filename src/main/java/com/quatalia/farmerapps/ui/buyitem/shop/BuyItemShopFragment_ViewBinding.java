/*
 * Fills BuyItemShopFragment's tabLayout and viewPager from the given view, and fails if either id
 * is missing or has another type; unbind nulls both fields and drops the fragment reference.
 */
package com.quatalia.farmerapps.ui.buyitem.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class BuyItemShopFragment_ViewBinding implements Unbinder {
  private BuyItemShopFragment target;

  @UiThread
  public BuyItemShopFragment_ViewBinding(BuyItemShopFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyItemShopFragment target = this.target;
    // A second unbind call throws, because the first call has already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
