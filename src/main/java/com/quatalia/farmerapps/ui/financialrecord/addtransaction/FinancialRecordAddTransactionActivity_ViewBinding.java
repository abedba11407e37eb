/*
 * Wires the add-transaction screen's views and user actions to
 * FinancialRecordAddTransactionActivity. The constructor finds each required view under source and
 * stores it in the activity's field. It then hooks click listeners or text watchers that call back
 * into the activity's methods. Views carrying listeners are also kept in this object's own fields.
 * That lets unbind detach exactly those listeners after nulling every field it set on the
 * activity.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class FinancialRecordAddTransactionActivity_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and cleared by unbind, and a null value marks bindings already
   * released.
   */
  private FinancialRecordAddTransactionActivity target;

  /**
   * Each of these View fields holds a view that got a listener and is kept only so unbind can
   * remove that listener.
   */
  private View etDateView;

  private View etFarmLocationView;

  private View etCommodityView;

  private View etExpenseTypeView;

  /**
   * Each watcher is kept beside its view because removeTextChangedListener needs the same instance
   * that was added.
   */
  private TextWatcher expenseTypeWatcher;

  private View quantityProductView;

  private TextWatcher quantityProductWatcher;

  private View quantityUnitView;

  private View pricePerUnitView;

  private TextWatcher pricePerUnitWatcher;

  private View descriptionView;

  private TextWatcher descriptionWatcher;

  private View btnSaveView;

  private View btnDeleteView;

  public FinancialRecordAddTransactionActivity_ViewBinding(
      final FinancialRecordAddTransactionActivity target, View source) {
    this.target = target;

    // This variable is reused for every view that also needs a listener, so each one is saved into
    // its own field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or has the wrong type. A layout missing any of these views therefore fails here,
    // at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTransactionType = Utils.findRequiredViewAsType(source, R.id.rvTransactionType, "field 'rvTransactionType'", RecyclerView.class);
    target.tvLabelSourceIncome = Utils.findRequiredViewAsType(source, R.id.tvLabelSourceIncome, "field 'tvLabelSourceIncome'", TextView.class);
    target.rvSourceIncome = Utils.findRequiredViewAsType(source, R.id.rvSourceIncome, "field 'rvSourceIncome'", RecyclerView.class);
    // The description names both the field and the click method, so a lookup failure says which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'showDate'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    etDateView = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread has
    // handled the current one, so a quick double tap calls showDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDate();
      }
    });
    target.etTransactionNumber = Utils.findRequiredViewAsType(source, R.id.etTransactionNumber, "field 'etTransactionNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etFarmLocation, "field 'etFarmLocation' and method 'getGarden'");
    target.etFarmLocation = Utils.castView(view, R.id.etFarmLocation, "field 'etFarmLocation'", EditText.class);
    etFarmLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getGarden();
      }
    });
    target.tvLabelFarmLocation = Utils.findRequiredViewAsType(source, R.id.tvLabelFarmLocation, "field 'tvLabelFarmLocation'", TextView.class);
    target.tvLabelCommodity = Utils.findRequiredViewAsType(source, R.id.tvLabelCommodity, "field 'tvLabelCommodity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etCommodity, "field 'etCommodity' and method 'getCommodity'");
    target.etCommodity = Utils.castView(view, R.id.etCommodity, "field 'etCommodity'", EditText.class);
    etCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCommodity();
      }
    });
    target.tvLabelExpenseType = Utils.findRequiredViewAsType(source, R.id.tvLabelExpenseType, "field 'tvLabelExpenseType'", TextView.class);
    // etExpenseType is bound twice: a tap calls getExpenseType, and every text change calls
    // expenseTypeTextChanged.
    view = Utils.findRequiredView(source, R.id.etExpenseType, "field 'etExpenseType', method 'getExpenseType', and method 'expenseTypeTextChanged'");
    target.etExpenseType = Utils.castView(view, R.id.etExpenseType, "field 'etExpenseType'", EditText.class);
    etExpenseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getExpenseType();
      }
    });
    expenseTypeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.expenseTypeTextChanged();
      }

      // The before and after hooks are left empty, and only onTextChanged forwards to the
      // activity.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(expenseTypeWatcher);
    // Quantity has no click handler, only a watcher. Together with the price-per-unit watcher
    // below, it makes updateTotalPrice run after an edit to either factor.
    view = Utils.findRequiredView(source, R.id.etQuantityProduct, "field 'etQuantityProduct' and method 'updateTotalPrice'");
    target.etQuantityProduct = Utils.castView(view, R.id.etQuantityProduct, "field 'etQuantityProduct'", CurrencyEditText.class);
    quantityProductView = view;
    quantityProductWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every keystroke, so updateTotalPrice sees partially typed input, including
        // an empty field after the last digit is deleted.
        target.updateTotalPrice();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(quantityProductWatcher);
    // A tap on the unit field calls getUnitOfMeasurement, and this field has no text watcher.
    view = Utils.findRequiredView(source, R.id.etQuantityUnit, "field 'etQuantityUnit' and method 'getUnitOfMeasurement'");
    target.etQuantityUnit = Utils.castView(view, R.id.etQuantityUnit, "field 'etQuantityUnit'", EditText.class);
    quantityUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getUnitOfMeasurement();
      }
    });
    view = Utils.findRequiredView(source, R.id.etPricePerUnit, "field 'etPricePerUnit' and method 'updateTotalPrice'");
    target.etPricePerUnit = Utils.castView(view, R.id.etPricePerUnit, "field 'etPricePerUnit'", CurrencyEditText.class);
    pricePerUnitView = view;
    pricePerUnitWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.updateTotalPrice();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(pricePerUnitWatcher);
    // etTotalPrice gets no watcher, so changes to its text trigger no callback from this binding.
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.etTotalPrice, "field 'etTotalPrice'", CurrencyEditText.class);
    view = Utils.findRequiredView(source, R.id.etDescription, "field 'etDescription' and method 'descriptionTextChanged'");
    target.etDescription = Utils.castView(view, R.id.etDescription, "field 'etDescription'", EditText.class);
    descriptionView = view;
    descriptionWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.descriptionTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionWatcher);
    target.tvLabelTransactionItem = Utils.findRequiredViewAsType(source, R.id.tvLabelTransactionItem, "field 'tvLabelTransactionItem'", TextView.class);
    target.etTransactionItem = Utils.findRequiredViewAsType(source, R.id.etTransactionItem, "field 'etTransactionItem'", EditText.class);
    // Save and delete use the same shared debounce, so a quick double tap calls save only once.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.layoutDetail = Utils.findRequiredView(source, R.id.layoutDetail, "field 'layoutDetail'");
    // btnDelete is stored as a plain View, so it needs no castView type check.
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'delete'");
    target.btnDelete = view;
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw
    // IllegalStateException instead of touching released views.
    FinancialRecordAddTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets it drop its references to the view tree after
    // unbinding.
    target.toolbar = null;
    target.rvTransactionType = null;
    target.tvLabelSourceIncome = null;
    target.rvSourceIncome = null;
    target.etDate = null;
    target.etTransactionNumber = null;
    target.etFarmLocation = null;
    target.tvLabelFarmLocation = null;
    target.tvLabelCommodity = null;
    target.etCommodity = null;
    target.tvLabelExpenseType = null;
    target.etExpenseType = null;
    target.etQuantityProduct = null;
    target.etQuantityUnit = null;
    target.etPricePerUnit = null;
    target.etTotalPrice = null;
    target.etDescription = null;
    target.tvLabelTransactionItem = null;
    target.etTransactionItem = null;
    target.btnSave = null;
    target.layoutDetail = null;
    target.btnDelete = null;
    target.layoutLoading = null;

    // Listeners are detached from the saved views, not from the activity fields nulled above,
    // which is why those views were kept separately.
    etDateView.setOnClickListener(null);
    etDateView = null;
    etFarmLocationView.setOnClickListener(null);
    etFarmLocationView = null;
    etCommodityView.setOnClickListener(null);
    etCommodityView = null;
    // This view carries both kinds of listener, so the click listener and the watcher are both
    // removed before the reference is dropped.
    etExpenseTypeView.setOnClickListener(null);
    ((TextView) etExpenseTypeView).removeTextChangedListener(expenseTypeWatcher);
    expenseTypeWatcher = null;
    etExpenseTypeView = null;
    ((TextView) quantityProductView).removeTextChangedListener(quantityProductWatcher);
    // Quantity never got a click listener, so only its watcher is removed.
    quantityProductWatcher = null;
    quantityProductView = null;
    quantityUnitView.setOnClickListener(null);
    quantityUnitView = null;
    ((TextView) pricePerUnitView).removeTextChangedListener(pricePerUnitWatcher);
    pricePerUnitWatcher = null;
    pricePerUnitView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionWatcher);
    descriptionWatcher = null;
    descriptionView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
