/*
 * Wires LoanDocFormFragment to its view. Four display and input views are looked up by type, and
 * the submit button's clicks reach onclick through a debouncing listener. unbind nulls all five
 * fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocFormFragment_ViewBinding implements Unbinder {
    private LoanDocFormFragment target;

    private View submitView;

    @UiThread
    public LoanDocFormFragment_ViewBinding(final LoanDocFormFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout and field types must match.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
        target.tv_lbl_form = Utils.findRequiredViewAsType(source, R.id.tv_lbl_form, "field 'tv_lbl_form'", TextView.class);
        target.et_val_form = Utils.findRequiredViewAsType(source, R.id.et_val_form, "field 'et_val_form'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        // Kept so unbind can remove the listener; the other views need no cleanup beyond nulling
        // the fields.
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
        LoanDocFormFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above catches a repeated unbind.
        this.target = null;

        target.tv_title = null;
        target.tv_title_desc = null;
        target.tv_lbl_form = null;
        target.et_val_form = null;
        target.btn_submit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
