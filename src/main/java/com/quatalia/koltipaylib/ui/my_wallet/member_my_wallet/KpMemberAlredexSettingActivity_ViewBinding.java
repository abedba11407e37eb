/*
 * Binds the account-number TextView and five click targets of KpMemberAlredexSettingActivity.
 * R.id.w calls back(), while R.id.i6, R.id.h5, R.id.t5 and R.id.i5 all call onclick(v), which
 * branches on the clicked view's id. Each listener is debounced, and each view is kept in its own
 * field so that unbind can detach it.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberAlredexSettingActivity_ViewBinding implements Unbinder {
    private KpMemberAlredexSettingActivity target;

    private View backView;
    private View termsView;
    private View changePasswordView;
    private View forgotPinView;
    private View changePinView;

    public KpMemberAlredexSettingActivity_ViewBinding(KpMemberAlredexSettingActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView.
        target.accNumber = Utils.findRequiredViewAsType(source, R.id.h, "field 'accNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.w, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        // All four onclick listeners forward the clicked view, so onclick can tell them apart by
        // getId().
        view = Utils.findRequiredView(source, R.id.i6, "method 'onclick'");
        termsView = view;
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
        KpMemberAlredexSettingActivity target = this.target;
        // A second unbind throws, because this.target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accNumber = null;

        // Each stored view has its listener removed and is then dropped, so the views no longer
        // reference the activity.
        backView.setOnClickListener(null);
        backView = null;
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
