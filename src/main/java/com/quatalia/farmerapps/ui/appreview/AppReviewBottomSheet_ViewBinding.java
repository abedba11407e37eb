/*
 * Connects AppReviewBottomSheet's view fields to views found by id under a root view, wires the
 * close icon to close(), and undoes both on unbind. Lookups fail with an error naming the field
 * when an id is missing or has the wrong view type, so the bottom sheet layout must contain all
 * eleven views.
 */
package com.quatalia.farmerapps.ui.appreview;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AppReviewBottomSheet_ViewBinding implements Unbinder {
  private AppReviewBottomSheet target;

  private View ivCloseView;

  public AppReviewBottomSheet_ViewBinding(final AppReviewBottomSheet target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so unbind can remove the listener after target's fields are nulled.
    ivCloseView = view;
    // The debouncing listener ignores further clicks briefly after one is handled, so a fast
    // double tap calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.pbClose = Utils.findRequiredViewAsType(source, R.id.pb_close, "field 'pbClose'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.tvTitleSuggestions = Utils.findRequiredViewAsType(source, R.id.tv_title_suggestions, "field 'tvTitleSuggestions'", TextView.class);
    target.etSuggestions = Utils.findRequiredViewAsType(source, R.id.et_suggestions, "field 'etSuggestions'", EditText.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
    target.pbPositive = Utils.findRequiredViewAsType(source, R.id.pb_btn_positive, "field 'pbPositive'", ProgressBar.class);
    target.pbNegative = Utils.findRequiredViewAsType(source, R.id.pb_btn_negative, "field 'pbNegative'", ProgressBar.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppReviewBottomSheet target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.pbClose = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.tvTitleSuggestions = null;
    target.etSuggestions = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.pbPositive = null;
    target.pbNegative = null;
    target.main = null;

    // The anonymous listener holds target, so clearing it releases the bottom sheet from the view.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
