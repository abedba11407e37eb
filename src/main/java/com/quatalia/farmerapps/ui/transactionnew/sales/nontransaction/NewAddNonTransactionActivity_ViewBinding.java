/*
 * Connects the activity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each id in source, casts it to the field's type and stores it on the
 * target. It also attaches debounced click listeners to the date, category and save views, which
 * call showDatePicker, category and save. unbind undoes all of this and can run only once.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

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

public class NewAddNonTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks that the bindings are already cleared.
   */
  private NewAddNonTransactionActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View dateView;
  private View categoryView;
  private View saveView;

  public NewAddNonTransactionActivity_ViewBinding(final NewAddNonTransactionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'showDatePicker'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    dateView = view;
    // The debounced listener drops repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.etCategoryName, "field 'etCategoryName' and method 'category'");
    target.etCategoryName = Utils.castView(view, R.id.etCategoryName, "field 'etCategoryName'", AutoCompleteTextView.class);
    categoryView = view;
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
    saveView = view;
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
    NewAddNonTransactionActivity target = this.target;
    // A second call to unbind fails here.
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

    // Removing the listeners drops their references to the target activity.
    dateView.setOnClickListener(null);
    dateView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
