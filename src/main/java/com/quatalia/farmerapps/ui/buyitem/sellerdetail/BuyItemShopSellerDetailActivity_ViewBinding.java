/*
 * Binds the seller detail activity's views. It looks up the toolbar, tabs, pager, name and
 * location texts, image, chat layout and loading overlay in source and assigns each one to its
 * field. Every lookup throws if the id is absent or the view has the wrong type. Only layoutChat
 * gets a click listener, which is debounced and calls goToChatSeller. That view is kept so unbind
 * can remove the listener. unbind nulls all eight fields and can run only once.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class BuyItemShopSellerDetailActivity_ViewBinding implements Unbinder {
  private BuyItemShopSellerDetailActivity target;

  /**
   * Kept only so unbind can clear the chat layout's click listener.
   */
  private View layoutChatView;

  public BuyItemShopSellerDetailActivity_ViewBinding(final BuyItemShopSellerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tvGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'tvGarsaNiaName'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    // layoutChat is both a field and a click target, so a single lookup feeds both.
    view = Utils.findRequiredView(source, R.id.layoutChat, "field 'layoutChat' and method 'goToChatSeller'");
    target.layoutChat = view;
    layoutChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChatSeller();
      }
    });
    // layoutLoading is declared as a plain View, so no typed cast is needed.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    BuyItemShopSellerDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvGarsaNiaName = null;
    target.tvGarsaNiaLocation = null;
    target.ivGarsaNiaImage = null;
    target.layoutChat = null;
    target.layoutLoading = null;

    // Removing the listener keeps the view from holding a reference back to the activity after
    // unbinding.
    layoutChatView.setOnClickListener(null);
    layoutChatView = null;
  }
}
