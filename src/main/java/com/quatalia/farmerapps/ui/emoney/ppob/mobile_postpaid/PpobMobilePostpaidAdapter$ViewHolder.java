/*
 * A RecyclerView row holder for the mobile postpaid product list that keeps ButterKnife-bound
 * references to a card and its nominal and price text views, so the adapter can fill each row.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatalia.farmcloud.R;

public class PpobMobilePostpaidAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvNominal)
    TextView tvNominal;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cardView)
    CardView cardView;

    protected PpobMobilePostpaidAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
