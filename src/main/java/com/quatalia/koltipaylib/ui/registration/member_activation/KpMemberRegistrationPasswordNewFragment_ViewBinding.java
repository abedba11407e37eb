/*
 * Connects KpMemberRegistrationPasswordNewFragment to its layout. The constructor finds each
 * required view in the given root, casts it and stores it in the fragment's fields. It wires the
 * two eye icons and the Next button to showPass1, showPass2 and btnNext through debouncing click
 * listeners, and keeps its own references to those three views so unbind can remove their
 * listeners. unbind then clears every fragment field and may be called only once per binding.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberRegistrationPasswordNewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private KpMemberRegistrationPasswordNewFragment target;

  private View icShow1View;

  private View icShow2View;

  private View nextButtonView;

  @UiThread
  public KpMemberRegistrationPasswordNewFragment_ViewBinding(
      KpMemberRegistrationPasswordNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain every one of these views.
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edConfirmPass = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'edConfirmPass'", EditText.class);
    target.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txt_passconfirm, "field 'txtPassConfirm'", TextView.class);
    target.imgLength = Utils.findRequiredViewAsType(source, R.id.imgLength, "field 'imgLength'", ImageView.class);
    target.imgCombination = Utils.findRequiredViewAsType(source, R.id.imgCombination, "field 'imgCombination'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.textLength, "field 'tvLength'", TextView.class);
    target.tvCombination = Utils.findRequiredViewAsType(source, R.id.textCombination, "field 'tvCombination'", TextView.class);
    target.imgUppercase = Utils.findRequiredViewAsType(source, R.id.imgUppercase, "field 'imgUppercase'", ImageView.class);
    target.tvUppercase = Utils.findRequiredViewAsType(source, R.id.textUppercase, "field 'tvUppercase'", TextView.class);
    target.tv_link_snk = Utils.findRequiredViewAsType(source, R.id.tv_link_snk, "field 'tv_link_snk'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // icShow1 is both a bound field and a click target, so the view is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.icShow1, "field 'icShow1' and method 'showPass1'");
    target.icShow1 = Utils.castView(view, R.id.icShow1, "field 'icShow1'", ImageView.class);
    icShow1View = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a rapid double tap does not run the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icShow2, "field 'icShow2' and method 'showPass2'");
    target.icShow2 = Utils.castView(view, R.id.icShow2, "field 'icShow2'", ImageView.class);
    icShow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass2();
      }
    });
    // btnNext binds only a click method and no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberRegistrationPasswordNewFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPassword = null;
    target.edConfirmPass = null;
    target.txtPassConfirm = null;
    target.imgLength = null;
    target.imgCombination = null;
    target.tvLength = null;
    target.tvCombination = null;
    target.imgUppercase = null;
    target.tvUppercase = null;
    target.tv_link_snk = null;
    target.tv_title = null;
    target.icShow1 = null;
    target.icShow2 = null;

    // Removing the listeners stops clicks from calling into the fragment after it is released.
    icShow1View.setOnClickListener(null);
    icShow1View = null;
    icShow2View.setOnClickListener(null);
    icShow2View = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
