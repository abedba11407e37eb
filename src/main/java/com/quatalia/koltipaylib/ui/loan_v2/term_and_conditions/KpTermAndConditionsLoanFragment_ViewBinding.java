/*
 * Binds the terms fragment's views for ButterKnife: the submit button and agree checkbox are
 * looked up by id and stored in the fragment's fields. Clicks on those two views and on the
 * toolbar back button are routed to nextButton, checkboxAgreeButton and back. The constructor does
 * all lookups at once, and unbind undoes them; unbind may be called once.
 */
package com.quatalia.koltipaylib.ui.loan_v2.term_and_conditions;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpTermAndConditionsLoanFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null here marks the bindings as already released.
     */
    private KpTermAndConditionsLoanFragment target;

    /**
     * Each clickable view is kept so that unbind can remove its listener.
     */
    private View viewBtnSubmitLoan;
    private View viewCheckboxAgree;
    private View viewBack;

    public KpTermAndConditionsLoanFragment_ViewBinding(final KpTermAndConditionsLoanFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the layout has no
        // view with the id.
        view = Utils.findRequiredView(source, R.id.btnSubmitLoan, "field 'btnSubmitLoan' and method 'nextButton'");
        target.btnSubmitLoan = Utils.castView(view, R.id.btnSubmitLoan, "field 'btnSubmitLoan'", Button.class);
        viewBtnSubmitLoan = view;
        // DebouncingOnClickListener collapses clicks that land in the same main-thread cycle, so
        // one tap cannot call nextButton twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextButton();
            }
        });
        // The same View object both fills the checkbox field and receives the click listener.
        view = Utils.findRequiredView(source, R.id.checkboxAgree, "field 'checkboxAgree' and method 'checkboxAgreeButton'");
        target.checkboxAgree = Utils.castView(view, R.id.checkboxAgree, "field 'checkboxAgree'", CheckBox.class);
        viewCheckboxAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkboxAgreeButton();
            }
        });
        // The toolbar back button is bound only to a method, so no field on the fragment is set
        // for it.
        view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        KpTermAndConditionsLoanFragment target = this.target;
        // A second unbind call fails here rather than touching the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields releases the destroyed view hierarchy.
        target.btnSubmitLoan = null;
        target.checkboxAgree = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // fragment.
        viewBtnSubmitLoan.setOnClickListener(null);
        viewBtnSubmitLoan = null;
        viewCheckboxAgree.setOnClickListener(null);
        viewCheckboxAgree = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
