/*
 * Shows the loan benefit screen, where the user sees the loan limit and localized benefit texts,
 * and must tick two terms checkboxes before moving on to the selfie step. onViewCreated drives
 * setup in this order: bind views, inject and attach the presenter, fill the limit, build the two
 * clickable terms texts, sync the button state and fill the texts. It then starts PDF downloads if
 * the contract file is not yet in the app's download folder. Both checkbox callbacks go through
 * refreshTncButton, and the terms links open a terms sheet, with the Amar link downloading its PDF
 * first when needed.
 */
package com.quatalia.koltipaylib.ui.loan_v2.benefit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan.KpSelfiePhotoLoanFragment;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDownloadHelper;
import com.quatalia.koltipaylib.util.KpUtils;
import com.quatalia.koltipaylib.util.KpViewUtil;

import java.io.File;
import java.util.Locale;

import app.payment.ui.PaymentView;
import app.payment.ui.PaymentPresenter;

import billing.LocaleContextWrapper;

public class KpBenefitLoanFragment extends Fragment implements PaymentView {
    /**
     * Never assigned in this class; it is only set by the injection call in onViewCreated, so
     * injection has to run before attachView or this is still null.
     */
    PaymentPresenter presenter;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views; it is reset to null
     * there so the null check skips a second unbind.
     */
    private Unbinder unbinder;

    // states
    private KpRepository userProfile;

    /**
     * Shows the currency code followed by the formatted loan limit built in onViewCreated.
     */
    @BindView(R2.id.kp_loan_amar_limit)
    TextView kpLoanAmarLimit;

    /**
     * This box and the Vida box below must both be checked for the activate button to be enabled,
     * as decided in refreshTncButton.
     */
    @BindView(R2.id.check_tnc_amar)
    CheckBox checkTncAmar;

    @BindView(R2.id.check_tnc_vida)
    CheckBox checkTncVida;

    @BindView(R2.id.btn_activate_now)
    Button btnActivateNow;

    // untuk syarat dan ketentuan
    @BindView(R2.id.tv_tnc_amar)
    TextView tvTncAmar;

    @BindView(R2.id.tv_tnc_vida)
    TextView tvTncVida;

    @BindView(R2.id.tv_header_loan_1)
    TextView tvHeaderLoan1;

    @BindView(R2.id.tv_header_loan_2)
    TextView tvHeaderLoan2;

    @BindView(R2.id.tv_header_loan_3)
    TextView tvHeaderLoan3;

    @BindView(R2.id.low_interest_title)
    TextView lowInterestTitle;

    @BindView(R2.id.low_interest_description)
    TextView lowInterestDescription;

    @BindView(R2.id.flexible_repayment_description)
    TextView flexibleRepaymentDescription;

    @BindView(R2.id.variable_loan_package_title)
    TextView variableLoanPackageTitle;

    @BindView(R2.id.variable_loan_package_description)
    TextView variableLoanPackageDescription;

    @BindView(R2.id.tv_advantage_loan)
    TextView tvAdvantageLoan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_benefit_loan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first because every later step reads @BindView fields, which stay null
        // until this call.
        unbinder = ButterKnife.bind(this, view);
        ((KpLoanV2ContainerActivity) requireActivity()).getComponent().injectKpBenefitLoanFragment(this);
        presenter.attachView(this);

        userProfile = AlreDexApp.getAppComponent().getComponent();

        // The limit arrives as a string, for example "2500000" parses to 2500000.0 before
        // formatting; a non-numeric value makes parseDouble throw NumberFormatException here.
        double limit = Double.parseDouble(userProfile.getLoanLimit());
        String formattedLimit = userProfile.getCurrency() + " " + KpUtils.formatNumber(limit);
        kpLoanAmarLimit.setText(formattedLimit);

        setupAmarTncLink();

        setupVidaTncLink();

        // Runs once at start so the button matches the checkboxes' current state before any change
        // event fires.
        refreshTncButton();

        // The italic style is set on the view's typeface, so populateTexts, which only replaces
        // the text, leaves it in place.
        tvHeaderLoan3.setTypeface(null, Typeface.ITALIC);

        populateTexts();

        // saat masuk fragment ini, langsung download pdf bila kontrak belum ada
        File downloadDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Only the contract file is checked, yet both files are requested when it is absent; if
        // getExternalFilesDir returns null, for example with external storage unavailable, the
        // flag is false and nothing is downloaded.
        boolean isContractPdfMissing = downloadDir != null && !new File(downloadDir.getPath() + "/contract_kyc_amar.pdf").exists();

