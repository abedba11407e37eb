/*
 * Builds the library's dialogs from layout resources and wires up their buttons. Most methods
 * create a title-less Dialog, set its width to 90 percent of the screen, fill in the texts and
 * attach click handlers that usually run an optional caller listener and then dismiss. They return
 * the dialog without showing it, so the caller must call show(). showLoading instead builds and
 * shows an AlertDialog at once and keeps it in a static field, which dismissCurrent later closes
 * and clears. The two static fields are the only state shared between calls.
 */
package com.quatalia.koltipaylib.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.merchant.OperatorPickListener;

import com.quatalia.koltipaylib.R;

public final class KpDialogFactory {

    /**
     * Static slots that dismissCurrent checks and clears; showLoading writes alertDialog.
     */
    public static ProgressDialog progressDialog;
    public static AlertDialog alertDialog;

    /**
     * Shows a non-cancelable loading dialog at 70 percent of the screen width and records it in
     * alertDialog, so a later dismissCurrent call can close it. The back button and outside taps
     * do not close it.
     */
    public static void showLoading(Context context, String message) {
        // Gives dismissCurrent a chance to close a tracked dialog before alertDialog is
        // overwritten below.
        dismissCurrent();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(R.layout.m1);
        alertDialog = builder.create();
        // create() here installs the layout, so that the message view can be found before show.
        alertDialog.create();

        TextView tvMessage = alertDialog.findViewById(R.id.z9);
        // The lookup is null-checked. If the layout has no view with that id, the dialog still
        // shows, just without the message.
        if (tvMessage != null) {
            tvMessage.setText(message);
        }

        // Example: a display 1080 pixels wide gives 1080 * 0.7 = 756 pixels; the int cast drops
        // any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);

        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        // Copying the window's current attributes first keeps its other settings, so only the
        // width changes when they are set back.
        lp2.copyFrom(alertDialog.getWindow().getAttributes());
        lp2.width = width;
        alertDialog.getWindow().setAttributes(lp2);

        // Removes the default window background, so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.show();
    }

    /**
     * Returns an unshown, cancelable dialog with a message, an optional title and one button.
     * Tapping the button runs okClickListener when it is non-null and then dismisses. Back or
     * outside taps dismiss without calling the listener.
     */
    public static Dialog showMessageDialog(Context context, String title, String message, final View.OnClickListener okClickListener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView; once content has been added,
        // Android throws instead of applying the feature.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.g1);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView tvMessage = dialog.findViewById(R.id.zd);
        tvMessage.setText(message);

        // With a null or empty title, the layout's title text is left as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = dialog.findViewById(R.id.Cd);
            tvTitle.setText(title);
        }

