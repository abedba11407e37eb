/*
 * A RecyclerView view holder with no fields; its protected constructor passes no item view to the
 * base class.
 */
package com.quatalia.farmerapps.ui.mysales;

import androidx.recyclerview.widget.RecyclerView;

public class MySalesAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected MySalesAdapter$ViewHolder() {
        super(null);
    }
}
