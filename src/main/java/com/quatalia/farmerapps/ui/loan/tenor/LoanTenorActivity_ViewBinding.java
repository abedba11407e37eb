/*
 * Connects LoanTenorActivity to its layout. The constructor looks up each view by id, casts it and
 * stores it in the matching activity field, and wires three of those views to click handlers, and
 * unbind undoes all of this. Every lookup is required, so a missing id makes construction fail
 * with the given description in the message. The three clickable views are also kept in private
 * fields here so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.quatalia.farmerapps.ui.loan.tenor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanTenorActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks this binding as already released.
     */
    private LoanTenorActivity target;

    /**
     * The clickable views are kept here so their listeners can still be removed after the
     * activity's fields are nulled.
     */
    private View viewRbPerWeek;
    private View viewEtLoanDueDate;
    private View viewBtnNext;

    public LoanTenorActivity_ViewBinding(final LoanTenorActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rgPeriod = Utils.findRequiredViewAsType(source, R.id.rgPeriod, "field 'rgPeriod'", RadioGroup.class);
        target.rb3Month = Utils.findRequiredViewAsType(source, R.id.rb3Month, "field 'rb3Month'", RadioButton.class);
        target.rb6Month = Utils.findRequiredViewAsType(source, R.id.rb6Month, "field 'rb6Month'", RadioButton.class);
        target.rb12Month = Utils.findRequiredViewAsType(source, R.id.rb12Month, "field 'rb12Month'", RadioButton.class);
        target.rgNoOfInstalment = Utils.findRequiredViewAsType(source, R.id.rgNoOfInstalment, "field 'rgNoOfInstalment'", RadioGroup.class);
        target.rb2Payment = Utils.findRequiredViewAsType(source, R.id.rb2Payment, "field 'rb2Payment'", RadioButton.class);
        target.rb3Payment = Utils.findRequiredViewAsType(source, R.id.rb3Payment, "field 'rb3Payment'", RadioButton.class);
        target.rb6Payment = Utils.findRequiredViewAsType(source, R.id.rb6Payment, "field 'rb6Payment'", RadioButton.class);
        target.rgTenor = Utils.findRequiredViewAsType(source, R.id.rgTenor, "field 'rgTenor'", RadioGroup.class);
        target.rbPerMonth = Utils.findRequiredViewAsType(source, R.id.rbPerMonth, "field 'rbPerMonth'", RadioButton.class);
        // A view with a click handler is fetched untyped first, so the same instance can be cast
        // into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.rbPerWeek, "field 'rbPerWeek' and method 'perWeekClicked'");
        target.rbPerWeek = Utils.castView(view, R.id.rbPerWeek, "field 'rbPerWeek'", RadioButton.class);
        viewRbPerWeek = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // handing off to perWeekClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.perWeekClicked();
            }
        });
        // Tapping Next saves the choices and opens the document step through goToSummery.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToSummery'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToSummery();
            }
        });
        // A click on the due-date field opens the day picker through showDayPicker.
        view = Utils.findRequiredView(source, R.id.etLoanDueDate, "field 'etLoanDueDate' and method 'showDayPicker'");
        target.etLoanDueDate = Utils.castView(view, R.id.etLoanDueDate, "field 'etLoanDueDate'", EditText.class);
        viewEtLoanDueDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDayPicker();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvLoanStep = Utils.findRequiredViewAsType(source, R.id.tvLoanStep, "field 'tvLoanStep'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LoanTenorActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.toolbar = null;
        target.rgPeriod = null;
        target.rb3Month = null;
        target.rb6Month = null;
        target.rb12Month = null;
        target.rgNoOfInstalment = null;
        target.rb2Payment = null;
        target.rb3Payment = null;
        target.rb6Payment = null;
        target.rgTenor = null;
        target.rbPerMonth = null;
        target.rbPerWeek = null;
        target.btnNext = null;
        target.etLoanDueDate = null;
        target.progressBar = null;
        target.tvLoanStep = null;
        target.tvTitle = null;
        target.tvSubtitle = null;

        // Listeners are removed last, through the locally kept references, because the activity
        // fields that pointed at these views were just cleared.
        viewRbPerWeek.setOnClickListener(null);
        viewRbPerWeek = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewEtLoanDueDate.setOnClickListener(null);
        viewEtLoanDueDate = null;
    }
}
