/*
 * Binds recent transaction records to cards in a RecyclerView, showing the carrier logo, the
 * customer number and a price line built from the record's nominal value and the repository's
 * currency. The host supplies data through setItems and a click callback through
 * setItemClickListener. Each card click passes its record to that callback via dispatchItemClick.
 * When halfWidth is true, each new card takes a fixed share of the parent's width.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.util.KpUtils;
import com.quatalia.koltipaylib.util.KpViewUtil;

import java.util.List;

public class KpRecentPulsaAdapter extends RecyclerView.Adapter<KpRecentPulsaAdapter.ViewHolder> {

    Context context;
    /**
     * Unboxed in onCreateViewHolder, so it must be non-null when views are created.
     */
    Boolean halfWidth;
    /**
     * Supplies the currency placed in each price line. It is fetched once, when the adapter is
     * built.
     */
    KpRepository coreConfig;

    /**
     * Kept as passed to setItems, not copied. Null means the list shows no rows.
     */
    private List<PpobRecentTrxModel.Data> items;
    private OnItemClickListener listener;

    KpRecentPulsaAdapter(Context context, Boolean halfWidth) {
        this.context = context;
        this.halfWidth = halfWidth;
        this.coreConfig = AlreDexApp.getAppComponent().getComponent();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions come from RecyclerView and stay below getItemCount, so items is non-null here.
        PpobRecentTrxModel.Data item = items.get(position);

        int carrierLogoRes = KpViewUtil.getCarrierLogoRes(item.getOperator());
        // Only a positive resource id is applied. Otherwise the background is cleared.
        if (carrierLogoRes>0){
            holder.ivOperator.setBackgroundResource(carrierLogoRes);
        } else {
            holder.ivOperator.setBackgroundResource(0);
        }

        holder.tvPhoneNumber.setText(item.getCustomerNumber());
        // A null nominal becomes 0.0. Any other value must parse as a double, or
        // Double.parseDouble throws NumberFormatException during binding.
        double nominal = item.getNominal() != null ? Double.parseDouble(item.getNominal()) : 0.0;
        // Built as the label, " : ", the currency, a space, then the formatted amount. For
        // example, nominal "25000" is parsed to 25000.0 before KpUtils.formatNumber formats it.
        String price = context.getResources().getString(R.string.kp_price) + " : " + coreConfig.getCurrency()
                + " " + KpUtils.formatNumber(nominal);

        holder.tvPrice.setText(price);
        // Rebinding replaces the listener, so a recycled card reports the record it now shows.
        holder.cardView.setOnClickListener(view -> dispatchItemClick(item, view));
    }

    private void dispatchItemClick(PpobRecentTrxModel.Data item, View view) {
        // Reads the listener at click time. Clicks made before any listener is set are dropped.
        if (listener!=null) listener.onItemClick(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kp_item_recent_trx_simple_ver2, parent, false);

        if (halfWidth){
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // 60% of the parent's measured width when the holder is created. For example, 1000 px
            // gives 600 px, and a holder keeps that width when recycled.
            layoutParams.width= (int) (parent.getMeasuredWidth() * 0.60);
            view.setLayoutParams(layoutParams);
        }

        return new ViewHolder(view);
    }

    public void setItems(List<PpobRecentTrxModel.Data> items) {
        this.items = items;
        // Every row is rebound, since no changed range is given.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setItems supplies a non-null list.
        return items != null ? items.size() : 0;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_operator)
        ImageView ivOperator;

        @BindView(R2.id.tv_phone_number)
        TextView tvPhoneNumber;

        @BindView(R2.id.tv_price)
        TextView tvPrice;

        @BindView(R2.id.card_view)
        CardView cardView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PpobRecentTrxModel.Data item);
    }
}
