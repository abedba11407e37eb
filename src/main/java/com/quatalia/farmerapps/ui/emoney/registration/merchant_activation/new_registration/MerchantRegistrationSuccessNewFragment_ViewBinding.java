/*
 * Wires the success fragment's title and description fields, and sends taps on btnNext through a
 * debouncing listener to the fragment's btnNext; unbind clears the two fields and the listener.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantRegistrationSuccessNewFragment_ViewBinding implements Unbinder {
    private MerchantRegistrationSuccessNewFragment target;

    private View btnNextView;

    public MerchantRegistrationSuccessNewFragment_ViewBinding(final MerchantRegistrationSuccessNewFragment target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        // The button has no field in the fragment, so its view is kept only in btnNextView for
        // unbind to detach.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNext();
            }
        });
    }

    @Override
    public void unbind() {
        MerchantRegistrationSuccessNewFragment target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtDescription = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
