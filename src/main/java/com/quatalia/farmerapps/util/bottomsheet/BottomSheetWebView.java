/*
 * Shows an HTML string in an expanded bottom sheet with a progress bar. newInstance puts the
 * markup in the arguments, and onCreateDialog opens the sheet fully expanded. onViewCreated then
 * binds the views, configures the WebView and loads the markup. Dismissal, whether by the close
 * icon or otherwise, passes through onDismiss, which calls an optional listener first.
 */
package com.quatalia.farmerapps.util.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

public class BottomSheetWebView extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Held only in this field, not in the arguments, so a fragment the system recreates has no
     * listener until setDismissListener is called again.
     */
    private DismissListener dismissListener;

    public static BottomSheetWebView newInstance(String contentHttp) {
        BottomSheetWebView fragment = new BottomSheetWebView();
        Bundle argument = new Bundle();
        // The string is HTML markup, not a URL; onViewCreated hands it to loadDataWithBaseURL.
        argument.putString("contentHttp", contentHttp);
        fragment.setArguments(argument);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(),
                getTheme());
        // The expanded state plus skipCollapsed means dragging down hides the sheet instead of
        // stopping at a peek height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs before the base class completes the dismissal, and with no listener
        // set, dismissal proceeds unchanged.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.ivClose)
    void ok() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_web_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        String contentHttp = getArguments().getString("contentHttp");

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient()
        {
            public void onProgressChanged(WebView view, int progress)
            {
                super.onProgressChanged(view, progress);
                // The bar is shown for any value below 100 and hidden once loading reports 100.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // The bar is shown before loading starts because the first progress callback arrives only
        // after loadDataWithBaseURL.
        progressBar.setVisibility(View.VISIBLE);
        // The base URL and history URL are empty, and the markup is read as UTF-8 text/html.
        webView.loadDataWithBaseURL("", contentHttp, "text/html", "utf-8", "");
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
