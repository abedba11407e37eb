/*
 * Holder with no view fields, whose protected constructor passes null to RecyclerView.ViewHolder.
 */
package com.quatalia.farmerapps.ui.price_info;

import androidx.recyclerview.widget.RecyclerView;

public class PriceInfoAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected PriceInfoAdapter$ViewHolder() {
        super(null);
    }
}