        if (isContractPdfMissing) {
            // One loading dialog covers both downloads, and both callbacks call dismissCurrent
            // whatever their success value.
            KpDialogFactory.showLoading(requireContext(), getString(R.string.loading_message));
            new KpDownloadHelper().startDownload(
                    requireContext(),
                    userProfile.getTncAmarUrl(),
                    "tnc_kyc_amar",
                    KpBenefitLoanFragment::onTncAmarDownloaded
            );
            new KpDownloadHelper().startDownload(
                    requireContext(),
                    userProfile.getContractAmarUrl(),
                    "contract_kyc_amar",
                    KpBenefitLoanFragment::onContractDownloaded
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, which attaches again each time the view is
        // recreated.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Static method references hold no link to the fragment instance; the success flag is not
     * read, the callback only closes the loading dialog.
     */
    private static void onTncAmarDownloaded(Boolean success) {
        KpDialogFactory.dismissCurrent();
    }

    private static void onContractDownloaded(Boolean success) {
        KpDialogFactory.dismissCurrent();
    }

    private void populateTexts() {
        KpRepository userProfile = AlreDexApp.getAppComponent().getComponent();
        // Strings are read from a context wrapped by LocaleContextWrapper with a Locale built from
        // the profile's language code, not from the fragment's own resources.
        Context context = LocaleContextWrapper.wrap(getActivity(), new Locale(userProfile.getLanguage()));

        tvHeaderLoan1.setText(context.getString(R.string.header_loan_1));
        tvHeaderLoan2.setText(context.getString(R.string.header_loan_2));
        tvHeaderLoan3.setText(context.getString(R.string.header_loan_3));

        lowInterestTitle.setText(context.getString(R.string.low_interest_title));
        lowInterestDescription.setText(context.getString(R.string.low_interest_description));

        flexibleRepaymentDescription.setText(context.getString(R.string.flexible_repayment_description));
        variableLoanPackageTitle.setText(context.getString(R.string.variable_loan_package_title));
        variableLoanPackageDescription.setText(context.getString(R.string.variable_loan_package_description));

        btnActivateNow.setText(context.getString(R.string.activate_now));

        Spanned advantages;

        // The compact mode with the list-item separator flag exists only from API 24; older
        // devices fall back to the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            advantages = Html.fromHtml(context.getString(R.string.advantage_loan), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM);
        } else {
            advantages = Html.fromHtml(context.getString(R.string.advantage_loan));
        }

        tvAdvantageLoan.setText(advantages);
    }

    public static KpBenefitLoanFragment newInstance() {
        return new KpBenefitLoanFragment();
    }

    @OnClick(R2.id.btn_back)
    public void back() {
        // Finishes the whole container activity rather than popping the fragment back stack.
        requireActivity().finish();
    }

    @OnCheckedChanged(R2.id.check_tnc_amar)
    public void chTncAmar() {
        refreshTncButton();
    }

    @OnCheckedChanged(R2.id.check_tnc_vida)
    public void chTncVida() {
        refreshTncButton();
    }

    /**
     * Reachable only when both boxes are checked, since refreshTncButton disables the button
     * otherwise.
     */
    @OnClick(R2.id.btn_activate_now)
    public void nextButton() {
        KpSelfiePhotoLoanFragment selfiePhotoLoanFragment = KpSelfiePhotoLoanFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, selfiePhotoLoanFragment);
        // The back stack entry lets Back return from the selfie step to this screen instead of
        // closing the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void setupVidaTncLink() {
        KpRepository userProfile = AlreDexApp.getAppComponent().getComponent();
        Context context = LocaleContextWrapper.wrap(requireContext(), new Locale(userProfile.getLanguage()));

        String strKontrakPermodalanVida = context.getString(R.string.tnc_vida_contract_link);
        String strSyaratKetentuanPermodalanVida = context.getString(R.string.tnc_vida_terms_link);

        // Both link strings are substituted into the format text and then found again with
        // indexOf, so each must appear in the result; a -1 start would make setSpan throw, and a
        // link text that also occurs earlier gets its span on the first occurrence.
        String fullText = context.getString(R.string.tnc_vida_text, strKontrakPermodalanVida, strSyaratKetentuanPermodalanVida);

        int kontrakPermodalanVidaStartIndex = fullText.indexOf(strKontrakPermodalanVida);
        // The end index is exclusive, for example a link text of length 8 found at 12 gives end
        // 20, covering characters 12 to 19.
        int kontrakPermodalanVidaEndIndex = kontrakPermodalanVidaStartIndex + strKontrakPermodalanVida.length();
        ClickableSpan kontrakPermodalanVidaSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                // All three link spans in this class share this look: underlined, bold and the
                // link_text colour.
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.link_text));
            }

            @Override
            public void onClick(@NonNull View view) {
                // Vida links open the sheet directly with the remote URL and check no local PDF,
                // unlike the Amar link below.
                KpViewUtil.showTermsSheet(
                        requireContext(),
                        context.getString(R.string.tnc_vida_contract_link),
                        userProfile.getVidaContractUrl()
                );
            }
        };

        int syaratKetentuanPermodalanVidaStartIndex = fullText.indexOf(strSyaratKetentuanPermodalanVida);
        int syaratKetentuanPermodalanVidaEndIndex = syaratKetentuanPermodalanVidaStartIndex + strSyaratKetentuanPermodalanVida.length();
        ClickableSpan syaratKetentuanPermodalanVidaSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.link_text));
            }

            @Override
            public void onClick(@NonNull View view) {
                KpViewUtil.showTermsSheet(
                        requireContext(),
                        context.getString(R.string.tnc_vida_terms_link),
                        userProfile.getVidaTncUrl()
                );
            }
        };

        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        // Exclusive-exclusive keeps text later inserted at either edge of a link out of its span.
        ssb.setSpan(kontrakPermodalanVidaSpan, kontrakPermodalanVidaStartIndex, kontrakPermodalanVidaEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(syaratKetentuanPermodalanVidaSpan, syaratKetentuanPermodalanVidaStartIndex, syaratKetentuanPermodalanVidaEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTncVida.setText(ssb);
        // The transparent highlight hides the colour shown when a link is tapped, while
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects at all.
        tvTncVida.setHighlightColor(Color.TRANSPARENT);
        tvTncVida.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupAmarTncLink() {
        KpRepository userProfile = AlreDexApp.getAppComponent().getComponent();
        Context context = LocaleContextWrapper.wrap(getActivity(), new Locale(userProfile.getLanguage()));

        String strSyaratKetentuanAmar = context.getString(R.string.tnc_amar_link);

        String text = context.getString(R.string.tnc_amar_text, strSyaratKetentuanAmar);

        int termsStartIndex = text.indexOf(strSyaratKetentuanAmar);

        int termsEndIndex = termsStartIndex + strSyaratKetentuanAmar.length();

        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.link_text));
            }

            @Override
            public void onClick(@NonNull View widget) {

                new File("");
                File downloadDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Looks for tnc_kyc_amar.pdf in the app's download folder; a null folder counts as
                // missing and leads to a download attempt.
                boolean isPdfExisted = downloadDir != null && new File(downloadDir.getPath() + "/tnc_kyc_amar.pdf").exists();


                if (!isPdfExisted) {
                    // This loading text is a fixed literal, unlike the localized string used for
                    // the loading dialog in onViewCreated.
                    KpDialogFactory.showLoading(requireContext(), "Loading...");
                    // The lambda captures the wrapped context and the local profile, so the sheet
                    // title and error texts stay in the user's language.
                    new KpDownloadHelper().startDownload(
                            requireContext(),
                            userProfile.getTncAmarUrl(),
                            "tnc_kyc_amar",
                            success -> showDownloadResult(context, userProfile, success)
                    );
                } else {
                    // With the file already present the sheet opens straight away, still given the
                    // remote terms URL.
                    KpViewUtil.showTermsSheet(
                            requireContext(),
                            context.getString(R.string.tnc_amar_link),
                            userProfile.getTncAmarUrl()
                    );
                }
            }

            // Dismisses the loading dialog first, then shows the terms sheet on success or an
            // error alert with localized title and message on failure.
            private void showDownloadResult(Context context, KpRepository userProfile, Boolean success) {
                KpDialogFactory.dismissCurrent();
                if (success) {
                    KpViewUtil.showTermsSheet(
                            requireContext(),
                            context.getString(R.string.tnc_amar_link),
                            userProfile.getTncAmarUrl()
                    );
                } else {
                    KpDialogFactory.showAlert(
                            requireContext(),
                            context.getString(R.string.dialog_error_title),
                            context.getString(R.string.dialog_download_failed)
                    ).show();
                }
            }
        };

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(termsClickableSpan, termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTncAmar.setHighlightColor(Color.TRANSPARENT);
        tvTncAmar.setText(ssb);
        tvTncAmar.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void refreshTncButton() {
        // Enabled only when both boxes are checked; the background drawable changes together with
        // the enabled flag so the look matches the state.
        if (checkTncAmar.isChecked() && checkTncVida.isChecked()) {
            btnActivateNow.setEnabled(true);
            btnActivateNow.setBackgroundResource(R.drawable.bg_button_enabled);
        } else {
            btnActivateNow.setEnabled(false);
            btnActivateNow.setBackgroundResource(R.drawable.bg_button_disabled);
        }
    }
}
