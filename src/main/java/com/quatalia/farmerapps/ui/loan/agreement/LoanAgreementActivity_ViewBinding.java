/*
 * Binds LoanAgreementActivity's views from a source view into its fields and routes arrow clicks
 * to goToBottom; unbind nulls those fields and removes the click listener, and it may be called
 * only once.
 */
package com.quatalia.farmerapps.ui.loan.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanAgreementActivity_ViewBinding implements Unbinder {
    private LoanAgreementActivity target;

    private View ivArrowDownView;

    /**
     * ButterKnife's required lookups throw when a view is missing or of the wrong type, naming the
     * field in the message.
     */
    public LoanAgreementActivity_ViewBinding(LoanAgreementActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvLoanAgreement = Utils.findRequiredViewAsType(source, R.id.tvLoanAgreement, "field 'tvLoanAgreement'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ivArrowDown, "field 'ivArrowDown' and method 'goToBottom'");
        target.ivArrowDown = view;
        // The arrow view is kept separately so unbind can clear its listener after the target
        // fields are nulled.
        ivArrowDownView = view;
        // The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToBottom();
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.btnNext = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
        target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
        target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    }

    @Override
    public void unbind() {
        LoanAgreementActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.tvLoanAgreement = null;
        target.ivArrowDown = null;
        target.nestedScrollView = null;
        target.webView = null;
        target.btnNext = null;
        target.layoutLoading = null;
        target.layoutContent = null;
        // Removing the listener drops the anonymous class's reference to the activity.
        ivArrowDownView.setOnClickListener(null);
        ivArrowDownView = null;
    }
}
