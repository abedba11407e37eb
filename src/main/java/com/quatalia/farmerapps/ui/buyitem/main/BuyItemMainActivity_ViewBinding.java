/*
 * Connects the main buy-item activity's three view fields to views in its inflated layout and
 * clears them again on unbind.
 */
package com.quatalia.farmerapps.ui.buyitem.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatalia.farmcloud.R;

public class BuyItemMainActivity_ViewBinding implements Unbinder {
  private BuyItemMainActivity target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has the
   * wrong type.
   */
  public BuyItemMainActivity_ViewBinding(BuyItemMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.bottonNavigation = Utils.findRequiredViewAsType(source, R.id.bottonNavigation, "field 'bottonNavigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    BuyItemMainActivity target = this.target;
    // A second unbind is rejected; clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fragmentContainer = null;
    target.bottonNavigation = null;
  }
}
