/*
 * Shows the address list as RecyclerView rows. It highlights the row whose id matches selectedId
 * and marks the primary address with a badge in place of the options button. Row taps, edit, and
 * the options sheet's delete and set-primary actions are all forwarded to one
 * AddressActionListener; a row tap also changes the selection and rebinds every row. The list
 * comes from setAddresses, and getSelectedAddress finds the selected entry again by id.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BuyItemAddressAdapter extends RecyclerView.Adapter<BuyItemAddressAdapter.ViewHolder> {

    /**
     * Held by reference, and null counts as empty in getItemCount. setAddresses does not notify,
     * so the caller must refresh the adapter after replacing the list.
     */
    private List<BuyItemAddressResponse> addresses;
    /**
     * Receives every row action. Each call site checks it for null, so with no listener set a tap
     * only updates the selection.
     */
    AddressActionListener<BuyItemAddressResponse> listener;
    /**
     * Id of the last tapped row. Ids are compared ignoring case, and while this is null no row
     * matches, since equalsIgnoreCase returns false for null.
     */
    private String selectedId;

    /**
     * The row's context must be a BaseActivity, because its support fragment manager hosts the
     * bottom sheet.
     */
    private void showOptionDialog(BuyItemAddressResponse address,Context context, View view) {
        BottomSheetBuyItemAddressOptionDialog buyItemAddressOptionDialog =
                BottomSheetBuyItemAddressOptionDialog.newInstance();
        buyItemAddressOptionDialog.setListener(new BottomSheetBuyItemAddressOptionDialog.OptionListener() {
            @Override
            public void onDeleteAddress() {
                if (listener!=null)
                    listener.onDelete(address);
            }

            @Override
            public void onSetPrimaryAddress() {
                if (listener!=null)
                    listener.onSetPrimary(address);
            }
        });
        buyItemAddressOptionDialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
    }

    private void selectAddress(BuyItemAddressResponse address, View view) {
        selectedId = address.getId();
        // notifyDataSetChanged rebinds all rows, not just the tapped one. That way the previously
        // selected row loses its checked background and the new one gains it.
        notifyDataSetChanged();
        if (listener!=null)
        listener.onSelect(address);
    }

    /**
     * Linear scan by id. It returns null when nothing is selected yet, or when the selected id is
     * absent from the current list, for example after setAddresses with a list that lacks it.
     */
    public BuyItemAddressResponse getSelectedAddress() {
        for (BuyItemAddressResponse item: addresses){
            if (item.getId().equalsIgnoreCase(selectedId))
                return item;
        }
        return null;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BuyItemAddressResponse buyItemAddressResponse = getItem(position);
        Context context = holder.itemView.getContext();
        // The background is set in both branches because a recycled holder keeps the previous
        // row's background.
        if (buyItemAddressResponse.getId()
                .equalsIgnoreCase(selectedId)){
            holder.layoutAddress.
                    setBackgroundResource(R.drawable.bg_box_white_rounded_checked_10dp);
        } else {
            holder.layoutAddress.
                    setBackgroundResource(R.drawable.bg_box_white_rounded_10dp);
        }

        // A primary row hides btnMore, so delete and set-primary options are offered only for
        // non-primary addresses.
        if (buyItemAddressResponse.isPrimary()){
            holder.layoutPrimaryAddress.setVisibility(View.VISIBLE);
            holder.btnMore.setVisibility(View.GONE);
        } else {
            holder.layoutPrimaryAddress.setVisibility(View.GONE);
            holder.btnMore.setVisibility(View.VISIBLE);
        }

        // A null label or address becomes empty through orEmpty before display. The label is then
        // passed through BuyItemUtil.getPlaceLabel with the row's context.
        holder.tvAddressLabel.setText(BuyItemUtil
                .getPlaceLabel(context,
                        StringUtils
                                .orEmpty(buyItemAddressResponse.getAddressLabel())));

        holder.tvAddress.setText(
                StringUtils.orEmpty(buyItemAddressResponse.getFullAddress()));

        // Click listeners are reassigned on every bind, so each click acts on the address now
        // shown at this position.
        holder.btnEdit.setOnClickListener(
                view -> editAddress(buyItemAddressResponse, view));

        holder.btnMore.setOnClickListener(view -> showOptionDialog(buyItemAddressResponse, context, view));

        holder.itemView.setOnClickListener(view -> selectAddress(buyItemAddressResponse, view));
    }

    private void editAddress(BuyItemAddressResponse address, View view) {
        if (listener!=null)
            listener.onEdit(address);
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutAddress)
        View layoutAddress;
        @BindView(R.id.tvAddressLabel)
        TextView tvAddressLabel;
        @BindView(R.id.layoutPrimaryAddress)
        View layoutPrimaryAddress;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.btnEdit)
        Button btnEdit;
        @BindView(R.id.btnMore)
        Button btnMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No bounds check; position must lie below getItemCount.
     */
    public BuyItemAddressResponse getItem(int position){
        return addresses.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, since RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_buy_item_address, viewGroup, false));
    }

    public void setAddresses(List<BuyItemAddressResponse> addresses) {
        this.addresses = addresses;
    }

    public void setListener(AddressActionListener<BuyItemAddressResponse> listener) {
        this.listener = listener;
    }

    /**
     * Generic in the item type; this adapter uses it with BuyItemAddressResponse.
     */
    public interface AddressActionListener<T>{
        void onEdit(T address);
        void onDelete(T address);
        void onSetPrimary(T address);
        void onSelect(T address);
    }


}
