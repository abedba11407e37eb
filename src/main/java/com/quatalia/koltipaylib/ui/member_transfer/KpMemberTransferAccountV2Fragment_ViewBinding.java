/*
 * Binds the transfer fragment's account field and next button. The constructor writes the EditText
 * into the fragment and routes debounced button clicks to next(). unbind clears both and throws if
 * it has already run.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberTransferAccountV2Fragment_ViewBinding implements Unbinder {
    private KpMemberTransferAccountV2Fragment target;
    private View viewNext;

    public KpMemberTransferAccountV2Fragment_ViewBinding(final KpMemberTransferAccountV2Fragment target, View source) {
        this.target = target;
        target.edAccountNumber = Utils.findRequiredViewAsType(source, R.id.ed_account_number, "field 'edAccountNumber'", EditText.class);
        // The button is held only here so that unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        this.viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        KpMemberTransferAccountV2Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first marks the binding as released for any later unbind call.
            this.target = null;
            target.edAccountNumber = null;
            this.viewNext.setOnClickListener(null);
            this.viewNext = null;
        }
    }
}
