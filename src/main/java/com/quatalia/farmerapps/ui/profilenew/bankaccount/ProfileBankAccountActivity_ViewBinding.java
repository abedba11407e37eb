/*
 * Links ProfileBankAccountActivity's fields to views in its layout and sets up four click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by id through the
 * findRequired helpers and fails if a view is missing or has the wrong type. Each view that gets a
 * click listener is also kept in a field of this class, so unbind can clear its listener later.
 */
package com.quatalia.farmerapps.ui.profilenew.bankaccount;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ProfileBankAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also guards against a second unbind.
   */
  private ProfileBankAccountActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View bankNameView;
  private View relationView;
  private View saveView;
  private View deleteView;

  public ProfileBankAccountActivity_ViewBinding(final ProfileBankAccountActivity target,
      View source) {
    this.target = target;

    // This one variable is reused for every view that needs both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.etBankName, "field 'etBankName' and method 'showBank'");
    target.etBankName = Utils.castView(view, R.id.etBankName, "field 'etBankName'", AutoCompleteTextView.class);
    bankNameView = view;
    // Clicks go through a debouncing listener, so a fast double tap does not start showBank twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBank();
      }
    });
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
    target.etBankAccountHolder = Utils.findRequiredViewAsType(source, R.id.etBankAccountHolder, "field 'etBankAccountHolder'", EditText.class);
    target.etBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.etBankAccountNumber, "field 'etBankAccountNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etBankAccountHolderRelation, "field 'etBankAccountHolderRelation' and method 'showBankAccountHolderRelation'");
    target.etBankAccountHolderRelation = Utils.castView(view, R.id.etBankAccountHolderRelation, "field 'etBankAccountHolderRelation'", AutoCompleteTextView.class);
    relationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBankAccountHolderRelation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // cvBottom is stored as a plain View, so no cast is needed.
    target.cvBottom = Utils.findRequiredView(source, R.id.cvBottom, "field 'cvBottom'");
  }

  @Override
  public void unbind() {
    ProfileBankAccountActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer hold the layout's views.
    target.toolbar = null;
    target.etBankName = null;
    target.etBankBranch = null;
    target.etBankAccountHolder = null;
    target.etBankAccountNumber = null;
    target.etBankAccountHolderRelation = null;
    target.btnSave = null;
    target.btnDelete = null;
    target.cvBottom = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    relationView.setOnClickListener(null);
    relationView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
