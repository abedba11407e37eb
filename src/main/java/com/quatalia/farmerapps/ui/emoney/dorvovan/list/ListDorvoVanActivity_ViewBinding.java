/*
 * Binds the activity's pager and tabLayout fields from the content view, and clears them again.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class ListDorvoVanActivity_ViewBinding implements Unbinder {
  private ListDorvoVanActivity target;

  public ListDorvoVanActivity_ViewBinding(ListDorvoVanActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view has a different type. The
    // two lookups are independent, so their order does not matter.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ListDorvoVanActivity target = this.target;
    // target is set to null on the first unbind, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