        TextView btnOk = dialog.findViewById(R.id.q0);
        btnOk.setOnClickListener(view -> {
            if (okClickListener != null) {
                okClickListener.onClick(view);
            }
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Yes/no dialog. Only the yes button calls yesClickListener before dismissing; the no button
     * and the close icon just dismiss.
     */
    public static Dialog showConfirmDialog(Context context, String message, final View.OnClickListener yesClickListener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.i1);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView ic = dialog.findViewById(R.id.f3);
        ic.setImageResource(R.drawable.G);
        // The icon is given an image but then hidden with GONE, so it takes no space in the
        // layout.
        ic.setVisibility(View.GONE);

        ImageView ivClose = dialog.findViewById(R.id.n0);
        ivClose.setOnClickListener(view -> dialog.dismiss());

        TextView tvMessage = dialog.findViewById(R.id.zd);

        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the one-argument
        // fromHtml. In both branches, the + turns the parsed Spanned into a String, so tags are
        // stripped to plain text and " ? " is appended. For example, "Delete <b>card</b>" shows as
        // "Delete card ? ".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMessage.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) + " ? ");
        } else {
            tvMessage.setText(Html.fromHtml(message) + " ? ");
        }

        Button btnYes = dialog.findViewById(R.id.q0);
        // The button texts come from string resources and override whatever the layout declares.
        btnYes.setText(R.string.M2);
        btnYes.setOnClickListener(view -> {
            if (yesClickListener != null) yesClickListener.onClick(view);
            dialog.dismiss();
        });

        Button btnNo = dialog.findViewById(R.id.j0);
        btnNo.setText(R.string.r2);
        btnNo.setOnClickListener(view -> {
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Uses the confirm layout but hides the body text. Both buttons call closeClickListener when
     * it is non-null and then dismiss, so the listener can tell them apart only by the view it
     * receives. The close icon dismisses without calling the listener.
     */
    public static Dialog showWarningDialog(Context context, String message, final View.OnClickListener closeClickListener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.i1);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView ic = dialog.findViewById(R.id.f3);
        ic.setImageResource(R.drawable.G);
        ic.setVisibility(View.GONE);

        ImageView ivClose = dialog.findViewById(R.id.n0);
        ivClose.setOnClickListener(view -> dialog.dismiss());

        TextView tvMessage = dialog.findViewById(R.id.zd);
        TextView tvMessageBody = dialog.findViewById(R.id.Ad);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMessage.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) + " ? ");
        } else {
            tvMessage.setText(Html.fromHtml(message) + " ? ");
        }

        tvMessageBody.setVisibility(View.GONE);

        Button btnDelete = dialog.findViewById(R.id.q0);
        btnDelete.setText(R.string.G1);
        btnDelete.setOnClickListener(view -> {
            if (closeClickListener != null) {
                closeClickListener.onClick(view);
            }
            dialog.dismiss();
        });

