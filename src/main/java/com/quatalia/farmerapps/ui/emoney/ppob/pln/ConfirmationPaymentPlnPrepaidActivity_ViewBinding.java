/*
 * Connects the prepaid confirmation activity's eight view fields and its two button handlers to
 * the inflated layout, and undoes that wiring on unbind. Each view is found by id, cast and
 * assigned straight into the activity's fields. The buttons get debounced listeners that call
 * choosePayment() and pay(). unbind() nulls every reference and can succeed only once.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ConfirmationPaymentPlnPrepaidActivity_ViewBinding implements Unbinder {
    private ConfirmationPaymentPlnPrepaidActivity target;

    private View choosePaymentView;

    private View payView;

    /**
     * Each required lookup throws IllegalStateException, naming the field or method, when its id
     * is missing from the layout, so binding fails at once.
     */
    public ConfirmationPaymentPlnPrepaidActivity_ViewBinding(final ConfirmationPaymentPlnPrepaidActivity target, View source) {
        this.target = target;

        View view;
        target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
        target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
        target.tvNomorMeter = Utils.findRequiredViewAsType(source, R.id.tvNomorMeter, "field 'tvNomorMeter'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTarif = Utils.findRequiredViewAsType(source, R.id.tvTarif, "field 'tvTarif'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
        choosePaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choosePayment();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
        payView = view;
        // Debouncing drops rapid repeat taps, so a double tap calls pay() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pay();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmationPaymentPlnPrepaidActivity target = this.target;
        // A second unbind() fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentMethod = null;
        target.tvLayanan = null;
        target.tvNomorMeter = null;
        target.tvName = null;
        target.tvTarif = null;
        target.tvPrice = null;
        target.tvServiceFee = null;
        target.tvTotal = null;

        // Removing the listeners drops their captured references to the activity so it can be
        // released.
        choosePaymentView.setOnClickListener(null);
        choosePaymentView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
