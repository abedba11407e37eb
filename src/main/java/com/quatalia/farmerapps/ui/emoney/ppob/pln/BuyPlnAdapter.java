/*
 * Feeds a product grid from a list of PLN products, showing each item's nominal and its price plus
 * fee. It reports taps on enabled items to a listener, together with the customer number given at
 * construction. The list is held by reference, so the activity can clear it and call
 * notifyDataSetChanged to empty the grid.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.content.Context;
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
import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import com.quatalia.farmerapps.ui.emoney.util.Utils;

import java.util.List;

public class BuyPlnAdapter extends RecyclerView.Adapter<BuyPlnAdapter.ViewHolder> {
    Context context;
    private LayoutInflater inflater;
    private List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> items;
    private OnProductClickListener clickListener;
    /**
     * Fixed when the adapter is built; every tap reports this number, not the current field text.
     */
    private String customerNumber;

    // data is passed into the constructor
    BuyPlnAdapter(Context context, List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> items,String customerNumber) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.customerNumber=customerNumber;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_pln_postpaid_ppob, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct item = items.get(position);
        // Price and fee arrive as strings and must be numeric, or parseDouble throws during
        // binding. For price "20000" and fee "2500", the card shows the total 22500 formatted
        // after "Harga: Rp.".
        double harga = Double.parseDouble(item.getPrice());
        double adminFee = Double.parseDouble(item.getFee());
        double totalHarga = harga+adminFee;
        holder.tvNominal.setText("Rp." + Utils.formatCurrency(Double.parseDouble(item.getNominal())));
        holder.tvPrice.setText("Harga: Rp." + Utils.formatCurrency(totalHarga));
        // A new listener is set on each bind, replacing the one left by the row's previous item
        // when the holder is recycled.
        holder.cardView.setOnClickListener(view -> {
            if (clickListener != null){
                // "1" reports the tap and "0" shows an inactive-product toast; any other value
                // does nothing, and no tap is reported before setClickListener is called.
                if(item.getEnable().equals("1"))
                clickListener.onProductClick(customerNumber,item.getProductId(),item.getPrice(),item.getFee());
                else if(item.getEnable().equals("0"))
                    Toast.makeText(context, "Saat ini, Produk sedang tidak aktif", Toast.LENGTH_LONG).show();

            }
        });

    }


    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    // stores and recycles views as they are scrolled off screen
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
    public interface OnProductClickListener{
        void onProductClick(String customerNumber, String productCode, String productPrice,String productFee);
    }
    public void setClickListener(OnProductClickListener onProductClickListener) {
        this.clickListener = onProductClickListener;
    }



}
