/*
 * Empty RecyclerView.ViewHolder whose constructor passes null to the superclass as item view.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import androidx.recyclerview.widget.RecyclerView;

public class KpPpobMobilePostpaidAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected KpPpobMobilePostpaidAdapter$ViewHolder() {
    super(null);
  }
}
