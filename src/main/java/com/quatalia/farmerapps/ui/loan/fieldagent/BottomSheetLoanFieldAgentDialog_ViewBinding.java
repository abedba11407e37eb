/*
 * Connects BottomSheetLoanFieldAgentDialog to its layout. The constructor finds each required view
 * and stores the close icon, title, code input and error label on the dialog. It routes close,
 * skip and save clicks and an after-text-changed watcher on the input to the dialog's methods.
 * Views that carry listeners are also kept in this object's own fields, so unbind can remove every
 * listener and the watcher and then null the dialog's view fields.
 */
package com.quatalia.farmerapps.ui.loan.fieldagent;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetLoanFieldAgentDialog_ViewBinding implements Unbinder {
  private BottomSheetLoanFieldAgentDialog target;

  /**
   * Kept so unbind can clear the close icon's click listener.
   */
  private View ivCloseView;

  private View etFieldAgentCodeView;

  /**
   * removeTextChangedListener needs the same watcher instance that was added, so it is stored
   * here.
   */
  private TextWatcher etFieldAgentCodeTextWatcher;

  /**
   * The skip and save buttons have no field on the dialog; these references exist only for unbind.
   */
  private View btnSkipView;

  private View btnSaveView;

  public BottomSheetLoanFieldAgentDialog_ViewBinding(
      final BottomSheetLoanFieldAgentDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; castView then checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etFieldAgentCode, "field 'etFieldAgentCode' and method 'textChanged'");
    target.etFieldAgentCode = Utils.castView(view, R.id.etFieldAgentCode, "field 'etFieldAgentCode'", EditText.class);
    etFieldAgentCodeView = view;
    // Only afterTextChanged forwards to the dialog, and the other two callbacks are empty, so
    // textChanged runs once per edit with the final text.
    etFieldAgentCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam turns the Editable argument into the CharSequence that textChanged takes.
        target.textChanged(Utils.castParam(s, "afterTextChanged", 0, "textChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etFieldAgentCodeTextWatcher);
    target.tvLabelMessageErrorFieldAgent = Utils.findRequiredViewAsType(source, R.id.tvLabelMessageErrorFieldAgent, "field 'tvLabelMessageErrorFieldAgent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'skip'");
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetLoanFieldAgentDialog target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.etFieldAgentCode = null;
    target.tvLabelMessageErrorFieldAgent = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ((TextView) etFieldAgentCodeView).removeTextChangedListener(etFieldAgentCodeTextWatcher);
    etFieldAgentCodeTextWatcher = null;
    etFieldAgentCodeView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
