/*
 * Connects a BottomSheetMibeRiaGeneral to its layout: the constructor looks up the close icon, web
 * view, title and progress bar by id and routes close clicks to ok(), and unbind clears those
 * fields and the click listener.
 */
package com.quatalia.farmerapps.ui.miberia.htmlviewer;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetMibeRiaGeneral_ViewBinding implements Unbinder {
  private BottomSheetMibeRiaGeneral target;

  /**
   * Kept so unbind can remove the click listener from the close icon.
   */
  private View viewIvClose;

  public BottomSheetMibeRiaGeneral_ViewBinding(final BottomSheetMibeRiaGeneral target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'ok'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap calls ok() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BottomSheetMibeRiaGeneral target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.ivClose = null;
    target.wvContent = null;
    target.tvTitle = null;
    target.pb = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
