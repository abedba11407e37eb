/*
 * RecyclerView holder with no fields whose single constructor hands a null item view upward.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class TrainingManualCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected TrainingManualCategoryAdapter$ViewHolder() {
    super(null);
  }
}
