/*
 * A RecyclerView view holder type whose protected constructor passes a null item view.
 */
package com.quatalia.farmerapps.ui.tradernew.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class TraderListAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected TraderListAdapter$ViewHolder() {
    super(null);
  }
}
