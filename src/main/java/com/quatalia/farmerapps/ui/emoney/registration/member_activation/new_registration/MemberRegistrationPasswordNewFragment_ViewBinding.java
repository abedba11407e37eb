/*
 * Binds the password-step fragment's views and click handlers from an inflated view tree and
 * releases them later. The constructor looks up each required view by id and stores it into the
 * fragment's fields. It wires four clickable views to fragment methods. unbind() reverses this
 * once: it nulls the fields and detaches the listeners.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MemberRegistrationPasswordNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); null afterwards, which is how a second
   * unbind() is detected.
   */
  private MemberRegistrationPasswordNewFragment target;

  /**
   * Each clicked view is kept here only so unbind() can remove its listener.
   */
  private View viewIcShow1;

  private View viewIcShow2;

  private View viewBtnNext;

  private View viewBtnTor;

  @UiThread
  public MemberRegistrationPasswordNewFragment_ViewBinding(
      final MemberRegistrationPasswordNewFragment target, View source) {
    this.target = target;

    View view;
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    target.lyConfirmPass = Utils.findRequiredViewAsType(source, R.id.lyConfirmPass, "field 'lyConfirmPass'", TextInputLayout.class);
    target.edConfirmPass = Utils.findRequiredViewAsType(source, R.id.edConfirmPass, "field 'edConfirmPass'", TextInputEditText.class);
    target.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txtPassConfirm, "field 'txtPassConfirm'", TextView.class);
    target.imgLength = Utils.findRequiredViewAsType(source, R.id.imgLength, "field 'imgLength'", ImageView.class);
    target.imgCombination = Utils.findRequiredViewAsType(source, R.id.imgCombination, "field 'imgCombination'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tvCombination, "field 'tvCombination'", TextView.class);
    target.imgUppercase = Utils.findRequiredViewAsType(source, R.id.imgUppercase, "field 'imgUppercase'", ImageView.class);
    target.tvUppercase = Utils.findRequiredViewAsType(source, R.id.tvUppercase, "field 'tvUppercase'", TextView.class);
    // The view is looked up once and used twice, as the icSHow1 field and as the click source for
    // showPass1, so the description string names both for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.icSHow1, "field 'icSHow1' and method 'showPass1'");
    target.icSHow1 = Utils.castView(view, R.id.icSHow1, "field 'icSHow1'", ImageView.class);
    viewIcShow1 = view;
    // ButterKnife's debouncing listener forwards the click to the fragment through doClick and
    // ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icSHow2, "field 'icSHow2' and method 'showPass2'");
    target.icSHow2 = Utils.castView(view, R.id.icSHow2, "field 'icSHow2'", ImageView.class);
    viewIcShow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPass2();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    // btnNext gets no fragment field, only a click binding, so the local view reference is the
    // only handle unbind() has on it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
    // The terms button is bound to syaratDanKetentuan.
    view = Utils.findRequiredView(source, R.id.btnTor, "method 'syaratDanKetentuan'");
    viewBtnTor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.syaratDanKetentuan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRegistrationPasswordNewFragment target = this.target;
    // Calling unbind() a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() hit the check above, even if a step below
    // throws.
    this.target = null;

    target.lyPassword = null;
    target.edPassword = null;
    target.lyConfirmPass = null;
    target.edConfirmPass = null;
    target.txtPassConfirm = null;
    target.imgLength = null;
    target.imgCombination = null;
    target.tvLength = null;
    target.tvCombination = null;
    target.imgUppercase = null;
    target.tvUppercase = null;
    target.icSHow1 = null;
    target.icSHow2 = null;
    target.header = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment, so the views
    // no longer reference it.
    viewIcShow1.setOnClickListener(null);
    viewIcShow1 = null;
    viewIcShow2.setOnClickListener(null);
    viewIcShow2 = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnTor.setOnClickListener(null);
    viewBtnTor = null;
  }
}
