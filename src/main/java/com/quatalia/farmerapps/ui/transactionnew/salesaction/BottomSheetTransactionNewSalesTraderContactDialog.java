/*
 * Shows a bottom-sheet dialog with one trader's contact details and a call button. newInstance
 * turns the trader into JSON in the fragment arguments, and onViewCreated turns it back into an
 * object. It then fills in the photo, name and phone, and picks either the collector or the trader
 * title and info text. The call button runs the host's listener, if one was set, and then closes
 * the sheet.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSalesTrader;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.StringUtils;

import app.local.AppPreferences;

public class BottomSheetTransactionNewSalesTraderContactDialog extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTraderImage)
    ImageView ivTraderImage;
    @BindView(R.id.tvTraderPhone)
    TextView tvTraderPhone;
    @BindView(R.id.tvTraderName)
    TextView tvTraderName;
    @BindView(R.id.tvLabelInfo)
    TextView tvLabelInfo;

    /**
     * Set by the host through setActionClickListener. It is kept only in this field, not in the
     * arguments bundle. It may be null, and then the call button only closes the sheet.
     */
    private View.OnClickListener actionClickListener;

    TransactionNewSalesTrader trader;

    /**
     * Saves the trader as a JSON string under the "trader" key. onViewCreated reads it back from
     * that same key.
     */
    public static BottomSheetTransactionNewSalesTraderContactDialog newInstance(TransactionNewSalesTrader trader) {
        BottomSheetTransactionNewSalesTraderContactDialog fragment = new BottomSheetTransactionNewSalesTraderContactDialog();
        Bundle args = new Bundle();
        args.putString("trader", new Gson().toJson(trader));
        fragment.setArguments(args);
        return fragment;
    }

    private void bindTrader(TransactionNewSalesTrader trader) {
        // The image is centre-cropped and then circle-cropped, in that order. A placeholder shows
        // until it loads.
        Glide.with(this).load(trader.getImage())
                .apply(RequestOptions
                        .placeholderOf(R.drawable.im_image_placeholder)
                        .transforms(new CenterCrop(), new CircleCrop()))
                .into(ivTraderImage);

        // A dash is shown whenever orDefault picks its default for a name or phone.
        tvTraderName.setText(StringUtils.orDefault(trader.getName(), "-"));
        tvTraderPhone.setText(StringUtils.orDefault(trader.getPhoneNo(), "-"));

        // Uses the collector wording when the app config value and the current partner id pass the
        // cocoa check, and the trader wording otherwise.
        if (CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            tvTitle.setText(getResources().getString(R.string.collector_contact));
            tvLabelInfo.setText(getString(R.string.message_info_sales_action_collector_contact));
        }else {
            tvTitle.setText(getResources().getString(R.string.trader_contact));
            tvLabelInfo.setText(getString(R.string.message_info_sales_action_trader_contact));
        }
    }

    @OnClick(R.id.btnCall)
    void call(View v) {
        if (actionClickListener != null) {
            // The listener gets the clicked view and runs before dismiss.
            actionClickListener.onClick(v);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before bindTrader, because bindTrader writes to the bound view
        // fields.
        ButterKnife.bind(this, view);

        this.trader = new Gson().fromJson(getArguments().getString("trader"), TransactionNewSalesTrader.class);

        bindTrader(trader);
    }

    @OnClick({R.id.ivClose})
    void close() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bottom_sheet_transaction_new_sales_trader_contact, container, false);
    }
}