        Button btnClose = dialog.findViewById(R.id.j0);
        btnClose.setText(R.string.r2);
        btnClose.setOnClickListener(view -> {
            if (closeClickListener != null) {
                closeClickListener.onClick(view);
            }
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Same flow as showMessageDialog, on another layout with different view ids. The single button
     * runs neutralClickListener if it is set and then dismisses.
     */
    public static Dialog showAlertDialog(Context context, String title, String message, final View.OnClickListener neutralClickListener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.u0);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView tvMessage = dialog.findViewById(R.id.z9);
        tvMessage.setText(message);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = dialog.findViewById(R.id.na);
            tvTitle.setText(title);
        }

        TextView btnNeutral = dialog.findViewById(R.id.Q);
        btnNeutral.setOnClickListener(view -> {
            if (neutralClickListener != null) {
                neutralClickListener.onClick(view);
            }
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Message and one button only. The button runs retryListener if it is set, then dismisses.
     */
    public static Dialog showSimpleDialog(Context context, String message, final View.OnClickListener retryListener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.h1);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView tvMessage = dialog.findViewById(R.id.zd);
        tvMessage.setText(message);

        Button btnClose = dialog.findViewById(R.id.q0);
        btnClose.setOnClickListener(view -> {
            if (retryListener != null) {
                retryListener.onClick(view);
            }
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Two-button dialog. The first button only dismisses; the second calls continueClickListener
     * if it is set and then dismisses. Cancelling with back or an outside tap calls neither.
     */
    public static Dialog showChoiceDialog(Context context, String title, String message, final View.OnClickListener continueClickListener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.o1);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView tvMessage = dialog.findViewById(R.id.zd);
        tvMessage.setText(message);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = dialog.findViewById(R.id.Cd);
            tvTitle.setText(title);
        }

        TextView btnRegisterCard = dialog.findViewById(R.id.i0);
        btnRegisterCard.setOnClickListener(view -> {
            dialog.dismiss();
        });

        TextView btnContinueAsGuest = dialog.findViewById(R.id.u0);
        btnContinueAsGuest.setOnClickListener(view -> {
            if (continueClickListener != null) {
                continueClickListener.onClick(view);
            }
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Lets the user pick one of five operators. Each choice has a radio button and a surrounding
     * row, and both report the choice to pickListener with a fixed operator name. The dialog then
     * closes 600 ms later, so the checked state stays visible briefly. The radios are made
     * mutually exclusive by hand: each checked-listener unchecks the other four.
     */
    public static Dialog showOperatorPicker(Context context, final OperatorPickListener pickListener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.f1);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        // Telkomsel
        final RadioButton rbTelkomsel = dialog.findViewById(R.id.D6);
        final RadioButton rbTri = dialog.findViewById(R.id.E6);
        final RadioButton rbXl = dialog.findViewById(R.id.F6);
        final RadioButton rbAxis = dialog.findViewById(R.id.G6);
        final RadioButton rbIndosat = dialog.findViewById(R.id.H6);

        final RelativeLayout rlTelkomsel = dialog.findViewById(R.id.n7);
        // Acts only when this button becomes checked. Unchecking the other four fires their
        // listeners with b false, and those do nothing, so the pick is reported once. With a null
        // pickListener, nothing is unchecked or reported, but the dialog still closes.
        rbTelkomsel.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (pickListener != null) {
                    rbTri.setChecked(false);
                    rbXl.setChecked(false);
                    rbAxis.setChecked(false);
                    rbIndosat.setChecked(false);
                    if (!rbTelkomsel.isChecked()) rbTelkomsel.setChecked(true);
                    pickListener.onOperatorSelected("Telkomsel");
                }
                // new Handler() binds to the calling thread's looper, here the UI thread that
                // delivered the event, and dismisses the dialog after 600 ms.
                new Handler().postDelayed(dialog::dismiss, 600);
            }
        });

        // A row tap on an unchecked button checks it, which fires the checked-listener above to
        // report the pick. On an already checked button no change event fires, so the pick is
        // reported here directly. Either way, onOperatorSelected runs once per tap.
        rlTelkomsel.setOnClickListener(view -> {
            if (pickListener != null) {
                rbTri.setChecked(false);
                rbXl.setChecked(false);
                rbAxis.setChecked(false);
                rbIndosat.setChecked(false);
                if (!rbTelkomsel.isChecked()) rbTelkomsel.setChecked(true);
                else pickListener.onOperatorSelected("Telkomsel");
            }
            new Handler().postDelayed(dialog::dismiss, 600);
        });

        // Tri
        final RelativeLayout rlTri = dialog.findViewById(R.id.q7);
        // Same pairing of checked-listener and row click as the first choice, applied to the
        // second radio.
        rbTri.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (pickListener != null) {
                    rbTelkomsel.setChecked(false);
                    rbXl.setChecked(false);
                    rbAxis.setChecked(false);
                    rbIndosat.setChecked(false);
                    if (!rbTri.isChecked()) rbTri.setChecked(true);
                    pickListener.onOperatorSelected("Tri");
                }
                new Handler().postDelayed(dialog::dismiss, 600);
            }
        });

        rlTri.setOnClickListener(view -> {
            if (pickListener != null) {
                rbTelkomsel.setChecked(false);
                rbXl.setChecked(false);
                rbAxis.setChecked(false);
                rbIndosat.setChecked(false);
                if (!rbTri.isChecked()) rbTri.setChecked(true);
                else pickListener.onOperatorSelected("Tri");
            }
            new Handler().postDelayed(dialog::dismiss, 600);
        });

