/*
 * Looks up the chat screen's back button, WebView and title text under the given root and assigns
 * them to the activity, failing if any is missing or of another type. unbind clears those fields
 * and the stored target, and a second call throws.
 */
package com.quatalia.farmerapps.ui.chat;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mWebView = null;
    target.txt_title = null;
  }
}
