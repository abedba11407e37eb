/*
 * A bottom sheet that lets the user pick a payment method and reports the choice to its host. The
 * host context must implement PaymentMethodListener; onAttach stores it and onDetach clears it.
 * ButterKnife binds the buttons of the inflated layout to the click handlers, and each handler
 * passes a fixed label to the listener and then dismisses the sheet.
 */
package com.quatalia.farmerapps.ui.emoney.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.PaymentMethodEmoney;
import com.quatalia.farmerapps.ui.emoney.ppob.PaymentMethodListener;

public class ChoosePaymentMethodBottomSheet extends BottomSheetDialogFragment {


    /**
     * Closes the sheet without telling the listener, so the host gets no selection.
     */
    @OnClick(R.id.btnCLose)
    public void closeSheet(){
        dismiss();
    }

    public ChoosePaymentMethodBottomSheet() {
    }

    public ChoosePaymentMethodBottomSheet(PaymentMethodEmoney errorModel) {
    }

    private PaymentMethodListener listener;




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails fast at attach time, not later on the
        // first click.
        if (context instanceof PaymentMethodListener) {
            listener = (PaymentMethodListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottomsheet_choose_payment_method, container, false);
        // Without this bind, neither @OnClick method is wired to its buttons, so taps do nothing.
        ButterKnife.bind(this, v);
        return v;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment is detached.
        listener = null;
    }






    /**
     * Each button id maps to one label. For example, tapping btnBriva sends "Briva" and then
     * dismisses the sheet.
     */
    @OnClick({R.id.btnCash,R.id.btnBriva,R.id.btnAtmBersama,R.id.btnAlredex,R.id.btnSplitPayment})
    public void onclick(View v) {
        if(v.getId() == R.id.btnCash){
            listener.onPaymentMethodSelected("Cash");
            dismiss();
        }if(v.getId() == R.id.btnBriva){
            listener.onPaymentMethodSelected("Briva");
            dismiss();
        }if(v.getId() == R.id.btnAtmBersama){
            listener.onPaymentMethodSelected("Atm Bersama");
            dismiss();
        }if(v.getId() == R.id.btnAlredex){
            listener.onPaymentMethodSelected("AlreDex");
            dismiss();
        }if(v.getId() == R.id.btnSplitPayment){
            listener.onPaymentMethodSelected("Split Payment");
            dismiss();
        }


    }
}
