package com.quatalia.farmerapps.ui.buyitem.deliveryoption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

/**
 * The delivery choice of one seller's group at checkout: pick up at the seller, or sent by the
 * seller. The sheet closes on a choice and tells the listener.
 */
public class BottomSheetBuyItemDeliveryOptionDialog extends RoundedBottomSheetDialogFragment {

    /** Told which delivery was chosen. */
    public interface DeliveryOptionListener {
        void onSelfPickupSelected();

        void onSendBySellerSelected();
    }

    private DeliveryOptionListener listener;

    public static BottomSheetBuyItemDeliveryOptionDialog newInstance() {
        return new BottomSheetBuyItemDeliveryOptionDialog();
    }

    public void setListener(DeliveryOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_buy_item_delivery_option, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.layoutSelfPickup).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSelfPickupSelected();
            }
        });
        view.findViewById(R.id.layoutSendBySeller).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSendBySellerSelected();
            }
        });
    }
}
