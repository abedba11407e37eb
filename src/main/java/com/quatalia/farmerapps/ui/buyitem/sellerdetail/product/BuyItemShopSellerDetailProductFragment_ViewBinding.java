/*
 * Binds the fragment's views from the inflated layout and routes text changes in the search field
 * to the fragment's search method. The constructor looks up each required view and fails with the
 * quoted field description when one is missing or has the wrong type. It keeps the search view and
 * its watcher so unbind can detach them. unbind clears the fragment's view fields and removes the
 * watcher, and a second call throws.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemShopSellerDetailProductFragment_ViewBinding implements Unbinder {
  private BuyItemShopSellerDetailProductFragment target;

  private View sourceView;

  private TextWatcher textWatcher;

  public BuyItemShopSellerDetailProductFragment_ViewBinding(
      final BuyItemShopSellerDetailProductFragment target, View source) {
    this.target = target;

    View view;
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Kept only so unbind can remove the watcher from the same view it was added to.
    sourceView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on every text change, including ones made in code; search itself decides by length
        // whether to reload.
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyItemShopSellerDetailProductFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.layoutLoading = null;
    target.layoutInfo = null;
    target.etSearch = null;

    ((TextView) sourceView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    sourceView = null;
  }
}
