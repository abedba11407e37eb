/*
 * Connects DetailTransactionActivity's fields and click handlers to the views under a given root.
 * Each view is looked up by id and cast, and the description string names the field in the error
 * if the view is missing or of the wrong type. Two views get debounced listeners that call
 * changePaymentMethod and pay. unbind undoes all of this once: it nulls the fields and the
 * listeners.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DetailTransactionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses it to detect a second call.
     */
    private DetailTransactionActivity target;

    /**
     * The two views with listeners are kept so unbind can remove their listeners.
     */
    private View view2131296736;

    private View view2131300603;

    public DetailTransactionActivity_ViewBinding(final DetailTransactionActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.transactionNumber = Utils.findRequiredViewAsType(source, R.id.transactionNumber, "field 'transactionNumber'", TextView.class);
        target.dateTransaction = Utils.findRequiredViewAsType(source, R.id.dateTransaction, "field 'dateTransaction'", TextView.class);
        target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
        target.serviceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'serviceFee'", TextView.class);
        target.priceWithServiceFee = Utils.findRequiredViewAsType(source, R.id.priceWithServiceFee, "field 'priceWithServiceFee'", TextView.class);
        target.tvStatusTransaction = Utils.findRequiredViewAsType(source, R.id.tvStatusTransaction, "field 'tvStatusTransaction'", TextView.class);
        target.lyServiceFee = Utils.findRequiredViewAsType(source, R.id.lyServiceFee, "field 'lyServiceFee'", LinearLayout.class);
        // findRequiredView followed by castView is used here because the same view needs both a
        // field and a click listener.
        view = Utils.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'changePaymentMethod'");
        target.tvPaymentMethod = Utils.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
        view2131300603 = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePaymentMethod();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'pay'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
        view2131296736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
    }

    @Override
    public void unbind() {
        DetailTransactionActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.transactionNumber = null;
        target.dateTransaction = null;
        target.qty = null;
        target.totalPrice = null;
        target.serviceFee = null;
        target.priceWithServiceFee = null;
        target.tvStatusTransaction = null;
        target.lyServiceFee = null;
        target.tvPaymentMethod = null;
        target.btnPay = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listener classes.
        view2131300603.setOnClickListener(null);
        view2131300603 = null;
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
    }
}
