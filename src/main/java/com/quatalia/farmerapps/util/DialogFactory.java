/*
 * Builds and shows the app's dialogs, snackbars, popups and progress dialogs through static
 * helpers that callers invoke with a Context or an anchor View. Most dialog builders put a layout
 * into a title-less Dialog, widen its window to 90% of screen width, fill or hide its text and
 * image views, and wire its buttons to small private handlers that notify an optional
 * OnClickListener and dismiss. Methods named create... return the dialog unshown, so the caller
 * must call show(); methods named show... display it at once. The server-setting dialog writes the
 * server and mode to AppPreferences, passes a live or demo target to the payment library, then
 * starts an activity and exits the process. A single static progressDialog and a single static
 * snackbar are shared across calls.
 */
package com.quatalia.farmerapps.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.ExploreActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.AlreDexApp;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;

import app.data.ApiRepository;

import app.common.listener.ItemClickListener;

/**
 * Holds only static members, so it is never instantiated. Every helper works from the Context or
 * View it is given, apart from the shared snackbar and progressDialog fields.
 */
public final class DialogFactory {
    /**
     * Set to the most recent snackbar on every showSnackbar call; each call replaces the
     * reference.
     */
    private static Snackbar snackbar;

    /**
     * Passes an empty label, so the button keeps the text from the dialog_success layout. The
     * dialog is shown immediately and nothing is returned.
     */
    public static void showSuccessDialog(Context context, @DrawableRes int drawableRes, String title, String
            message, OnClickListener positiveClickListener) {
        showSuccessDialogWithButton(context, drawableRes, title, message, "", positiveClickListener);
    }

    /**
     * Shows the dialog_success layout at once. Each of the image, title and message is hidden when
     * it has no value, so the dialog shrinks to the parts that were supplied. The button calls a
     * non-null listener and then dismisses.
     */
    public static void showSuccessDialogWithButton(Context context, @DrawableRes int drawableRes, String title,
                                                   String message, String buttonString, OnClickListener positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView; Android rejects a feature
        // request once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps close this dialog without calling the listener. Only the
        // button notifies.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_success);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Truncated to whole pixels: on a screen 1080 px wide, 1080 * 0.90 = 972.0, so the window
        // is 972 px wide.
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the window's current attributes first, so only the width changes and gravity,
        // flags and the rest stay as the theme set them.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView successImage = dialog.findViewById(R.id.ivImage);
        TextView successTitle = dialog.findViewById(R.id.tvTitle);
        TextView successMessage = dialog.findViewById(R.id.tvMessage);

        // Resource id 0 never names a resource, so 0 is the caller's way of asking for no image;
        // the ImageView is removed from layout.
        if (drawableRes == 0) {
            successImage.setVisibility(View.GONE);
        } else {
            successImage.setImageResource(drawableRes);
        }

        // When StringUtils.isEmptyText reports the title empty, the view is set to GONE rather
        // than left showing the layout's placeholder text.
        if (!StringUtils.isEmptyText(title)) {
            successTitle.setText(title);
        } else {
            successTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmptyText(message)) {
            successMessage.setText(message);
        } else {
            successMessage.setVisibility(View.GONE);
        }
        TextView button = dialog.findViewById(R.id.btnOk);
        // A label that isEmptyText rejects leaves the layout's own button text in place.
        if (!StringUtils.isEmptyText(buttonString)) {
            button.setText(buttonString);
        }
        // The listener runs before dismiss, so it still sees the dialog as showing.
        button.setOnClickListener(view -> notifyAndDismissSuccess(positiveClickListener, dialog, view));

        dialog.show();
    }

    /**
     * Builds the same dialog_success layout with the same show-or-hide rules as
     * showSuccessDialogWithButton. Its button goes through notifyAndDismissAction, which likewise
     * calls a non-null listener before dismissing.
     */
    public static void showSuccessDialogWithAction(Context context, @DrawableRes int drawableRes, String title, String
            message, String buttonString, OnClickListener positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_success);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The same 90% width, truncated to whole pixels, as in the other builders.
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView successImage = dialog.findViewById(R.id.ivImage);
        TextView successTitle = dialog.findViewById(R.id.tvTitle);
        TextView successMessage = dialog.findViewById(R.id.tvMessage);

        if (drawableRes == 0) {
            successImage.setVisibility(View.GONE);
        } else {
            successImage.setImageResource(drawableRes);
        }

