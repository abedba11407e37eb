/*
 * Declares a payment row holder with no fields and a protected constructor that passes no item
 * view.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import androidx.recyclerview.widget.RecyclerView;

public class SalesDetailPaymentAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected SalesDetailPaymentAdapter$ViewHolder() {
    super(null);
  }
}
