/*
 * Binds the seller fragment's list, loading, empty and search views, and sends every text change
 * in the search box to the fragment's search method. The constructor looks up each view and
 * registers a TextWatcher on etSearch. unbind clears the fields and removes that watcher, and it
 * may run only once, after which further calls throw.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemShopSellerFragment_ViewBinding implements Unbinder {
  private BuyItemShopSellerFragment target;

  /**
   * Kept so that unbind can remove the watcher from the same view it was added to.
   */
  private View etSearchView;

  private TextWatcher etSearchWatcher;

  public BuyItemShopSellerFragment_ViewBinding(final BuyItemShopSellerFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvSeller = Utils.findRequiredViewAsType(source, R.id.rvSeller, "field 'rvSeller'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    // The search view is looked up once and then cast, because both the field and the text-change
    // callback use it.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    etSearchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, including text set from code, and calls search, which decides
        // whether to reload.
        target.search();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchWatcher);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
  }

  @Override
  public void unbind() {
    BuyItemShopSellerFragment target = this.target;
    // A cleared target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeller = null;
    target.layoutLoading = null;
    target.etSearch = null;
    target.layoutEmpty = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    // These references are dropped only after removeTextChangedListener has used them.
    etSearchWatcher = null;
    etSearchView = null;
  }
}
