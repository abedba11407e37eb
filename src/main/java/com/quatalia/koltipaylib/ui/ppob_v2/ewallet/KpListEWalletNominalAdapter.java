/*
 * Renders e-wallet top-up products as tiles and checks each tap before handing the product to the
 * select listener. Binding parses the nominal, price and fee strings as numbers. It shows the
 * nominal, then the price plus fee after the repository's currency, and grays out tiles whose
 * enable flag is "0". A tap first requires a customer number of at least ten characters. It then
 * forwards enabled ("1") products, or warns about disabled ("0") ones.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.ewallet;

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

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.List;

/**
 * The e-wallet top-up nominals as a grid of tiles: the nominal and its price with the fee. An
 * enabled tile hands its product to the select listener.
 */
public class KpListEWalletNominalAdapter extends RecyclerView.Adapter<KpListEWalletNominalAdapter.ViewHolder> {

    /**
     * Told the product of the tapped tile: its label, id, price and fee as the server sent them.
     */
    public interface SelectListener {
        void onNominalSelected(String productName, String productId, String price, String fee) throws Exception;
    }

    private final LayoutInflater inflater;
    private final List<PpobMobileModel.Data.ProductList> products;
    private final Context context;
    /**
     * Fixed at construction; every tap is checked against this one number.
     */
    private final String customerNumber;
    private final KpRepository repository;
    private SelectListener selectListener;

    KpListEWalletNominalAdapter(Context context, List<PpobMobileModel.Data.ProductList> products, String customerNumber) {
        this.inflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
        this.customerNumber = customerNumber;
        // The repository is used here only for the currency label in the price text.
        this.repository = AlreDexApp.getAppComponent().getComponent();
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.kp_recylerview_item_pulsa, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PpobMobileModel.Data.ProductList product = products.get(position);
        // Nominal, price and fee must be numeric strings: parseDouble throws NumberFormatException
        // on other text and NullPointerException on null, during binding.
        holder.tvNominal.setText(KpUtils.formatNumber(Double.parseDouble(product.getNominal())));
        // Example: price "10000" and fee "1500" give 11500, which is shown after the currency
        // label.
        double total = Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getFee());
        holder.tvPrice.setText(context.getResources().getString(R.string.kp_price) + " : " + repository.getCurrency() + " " + KpUtils.formatNumber(total));
        // Only "0" grays a tile; any other value, null included, restores the layout's own
        // background. That reset is needed because holders are recycled.
        if ("0".equals(product.getEnable())) {
            holder.rlCardView.setBackgroundResource(R.drawable.kp_bg_rectangle_outline_gray);
        } else {
            holder.rlCardView.setBackground(holder.defaultBackground);
        }
        holder.cardView.setOnClickListener(view -> onTileClick(product));
    }

    private void onTileClick(PpobMobileModel.Data.ProductList product) {
        // The e-wallet account is the customer's phone number, so a short one is refused first.
        if (customerNumber == null || customerNumber.length() < 10) {
            Toast.makeText(context, context.getResources().getString(R.string.kp_phone_number_too_short), Toast.LENGTH_LONG).show();
        } else if ("1".equals(product.getEnable())) {
            if (selectListener != null) {
                try {
                    selectListener.onNominalSelected(product.getLabel(), product.getProduct_id(), product.getPrice(), product.getFee());
                } catch (Exception e) {
                    // A checked exception from the listener is rethrown unchecked from the click
                    // handler.
                    throw new RuntimeException(e);
                }
            }
        } else if ("0".equals(product.getEnable())) {
            Toast.makeText(context, context.getResources().getString(R.string.kp_product_disabled), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNominal;
        final TextView tvPrice;
        final CardView cardView;
        final RelativeLayout rlCardView;
        /**
         * Captured when the holder is created, before any bind changes it, so re-enabled tiles can
         * get the original background back.
         */
        final Drawable defaultBackground;

        ViewHolder(View itemView) {
            super(itemView);
            tvNominal = itemView.findViewById(R.id.tv_nominal);
            tvPrice = itemView.findViewById(R.id.tv_price);
            cardView = itemView.findViewById(R.id.card_view);
            rlCardView = itemView.findViewById(R.id.rl_card_view);
            defaultBackground = rlCardView.getBackground();
        }
    }
}
