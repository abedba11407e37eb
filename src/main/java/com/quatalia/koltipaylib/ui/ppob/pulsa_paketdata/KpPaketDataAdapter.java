/*
 * Shows data package products in a RecyclerView, one card per product with its label and a total
 * price in the repository's currency. Taps go through handleClick. It passes a product to the
 * listener only when enable is "1" and the phone number given at construction is at least 10
 * characters; otherwise a toast explains why. The product list is shared with the caller and
 * cleared in place by clearProducts.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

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

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.List;

public class KpPaketDataAdapter extends RecyclerView.Adapter<KpPaketDataAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so clearProducts empties the caller's list too.
     */
    private List<PpobMobileModel.Data.ProductList> products;
    private LayoutInflater inflater;
    private ItemClickListener listener;
    Context context;
    /**
     * phoneNumber is fixed at construction and checked on every click; a different number needs a
     * new adapter.
     */
    private String phoneNumber;
    private String type;
    KpRepository alreDexCore;

    // data is passed into the constructor
    KpPaketDataAdapter(Context context, List<PpobMobileModel.Data.ProductList> products, String phoneNumber, String type) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.type = type;
        // The repository is fetched once here; its currency is read again on every bind.
        this.alreDexCore = AlreDexApp.getAppComponent().getComponent();
    }

    public void clearProducts(){
        this.products.clear();
        notifyDataSetChanged();
    }
    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.kp_recylerview_item_paketdata, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PpobMobileModel.Data.ProductList product = products.get(position);
        holder.tvNominal.setText(product.getLabel());
        // price and fee arrive as strings and are added as doubles. For example, "10000" and
        // "1500" show as 11500 through KpUtils.formatNumber. A non-numeric string throws
        // NumberFormatException while binding.
        double price = Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getFee());
        holder.tvPrice.setText(context.getResources().getString(R.string.kp_price) + " : "+ alreDexCore.getCurrency()+" "+ KpUtils.formatNumber(price));
        // The listener is set on every bind, so a recycled card always refers to the product at
        // its current position.
        holder.cardView.setOnClickListener((view)-> handleClick(product, view));
    }

    private void handleClick(PpobMobileModel.Data.ProductList product, View view) {
        // enable is compared as a string. "1" continues to the length check, "0" shows the
        // disabled toast, and any other value does nothing. Here enabled state is checked before
        // length.
        if (product.getEnable().equals("1")){
            // Length counts characters: "0812345678" (10) passes, while "081234567" (9) shows the
            // too-short toast.
            if (phoneNumber.length() < 10) {
                Toast.makeText(context, context.getResources().getString(R.string.kp_phone_number_too_short), Toast.LENGTH_LONG).show();
            }else {
                if (listener != null){
                    try {
                        listener.onItemClick(product);
                    } catch (Exception e) {
                        // Checked exceptions from the listener are rethrown unchecked, so they
                        // propagate out of the click handler.
                        throw new RuntimeException(e);
                    }
                }
            }

        }
        else {
            if (product.getEnable().equals("0")){
                Toast.makeText(context, context.getResources().getString(R.string.kp_product_disabled), Toast.LENGTH_LONG).show();
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // products must be non-null; after clearProducts this returns 0.
        return products.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_nominal)
        TextView tvNominal;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.card_view)
        CardView cardView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    // called when an enabled product is clicked
    public interface ItemClickListener {
        /**
         * Declares Exception so implementations may throw; both adapters wrap the call and rethrow
         * unchecked.
         */
        void onItemClick(PpobMobileModel.Data.ProductList product) throws Exception;
    }
}
