/*
 * Binds BuyItemAddressActivity's toolbar, list, shimmer and Next button, and routes Next clicks to
 * goToNext. unbind clears these fields and the button's listener.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemAddressActivity_ViewBinding implements Unbinder {
  private BuyItemAddressActivity target;

  private View viewBtnNext;

  public BuyItemAddressActivity_ViewBinding(final BuyItemAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    // Looked up untyped, because the field is a plain View.
    target.layoutShimmer = Utils.findRequiredView(source, R.id.layoutShimmer, "field 'layoutShimmer'");
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToNext'");
    target.btnNext = view;
    // Stored a second time so unbind can still remove the listener after target.btnNext has been
    // nulled.
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToNext();
      }
    });
  }

  @Override
  public void unbind() {
    BuyItemAddressActivity target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvAddress = null;
    target.layoutShimmer = null;
    target.btnNext = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
