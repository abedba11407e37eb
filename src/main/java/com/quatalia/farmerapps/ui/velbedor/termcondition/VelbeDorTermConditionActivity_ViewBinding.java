/*
 * Connects VelbeDorTermConditionActivity to its toolbar, acceptance checkbox and label, next
 * button and web view. The checkbox passes each checked change to
 * checkedChangedAcceptTermCondition, and the button passes debounced clicks to
 * acceptTermCondition. unbind nulls every field and removes both listeners, and it throws if
 * called twice.
 */
package com.quatalia.farmerapps.ui.velbedor.termcondition;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorTermConditionActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which lets a repeated unbind be detected.
   */
  private VelbeDorTermConditionActivity target;

  private View cbAcceptView;

  private View btnNextView;

  public VelbeDorTermConditionActivity_ViewBinding(final VelbeDorTermConditionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The untyped lookup keeps the raw view for attaching the listener. castView then checks that
    // it is a CheckBox.
    view = Utils.findRequiredView(source, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition' and method 'checkedChangedAcceptTermCondition'");
    target.cbAcceptTermCondition = Utils.castView(view, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition'", CheckBox.class);
    cbAcceptView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // This listener has no debouncing, so every state change reaches the handler, including
        // changes made by calling setChecked in code.
        target.checkedChangedAcceptTermCondition(button, checked);
      }
    });
    target.tvAcceptTermCondition = Utils.findRequiredViewAsType(source, R.id.tvAcceptTermCondition, "field 'tvAcceptTermCondition'", TextView.class);
    // The button is both stored in a field and given a debounced click listener, so a quick double
    // tap calls acceptTermCondition once.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'acceptTermCondition'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptTermCondition();
      }
    });
    // The web view has a field only and needs no listener cleanup.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    VelbeDorTermConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cbAcceptTermCondition = null;
    target.tvAcceptTermCondition = null;
    target.btnNext = null;
    target.webView = null;

    ((CompoundButton) cbAcceptView).setOnCheckedChangeListener(null);
    cbAcceptView = null;
    // Detaching both listeners stops the checkbox and button from referencing the activity after
    // unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
