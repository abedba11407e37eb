/*
 * Connects a BottomSheetWebView to its layout. The constructor finds the close icon, WebView and
 * progress bar, assigns them to the fragment's fields and routes close clicks to ok. unbind
 * reverses this and may run only once.
 */
package com.quatalia.farmerapps.util.bottomsheet;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetWebView_ViewBinding implements Unbinder {
  private BottomSheetWebView target;

  /**
   * Only the close icon gets a listener, so it is the only view kept for unbind to detach.
   */
  private View closeView;

  public BottomSheetWebView_ViewBinding(final BottomSheetWebView target, View source) {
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
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BottomSheetWebView target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.webView = null;
    target.progressBar = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
