/*
 * Binds a layout rooted at a FrameLayout holding a toolbar and a WebView; container is the root
 * itself. The inflate overloads build the tree and call bind, which throws naming the first
 * missing child id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

import app.login2.RootBinding;

public final class WebViewBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayoutCompat toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup and sets no id, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      // The toolbar is checked before the web view, so if both are absent only web_toolbar is
      // reported.
      id = R.id.web_toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((FrameLayout) rootView, container, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
