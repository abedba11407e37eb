/*
 * Connects the settings activity to its inflated layout. The constructor looks up the
 * account-number TextView and the four setting rows, keeps the rows, and routes each row's click
 * to target.onclick; unbind undoes all of it. ButterKnife.bind(this) in the activity creates this
 * object. findRequiredView throws if an id is missing from the layout, and the error message names
 * the field or method that needed it.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantAlredexSettingActivity_ViewBinding implements Unbinder {
    private KpMerchantAlredexSettingActivity target;

    /**
     * These four views are kept only so that unbind can remove their listeners.
     */
    private View termsView;
    private View changePasswordView;
    private View forgotPinView;
    private View changePinView;

    public KpMerchantAlredexSettingActivity_ViewBinding(final KpMerchantAlredexSettingActivity target, View source) {
        this.target = target;

        View view;
        target.accNumber = Utils.findRequiredViewAsType(source, R.id.h, "field 'accNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.i6, "method 'onclick'");
        termsView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
        // same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.h5, "method 'onclick'");
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.t5, "method 'onclick'");
        forgotPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.i5, "method 'onclick'");
        changePinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });

    }

    @Override
    public void unbind() {
        KpMerchantAlredexSettingActivity target = this.target;
        // A second call to unbind fails here, because the first call has already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accNumber = null;

        // Clearing each listener drops the anonymous listener's reference to target, so the views
        // no longer keep the activity alive.
        termsView.setOnClickListener(null);
        termsView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        forgotPinView.setOnClickListener(null);
        forgotPinView = null;
        changePinView.setOnClickListener(null);
        changePinView = null;

    }
}
