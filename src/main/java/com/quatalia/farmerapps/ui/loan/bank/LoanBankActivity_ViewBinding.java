/*
 * Connects LoanBankActivity's fields and click handlers to the views under a given root. Each view
 * is looked up by id and cast, and a missing view fails with an error naming the field. The three
 * buttons get debounced listeners that call saveDraft, goToSummery and addBankAccount. unbind
 * clears the fields and listeners and may run only once.
 */
package com.quatalia.farmerapps.ui.loan.bank;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanBankActivity_ViewBinding implements Unbinder {
    private LoanBankActivity target;

    /**
     * Keeps the button views so unbind can still remove their listeners after it has cleared the
     * activity's fields.
     */
    private View viewSaveDraft;
    private View viewNext;
    private View viewAddBankAccount;

    public LoanBankActivity_ViewBinding(final LoanBankActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description string names the field and method in the error raised when the view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btnSaveDraft, "field 'btnSaveDraft' and method 'saveDraft'");
        target.btnSaveDraft = Utils.castView(view, R.id.btnSaveDraft, "field 'btnSaveDraft'", Button.class);
        viewSaveDraft = view;
        // Debouncing ignores a quick second tap, so a double tap does not open two dialogs or
        // start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveDraft();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToSummery'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSummery();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddBankAccount, "field 'btnAddBankAccount' and method 'addBankAccount'");
        target.btnAddBankAccount = Utils.castView(view, R.id.btnAddBankAccount, "field 'btnAddBankAccount'", Button.class);
        viewAddBankAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBankAccount();
            }
        });
        target.rvBank = Utils.findRequiredViewAsType(source, R.id.rvBank, "field 'rvBank'", RecyclerView.class);
        // The shimmer layout is only shown and hidden, so it is kept as a plain View with no cast.
        target.layoutShimmer = Utils.findRequiredView(source, R.id.layoutShimmer, "field 'layoutShimmer'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvLoanStep = Utils.findRequiredViewAsType(source, R.id.tvLoanStep, "field 'tvLoanStep'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LoanBankActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.btnSaveDraft = null;
        target.btnNext = null;
        target.btnAddBankAccount = null;
        target.rvBank = null;
        target.layoutShimmer = null;
        target.progressBar = null;
        target.tvLoanStep = null;
        target.tvTitle = null;
        target.tvSubtitle = null;

        // Removing the listeners drops their references to the activity held by the button views.
        viewSaveDraft.setOnClickListener(null);
        viewSaveDraft = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewAddBankAccount.setOnClickListener(null);
        viewAddBankAccount = null;
    }
}
