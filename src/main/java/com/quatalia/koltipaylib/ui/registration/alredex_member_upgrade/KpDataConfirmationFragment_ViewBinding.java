/*
 * Binds only the next button of the data confirmation fragment to btnNext. The fragment has no
 * bound fields, so unbind just detaches the listener and clears this binding's own references. A
 * second unbind throws, because target is already null.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpDataConfirmationFragment_ViewBinding implements Unbinder {
    private KpDataConfirmationFragment target;
    private View btnNextView;

    public KpDataConfirmationFragment_ViewBinding(final KpDataConfirmationFragment target2, View source) {
        this.target = target2;
        View view = Utils.findRequiredView(source, R.id.O, "method 'btnNext'");
        this.btnNextView = view;
        // Debouncing keeps a quick double tap from sending two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.btnNext();
            }
        });
    }

    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.btnNextView.setOnClickListener((View.OnClickListener) null);
            this.btnNextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