        if (!StringUtils.isEmptyText(title)) {
            successTitle.setText(title);
        } else {
            successTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmptyText(message)) {
            successMessage.setText(message);
        } else {
            successMessage.setVisibility(View.GONE);
        }
        TextView button = dialog.findViewById(R.id.btnOk);
        if (!StringUtils.isEmptyText(buttonString)) {
            button.setText(buttonString);
        }
        button.setOnClickListener(view -> notifyAndDismissAction(positiveClickListener, dialog, view));

        dialog.show();
    }

    /**
     * Returns an unshown dialog_training_manual_success dialog with no emptiness checks: each of
     * the three strings is set as given. The caller shows it.
     */
    public static Dialog createTrainingSuccessDialog(Context context, String title, String message, String
            buttonText, OnClickListener positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_training_manual_success);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView successButton = dialog.findViewById(R.id.btnOk);
        // In this layout the tvMessage view carries the title and tvDescription carries the
        // message.
        TextView successTitle = dialog.findViewById(R.id.tvMessage);
        TextView successMessage = dialog.findViewById(R.id.tvDescription);

        successTitle.setText(title);
        successMessage.setText(message);
        successButton.setText(buttonText);

        // Here dismiss happens before the listener, the reverse of the success dialogs, so the
        // listener runs with the dialog already closed.
        successButton.setOnClickListener(view -> dismissAndNotifyDialog(dialog, positiveClickListener, view));

        return dialog;
    }

    /**
     * Reuses the training success layout and only swaps its image for ic_warning_red. The text and
     * button handling match createTrainingSuccessDialog.
     */
    public static Dialog createTrainingWarningDialog(Context context, String title, String message, String
            buttonText, OnClickListener positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_training_manual_success);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView warningImage = dialog.findViewById(R.id.ivSuccess);
        TextView warningButton = dialog.findViewById(R.id.btnOk);
        TextView warningTitle = dialog.findViewById(R.id.tvMessage);
        TextView warningMessage = dialog.findViewById(R.id.tvDescription);

        warningImage.setImageResource(R.drawable.ic_warning_red);
        warningTitle.setText(title);
        warningMessage.setText(message);
        warningButton.setText(buttonText);

        // Dismisses first and then notifies a non-null listener, as in the training success
        // dialog.
        warningButton.setOnClickListener(view -> dismissAndNotifyWarning(dialog, positiveClickListener, view));

        return dialog;
    }

    /**
     * An unshown error dialog with no caller callback; both the close icon and OK only dismiss.
     */
    public static Dialog createErrorDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back press does nothing. The user must tap the close icon or OK.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView closeButton = dialog.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(view -> dismissErrorDialog(dialog, view));

        TextView errorMessage = dialog.findViewById(R.id.txt_msg);
        errorMessage.setText(message);

        TextView errorButton = dialog.findViewById(R.id.btn_ok);
        errorButton.setOnClickListener(view -> dismissErrorOkDialog(dialog, view));

        return dialog;
    }

    /**
     * Returns an unshown dialog_info dialog that back press can close. OK notifies a non-null
     * listener and dismisses; the close icon only dismisses.
     */
    public static Dialog createInfoDialog(Context context, String header, String message, OnClickListener
            positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_info);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView closeButton = dialog.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(view -> dismissInfoDialog(dialog, view));

        TextView errorMessage = dialog.findViewById(R.id.txt_msg);
        errorMessage.setText(message);

        // A null or empty header leaves the txt_popup title from the layout unchanged instead of
        // clearing it.
        if (!TextUtils.isEmpty(header)) {
            TextView infoTitle = dialog.findViewById(R.id.txt_popup);
            infoTitle.setText(header);
        }
        TextView errorButton = dialog.findViewById(R.id.btn_ok);
        errorButton.setOnClickListener(view -> notifyAndDismissDialog(positiveClickListener, dialog, view));

        return dialog;
    }

    /**
     * Creating an InfoDialog with no title.
     */
    public static Dialog createInfoDialogNoTitle(Context context, String message, OnClickListener
            positiveClickListener) {
        return createInfoDialog(context, null, message, positiveClickListener);
    }

    /**
     * Same contract as createInfoDialog but on the dialog_info_simple layout, whose views are
     * tvTitle, tvMessage and btnOk, and with no close icon wired.
     */
    public static Dialog createSimpleInfoDialog(Context context, String header, String message, OnClickListener
            positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_info_simple);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView infoMessage = dialog.findViewById(R.id.tvMessage);
        infoMessage.setText(message);

        // A null or empty header keeps the layout's title text.
        if (!TextUtils.isEmpty(header)) {
            TextView infoTitle = dialog.findViewById(R.id.tvTitle);
            infoTitle.setText(header);
        }
        TextView infoButton = dialog.findViewById(R.id.btnOk);
        infoButton.setOnClickListener(view -> notifyAndDismissSimpleInfo(positiveClickListener, dialog, view));

        return dialog;
    }

    /**
     * Returns an unshown, non-cancelable warning. OK notifies a non-null listener and then
     * dismisses.
     */
    public static Dialog createWarningDialog(Context context, String header, String message,
                                             OnClickListener positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_warning);

        //following code is to set explicit custom with to Dialog
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView closeButton = dialog.findViewById(R.id.btn_close);

        TextView errorMessage = dialog.findViewById(R.id.txt_msg);
        errorMessage.setText(message);

        // Forces the close icon visible whatever the layout sets.
        closeButton.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(header)) {
            TextView infoTitle = dialog.findViewById(R.id.txt_popup);
            infoTitle.setText(header);
        }
        TextView errorConfirm = dialog.findViewById(R.id.btn_ok);
        TextView errorCustom = dialog.findViewById(R.id.btn_custom);
        // The second button of dialog_warning is hidden, leaving OK as the only action button.
        errorCustom.setVisibility(View.GONE);
        errorConfirm.setOnClickListener(view -> notifyAndDismissWarning(positiveClickListener, dialog, view));

        // The close icon gets a dismiss handler here only when no listener is given. With a
        // listener, this method sets no handler on it; createConfirmationDialog assigns one
        // afterwards.
        if (positiveClickListener == null) {
            closeButton.setOnClickListener(view -> dismissWarningDialog(dialog, view));
        }

        return dialog;
    }

    /**
     * Reuses dialog_warning with both buttons shown: btn_ok is relabelled to contact the help
     * center and calls the listener, and btn_custom is relabelled OK and only dismisses. The
     * dialog cannot be cancelled by back press.
     */
    public static Dialog createWarningWithHelpDialog(Context context, String header, String message,
                                                     OnClickListener positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_warning);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView closeButton = dialog.findViewById(R.id.btn_close);

        TextView errorMessage = dialog.findViewById(R.id.txt_msg);
        errorMessage.setText(message);

        if (!TextUtils.isEmpty(header)) {
            TextView infoTitle = dialog.findViewById(R.id.txt_popup);
            infoTitle.setText(header);
        }
        TextView errorConfirm = dialog.findViewById(R.id.btn_ok);
        TextView helpConfirm = dialog.findViewById(R.id.btn_custom);
        errorConfirm.setVisibility(View.VISIBLE);
        helpConfirm.setVisibility(View.VISIBLE);

        errorConfirm.setText(R.string.contact_help_center);
        helpConfirm.setText(R.string.dialog_action_ok);

        // The listener is invoked without a null check here, so callers must pass a non-null one.
        errorConfirm.setOnClickListener(view -> notifyAndDismissHelp(positiveClickListener, dialog, view));
        helpConfirm.setOnClickListener(view -> dismissHelpDialog(dialog, view));
        // The close icon only dismisses, like the OK button.
        closeButton.setOnClickListener(view -> dismissSuccessDialog(dialog, view));

        return dialog;
    }

    /**
     * This method will creates Server Setting Dialog Simply call this method to make this dialog
     *
     * @param context the context
     * @param appName the screen to restart after saving, like "Explore" or "Account"
     * @return the dialog
     */
    public static Dialog createDefaultServerSettingDialog(Context context, @NonNull String appName) {
        return createServerSettingDialog(context, appName, DialogFactory::ignoreResult);
    }

    /**
     * This method will creates Server Setting Dialog you can set Listener to get dialog event
     *
     * @param context       the context
     * @param appName       the screen to restart after saving, like "Explore" or "Account"
     * @param dialogClicked this listener will get true if ok clicked
     * @return the dialog
     */
    public static Dialog createServerSettingDialog(Context context, @NonNull String appName, ItemClickListener<Boolean> dialogClicked) {
        // Unlike the other builders, this dialog neither requests the no-title feature nor sets a
        // custom width, so it keeps the window's default title area and size. It cannot be
        // cancelled; the close icon only dismisses, and OK saves and restarts.
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_server_setting);

        ImageView closeButton = dialog.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(view -> dismissServerDialog(dialog, view));

        EditText serverET = dialog.findViewById(R.id.etServer);
        RadioGroup rgTarget = dialog.findViewById(R.id.rgTarget);
        RadioButton rbDemo = dialog.findViewById(R.id.rbDemo);
        RadioButton rbProduction = dialog.findViewById(R.id.rbProduction);
        RadioButton rbGlobal = dialog.findViewById(R.id.rbGlobalDemo);
        Button okButton = dialog.findViewById(R.id.btn_ok);

        TextView defaultServer = dialog.findViewById(R.id.tvServerDefault);

        String mainServer = AppPreferences.getDefaultInstance().getServer();
        // A stored server that is non-null and contains "farmcloud" is displayed as
        // ApiRepository.farmCloudUrl. Any other stored value, including null, is put in the field
        // as it is.
        if (!(mainServer == null || !mainServer.contains("farmcloud"))) {
            mainServer = ApiRepository.farmCloudUrl;
        }
        // The hint line always shows farmCloudUrl through the default_server format string,
        // whatever server is stored.
        defaultServer.setText(context.getString(R.string.default_server, ApiRepository.farmCloudUrl));

        serverET.setText(mainServer);

        // Preselects the radio button from the stored mode, ignoring case. Any other mode,
        // including the global ones saved below, checks Demo.
        String mode = AppPreferences.getDefaultInstance().getMode();
        if ("production".equalsIgnoreCase(mode)) {
            rgTarget.check(R.id.rbProduction);
        } else if ("demo-live".equalsIgnoreCase(mode)) {
            rgTarget.check(R.id.rbDemoLive);
        } else {
            rgTarget.check(R.id.rbDemo);
        }

        // The field, radio group and dialog are captured so the values read on OK are the ones the
        // user left when tapping.
        okButton.setOnClickListener(
                view -> saveServerSettings(dialogClicked, context, serverET, rgTarget, appName,
                dialog, view));

        return dialog;
    }

    /**
     * Runs when OK is tapped. It notifies the caller, saves the server and mode, tells the payment
     * library the target, dismisses, then schedules restartApp. The steps run in that order, so
     * the callback fires before anything is saved.
     */
    private static void saveServerSettings
            (ItemClickListener<Boolean> dialogClicked,
             Context context, EditText serverET, RadioGroup rgTarget, String appName,
             Dialog dialog, View view) {
        if (dialogClicked != null) {
            dialogClicked.onItemClick(Boolean.TRUE);
        }
        // Clears the app's notifications before the environment changes and the process ends.
        MyFirebaseMessagingService.cancelNotification(context);
        // The field text is saved exactly as typed, with no trimming or format check; an empty
        // field stores an empty string.
        String server = serverET.getText().toString();
        AppPreferences.getDefaultInstance().setServer(server);
        // Maps the checked radio id to a mode string, for example rbDemoLive to "demo-live". Any
        // id not listed, including no selection (-1), falls through to "demo".
        if (rgTarget.getCheckedRadioButtonId() == R.id.rbProduction) {
            AppPreferences.getDefaultInstance().setMode("production");
        } else if (rgTarget.getCheckedRadioButtonId() == R.id.rbDemoLive) {
            AppPreferences.getDefaultInstance().setMode("demo-live");
        } else if (rgTarget.getCheckedRadioButtonId() == R.id.rbGlobalDemo) {
            AppPreferences.getDefaultInstance().setMode("global-devel");
        } else if (rgTarget.getCheckedRadioButtonId() == R.id.rbGlobalLive) {
            AppPreferences.getDefaultInstance().setMode("global-live");
        } else {
            AppPreferences.getDefaultInstance().setMode("demo");
        }
        // pass the selected target on to the payment library
        String target =
                "production".equalsIgnoreCase(AppPreferences.getDefaultInstance().getMode()) ? "live" : "demo";

        AlreDexApp.getAppComponent().getComponent().setModeEnv(target);

        // The no-argument Handler posts to this thread's looper, so restartApp runs about 100 ms
        // later, after this click handler has returned and the dialog has been dismissed.
        Handler handler = new Handler();
        handler.postDelayed(() -> restartApp(appName, context), 100);
        dialog.dismiss();
    }

    /**
     * Starts the screen named by appName, ignoring case, and then ends the process with exit
     * status 0. "Explore" opens ExploreActivity, "Account" opens MainActivity with the changeEnv
     * extra, and any other name relaunches the package's launcher activity in a fresh task.
     */
    private static void restartApp(String appName, Context context) {
        // Runs before any of the branches, so it happens before the process exits.
        GPSNRUtil.syncIfEnabled();
        if (appName.equalsIgnoreCase("Explore")) {
            Intent mStartActivity = ExploreActivity.newIntent(context.getApplicationContext());

            context.startActivity(mStartActivity);
            // The exit comes right after startActivity, so the new activity starts in a fresh
            // process that reads the saved settings.
            Runtime.getRuntime().exit(0);
        } else if (appName.equalsIgnoreCase("Account")) {

            Intent mStartActivity = MainActivity.newIntent(context.getApplicationContext(), "Main");
            // The changeEnv extra set to true tells MainActivity that it was opened after an
            // environment switch.
            mStartActivity.putExtra("changeEnv", true);

            context.startActivity(mStartActivity);
            Runtime.getRuntime().exit(0);
        } else {
            Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage
                    (context.getPackageName());

            // makeRestartActivityTask clears the existing task and makes the launcher activity its
            // root.
            context.startActivity(Intent.makeRestartActivityTask(mStartActivity.getComponent()));
            Runtime.getRuntime().exit(0);
        }
    }

    /**
     * this method will do nothing. This is the fallback of the callback when it is missing.
     *
     * @param ignore is true for OK clicked.
     */
    private static void ignoreResult(Boolean ignore) {
    }

    /**
     * Close-icon handler of the server dialog. It only dismisses, so nothing is saved and no
     * restart happens.
     */
    private static void dismissServerDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissHelpDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissSuccessDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Calls the listener before dismissing. A null listener would throw here before the dismiss
     * ran.
     */
    private static void notifyAndDismissHelp(OnClickListener listener, Dialog dialog, View view) {
        listener.onClick(view);
        dialog.dismiss();
    }

    private static void dismissWarningDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * OK handler of createWarningDialog. The listener is optional and the dialog closes either
     * way.
     */
    private static void notifyAndDismissWarning(OnClickListener positiveClickListener, Dialog dialog,
                                                View view) {
        if (positiveClickListener != null) {
            positiveClickListener.onClick(view);
        }
        dialog.dismiss();
    }

    private static void dismissInfoDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Notify-then-dismiss for the success dialog, so the dialog is still showing while the
     * listener runs.
     */
    private static void notifyAndDismissSuccess(OnClickListener positiveClickListener, Dialog dialog, View view) {
        if (positiveClickListener != null) {
            positiveClickListener.onClick(view);
        }
        dialog.dismiss();
    }

    /**
     * Shared by createInfoDialog and the header overload of createErrorDialog. It notifies a
     * non-null listener, then dismisses.
     */
    private static void notifyAndDismissDialog(OnClickListener positiveClickListener, Dialog dialog,
                                               View view) {
        if (positiveClickListener != null) {
            positiveClickListener.onClick(view);
        }
        dialog.dismiss();
    }

    private static void notifyAndDismissSimpleInfo(OnClickListener positiveClickListener, Dialog dialog,
                                                   View view) {
        if (positiveClickListener != null) {
            positiveClickListener.onClick(view);
        }
        dialog.dismiss();
    }

    private static void dismissErrorOkDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void notifyAndDismissAction(OnClickListener positiveClickListener, Dialog dialog, View view) {
        if (positiveClickListener != null) {
            positiveClickListener.onClick(view);
        }
        dialog.dismiss();
    }

    /**
     * The reverse order of the notify-and-dismiss handlers: the dialog is closed before the
     * listener runs.
     */
    private static void dismissAndNotifyDialog(Dialog dialog, OnClickListener positiveClickListener,
                                               View view) {
        dialog.dismiss();
        if (positiveClickListener != null) {
            positiveClickListener.onClick(view);
        }
    }

    private static void dismissAndNotifyWarning(Dialog dialog, OnClickListener positiveClickListener,
                                                View view) {
        dialog.dismiss();
        if (positiveClickListener != null) {
            positiveClickListener.onClick(view);
        }
    }

    private static void dismissErrorDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * With a listener, the snackbar stays until it is dismissed and carries a "try again" action.
     * Without one, it shows briefly and has no action.
     */
    public static void showSnackbar(View view, String message, OnClickListener positiveClickListener) {
        // A null listener gives LENGTH_SHORT; any listener gives LENGTH_INDEFINITE, since a retry
        // action needs time to be tapped.
        snackbar = Snackbar.make(view, message, positiveClickListener == null ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE);
        View sbView = snackbar.getView();
        // The background is set from an ARGB hex string, replacing the theme's snackbar color.
        sbView.setBackgroundColor(Color.parseColor("#aa000000"));
        TextView textView = sbView.findViewById(com.karumi.dexter.R.id.snackbar_text);
        // The text view is looked up by id and recolored only if it is found, so a missing view
        // leaves the default text color without failing.
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
        }
        if (positiveClickListener != null) {
            // setAction sends the tap to the listener, and Snackbar closes itself after an action
            // is tapped.
            snackbar.setAction(view.getContext().getString(R.string.try_again_button), positiveClickListener);
        }
        snackbar.show();
    }

    /**
     * Shows a vertical list of the items just below anchorView, each as white centered text
     * separated by 2 px white dividers. Tapping an item passes its displayed text to a non-null
     * listener and closes the popup. An empty items array gives an empty popup.
     */
    public static void showPopupMenu(View anchorView, int backgroundRes, String[] items,
                                     final LanguageSelectListener listener) {
        final PopupWindow popupWindow = new PopupWindow(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The anchor's on-screen bounds are used to place the popup at its bottom-left corner.
        Rect rect = getViewRect(anchorView);

        LinearLayout viewGroup = new LinearLayout(anchorView.getContext());
        viewGroup.setBackgroundResource(backgroundRes);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        viewGroup.setGravity(Gravity.CENTER);

        final List<TextView> textViews = new ArrayList<>();
        // The values are raw pixels, not dp: each item gets 45 px left and right and 15 px top and
        // bottom.
        int padding = 15;
        int txtLangPadding = 45;
        int maxWidth = 0;

        for (int i = 0; i < items.length; i++) {
            final TextView tv = new TextView(anchorView.getContext());
            tv.setTextSize(11f);
            tv.setText(items[i]);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(txtLangPadding, padding, txtLangPadding, padding);
            // measure(0, 0) uses unspecified specs, so each view reports its natural width,
            // padding included, before it is added to a parent.
            tv.measure(0, 0);
            // The widest item sets the divider width, so with items 120, 180 and 150 px wide the
            // dividers are 180 px.
            maxWidth = Math.max(maxWidth, tv.getMeasuredWidth());
            textViews.add(tv);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read from the view at tap time, which equals items[i] because
                    // nothing changes it afterwards.
                    if (listener != null) {
                        listener.onLanguageSelected(tv.getText().toString());
                    }
                    popupWindow.dismiss();
                }
            });
        }

        for (int i = 0; i < textViews.size(); i++) {
            viewGroup.addView(textViews.get(i));
            // Dividers go only between items: 3 items give item, divider, item, divider, item.
            if (i != textViews.size() - 1) {
                View divider = new View(anchorView.getContext());
                divider.setLayoutParams(new LayoutParams(maxWidth,
                        2));
                divider.setBackgroundColor(Color.parseColor("#ffffff"));
                viewGroup.addView(divider);
            }
        }

        popupWindow.setContentView(viewGroup);

        // Closes the popup window when touch outside of it - when looses focus
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the popup take back presses and outside touches, which close it.
        popupWindow.setFocusable(true);

        // Removes default background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The popup's top-left is placed at the anchor's left and bottom. An anchor at (100, 400)
        // that is 50 px tall puts the popup at (100, 450).
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, rect.left, rect.top +
                anchorView.getHeight());
    }

    /**
     * Returns the view's bounds in screen coordinates, or null for a null view or when
     * getLocationOnScreen throws NullPointerException. A 200 x 50 view at (100, 400) gives left
     * 100, top 400, right 300, bottom 450.
     */
    private static Rect getViewRect(View v) {
        Rect rect = null;
        if (v == null) {
            return rect;
        }
        int[] location = new int[2];

        try {
            v.getLocationOnScreen(location);
        } catch (NullPointerException npe) {
            return rect;
        }

        rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + v.getWidth();
        rect.bottom = rect.top + v.getHeight();

        return rect;
    }

    /**
     * Only one progress dialog is tracked. A new call closes the one still showing, then creates,
     * configures and shows a replacement in the shared field.
     */
    public static void showProgressDialog(Context context, String message, boolean isCancelable) {
        // A previous instance that is not showing is simply overwritten without a dismiss call.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Uses the platform Material light dialog theme rather than the app theme.
        progressDialog = new ProgressDialog(context, android.R.style.Theme_Material_Light_Dialog);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        // One flag drives both back-press cancel and outside-touch cancel, so the two always
        // agree.
        progressDialog.setCanceledOnTouchOutside(isCancelable);
        progressDialog.show();
    }

    public static void showCancelableProgressDialog(Context context, String message) {
        showProgressDialog(context, message, true);
    }

    /**
     * Dismisses and clears the field only when a dialog is showing. Calling it again, or with
     * nothing shown, does nothing.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Returns an unshown update prompt that neither back press nor outside taps can close. Exit
     * and Update both call the same listener, which tells them apart by view id, and neither
     * button dismisses the dialog.
     */
    public static Dialog createForceUpdateDialog(Context context, String header, String message, View.OnClickListener positiveClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Blocks outside taps explicitly as well as back press, so the only ways out are the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_force_update);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.90);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView txtMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        txtMessage.setText(message);
        if (!TextUtils.isEmpty(header)) {
            TextView txtHeader = (TextView) dialog.findViewById(R.id.tvTitle);
            txtHeader.setText(header);
        }

        TextView btnExit = (TextView) dialog.findViewById(R.id.btnExit);
        btnExit.setOnClickListener(v -> onExitClick(positiveClickListener, v));


        TextView btnUpdate = (TextView) dialog.findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(v -> onUpdateClick(positiveClickListener, v));

        return dialog;
    }

    /**
     * Passes the Exit view to a non-null listener; the dialog stays open.
     */
    private static void onExitClick(View.OnClickListener positiveClickListener, View v) {
        if (positiveClickListener != null) {
            positiveClickListener.onClick(v);
        }
    }

    /**
     * Passes the Update view to a non-null listener; the dialog stays open, so the prompt is still
     * there when the user comes back.
     */
    private static void onUpdateClick(View.OnClickListener positiveClickListener, View v) {
        if (positiveClickListener != null) {
            positiveClickListener.onClick(v);
        }
    }

    /**
     * Shows the force-update prompt with the app's info texts. Exit ends the process, and Update
     * opens landingUrl, or the store listing for this package when landingUrl is null or empty.
     */
    public static void showForceUpdateDialog(final Context context, final String landingUrl) {

        final Dialog dialog = createForceUpdateDialog(context,
                context.getResources().getString(R.string.info),
                context.getResources().getString(R.string.info_description_force_update),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view id decides the action because both buttons share this single
                        // listener.
                        if (view.getId() == R.id.btnExit) {
                            System.exit(0);
                        } else if (view.getId() == R.id.btnUpdate) {
                            final String appPackageName = context.getPackageName();
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // NEW_TASK is added because the Context may not be an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (TextUtils.isEmpty(landingUrl)) {
                                    // An empty landingUrl falls back to the market scheme with the
                                    // app's own package name.
                                    intent.setData(Uri.parse("market://details?id=" + appPackageName));
                                } else {
                                    intent.setData(Uri.parse(landingUrl));
                                }
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google" + ".com/store/apps/details?id=" + appPackageName)));
                            }

                        }
                    }
                });

        dialog.show();
    }

    /**
     * Receives the displayed text of the tapped popup item, as passed by showPopupMenu.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(String selectedLanguageCode);
    }

    /**
     * The single progress dialog shared by showProgressDialog and dismissProgressDialog. It is
     * null when none has been created or after a dismissal.
     */
    public static ProgressDialog progressDialog;

    /** The option a popup of {@link #showOptionPopup} reports: its displayed text. */
    public interface OptionSelectListener {
        /**
         * Receives the tapped option's text.
         */
        void onOptionSelected(String option);
    }

    /** The variant a popup of {@link #showVariantPopup} reports: its displayed text. */
    public interface VariantSelectListener {
        /**
         * Receives the tapped variant's text.
         */
        void onVariantSelected(String option);
    }

    /** A popup of options under anchorView (as the language popup); the tap reports its text. */
    public static void showOptionPopup(View anchorView, int backgroundRes, String[] items,
                                       final OptionSelectListener listener) {
        // The method reference adapts the listener to LanguageSelectListener. A null listener
        // stays null, so taps only close the popup.
        showPopupMenu(anchorView, backgroundRes, items,
                listener == null ? null : listener::onOptionSelected);
    }

    /** A popup of variants under anchorView; the tap reports its text. */
    public static void showVariantPopup(View anchorView, int backgroundRes, String[] items,
                                        final VariantSelectListener listener) {
        // Same adaptation as showOptionPopup; a null listener means taps only close the popup.
        showPopupMenu(anchorView, backgroundRes, items,
                listener == null ? null : listener::onVariantSelected);
    }

    /** The snackbar with a "try again" action that calls retryListener. */
    public static void showRetrySnackbar(View view, String message, OnClickListener retryListener) {
        // A non-null listener makes the snackbar indefinite with the retry action; null gives a
        // short snackbar with no action.
        showSnackbar(view, message, retryListener);
    }

    /** The error dialog with a title; OK notifies a non-null listener, then dismisses. */
    public static Dialog createErrorDialog(Context context, String header, String message,
                                           OnClickListener positiveClickListener) {
        // Starts from the single-message error dialog, so it is likewise non-cancelable and its
        // close icon only dismisses.
        final Dialog dialog = createErrorDialog(context, message);
        if (!TextUtils.isEmpty(header)) {
            TextView title = dialog.findViewById(R.id.txt_popup);
            // The title view is checked for null before use, so a layout without txt_popup only
            // loses the header.
            if (title != null) {
                title.setText(header);
            }
        }
        TextView okButton = dialog.findViewById(R.id.btn_ok);
        // setOnClickListener replaces the plain dismiss handler set by the base builder, so OK now
        // notifies first.
        okButton.setOnClickListener(view -> notifyAndDismissDialog(positiveClickListener, dialog, view));
        return dialog;
    }

    /** The info dialog with only a message; OK dismisses. */
    public static Dialog createInfoDialog(Context context, String message) {
        // Both header and listener are null: the layout's title stays, and OK only dismisses.
        return createInfoDialog(context, null, message, null);
    }

    /** A message with OK that only dismisses. */
    public static Dialog createMessageDialog(Context context, String message) {
        // Null header keeps the layout title; the null listener makes OK dismiss only.
        return createSimpleInfoDialog(context, null, message, null);
    }

    /** A message with OK that notifies a non-null listener, then dismisses. */
    public static Dialog createMessageDialog(Context context, String message, OnClickListener positiveClickListener) {
        // No header, so the dialog_info_simple title stays as laid out.
        return createSimpleInfoDialog(context, null, message, positiveClickListener);
    }

    /** A titled message with OK that notifies a non-null listener, then dismisses. */
    public static Dialog createMessageDialog(Context context, String header, String message,
                                             OnClickListener positiveClickListener) {
        // Straight delegation; an empty header keeps the layout's title.
        return createSimpleInfoDialog(context, header, message, positiveClickListener);
    }

    /** A titled warning whose OK notifies a non-null listener, then dismisses. */
    public static Dialog createAlertDialog(Context context, String header, String message,
                                           OnClickListener positiveClickListener) {
        // The dialog cannot be cancelled by back press. With a listener given, createWarningDialog
        // sets no handler on the close icon.
        return createWarningDialog(context, header, message, positiveClickListener);
    }

    /** The warning dialog shown at once; OK notifies a non-null listener. */
    public static void showWarningDialog(Context context, String message, OnClickListener positiveClickListener) {
        // Built and shown in one step, so the caller gets no reference to dismiss it later.
        createWarningDialog(context, null, message, positiveClickListener).show();
    }

    /**
     * A question with OK and cancel: OK notifies a non-null listener and dismisses, cancel and the
     * close icon only dismiss.
     */
    public static Dialog createConfirmationDialog(Context context, String message, OnClickListener positiveClickListener) {
        // The base warning dialog is non-cancelable, so the user has to choose OK, cancel or the
        // close icon.
        final Dialog dialog = createWarningDialog(context, null, message, positiveClickListener);
        ImageView closeButton = dialog.findViewById(R.id.btn_close);
        // Set unconditionally because createWarningDialog wires the close icon only when the
        // listener is null.
        closeButton.setOnClickListener(view -> dismissWarningDialog(dialog, view));
        TextView cancelButton = dialog.findViewById(R.id.btn_custom);
        cancelButton.setVisibility(View.VISIBLE);
        // Relabels the hidden second button with the platform cancel string and makes it visible
        // again.
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(view -> dismissWarningDialog(dialog, view));
        return dialog;
    }

    /**
     * Another name for createConfirmationDialog with the same behavior.
     */
    public static Dialog createConfirmDialog(Context context, String message, OnClickListener positiveClickListener) {
        return createConfirmationDialog(context, message, positiveClickListener);
    }

    /** The success dialog (check image) with a title, message and button label, unshown. */
    public static Dialog createSuccessDialog(Context context, String title, String message, String buttonText,
                                             OnClickListener positiveClickListener) {
        // The dialog is returned unshown; its button dismisses first, then notifies a non-null
        // listener.
        return createTrainingSuccessDialog(context, title, message, buttonText, positiveClickListener);
    }

    /**
     * A result with its image, title and message, shown at once; a null or empty button label
     * keeps the layout's. The button notifies a non-null listener, then dismisses.
     */
    public static void showResultDialog(Context context, @DrawableRes int drawableRes, String title, String message,
                                        String buttonText, OnClickListener positiveClickListener) {
        // Straight delegation; the dialog shows at once and nothing is returned.
        showSuccessDialogWithButton(context, drawableRes, title, message, buttonText, positiveClickListener);
    }

    /**
     * Identical to showResultDialog: it shows at once, hides each empty part, and the button
     * notifies a non-null listener before dismissing.
     */
    public static void showStatusDialog(Context context, @DrawableRes int drawableRes, String title, String message,
                                        String buttonText, OnClickListener positiveClickListener) {
        showSuccessDialogWithButton(context, drawableRes, title, message, buttonText, positiveClickListener);
    }

    /** The progress dialog that back and outside touches don't close. */
    public static void showProgressDialog(Context context, String message) {
        // Passing false makes the dialog both non-cancelable and immune to outside touches; only
        // dismissProgressDialog or a replacing show call closes it.
        showProgressDialog(context, message, false);
    }
}
