/*
 * Shows mobile credit products as tappable cards in a RecyclerView, each with its nominal and a
 * total price (price plus fee) in the repository's currency. Rows whose enable flag is "0" get a
 * gray outline background, and other rows get back the background captured when their holder was
 * created. A tap first checks the phone number length, then passes enabled products to the
 * listener set through setItemClickListener, or shows a toast for disabled ones.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public class KpPulsaAdapter extends RecyclerView.Adapter<KpPulsaAdapter.ViewHolder> {

    private List<PpobMobileModel.Data.ProductList> products;
    private LayoutInflater inflater;
    /**
     * Null until setItemClickListener is called; while null, taps on enabled products do nothing.
     */
    private KpPaketDataAdapter.ItemClickListener listener;
    Context context;
    /**
     * Only the constructor sets this, and every click checks its length.
     */
    private String phoneNumber;
    private String type;
    KpRepository alreDexCore;

    // data is passed into the constructor
    KpPulsaAdapter(Context context, List<PpobMobileModel.Data.ProductList> products, String phoneNumber, String type) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.type = type;
        this.alreDexCore = AlreDexApp.getAppComponent().getComponent();
    }

    public void clearProducts() {
        // Clears the same list object passed to the constructor, so the caller's list is emptied
        // too.
        this.products.clear();
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.kp_recylerview_item_pulsa, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PpobMobileModel.Data.ProductList product = products.get(position);
        holder.tvNominal.setText(KpUtils.formatNumber(Double.parseDouble(product.getNominal())));
        // Total shown to the user, e.g. price "10000" and fee "500" give 10500; a non-numeric
        // string throws NumberFormatException here.
        double price = Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getFee());
        holder.tvPrice.setText(context.getResources().getString(R.string.kp_price) + " : " + alreDexCore.getCurrency() + " " + KpUtils.formatNumber(price));
        // Holders are recycled, so the else branch is needed; without it a reused row would keep
        // the gray outline of a disabled product.
        if (product.getEnable().equals("0")) {
            holder.rlCardView.setBackgroundResource(R.drawable.kp_bg_rectangle_outline_gray);
        } else {
            holder.rlCardView.setBackground(holder.defaultBackground);
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Numbers under 10 characters are rejected before the enable flag is checked, so
                // even disabled products show this message.
                if (phoneNumber.length() < 10) {
                    Toast.makeText(context, context.getResources().getString(R.string.kp_phone_number_too_short), Toast.LENGTH_LONG).show();
                } else {
                    if (product.getEnable().equals("1")) {
                        if (listener != null) {
                            try {
                                listener.onItemClick(product);
                            } catch (Exception e) {
                                // Any exception from the listener is rethrown unchecked and is not
                                // swallowed.
                                throw new RuntimeException(e);
                            }
                        }
                    } else {
                        // Enable values other than "1" and "0" make a tap do nothing.
                        if (product.getEnable().equals("0")) {
                            Toast.makeText(context, context.getResources().getString(R.string.kp_product_disabled), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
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
        @BindView(R2.id.rl_card_view)
        RelativeLayout rlCardView;
        Drawable defaultBackground;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any gray override, so it holds the layout's own
            // background for restoring later.
            defaultBackground = rlCardView.getBackground();
        }
    }

    // allows clicks events to be caught
    public void setItemClickListener(KpPaketDataAdapter.ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }
}
