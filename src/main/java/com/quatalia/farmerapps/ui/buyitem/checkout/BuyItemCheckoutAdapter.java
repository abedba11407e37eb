/*
 * Renders the checkout as one card per cart group, each showing its seller, a nested list of that
 * group's products, the subtotal and a shipping-method row. Tapping the shipping row opens a
 * delivery-option bottom sheet, and the choice is written back into the same cart model. The item
 * is then rebound, and the new delivery type picks its icon and text. The listener set here is
 * handed to every nested product adapter and also receives group-level changes. Callers set the
 * items, quantity flag and listener before the list is bound.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.deliveryoption.BottomSheetBuyItemDeliveryOptionDialog;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BuyItemCheckoutAdapter extends RecyclerView.Adapter<BuyItemCheckoutAdapter.ViewHolder> {

    @Override
    public BuyItemCheckoutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View sectionView = inflater.inflate(R.layout.item_buy_item_checkout_header, parent, false);
        return new BuyItemCheckoutAdapter.ViewHolder(sectionView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // items is non-null whenever this runs, because getItemCount returns 0 for a null list and
        // no rows are bound.
        BuyItemCartResponse model = getItem(position);
        Glide.with(holder.ivGarsaNiaImage.getContext())
                .load(model.getOrganizationName())
                .apply(new RequestOptions().errorOf(R.drawable.im_image_placeholder).placeholder(R.drawable.im_image_placeholder).transforms(new CenterCrop(), new CircleCrop()))
                .into(holder.ivGarsaNiaImage);
        holder.tvGarsaNiaName.setText(StringUtils.orEmpty(model.getOrganizationName()));

        holder.tvGarsaNiaLocation.setText(StringUtils.orEmpty(model.getDistrictName()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rvDetail.setLayoutManager(layoutManager);

        // A fresh detail adapter is built on every bind, so the product rows always reflect the
        // current model, including after notifyItemChanged from a delivery choice.
        BuyItemCheckoutDetailAdapter adapter = new BuyItemCheckoutDetailAdapter();
        // qtyVisible is read at bind time, so changing it through setQtyVisible only affects cards
        // bound afterwards.
        adapter.setQtyVisible(qtyVisible);
        // Product-level events from the nested rows go to the same listener as the group-level
        // onItemChanged calls.
        adapter.setListener(listener);
        adapter.setItems(model.getCartProduct());
        holder.rvDetail.setAdapter(adapter);

        holder.tvSubtotal.setText(CurrencyUtil.formatDefaultCurrencyValue(model.getSubtotal()));

        // The click handler captures this bind's model and holder, so the choice is written into
        // the model shown on this card.
        holder.layoutShippingMethod.setOnClickListener(v -> showDeliveryOptions(model, holder, context, v));
        // These checks read the id that DeliveryOptionHandler writes. If no branch matches, the
        // three views keep whatever the layout or an earlier bind of this recycled holder set.
        if (BuyItemUtil.isEmptyOrZeroCode(model.getDeliveryTypeId())) {
            holder.ivShippingMethod.setImageResource(R.drawable.ic_delivery_options_green);
            holder.tvTitleShippingMethod.setText(R.string.select_shipping_method);
            holder.tvDescriptionShippingMethod.setText(R.string.select_shipping_method_description);
        } else if (BuyItemUtil.isSelfPickup(model.getDeliveryTypeId())) {
            holder.ivShippingMethod.setImageResource(R.drawable.ic_pickup_green);
            holder.tvTitleShippingMethod.setText(R.string.self_pickup);
            holder.tvDescriptionShippingMethod.setText(R.string.self_pickup_description);
        } else if (BuyItemUtil.isSentBySeller(model.getDeliveryTypeId())) {
            holder.ivShippingMethod.setImageResource(R.drawable.ic_kiosk_delivery_green);
            holder.tvTitleShippingMethod.setText(R.string.sent_by_seller);
            holder.tvDescriptionShippingMethod.setText(R.string.sent_by_seller_description);
        }
    }

    /**
     * The context must be a BaseActivity, since its fragment manager hosts the sheet. Any other
     * context type fails the cast when the row is tapped.
     */
    private void showDeliveryOptions(BuyItemCartResponse model, ViewHolder holder, Context context, View v) {
        BottomSheetBuyItemDeliveryOptionDialog dialog = BottomSheetBuyItemDeliveryOptionDialog.newInstance();
        dialog.setListener(new DeliveryOptionHandler(model, holder));
        dialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Bridges the bottom sheet's callbacks to one cart group. Each callback sets that group's
     * delivery type id, rebinds its card, then tells the outer listener.
     */
    private class DeliveryOptionHandler implements BottomSheetBuyItemDeliveryOptionDialog.DeliveryOptionListener {
        final BuyItemCartResponse model;
        final ViewHolder holder;

        DeliveryOptionHandler(BuyItemCartResponse model, ViewHolder holder) {
            this.model = model;
            this.holder = holder;
        }

        @Override
        public void onSelfPickupSelected() {
            // Changes the shared model in place, so the caller's list, later used to build the
            // order, sees the new delivery type without copying.
            model.setDeliveryTypeId("1");
            // The position is read when the user chooses, not captured at bind, so it follows any
            // moves made while the sheet was open.
            notifyItemChanged(holder.getBindingAdapterPosition());
            if (listener != null) {
                listener.onItemChanged(model);
            }
        }

        @Override
        public void onSendBySellerSelected() {
            model.setDeliveryTypeId("2");
            notifyItemChanged(holder.getBindingAdapterPosition());
            if (listener != null) {
                listener.onItemChanged(model);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be attached before setItems is
        // called.
        return items == null ? 0 : items.size();
    }

    public BuyItemCartResponse getItem(int position) {
        // No bounds or null check; callers must pass a position below getItemCount.
        return items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGarsaNiaImage)
        ImageView ivGarsaNiaImage;
        @BindView(R.id.tvGarsaNiaName)
        TextView tvGarsaNiaName;
        @BindView(R.id.tvGarsaNiaLocation)
        TextView tvGarsaNiaLocation;
        @BindView(R.id.rvDetail)
        RecyclerView rvDetail;
        @BindView(R.id.tvSubtotal)
        TextView tvSubtotal;
        @BindView(R.id.layoutShippingMethod)
        View layoutShippingMethod;
        @BindView(R.id.ivShippingMethod)
        ImageView ivShippingMethod;
        @BindView(R.id.tvTitleShippingMethod)
        TextView tvTitleShippingMethod;
        @BindView(R.id.tvDescriptionShippingMethod)
        TextView tvDescriptionShippingMethod;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private boolean qtyVisible;
    private List<BuyItemCartResponse> items;
    /**
     * Package-private and nullable. Handler callbacks check for null, but it is passed unchecked
     * to each nested adapter.
     */
    CheckoutItemListener listener;

    public void setQtyVisible(boolean qtyVisible) {
        this.qtyVisible = qtyVisible;
    }

    /**
     * Only stores the reference and does not notify, so the caller must trigger a refresh after
     * replacing the list.
     */
    public void setItems(List<BuyItemCartResponse> items) {
        this.items = items;
    }

    public interface CheckoutItemListener {
        void onProductQtyChanged(BuyItemCartResponse.CartProduct model);

        void onItemChanged(BuyItemCartResponse model);
    }

    public void setListener(CheckoutItemListener listener) {
        this.listener = listener;
    }
}
