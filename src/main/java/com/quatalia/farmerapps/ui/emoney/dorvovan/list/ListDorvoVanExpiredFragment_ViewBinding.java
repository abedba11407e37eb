package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Sets layEmpty and rvDorvoVan from the layout. It throws if an id is missing or has the wrong
 * view type.
 */
public class ListDorvoVanExpiredFragment_ViewBinding implements Unbinder {
  private ListDorvoVanExpiredFragment target;

  public ListDorvoVanExpiredFragment_ViewBinding(ListDorvoVanExpiredFragment target,
      View source) {
    this.target = target;

    target.layEmpty = Utils.findRequiredView(source, R.id.layEmpty, "field 'layEmpty'");
    target.rvDorvoVan = Utils.findRequiredViewAsType(source, R.id.rvDorvoVan, "field 'rvDorvoVan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListDorvoVanExpiredFragment target = this.target;
    // Clearing twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layEmpty = null;
    target.rvDorvoVan = null;
  }
}
