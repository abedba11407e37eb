/*
 * Binds a swipe-to-refresh layout that wraps a web view, and inflates that layout on request. bind
 * looks up the container, sets the error id ahead of time, casts the root and then looks up the
 * web view. Any absent child stops it with a NullPointerException naming that id, and on success
 * the cast root fills both swipeRefresh and refreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class SwipeWebViewBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayoutCompat container;

    /**
     * Same instance as swipeRefresh when built by bind, both taken from the cast root.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final WebView webView;

    public SwipeWebViewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayoutCompat container, @NonNull SwipeRefreshLayout refreshLayout, @NonNull WebView webView) {
        this.swipeRefresh = rootView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return swipeRefresh;
    }

    @NonNull
    public static SwipeWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, R.id.M3);
            if (container == null) {
                id = R.id.M3;
                break missingId;
            }

            // Set before the cast and the web view lookup, so the later null check can break
            // without assigning; the value is read only if the web view is missing.
            id = R.id.N6;

            // Runs after the container is found, so a root of another type fails here with
            // ClassCastException and the web view is never searched for.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            WebView webView = ViewBindings.findChildViewById(rootView, R.id.N6);
            if (webView == null) {
                break missingId;
            }

            return new SwipeWebViewBinding((SwipeRefreshLayout) rootView, container, refreshLayout, webView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The parent only supplies layout params during inflation; with attachToParent true it must be
     * non-null, and the view is added before bind runs.
     */
    @NonNull
    public static SwipeWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * No parent and no attaching; the caller must place the returned root in a hierarchy itself.
     */
    @NonNull
    public static SwipeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
