/*
 * Connects KpPayMobilePostpaidActivity's annotated fields and handlers to views found in source.
 * Each field is cast to its type, the phone field gets a TextWatcher forwarding to
 * textChangePhoneNumber, and the back, inquiry and phone book views get debounced click listeners.
 * The views carrying listeners are kept so unbind can detach them and null the activity's fields;
 * unbind works only once.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPayMobilePostpaidActivity_ViewBinding implements Unbinder {
  private KpPayMobilePostpaidActivity target;

  /**
   * View references are kept only so unbind can remove their listeners.
   */
  private View phoneNumberView;

  private TextWatcher phoneNumberTextWatcher;

  private View backView;

  private View inquiryView;

  private View phoneBookView;

  public KpPayMobilePostpaidActivity_ViewBinding(final KpPayMobilePostpaidActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.edPhoneNumber, "field 'edPhoneNumber' and method 'textChangePhoneNumber'");
    target.edPhoneNumber = Utils.castView(view, R.id.edPhoneNumber, "field 'edPhoneNumber'", EditText.class);
    phoneNumberView = view;
    // Only onTextChanged forwards, so the handler runs during each change, including setText calls
    // it makes itself.
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChangePhoneNumber();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.edOperator, "field 'edOperator'", EditText.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
    target.ivOperator = Utils.findRequiredViewAsType(source, R.id.ivOperator, "field 'ivOperator'", ImageView.class);
    target.rvRecentPPOB = Utils.findRequiredViewAsType(source, R.id.rvRecentPPOB, "field 'rvRecentPPOB'", RecyclerView.class);
    target.lyNodata = Utils.findRequiredViewAsType(source, R.id.lyNodata, "field 'lyNodata'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvRecentTitle = Utils.findRequiredViewAsType(source, R.id.tvRecentTitle, "field 'tvRecentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'back'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so one tap cannot
    // start two inquiries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInquiry, "method 'inquiry'");
    inquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.inquiry();
      }
    });
    view = Utils.findRequiredView(source, R.id.iVGetPhoneBook, "method 'iVGetPhoneBook'");
    phoneBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iVGetPhoneBook();
      }
    });
  }

  @Override
  public void unbind() {
    KpPayMobilePostpaidActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;
    target.tvOperator = null;
    target.ivOperator = null;
    target.rvRecentPPOB = null;
    target.lyNodata = null;
    target.tvBalance = null;
    target.tvRecentTitle = null;

    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
    backView.setOnClickListener(null);
    backView = null;
    inquiryView.setOnClickListener(null);
    inquiryView = null;
    phoneBookView.setOnClickListener(null);
    phoneBookView = null;
  }
}
