/*
 * Shows recent PPOB transactions as cards with the customer number, the customer name and a fixed
 * electricity icon, and forwards a tapped entry to an ItemClickListener. Data arrive through
 * setData rather than the constructor; until then the list is empty. In compact mode each card is
 * sized to 60% of the RecyclerView's measured width.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;

import java.util.List;

public class KpRecentBPJSAdapter extends RecyclerView.Adapter<KpRecentBPJSAdapter.ViewHolder> {

    private List<PpobRecentTrxModel.Data> data;
    private ItemClickListener listener;
    Context context;
    KpRepository alreDexCore;
    /**
     * Must be non-null, since it is unboxed in onCreateViewHolder.
     */
    Boolean isCompact;


    public KpRecentBPJSAdapter(Context context, Boolean isCompact) {
        this.context = context;
        this.isCompact = isCompact;
        this.alreDexCore = AlreDexApp.getAppComponent().getComponent();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kp_recyclerview_item_riwayat_ppob_alredex, parent, false);
        // compact items take 60% of the list width
        if (isCompact){
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // For example, a parent measured at 1000 px gives cards 600 px wide; the cast
            // truncates any fraction.
            params.width = (int) (parent.getMeasuredWidth()*0.6);
            view.setLayoutParams(params);
        }
        return new ViewHolder(view);
    }

    private void onItemClicked(PpobRecentTrxModel.Data data, View view){
        // With no listener set, taps are ignored.
        if (listener != null)
        {
            listener.onItemClick(data);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PpobRecentTrxModel.Data data = this.data.get(position);
        // Every row shows the same electricity icon, whatever the transaction.
        holder.ivOperator.setBackgroundResource(R.drawable.kp_ic_electricity);
        holder.tvPhoneNumber.setText(data.getCustomerNumber());
        // tvPrice holds the customer name here, not a price.
        holder.tvPrice.setText(data.getCustomerName());
        holder.cardView.setOnClickListener((view)-> onItemClicked(data, view));
    }

    @Override
    public int getItemCount() {
        // data stays null until setData is called, so the list starts with zero rows.
        if (data != null)
            return data.size();
        else
            return 0;
    }

    public void setData(List<PpobRecentTrxModel.Data> data){
        // The new list replaces the old one by reference, and every row is rebound.
        this.data = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_operator) ImageView ivOperator;
        @BindView(R2.id.tv_phone_number) TextView tvPhoneNumber;
        @BindView(R2.id.tv_price) TextView tvPrice;
        @BindView(R2.id.card_view) CardView cardView;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    // called when a recent transaction is clicked
    public interface ItemClickListener {
        void onItemClick(PpobRecentTrxModel.Data data);
    }
}
