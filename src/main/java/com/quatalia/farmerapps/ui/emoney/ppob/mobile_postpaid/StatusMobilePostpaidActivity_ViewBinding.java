/*
 * Wires the status activity to its layout. The constructor looks up the nine view fields by id and
 * attaches a click listener to the close button that calls closePage, and unbind reverses all of
 * it. Lookups throw when a required view is missing or has another type.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class StatusMobilePostpaidActivity_ViewBinding implements Unbinder {
    private StatusMobilePostpaidActivity target;

    /**
     * Kept only so unbind can detach the listener, since the button is not a field of the
     * activity.
     */
    private View btnCloseView;

    public StatusMobilePostpaidActivity_ViewBinding(final StatusMobilePostpaidActivity target,
                                                    View source) {
        this.target = target;

        View view;
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'",
                ImageView.class);
        target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServices, "field 'tvServices'",
                TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'",
                TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount,
                "field 'tvTotalAmount'", TextView.class);
        target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'",
                TextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'",
                TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'",
                TextView.class);
        target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
        btnCloseView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // calling closePage.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closePage();
            }
        });
    }

    @Override
    public void unbind() {
        StatusMobilePostpaidActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.imgHeader = null;
        target.tvServices = null;
        target.tvServiceFee = null;
        target.tvTotalAmount = null;
        target.tvTransaction = null;
        target.dateTime = null;
        target.tvPhoneNumber = null;
        target.tvLayanan = null;

        // Removing the listener ends the button's reference to the activity through the anonymous
        // class.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
