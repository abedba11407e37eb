/*
 * Binds the service fragment's list, loading and info layouts and search field, and attaches a
 * text watcher that forwards every text change to the fragment's search method. unbind reverses
 * both the field assignments and the watcher.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemShopSellerDetailServiceFragment_ViewBinding implements Unbinder {
  private BuyItemShopSellerDetailServiceFragment target;

  private View searchView;

  private TextWatcher searchViewTextWatcher;

  public BuyItemShopSellerDetailServiceFragment_ViewBinding(
      final BuyItemShopSellerDetailServiceFragment target, View source) {
    this.target = target;

    target.rvService = Utils.findRequiredViewAsType(source, R.id.rvService, "field 'rvService'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    View view;
    // The search field is looked up once as a View, then cast for the field and kept in searchView
    // so unbind can detach the watcher.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    searchView = view;
    searchViewTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      // Fires on each text change, including programmatic ones, so search() applies its own length
      // rule.
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.search();
      }
    };
    ((TextView) view).addTextChangedListener(searchViewTextWatcher);
  }

  @Override
  public void unbind() {
    BuyItemShopSellerDetailServiceFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvService = null;
    target.layoutLoading = null;
    target.layoutInfo = null;
    target.etSearch = null;

    ((TextView) searchView).removeTextChangedListener(searchViewTextWatcher);
    // The watcher has just been removed from the field, so search() no longer fires on the unbound
    // fragment; both references are dropped.
    searchViewTextWatcher = null;
    searchView = null;
  }
}
