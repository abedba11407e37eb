/*
 * Empty RecyclerView holder whose only constructor passes a null item view upward.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class TrainingManualBookMostReadedAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected TrainingManualBookMostReadedAdapter$ViewHolder() {
    super(null);
  }
}
