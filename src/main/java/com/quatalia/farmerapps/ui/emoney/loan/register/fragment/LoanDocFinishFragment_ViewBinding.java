/*
 * Links LoanDocFinishFragment to its view. The constructor assigns btn_submit and routes its
 * clicks to onclick through a debouncing listener. unbind clears the field, removes the listener
 * and forgets the fragment; calling it twice throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocFinishFragment_ViewBinding implements Unbinder {
    private LoanDocFinishFragment target;

    private View submitView;

    @UiThread
    public LoanDocFinishFragment_ViewBinding(final LoanDocFinishFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btn_submit, with this description in the message.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanDocFinishFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the view references are cleared, so the guard above catches a repeated
        // unbind.
        this.target = null;

        target.btn_submit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
