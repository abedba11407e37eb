/*
 * Binds the active fragment's layEmpty and rvDorvoVan from an inflated view, and clears them
 * again.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ListDorvoVanActiveFragment_ViewBinding implements Unbinder {
  private ListDorvoVanActiveFragment target;

  public ListDorvoVanActiveFragment_ViewBinding(ListDorvoVanActiveFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent from source, and the second also throws if the view
    // is not a RecyclerView.
    target.layEmpty = Utils.findRequiredView(source, R.id.layEmpty, "field 'layEmpty'");
    target.rvDorvoVan = Utils.findRequiredViewAsType(source, R.id.rvDorvoVan, "field 'rvDorvoVan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListDorvoVanActiveFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layEmpty = null;
    target.rvDorvoVan = null;
  }
}