        // XL
        final RelativeLayout rlXl = dialog.findViewById(R.id.s7);
        // Same pattern for the third radio; the other four are unchecked before reporting.
        rbXl.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (pickListener != null) {
                    rbTelkomsel.setChecked(false);
                    rbTri.setChecked(false);
                    rbAxis.setChecked(false);
                    rbIndosat.setChecked(false);
                    if (!rbXl.isChecked()) rbXl.setChecked(true);
                    pickListener.onOperatorSelected("XL");
                }
                new Handler().postDelayed(dialog::dismiss, 600);
            }
        });

        rlXl.setOnClickListener(view -> {
            if (pickListener != null) {
                rbTelkomsel.setChecked(false);
                rbTri.setChecked(false);
                rbAxis.setChecked(false);
                rbIndosat.setChecked(false);
                if (!rbXl.isChecked()) rbXl.setChecked(true);
                else pickListener.onOperatorSelected("XL");
            }
            new Handler().postDelayed(dialog::dismiss, 600);
        });

        // Axis
        final RelativeLayout rlAxis = dialog.findViewById(R.id.Y6);
        // Same pattern for the fourth radio.
        rbAxis.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (pickListener != null) {
                    rbTelkomsel.setChecked(false);
                    rbTri.setChecked(false);
                    rbXl.setChecked(false);
                    rbIndosat.setChecked(false);
                    if (!rbAxis.isChecked()) rbAxis.setChecked(true);
                    pickListener.onOperatorSelected("Axis");
                }
                new Handler().postDelayed(dialog::dismiss, 600);
            }
        });

        rlAxis.setOnClickListener(view -> {
            if (pickListener != null) {
                rbTelkomsel.setChecked(false);
                rbTri.setChecked(false);
                rbXl.setChecked(false);
                rbIndosat.setChecked(false);
                if (!rbAxis.isChecked()) rbAxis.setChecked(true);
                else pickListener.onOperatorSelected("Axis");
            }
            new Handler().postDelayed(dialog::dismiss, 600);
        });

        // Indosat
        final RelativeLayout rlIndosat = dialog.findViewById(R.id.d7);
        // Same pattern for the fifth radio.
        rbIndosat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (pickListener != null) {
                    rbTelkomsel.setChecked(false);
                    rbTri.setChecked(false);
                    rbXl.setChecked(false);
                    rbAxis.setChecked(false);
                    if (!rbIndosat.isChecked()) rbIndosat.setChecked(true);
                    pickListener.onOperatorSelected("Indosat");
                }
                new Handler().postDelayed(dialog::dismiss, 600);
            }
        });

        rlIndosat.setOnClickListener(view -> {
            if (pickListener != null) {
                rbTelkomsel.setChecked(false);
                rbTri.setChecked(false);
                rbXl.setChecked(false);
                rbAxis.setChecked(false);
                if (!rbIndosat.isChecked()) rbIndosat.setChecked(true);
                else pickListener.onOperatorSelected("Indosat");
            }
            new Handler().postDelayed(dialog::dismiss, 600);
        });

        return dialog;
    }

    /**
     * Returns an unshown AlertDialog with a title, a message and one positive button. Because that
     * button's listener is null, a tap only closes the dialog.
     */
    public static Dialog showAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.O0, null);
        return builder.create();
    }

    /**
     * Closes and forgets one tracked dialog: progressDialog if it is set, otherwise alertDialog.
     * When both are set, a second call is needed to reach the alert. The field is cleared even
     * when the dialog was not dismissed, so that dialog is not tried again.
     */
    public static void dismissCurrent() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                // The dialog's context is unwrapped one level to reach the Activity it was built
                // from. Dismissal is skipped for a finishing or destroyed Activity, whose window
                // may already be gone.
                Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dismissSafely(progressDialog);
                    }
                } else {
                    // Contexts that are not an Activity are dismissed without the lifecycle check.
                    dismissSafely(progressDialog);
                }
            }
            progressDialog = null;
        } else if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                Context context = ((ContextWrapper) alertDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dismissSafely(alertDialog);
                    }
                } else {
                    dismissSafely(alertDialog);
                }
            }
            alertDialog = null;
        }
    }

    /**
     * Swallows any exception from dismiss, such as one thrown when the window is no longer
     * attached, so cleanup does not crash the caller.
     */
    private static void dismissSafely(Dialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // the dialog may already be detached
        }
    }

}
