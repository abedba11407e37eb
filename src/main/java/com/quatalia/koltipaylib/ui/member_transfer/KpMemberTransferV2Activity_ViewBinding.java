/*
 * Wires the view with id R.id.w in KpMemberTransferV2Activity so that debounced clicks call
 * back(), and unbind releases that listener. ButterKnife creates this binding when the activity
 * calls ButterKnife.bind(this).
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberTransferV2Activity_ViewBinding implements Unbinder {
    private KpMemberTransferV2Activity target;

    private View backView;

    public KpMemberTransferV2Activity_ViewBinding(KpMemberTransferV2Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.w, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
