/*
 * Connects NewAddExpenseActivity's view fields to the views under a given root and routes clicks
 * on the date field, category field and save button to showDatePicker, category and save. The
 * constructor looks up each id and throws if a view is missing or has another type. unbind undoes
 * all of this once, clearing the fields and listeners.
 */
package com.quatalia.farmerapps.ui.new_expense;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class NewAddExpenseActivity_ViewBinding implements Unbinder {
  private NewAddExpenseActivity target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after the fields are nulled.
   */
  private View etDateView;

  private View etCategoryNameView;

  private View btnSaveView;

  public NewAddExpenseActivity_ViewBinding(final NewAddExpenseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'showDatePicker'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    etDateView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.etCategoryName, "field 'etCategoryName' and method 'category'");
    target.etCategoryName = Utils.castView(view, R.id.etCategoryName, "field 'etCategoryName'", AutoCompleteTextView.class);
    etCategoryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.category();
      }
    });
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.lbl_currency, "field 'tvCurrency'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewAddExpenseActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDate = null;
    target.etCategoryName = null;
    target.etNotes = null;
    target.etAmount = null;
    target.tvCurrency = null;
    target.ccp = null;
    target.btnSave = null;
    target.toolbar = null;

    etDateView.setOnClickListener(null);
    etDateView = null;
    etCategoryNameView.setOnClickListener(null);
    etCategoryNameView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
