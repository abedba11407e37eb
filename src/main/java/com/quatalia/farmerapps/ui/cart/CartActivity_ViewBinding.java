/*
 * Connects CartActivity's @BindView fields and @OnClick methods to views found under a source
 * view, and undoes this in unbind. The constructor looks up each required view by id and casts it
 * to the field's type. For buy now, delete and select all, it keeps the view and sets a debouncing
 * listener that calls the matching activity method. unbind clears the fields and listeners, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.quatalia.farmerapps.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  private View buyNowView;

  private View deleteView;

  private View selectAllView;

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", ConstraintLayout.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.layProgress, "field 'layProgress'", LinearLayout.class);
    target.layBuyNow = Utils.findRequiredViewAsType(source, R.id.layBuyNow, "field 'layBuyNow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBuyNow, "field 'btnBuyNow' and method 'buyNow'");
    target.btnBuyNow = Utils.castView(view, R.id.btnBuyNow, "field 'btnBuyNow'", Button.class);
    buyNowView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across instances, so a click
    // on any of these views is dropped until the main thread re-enables the flag after the
    // previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow();
      }
    });
    target.tvTotalBayar = Utils.findRequiredViewAsType(source, R.id.tvTotalBayar, "field 'tvTotalBayar'", TextView.class);
    view= Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'clearCart'");
    target.tvDelete= Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    deleteView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSelectAll, "field 'cbSelectAll' and method 'selectAllItem'");
    target.cbSelectAll = Utils.castView(view, R.id.cbSelectAll, "field 'cbSelectAll'", CheckBox.class);
    selectAllView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllItem();
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mContainer = null;
    target.rvProducts = null;
    target.layEmpty = null;
    target.layProgress = null;
    target.layBuyNow = null;
    target.btnBuyNow = null;
    target.tvTotalBayar = null;
    target.tvDelete=null;
    target.cbSelectAll = null;
    // The listeners are removed through the kept view references, because the target's fields were
    // set to null just above.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    deleteView.setOnClickListener(null);
    deleteView=null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;

  }
}
