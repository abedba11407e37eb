/*
 * Connects the postpaid confirmation activity's view fields and its two button handlers to the
 * inflated layout, and undoes that wiring on unbind. The constructor finds each required view by
 * id, casts it and assigns it directly into the activity's package-visible fields. It then
 * installs debounced click listeners that call choosePayment() and pay(). unbind() clears each of
 * these references so the views and the activity can be released, and it can succeed only once per
 * binding.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ConfirmationPaymentPlnPostpaidActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() clears the same activity's fields; it is null once unbound.
     */
    private ConfirmationPaymentPlnPostpaidActivity target;

    /**
     * The button views are kept only so unbind() can remove their listeners.
     */
    private View choosePaymentView;

    private View payView;

    public ConfirmationPaymentPlnPostpaidActivity_ViewBinding(final ConfirmationPaymentPlnPostpaidActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in the description
        // string, when the id is missing from the layout. A layout without any of these ids
        // therefore fails at bind time.
        target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
        target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
        target.tvNomorMeter = Utils.findRequiredViewAsType(source, R.id.tvNomorMeter, "field 'tvNomorMeter'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTarif = Utils.findRequiredViewAsType(source, R.id.tvTarif, "field 'tvTarif'", TextView.class);
        // The field tvTglTagihan is bound to the id tglTagihan.
        target.tvTglTagihan = Utils.findRequiredViewAsType(source, R.id.tglTagihan, "field 'tvTglTagihan'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.lyPlnPostpaid = Utils.findRequiredViewAsType(source, R.id.lyPlnPostpaid, "field 'lyPlnPostpaid'", LinearLayout.class);
        target.rvDetailPlnPostaid = Utils.findRequiredViewAsType(source, R.id.rvDetailPlnPostaid, "field 'rvDetailPlnPostaid'", RecyclerView.class);
        target.sepLyplnPostpaid = Utils.findRequiredViewAsType(source, R.id.sepLyplnPostpaid, "field 'sepLyplnPostpaid'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
        choosePaymentView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the reset posted by an
        // earlier debounced click has run. Rapid repeat taps are dropped across both buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choosePayment();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
        payView = view;
        // Debouncing keeps a fast double tap from calling pay() twice before the first call
        // returns.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pay();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmationPaymentPlnPostpaidActivity target = this.target;
        // A second unbind() fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentMethod = null;
        target.tvLayanan = null;
        target.tvNomorMeter = null;
        target.tvName = null;
        target.tvTarif = null;
        target.tvTglTagihan = null;
        target.tvPrice = null;
        target.tvServiceFee = null;
        target.tvTotal = null;
        target.lyPlnPostpaid = null;
        target.rvDetailPlnPostaid = null;
        target.sepLyplnPostpaid = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        choosePaymentView.setOnClickListener(null);
        choosePaymentView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
