/*
 * Builds the full-height bottom sheets that show a contract and its terms, plus a lookup from
 * carrier name to logo. showContractSheet and showTermsSheet inflate the same layout. Each loads
 * its text into a WebView when it starts with "<html", and otherwise loads a fixed PDF file from
 * the app's external downloads folder; it then expands the sheet and turns dragging off. In the
 * contract sheet the approve button starts disabled and follows an agreement checkbox, whose link
 * opens the terms sheet on top. Approving calls the caller's listener and then closes the sheet.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;

import java.io.File;
import java.util.Locale;

import billing.LocaleContextWrapper;

public final class KpViewUtil {

    /**
     * Matches exact lower-case carrier names. Any other spelling, or null, gives 0, which is never
     * a valid resource id and so means no logo.
     */
    public static int getCarrierLogoRes(String phoneCarrier) {
        if (phoneCarrier == null) return 0;
        switch (phoneCarrier) {
            case "xl":
                return R.drawable.W0;
            case "telkomsel":
                return R.drawable.U0;
            case "indosat":
                return R.drawable.T0;
            case "axis":
                return R.drawable.S0;
            case "tri":
                return R.drawable.V0;
            case "smartfren":
                return R.drawable.B0;
            default:
                break;
        }
        return 0;
    }

    /**
     * Keeps the button's enabled flag and its background in step: drawable d when checked and
     * drawable c when not, which matches the default set in showContractSheet.
     */
    private static void updateButtonState(Button approveBtn, final CompoundButton checkbox, boolean isChecked) {
        if (isChecked) {
            // Checked state
            approveBtn.setEnabled(true);
            approveBtn.setBackgroundResource(R.drawable.d);  // Enabled state
        } else {
            // Unchecked state
            approveBtn.setEnabled(false);
            approveBtn.setBackgroundResource(R.drawable.c);  // Disabled state
        }
    }

    private static void dismissOnCloseClick(BottomSheetDialog sheet, View v) {
        sheet.dismiss();
    }

    private static void dismissOnIconClick(BottomSheetDialog sheet, View v) {
        sheet.dismiss();
    }

    /**
     * Runs the caller's listener first, if there is one, and only then dismisses the sheet. A null
     * listener just closes it.
     */
    private static void onSheetButtonClick(final View.OnClickListener clickListener, BottomSheetDialog sheet, View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        sheet.dismiss();
    }

    public static void showContractSheet(
            Context context,
            String title, String contract, String termsAndConditions, String termsContent,
            final View.OnClickListener clickListener
    ) {
        // The repository supplies the language code. mContext is used only for string lookups,
        // while the dialog, colours and loading dialogs use the caller's context.
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        Context mContext = LocaleContextWrapper.wrap(context, new Locale(repository.getLanguage()));
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(R.layout.c1);
        TextView nameTextView = sheet.findViewById(R.id.vc);
        ImageView bannerImgView = sheet.findViewById(R.id.Y2);
        WebView webView = sheet.findViewById(R.id.Md);
        Button approveBtn = sheet.findViewById(R.id.y0);
        LinearLayout agreementLayout = sheet.findViewById(R.id.P4);
        TextView agreementTxt = sheet.findViewById(R.id.Jc);
        final CheckBox agreementCb = sheet.findViewById(R.id.S0);
        PDFView pdfView = sheet.findViewById(R.id.A6);
        if (approveBtn != null) {
            approveBtn.setText(mContext.getString(R.string.L1));
        }
        if (nameTextView != null)
            nameTextView.setText(title);
        if (bannerImgView != null) {
            bannerImgView.setImageResource(R.drawable.b);
            // Tapping the banner image closes the sheet without calling the listener.
            bannerImgView.setOnClickListener(view -> dismissOnCloseClick(sheet, view));
        }
        // The agreement row is made visible only when the checkbox, its row and its text view all
        // exist.
        if (agreementCb != null && agreementLayout != null && agreementTxt != null) {
            final String linkText = mContext.getString(R.string.m4);
            // The k4 format string inserts the link text into the full sentence, and indexOf then
            // locates it, so the clickable span covers exactly its first occurrence.
            String fullText = mContext.getString(R.string.k4, linkText);

            int startIndex = fullText.indexOf(linkText);
            int endIndex = startIndex + linkText.length();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(fullText);
            spanBuilder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(final TextPaint ds) {
                    ds.setUnderlineText(true); // Enable underline
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setColor(ContextCompat.getColor(context, R.color.c));
                }

                @Override
                public void onClick(View widget) {
                    // Opens a second sheet above this one, leaving the contract sheet open
                    // underneath.
                    showTermsSheet(context, mContext.getString(R.string.m4), termsContent);
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementTxt.setText(spanBuilder);
            // The transparent highlight hides the tap flash. LinkMovementMethod is what makes the
            // ClickableSpan respond to touches.
            agreementTxt.setHighlightColor(Color.TRANSPARENT);
            agreementTxt.setMovementMethod(LinkMovementMethod.getInstance());
            agreementLayout.setVisibility(View.VISIBLE);
            // Each check change re-evaluates the button. Its initial disabled state is set further
            // down.
            agreementCb.setOnCheckedChangeListener((buttonView, isChecked) -> updateButtonState(approveBtn, buttonView, isChecked));
        }
        if (webView != null) {
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setWebViewClient(new WebViewClient());
            // JavaScript and DOM storage are enabled for the loaded HTML, and zoom is turned off.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setSupportZoom(false);
            // Returning false lets the WebView itself load any link the user follows instead of
            // handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    // do not need to override url loading
                    return false;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // showLoading is called on every progress report, and dismissCurrent is called
                    // once progress reaches 100.
                    KpDialogFactory.showLoading(context, "Loading...");
                    if (progress == 100) {
                        KpDialogFactory.dismissCurrent();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // The title is lower-cased with Locale.ROOT and compared against two English
                    // error titles. A match hides the WebView and shows an alert built from
                    // strings a1 and S4.
                    if (title.toLowerCase(Locale.ROOT).contains("page cannot be found") || title.toLowerCase(Locale.ROOT).contains("webpage not available")) {
                        webView.setVisibility(View.GONE);
                        KpDialogFactory.showAlert(
                                context,
                                mContext.getString(R.string.a1),
                                mContext.getString(R.string.S4)
                        ).show();
                    }
                }
            });
            // The "<html" prefix test is case-sensitive. The title is centred for HTML and
            // start-aligned for PDF. In the PDF branch the contract text itself is not read;
            // contract_kyc_amar.pdf must already exist in the downloads folder.
            if (contract.startsWith("<html")) {
                nameTextView.setGravity(Gravity.CENTER);
                webView.loadData(contract, "text/html; charset=utf-8", "UTF-8");
            } else {
                nameTextView.setGravity(Gravity.START);
                webView.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                // When external storage is unavailable, getExternalFilesDir returns null and this
                // empty path is passed to the PDF viewer instead.
                File emptyFile = new File("");
                File pdfStoragePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                pdfView.fromFile(pdfStoragePath != null ? new File(pdfStoragePath.getPath() + "/contract_kyc_amar.pdf") : emptyFile)
                        .load();
            }
        }
        if (approveBtn != null) {
            // The button stays disabled until the agreement checkbox is checked.
            approveBtn.setEnabled(false); // Disabled by default
            approveBtn.setBackgroundResource(R.drawable.c);
            approveBtn.setVisibility(View.VISIBLE);
            approveBtn.setOnClickListener(view -> onSheetButtonClick(clickListener, sheet, view));
        }
        // design_bottom_sheet is the Material container that holds the content; its height and
        // behaviour are changed below.
        View bottomSheet = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet.getWindow() != null) {
            sheet.getWindow().findViewById(R.id.k1)
                    .setBackgroundResource(android.R.color.transparent); // Transparent background behind the sheet
        }
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;  // Full height
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully at once. With dragging
        // disabled, it cannot be swiped down to close.
        behavior.setState(3);
        behavior.setDraggable(false);
        sheet.show();
    }

    /**
     * Shows the same sheet as showContractSheet but without the agreement row and approve button.
     * The banner keeps the image from the layout and only dismisses the sheet. Terms that are not
     * HTML are shown from tnc_kyc_amar.pdf in the app's external downloads folder.
     */
    public static void showTermsSheet(
            Context context,
            String title,
            String termsContent
    ) {
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        Context mContext = LocaleContextWrapper.wrap(context, new Locale(repository.getLanguage()));
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(R.layout.c1);
        TextView nameTextView = sheet.findViewById(R.id.vc);
        ImageView bannerImgView = sheet.findViewById(R.id.Y2);
        WebView webView = sheet.findViewById(R.id.Md);
        PDFView pdfView = sheet.findViewById(R.id.A6);
        if (nameTextView != null)
            nameTextView.setText(title);
        if (bannerImgView != null)
            bannerImgView.setOnClickListener(view -> dismissOnIconClick(sheet, view));
        if (webView != null) {
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setSupportZoom(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    // do not need to override url loading
                    return false;
                }
            });
            // Uses the same loading-dialog and error-title handling as the contract sheet.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    KpDialogFactory.showLoading(context, "Loading...");
                    if (progress == 100) {
                        KpDialogFactory.dismissCurrent();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (title.toLowerCase(Locale.ROOT).contains("page cannot be found") || title.toLowerCase(Locale.ROOT).contains("webpage not available")) {
                        webView.setVisibility(View.GONE);
                        KpDialogFactory.showAlert(
                                context,
                                mContext.getString(R.string.a1),
                                mContext.getString(R.string.S4)
                        ).show();
                    }
                }
            });
            // Uses the same case-sensitive "<html" test as showContractSheet, but the title
            // gravity is left as the layout sets it.
            if (termsContent.startsWith("<html")) {
                webView.loadData(termsContent, "text/html; charset=utf-8", "UTF-8");
            } else {
                webView.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                File emptyFile = new File("");
                File pdfStoragePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                pdfView.fromFile(pdfStoragePath != null ? new File(pdfStoragePath.getPath() + "/tnc_kyc_amar.pdf") : emptyFile)
                        .load();
            }
        }
        View bottomSheet = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet.getWindow() != null) {
            sheet.getWindow().findViewById(R.id.k1)
                    .setBackgroundResource(android.R.color.transparent); // Transparent background behind the sheet
        }
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;  // Full height
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // Expands the sheet with dragging off, as in showContractSheet.
        behavior.setState(3);
        behavior.setDraggable(false);
        sheet.show();
    }

}
