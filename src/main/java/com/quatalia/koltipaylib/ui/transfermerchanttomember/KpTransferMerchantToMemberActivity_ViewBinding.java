/*
 * Wires the transfer-to-member screen's views and handlers into a
 * KpTransferMerchantToMemberActivity. The constructor looks up each required view in source and
 * assigns the activity's fields. It also attaches a text watcher to the amount field and debounced
 * click listeners to the submit button and the info view. The binding keeps its own references to
 * the three views that carry listeners so that unbind can detach exactly those listeners. unbind
 * may run only once; after it, the activity's view fields are null and no callback reaches the
 * activity.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpTransferMerchantToMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private KpTransferMerchantToMemberActivity target;

  private View edNominalView;

  private TextWatcher edNominalTextWatcher;

  private View submitTransferView;

  private View showInfoReadyBalanceView;

  public KpTransferMerchantToMemberActivity_ViewBinding(
      final KpTransferMerchantToMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tvAccountPhone, "field 'tvAccountPhone'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    // The edNominal view is fetched once as a plain View, so the same instance is cast into the
    // field and also gets the watcher.
    view = Utils.findRequiredView(source, R.id.edNominal, "field 'edNominal' and method 'validationNominal'");
    target.edNominal = Utils.castView(view, R.id.edNominal, "field 'edNominal'", TextInputEditText.class);
    edNominalView = view;
    // Every text change calls validationNominal from onTextChanged; the before and after callbacks
    // are left empty on purpose.
    edNominalTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.validationNominal();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edNominalTextWatcher);
    target.lyNominal = Utils.findRequiredViewAsType(source, R.id.lyNominal, "field 'lyNominal'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitTransfer, "method 'submitTransfer'");
    submitTransferView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap calls submitTransfer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitTransfer();
      }
    });
    view = Utils.findRequiredView(source, R.id.infoReadyBalance, "method 'showInfoReadyBalance'");
    showInfoReadyBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoReadyBalance();
      }
    });
  }

  @Override
  public void unbind() {
    KpTransferMerchantToMemberActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSaldo = null;
    target.tvAccountPhone = null;
    target.tvAccountName = null;
    target.edNominal = null;
    target.lyNominal = null;

    ((TextView) edNominalView).removeTextChangedListener(edNominalTextWatcher);
    // The watcher removal just above uses the stored edNominalView, so it has to happen before
    // that reference is cleared.
    edNominalTextWatcher = null;
    edNominalView = null;

    // Clearing the listeners stops the views from holding the anonymous classes, each of which
    // captures the activity.
    submitTransferView.setOnClickListener(null);
    submitTransferView = null;
    showInfoReadyBalanceView.setOnClickListener(null);
    showInfoReadyBalanceView = null;
  }
}
