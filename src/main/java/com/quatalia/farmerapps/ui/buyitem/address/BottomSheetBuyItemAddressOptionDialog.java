/*
 * Bottom sheet offering two actions on an address, setting it as primary or deleting it. The host
 * supplies an OptionListener through setListener. Views are bound after the layout is created, and
 * each option click informs the listener, if one is set, and then dismisses the sheet.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

public class BottomSheetBuyItemAddressOptionDialog extends RoundedBottomSheetDialogFragment {

    /**
     * Attaches an empty arguments bundle, so the sheet carries no address data itself and the host
     * must know which address the actions apply to.
     */
    public static BottomSheetBuyItemAddressOptionDialog newInstance() {
        BottomSheetBuyItemAddressOptionDialog fragment = new BottomSheetBuyItemAddressOptionDialog();
        Bundle arguments = new Bundle();

        fragment.setArguments(arguments);
        return fragment;
    }

    @BindView(R.id.ivClose) ImageView ivClose;
    /**
     * Optional: the click handlers check for null, so a sheet without a listener just closes.
     */
    private OptionListener listener;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves attaching the view to the dialog fragment.
        final View rootView = inflater.inflate(R.layout.bottom_sheet_buy_item_address_option, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here because the views exist only after onCreateView returns.
        ButterKnife.bind(this, view);
    }


    @OnClick(R.id.tvSetPrimaryAddress)
    void primaryAddressClicked() {
        if (listener != null) {
            listener.onSetPrimaryAddress();
        }
        // dismiss runs whether or not a listener was told.
        dismiss();
    }

    @OnClick(R.id.tvDeleteAddress)
    void deleteAddressClicked() {
        if (listener != null) {
            listener.onDeleteAddress();
        }
        dismiss();
    }

    public interface OptionListener {
        void onSetPrimaryAddress();
        void onDeleteAddress();
    }
}
