/*
 * A RecyclerView view holder type whose only constructor passes a null item view to its
 * superclass.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import androidx.recyclerview.widget.RecyclerView;

public class KpBuyPlnAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected KpBuyPlnAdapter$ViewHolder() {
        super(null);
    }
}
