/*
 * A RecyclerView view holder with no fields, constructed with a null item view.
 */
package com.quatalia.farmerapps.ui.main;

import androidx.recyclerview.widget.RecyclerView;

class MainMenuMoreAdapter$MyViewHolder extends RecyclerView.ViewHolder {
   protected MainMenuMoreAdapter$MyViewHolder() {
      super(null);
   }
}
