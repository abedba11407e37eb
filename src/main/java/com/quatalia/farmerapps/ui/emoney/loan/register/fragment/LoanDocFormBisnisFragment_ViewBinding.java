/*
 * Binds LoanDocFormBisnisFragment's submit button and both section-header TextViews, sending
 * button clicks to onclick. unbind nulls all three fields and removes the listener. The header
 * fields are set here before onCreateView calls setupHeader, which depends on them.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocFormBisnisFragment_ViewBinding implements Unbinder {
    private LoanDocFormBisnisFragment target;

    /**
     * Only the button is kept, since it is the only view with a listener to remove.
     */
    private View submitView;

    @UiThread
    public LoanDocFormBisnisFragment_ViewBinding(final LoanDocFormBisnisFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // Each lookup throws if the id is missing or the view is not a TextView.
        target.tv_data_diri = Utils.findRequiredViewAsType(source, R.id.tv_data_diri, "field 'tv_data_diri'", TextView.class);
        target.tv_data_usaha = Utils.findRequiredViewAsType(source, R.id.tv_data_usaha, "field 'tv_data_usaha'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanDocFormBisnisFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_submit = null;
        target.tv_data_diri = null;
        target.tv_data_usaha = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
