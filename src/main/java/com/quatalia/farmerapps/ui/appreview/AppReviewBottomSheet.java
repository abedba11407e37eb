/*
 * Shows a three-step app review prompt in a bottom sheet and reports the answer through
 * AppReviewPresenter. The sheet starts at the rating step: a positive answer submits "satisfied"
 * and opens the store page, and a negative one moves to the feedback step. There the user either
 * submits suggestions as "notsatisfied" or postpones with "notnow". Each submission goes to the
 * presenter, which calls back renderState with loading, success or error. Success records the
 * review in AppPreferences and then shows the thank-you step or closes the sheet, and a paused
 * flag defers any dismissal to onResume while the sheet is not in the foreground.
 */
package com.quatalia.farmerapps.ui.appreview;

import app.appreview.AppReviewPresenter;
import app.appreview.AppReviewView;

import app.local.AppPreferences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.appreview.AppReviewSubmitModel;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

public class AppReviewBottomSheet extends RoundedBottomSheetDialogFragment implements AppReviewView {

    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.pb_close)
    ProgressBar pbClose;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_body)
    TextView tvBody;

    @BindView(R.id.tv_title_suggestions)
    TextView tvTitleSuggestions;

    @BindView(R.id.et_suggestions)
    EditText etSuggestions;

    @BindView(R.id.btn_positive)
    Button btnPositive;

    @BindView(R.id.btn_negative)
    Button btnNegative;

    @BindView(R.id.pb_btn_positive)
    ProgressBar pbPositive;

    @BindView(R.id.pb_btn_negative)
    ProgressBar pbNegative;

    /**
     * Set by the activity component injection in onViewCreated and detached in onDismiss.
     */
    AppReviewPresenter presenter;

    private AppPreferences preferences;

    /**
     * Current step, one of stepRate, stepFeedback or stepDone; every switch below keys off it, so
     * changing it outside setStep leaves the views stale.
     */
    private int step = 1;
    private final int stepRate = 1;
    private final int stepFeedback = 2;
    private final int stepDone = 3;
    private String satisfaction = "";
    private final String satisfiedValue = "satisfied";
    private final String notSatisfiedValue = "notsatisfied";
    private final String notNowValue = "notnow";
    /**
     * True between onPause and onResume; renderState checks it to postpone dismiss().
     */
    private Boolean paused = false;
    // Set when the sheet should close but is paused; it closes on the next resume
    private Boolean dismissOnResume = false;

    // 1 = positive button, 0 = negative button, 2 = close icon
    private int lastAction = -1;


    /**
     * Non-cancelable from the start, so back presses and outside taps don't close the sheet until
     * renderStep reaches the done step.
     */
    public static AppReviewBottomSheet newInstance() {
        AppReviewBottomSheet sheet = new AppReviewBottomSheet();
        sheet.setCancelable(false);
        return sheet;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        ButterKnife.bind(this, root);
        ((BaseActivity) requireActivity()).getActivityComponent().injectAppReviewBottomSheet(this);

        // Preferences must exist before any success result reaches renderState.
        initPreferences();

        // Runs after injection, since presenter is only assigned by the component call above.
        attachPresenter();
        addSuggestionWatcher();
        bindClickListeners();
        setStep(1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.getBehavior().setState(3);
        // When the sheet is hidden after being expanded, it skips the collapsed state.
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the step so a recreated view starts from the rating screen before onViewCreated
        // renders it.
        this.step = 1;
        return inflater.inflate(R.layout.bottom_sheet_app_review, container, false);
    }

    private void attachPresenter() {
        presenter.attachView(this);
    }

    private void bindClickListeners() {
        btnPositive.setOnClickListener(this::onPositiveClick);
        btnNegative.setOnClickListener(this::onNegativeClick);
    }

    private void setStep(int nextStep) {
        this.step = nextStep;
        renderStep();
        updateSubmitButton();
    }

    /**
     * Sets texts and visibilities for the current step; cancelability follows, so only the done
     * step can be closed by back or outside tap.
     */
    private void renderStep() {
        switch (step) {
            case stepRate:
                tvTitle.setText(getString(R.string.appreview_title_1, getAppName()));
                tvBody.setText("");
                btnPositive.setText(getString(R.string.btn_very_satisfied));
                btnNegative.setText(getString(R.string.btn_not_satisfied));
                tvBody.setVisibility(View.GONE);
                tvTitleSuggestions.setVisibility(View.GONE);
                etSuggestions.setVisibility(View.GONE);
                btnPositive.setVisibility(View.VISIBLE);
                btnNegative.setVisibility(View.VISIBLE);
                setCancelable(false);
                break;
            case stepFeedback:
                tvTitle.setText(getString(R.string.appreview_title_2));
                tvBody.setText(getString(R.string.appreview_body_2));
                // Clearing the field fires the text watcher, which disables Submit until the user
                // types.
                etSuggestions.setText("");
                btnPositive.setText(getString(R.string.btn_submit));
                btnNegative.setText(getString(R.string.btn_remind_me_later));
                tvBody.setVisibility(View.VISIBLE);
                tvTitleSuggestions.setVisibility(View.VISIBLE);
                etSuggestions.setVisibility(View.VISIBLE);
                btnPositive.setVisibility(View.VISIBLE);
                btnNegative.setVisibility(View.VISIBLE);
                setCancelable(false);
                break;
            case stepDone:
                tvTitle.setText(getString(R.string.appreview_title_3));
                tvBody.setText(R.string.appreview_body_3);
                btnPositive.setText(getString(R.string.got_it));
                btnNegative.setText("");
                tvBody.setVisibility(View.VISIBLE);
                tvTitleSuggestions.setVisibility(View.GONE);
                etSuggestions.setVisibility(View.GONE);
                btnPositive.setVisibility(View.VISIBLE);
                btnNegative.setVisibility(View.GONE);
                setCancelable(true);
                break;
        }
    }

    /**
     * At the rating step the store opens right away, without waiting for the server reply; at the
     * feedback step the typed suggestions are submitted; at the done step the sheet just closes.
     */
    private void onPositiveClick(View view) {
        lastAction = 1;
        switch (step) {
            case stepRate:
                satisfaction = satisfiedValue;
                submitReview();
                openPlayStore();
                break;
            case stepFeedback:
                satisfaction = notSatisfiedValue;
                submitReview();
                break;
            case stepDone:
                dismiss();
                break;
        }
    }

    /**
     * At the rating step no request is made, only the step changes. At the feedback step it
     * postpones with notnow. The done step hides this button, so it has no case.
     */
    private void onNegativeClick(View view) {
        lastAction = 0;
        switch (step) {
            case stepRate:
                satisfaction = notSatisfiedValue;
                setStep(stepFeedback);
                break;
            case stepFeedback:

                satisfaction = notNowValue;
                submitReview();
                break;
        }
    }

    /**
     * Closing before the done step still submits a notnow answer, and the sheet then closes when
     * renderState gets the result.
     */
    @OnClick(R.id.iv_close)
    void close() {
        lastAction = 2;
        if (step == stepDone) {
            dismiss();
        } else {
            satisfaction = notNowValue;
            submitReview();
        }
    }

    /**
     * Builds the request from the current satisfaction value and whatever is in the suggestions
     * field.
     */
    private void submitReview() {

        AppReviewSubmitModel review = new AppReviewSubmitModel();

        // Anonymous users are identified by a device id; logged-in users send none here.
        if (!PublicUserUtil.hasLoggedInUser()) {
            review.setVisitorUID(PublicUserUtil.getDeviceUniqueId());
        }

        review.setAppName("FC");

        // Suggestions are always set, to an empty string when the field is blank, for example for
        // a satisfied answer from the rating step.
        if (!TextUtils.isEmpty(etSuggestions.getText().toString())) {
            review.setSuggestions(etSuggestions.getText().toString());
        } else {
            review.setSuggestions("");
        }

        review.setSatisfaction(satisfaction);

        presenter.submitReview(review);
    }


    @Override
    public void renderState(ApiResource<ResponseCentral> apiResource) {
        switch (apiResource.getStatus()) {
            case SUCCESS:
                setLoadingState(false);
                // Any successful submission, including notnow, marks the review as handled in
                // preferences.
                preferences.setAppReviewStatus(true);
                // Example: satisfied at the rating step closes the sheet; notsatisfied at the
                // feedback step shows the thank-you step; notnow at the feedback step closes it.
                switch (step) {
                    case stepRate:
                        // If the sheet is paused, for example behind the store page opened by the
                        // positive button, dismissal waits for onResume; otherwise it happens now.
                        dismissOnResume = true;
                        if (!paused) {
                            dismiss();
                        }
                        break;
                    case stepFeedback:
                        if (satisfaction.equals(notSatisfiedValue)) {
                            setStep(stepDone);
                        } else {
                            dismiss();
                        }
                        break;
                }
                break;
            case ERROR:
                // Errors close the sheet too, with the same pause handling, and show the error
                // text as a toast.
                dismissOnResume = true;
                if (!paused) {
                    dismiss();
                }
                setLoadingState(false);
                Toast.makeText(requireContext(), apiResource.getMessage(requireContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                // While loading, the buttons stop responding and the control that was tapped shows
                // a spinner.
                setLoadingState(true);
                break;
        }
    }

    private void initPreferences() {
        preferences = AppPreferences.getDefaultInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Completes a dismissal that renderState deferred while paused.
        if (dismissOnResume) {
            dismiss();
            dismissOnResume = false;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal, whether by button, close icon, result or cancel at the done step, passes
        // through here and detaches the presenter.
        presenter.detachView();
    }

    private void addSuggestionWatcher() {
        etSuggestions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates Submit after every edit; at other steps this only keeps the
                // positive button enabled.
                updateSubmitButton();
            }
        });
    }

    private void updateSubmitButton() {
        switch (step) {
            case stepFeedback:
                // Example: typing "a" enables Submit and deleting it disables it again; whitespace
                // alone counts as text.
                boolean canSubmit = !TextUtils.isEmpty(etSuggestions.getText().toString());
                btnPositive.setEnabled(canSubmit);
                break;
            case stepRate:
            case stepDone:
                btnPositive.setEnabled(true);
                break;
        }
    }

    /**
     * Falls back to an empty name if the label cannot be loaded, leaving the title without the app
     * name.
     */
    private String getAppName() {
        try {
            ApplicationInfo applicationInfo = requireContext().getApplicationInfo();
            CharSequence sequence = applicationInfo
                    .loadLabel(requireContext().getPackageManager());
            return sequence.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens the store's web listing for this app's own package id; if no app can handle the link,
     * the error is only logged and the flow continues.
     */
    private void openPlayStore() {
        final String packageName = requireContext().getPackageName();
        try {
            Intent goToMarket = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            );
            requireContext().startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With isLoading the texts stay empty, which blanks the tapped button's label behind its
     * spinner; afterwards they are restored for the current step.
     */
    private void setLoadingState(boolean isLoading) {
        String textPositive = "";
        String textNegative = "";
        boolean isClickable;
        int closeVisibility;
        int progressVisibility;
        if (isLoading) {
            isClickable = false;
            closeVisibility = View.GONE;
            progressVisibility = View.VISIBLE;
        } else {
            isClickable = true;
            closeVisibility = View.VISIBLE;
            progressVisibility = View.GONE;
            switch (step) {
                case stepRate:
                    textPositive = getString(R.string.btn_very_satisfied);
                    textNegative = getString(R.string.btn_not_satisfied);
                    break;
                case stepFeedback:
                    textPositive = getString(R.string.btn_submit);
                    textNegative = getString(R.string.btn_not_now);
                    break;
                case stepDone:
                    textPositive = getString(R.string.btn_ok);
                    break;
            }
        }
        // Both buttons stop responding while a request runs, whichever one was tapped.
        btnPositive.setClickable(isClickable);
        btnNegative.setClickable(isClickable);

        // Only the control that started the request shows the progress state
        if (lastAction == 1) {
            btnPositive.setText(textPositive);
            pbPositive.setVisibility(progressVisibility);
        } else if (lastAction == 0) {
            btnNegative.setText(textNegative);
            pbNegative.setVisibility(progressVisibility);
        } else if (lastAction == 2) {
            // Example: closing at the feedback step hides the close icon and shows its spinner
            // while loading, then swaps them back; the button labels are untouched.
            ivClose.setVisibility(closeVisibility);
            pbClose.setVisibility(progressVisibility);
        }
    }
}
