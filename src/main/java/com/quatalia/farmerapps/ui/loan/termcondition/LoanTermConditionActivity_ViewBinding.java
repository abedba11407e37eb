/*
 * Wires LoanTermConditionActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's package-visible field, and forwards checkbox changes to
 * checkedChangedAcceptTermCondition. unbind reverses this by nulling the fields and removing the
 * listener, and it works only once.
 */
package com.quatalia.farmerapps.ui.loan.termcondition;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanTermConditionActivity_ViewBinding implements Unbinder {
    private LoanTermConditionActivity target;

    /**
     * Kept separately so unbind can still reach the checkbox to remove its listener after the
     * activity's field has been nulled.
     */
    private View acceptTermConditionView;

    public LoanTermConditionActivity_ViewBinding(final LoanTermConditionActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the field and the listener; the description names both, so a
        // missing view's error says which bindings failed.
        view = Utils.findRequiredView(source, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition' and method 'checkedChangedAcceptTermCondition'");
        target.cbAcceptTermCondition = Utils.castView(view, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition'", CheckBox.class);
        acceptTermConditionView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.checkedChangedAcceptTermCondition(button, isChecked);
            }
        });
        target.tvAcceptTermCondition = Utils.findRequiredViewAsType(source, R.id.tvAcceptTermCondition, "field 'tvAcceptTermCondition'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.webView = Utils.findRequiredViewAsType(source,R.id.webView, "field 'webView'",WebView.class);
    }

    @Override
    public void unbind() {
        LoanTermConditionActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cbAcceptTermCondition = null;
        target.tvAcceptTermCondition = null;
        target.btnNext = null;
        target.webView = null;

        ((CompoundButton) acceptTermConditionView).setOnCheckedChangeListener(null);
        acceptTermConditionView = null;
    }
}
