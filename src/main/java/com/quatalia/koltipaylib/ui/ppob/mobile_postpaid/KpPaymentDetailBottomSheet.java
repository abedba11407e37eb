/*
 * Shows the inquiry result (name, number, bill period, price, fee, total) from its arguments and,
 * when closed, passes the same values back to the host through showPaymentConfirmation. The host
 * activity must implement PpobView, or attaching throws. Arguments are read in onCreateView, so
 * they must be set before the sheet is shown.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.melsato.PpobView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.KpUtils;

public class KpPaymentDetailBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvBillPeriod)
    TextView tvBillPeriod;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * Copied from the arguments in onCreateView and sent back unchanged to the listener.
     */
    String customerName, phoneNumber, billPeriod, price, fee, totalAmount;
    private PpobView listener;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is held as PpobView from attach until onDetach clears it.
        if (context instanceof PpobView) {
            listener = (PpobView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @OnClick(R.id.btnClose)
    public void btnClose(){
        dismiss();
        listener.showPaymentConfirmation(customerName, phoneNumber, billPeriod, price, fee, totalAmount);
    }

    @Override
    public void onClick(View v) {
        listener.showPaymentConfirmation(customerName, phoneNumber, billPeriod, price, fee, totalAmount);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_payment_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A missing argument gives null, and Double.parseDouble then throws for price, fee or
        // total.
        customerName = getArguments().getString("name");
        tvName.setText(customerName);
        phoneNumber = getArguments().getString("phoneNumber");
        tvPhoneNumber.setText(phoneNumber);
        billPeriod = getArguments().getString("billPeriod");
        // The bill period is formatted with the "en" locale code.
        tvBillPeriod.setText(DateUtil.formatMonthsJoined(billPeriod, "en"));
        price = getArguments().getString("price");
        // Amounts are shown as "Rp" followed by the formatted number, with no space.
        tvPrice.setText("Rp" + KpUtils.formatNumber(Double.parseDouble(price)));
        fee = getArguments().getString("fee");
        tvServiceFee.setText("Rp" + KpUtils.formatNumber(Double.parseDouble(fee)));
        totalAmount = getArguments().getString("total");
        tvTotal.setText("Rp" + KpUtils.formatNumber(Double.parseDouble(totalAmount)));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound views once the sheet's view is destroyed; the null check
        // keeps a second call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) view.getParent()).setBackgroundColor(0);
    }
}
