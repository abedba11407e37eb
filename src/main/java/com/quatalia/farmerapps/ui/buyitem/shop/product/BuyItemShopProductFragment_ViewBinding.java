/*
 * Connects BuyItemShopProductFragment to its layout. Each required view is looked up and stored in
 * the fragment's fields, and the search field gets a text watcher that forwards every text change
 * to the fragment's search method. unbind reverses this by clearing the fields and detaching the
 * watcher, and a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemShopProductFragment_ViewBinding implements Unbinder {
  private BuyItemShopProductFragment target;

  private View searchView;

  private TextWatcher searchWatcher;

  @UiThread
  public BuyItemShopProductFragment_ViewBinding(final BuyItemShopProductFragment target,
      View source) {
    this.target = target;

    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutFilter = Utils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
    // The view is fetched untyped first because it serves two uses: the etSearch field and the
    // text listener below.
    View view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    searchView = view;
    searchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyItemShopProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.rvFilter = null;
    target.layoutFilter = null;
    target.layoutLoading = null;
    target.layoutFilterLoading = null;
    target.etSearch = null;
    target.layoutEmpty = null;

    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
  }
}
