/*
 * Shows a list of prepaid products in a RecyclerView, each row giving the nominal and the price
 * plus fee total with the repository's currency. Tapping a row sends the customer id, product id,
 * price and fee to the callback given through setListener when the product's enable value is "1",
 * or shows a toast when it is "0". Each holder keeps the row's starting background so recycled
 * rows can get it back.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel.PlnPrepaidData.PlnPrepaidProduct;
import com.quatalia.koltipaylib.util.KpUtils;

import lornetra.PpobCallback;

import java.util.List;

public class KpListProductPlnAdapter extends RecyclerView.Adapter<KpListProductPlnAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<PlnPrepaidProduct> products;
    KpRepository core;
    Context context;
    private String customerId;

    private PpobCallback listener;

    /**
     * The list is kept by reference, so changes to it need a notify call to show. The repository
     * is taken from the app component and supplies the currency.
     */
    KpListProductPlnAdapter(Context context, List<PlnPrepaidProduct> products, String customerId) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
        this.customerId = customerId;
        this.core = AlreDexApp.getAppComponent().getComponent();
    }

    @Override
    public void onBindViewHolder(@NonNull KpListProductPlnAdapter.ViewHolder holder, int position) {
        PlnPrepaidProduct data = this.products.get(position);
        // Price, fee and nominal arrive as strings and are parsed here; a null or non-numeric
        // value throws. For example, price "20000" and fee "2500" give a total of 22500.
        double price = Double.parseDouble(data.getPrice());
        double fee = Double.parseDouble(data.getFee());
        double total = (price + fee);
        holder.tvNominal.setText(KpUtils.formatNumber(Double.parseDouble(data.getNominal())));
        holder.tvPrice.setText(context.getResources().getString(R.string.v3) + " : " + core.getCurrency() + " " + KpUtils.formatNumber(total));

        // Only "0" shows the disabled background; other values keep the layout's own background.
        // A null enable value throws here.
        if (data.getEnable().equals("0")) {
            holder.rlCardView.setBackgroundResource(R.drawable.T);
        } else {
            // Holders are recycled, so without this restore a row once bound to a "0" product
            // would keep the disabled background.
            holder.rlCardView.setBackground(holder.defaultBackground);
        }

        // The listener is set again on every bind so the tap uses this position's product.
        holder.cardView.setOnClickListener(view -> this.handleProductClick(data, view));
    }

    private void handleProductClick(PlnPrepaidProduct product, View view) {
        // With no listener set, taps do nothing.
        if (this.listener != null) {
            //enable
            if (product.getEnable().equals("1")) {
                try {
                    listener.submitPayment(customerId, product.getProduct_id(), product.getPrice(), product.getFee());
                } catch (Exception e) {
                    // Checked failures from the callback are rethrown unchecked on the UI thread.
                    throw new RuntimeException(e);
                }
            } else if (product.getEnable().equals("0")) {
                Toast.makeText(context, context.getResources().getString(R.string.Y0), Toast.LENGTH_LONG).show();
            }

        }
    }

    @NonNull
    @Override
    public KpListProductPlnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.G1, parent, false);
        return new KpListProductPlnAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.F9)
        TextView tvNominal;
        @BindView(R.id.U9)
        TextView tvPrice;
        @BindView(R.id.F0)
        CardView cardView;
        @BindView(R.id.b7)
        RelativeLayout rlCardView;
        /**
         * Read in the constructor, before any bind changes the background.
         */
        private Drawable defaultBackground;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultBackground = rlCardView.getBackground();
        }
    }

    /**
     * The listener is read at tap time, so setting it after binding still takes effect.
     */
    public void setListener(PpobCallback listener) {
        this.listener = listener;
    }
}
