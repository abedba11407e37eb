/*
 * Lists mobile data packages in a RecyclerView and opens payment confirmation when one is tapped.
 * Each row is inflated from item_paket_data_ppob, bound through ViewHolder, and filled from the
 * product at its position. Tapping an enabled product packs that product and the constructor's
 * phone number into a Bundle for ConfirmationPaymentPulsaPaketDataActivity. The list is kept by
 * reference, so getItemCount and onBindViewHolder read whatever it holds at the time.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.PpobMobileModel;
import com.quatalia.farmerapps.ui.emoney.util.Utils;

import java.util.List;

public class PaketDataAdapter extends RecyclerView.Adapter<PaketDataAdapter.ViewHolder> {

    Context context;
    private List<PpobMobileModel.PpobMobileData.PpobMobileProduct> items;
    private LayoutInflater inflater;
    private String phoneNumber;
    private String serviceType;

    /**
     * phoneNumber and serviceType are stored once and shared by every row. serviceType must be
     * non-null because the click handler calls equals on it.
     */
    PaketDataAdapter(Context context, List<PpobMobileModel.PpobMobileData.PpobMobileProduct> items, String phoneNumber, String serviceType){
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.serviceType = serviceType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout parameters.
        View view = inflater.inflate(R.layout.item_paket_data_ppob, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PpobMobileModel.PpobMobileData.PpobMobileProduct product = items.get(position);
        holder.tvNominal.setText(product.getLabel());
        // The shown price is price plus fee, each parsed as a double. For example, price "10000"
        // and fee "1500" give 11500.0 before formatting. A non-numeric string throws
        // NumberFormatException during binding.
        double price_t = Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getFee());
        holder.tvPrice.setText("Harga: Rp." + Utils.formatCurrency(price_t));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "1" opens confirmation and only "0" shows the inactive toast. Any other
                // value makes the tap do nothing.
                if (product.getEnable().equals("1")) {
                    Intent intent = ConfirmationPaymentPulsaPaketDataActivity.createIntent(context);
                    Bundle bundle = new Bundle();
                    if (serviceType.equals("pulsa")){
                        bundle.putString("services", "Pulsa Rp." + product.getNominal());
                    } else {
                        bundle.putString("services", "Internet Rp." + product.getNominal());
                    }
                    bundle.putString("phoneNumber", phoneNumber);
                    // Price and fee are passed as the raw strings, not as the sum shown in the
                    // row.
                    bundle.putString("price", product.getPrice());
                    bundle.putString("servicesFee", product.getFee());
                    bundle.putString("type","mobile");
                    bundle.putString("id", product.getProductId());
                    intent.putExtras(bundle);
                    // These flags clear the current task before confirmation starts, so Back does
                    // not return to this list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }else if (product.getEnable().equals("0")){
                    Toast.makeText(context, "Saat ini, Produk sedang tidak aktif", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNominal)
        TextView tvNominal;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.cardView)
        CardView cardView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
