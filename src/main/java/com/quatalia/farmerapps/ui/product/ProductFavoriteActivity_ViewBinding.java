/*
 * Connects ProductFavoriteActivity's bound view fields to the views in its layout and releases
 * them again. The constructor looks up each view by id under source and stores it in the matching
 * field, and unbind sets every field back to null so the activity no longer holds the views.
 */
package com.quatalia.farmerapps.ui.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ProductFavoriteActivity_ViewBinding implements Unbinder {
  private ProductFavoriteActivity target;

  /**
   * findRequiredViewAsType throws, naming the field, if an id is missing or its view is of another
   * type.
   */
  public ProductFavoriteActivity_ViewBinding(ProductFavoriteActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.etSearchProduct = Utils.findRequiredViewAsType(source, R.id.etSearchProduct, "field 'etSearchProduct'", EditText.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.layProgress, "field 'layProgress'", LinearLayout.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ProductFavoriteActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.refreshLayout = null;
    target.etSearchProduct = null;
    target.rvProducts = null;
    target.layEmpty = null;
    target.layProgress = null;
    target.btnSearch = null;
  }
}
