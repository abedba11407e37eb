/*
 * Connects a BottomSheetQtyDialog to its layout. The constructor finds the close icon, title,
 * quantity field and action button, and assigns them to the dialog's fields. It sends close clicks
 * to ok, button clicks to save, and every text change in the quantity field to textChanged. unbind
 * is valid once after construction, and it clears those fields and detaches each listener added
 * here.
 */
package com.quatalia.farmerapps.util.bottomsheet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetQtyDialog_ViewBinding implements Unbinder {
  private BottomSheetQtyDialog target;

  private View closeView;
  private View etQtyView;
  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener, because a different
   * instance would not match.
   */
  private TextWatcher qtyTextWatcher;
  private View btnActionView;

  public BottomSheetQtyDialog_ViewBinding(final BottomSheetQtyDialog target, View source) {
    this.target = target;

    View closeView;
    closeView = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ok'");
    target.ivClose = Utils.castView(closeView, R.id.ivClose, "field 'ivClose'", ImageView.class);
    this.closeView = closeView;
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View etQtyView;
    // findRequiredView uses this description in the exception it throws when etQty is missing from
    // the layout.
    etQtyView = Utils.findRequiredView(source, R.id.etQty, "field 'etQty' and method 'textChanged'");
    target.etQty = Utils.castView(etQtyView, R.id.etQty, "field 'etQty'", EditText.class);
    this.etQtyView = etQtyView;
    TextWatcher qtyTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only this callback forwards. It fires while the text changes, so a setText inside
      // textChanged re-enters here once more before the value settles.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChanged();
      }
    };
    this.qtyTextWatcher = qtyTextWatcher;
    ((TextView) etQtyView).addTextChangedListener(qtyTextWatcher);
    View btnActionView;
    btnActionView = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'save'");
    target.btnAction = Utils.castView(btnActionView, R.id.btnAction, "field 'btnAction'", Button.class);
    this.btnActionView = btnActionView;
    // Debouncing ignores a click that follows another in quick succession, so save runs once per
    // burst of taps.
    btnActionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save(v);
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetQtyDialog target = this.target;
    // Calling unbind a second time throws rather than nulling fields on a target that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.etQty = null;
    target.btnAction = null;

    closeView.setOnClickListener(null);
    closeView = null;
    ((TextView) etQtyView).removeTextChangedListener(qtyTextWatcher);
    qtyTextWatcher = null;
    etQtyView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
