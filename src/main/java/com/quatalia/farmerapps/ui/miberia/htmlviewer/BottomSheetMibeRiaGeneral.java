/*
 * Shows a title and a block of HTML in an expanded bottom sheet, with a progress bar while the
 * page loads. newInstance stores both strings on the fragment. Once the view exists, onViewCreated
 * binds the views and sets the title, then wraps the content in a page that scales images to the
 * width and justifies text before loading it into the WebView. The close icon and any other
 * dismissal run through dismiss and onDismiss, which first notifies a listener if one is set.
 */
package com.quatalia.farmerapps.ui.miberia.htmlviewer;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetWebView;

public class BottomSheetMibeRiaGeneral extends RoundedBottomSheetDialogFragment {
    private BottomSheetWebView.DismissListener onDismissListener;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String title;
    private String content;

    public static BottomSheetMibeRiaGeneral newInstance(String title, String content) {
        BottomSheetMibeRiaGeneral sheet = new BottomSheetMibeRiaGeneral();
        sheet.title = title;
        sheet.content = content;
        return sheet;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Progress runs from 0 to 100; the bar stays visible until the page reports 100.
                if (progress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                }
            }
        });

        // Shown before loading starts, so the bar is up before the first progress callback.
        pb.setVisibility(View.VISIBLE);

        // The stored content is replaced with the wrapped page, e.g. "<p>Hi</p>" becomes a full
        // html document with that paragraph as its body.
        content = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body style='text-align: justify;'>" + content + "</body></html>";

        wvContent.loadData(content, "text/html", "utf-8");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // 3 is the expanded bottom sheet state
        dialog.getBehavior().setState(3);
        // With skipCollapsed set, the sheet goes straight from expanded to hidden instead of
        // stopping at its collapsed height.
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The listener runs before the fragment's own dismissal handling.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_miberia_html_content, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before bindTitle and setupWebView touch them.
        ButterKnife.bind(this, view);

        bindTitle();
        setupWebView();
    }

    private void bindTitle() {
        tvTitle.setText(title);
    }

    @OnClick(R.id.iv_close)
    void ok() {
        dismiss();
    }
}
