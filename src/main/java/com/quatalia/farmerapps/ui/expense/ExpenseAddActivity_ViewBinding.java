/*
 * Binds ExpenseAddActivity's seven form views and its three click handlers, and undoes that
 * binding. The date field opens the date picker, the category field opens the category dialog, and
 * the save button saves the expense. Each clickable view is kept in its own field so unbind can
 * clear its listener. unbind may run only once per binding.
 */
package com.quatalia.farmerapps.ui.expense;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class ExpenseAddActivity_ViewBinding implements Unbinder {
  private ExpenseAddActivity target;

  private View viewEtCategoryName;

  private View viewBtnSave;

  private View viewEtDate;

  public ExpenseAddActivity_ViewBinding(final ExpenseAddActivity target, View source) {
    this.target = target;

    View view;
    // The date and category fields are clickable EditTexts that open pickers, so they are bound
    // like buttons.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'showDatePicker'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    viewEtDate = view;
    // The debouncing listener ignores a second tap while the first is still being handled, so a
    // quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.etCategoryName, "field 'etCategoryName' and method 'categoryClick'");
    target.etCategoryName = Utils.castView(view, R.id.etCategoryName, "field 'etCategoryName'", EditText.class);
    viewEtCategoryName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryClick(p0);
      }
    });
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.lbl_currency, "field 'tvCurrency'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // A missing view makes the lookup throw, naming both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'saveExpense'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveExpense();
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseAddActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDate = null;
    target.etCategoryName = null;
    target.etNotes = null;
    target.etAmount = null;
    target.tvCurrency = null;
    target.ccp = null;
    target.btnSave = null;

    // Removing the three listeners drops their references to the activity.
    viewEtDate.setOnClickListener(null);
    viewEtDate = null;
    viewEtCategoryName.setOnClickListener(null);
    viewEtCategoryName = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
