/*
 * Turns failures from network calls into user-facing text or dialogs. getErrorMessage returns the
 * general API error string whatever the throwable. showErrorDialog picks one of four dialogs by
 * exception type: no internet for an unknown host, timeout, session expired for HTTP 401, or a
 * generic system error. The ApiResource overloads pass the resource's throwable to
 * showErrorDialog, and the string overloads fall back to the application context.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.view.View;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.base.ApiResource;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class MessageUtil {



    public static String getErrorMessage(Context context, Throwable e) {
        if (e instanceof UnknownHostException) {
        } else if (e instanceof SocketTimeoutException) {
        }

        return context.getString(R.string.general_error_messsage_api);
    }

    public static String getDefaultErrorMessage(Throwable e) {
        // Uses the static application context, so callers without an activity can get the message.
        // BoilerplateApplication.appContext must already be set, or getString throws.
        return getErrorMessage(BoilerplateApplication.appContext, e);
    }

    /**
     * Shows a dialog matching the kind of the given error.
     *
     * @param context Current activity context
     * @param e       Throwable to describe
     */
    public static void showErrorDialog(Context context, Throwable e) {
        if (e instanceof UnknownHostException) {
            DialogFactory.showSuccessDialog(
                    context,
                    R.drawable.ic_wifi_off_green_large,
                    context.getString(R.string.no_internet_connection),
                    context.getString(R.string.no_internet_connection_message),
                    MessageUtil::onDismissNoInternet);
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            DialogFactory.showSuccessDialogWithButton(
                    context,
                    R.drawable.ic_info_triangle_green_large,
                    context.getString(R.string.timeout),
                    context.getString(R.string.timeout_message),
                    context.getString(R.string.refresh),
                    MessageUtil::onRetryTimeout);
        } else if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            DialogFactory.showSuccessDialogWithButton(
                    context,
                    R.drawable.ic_info_triangle_green_large,
                    context.getString(R.string.session_expired),
                    context.getString(R.string.session_expired_message),
                    context.getString(R.string.refresh),
                    MessageUtil::onRetrySessionExpired);
        } else {
            DialogFactory.showSuccessDialog(
                    context,
                    R.drawable.ic_info_triangle_green_large,
                    context.getString(R.string.temporary_system_error),
                    context.getString(R.string.temporary_system_error_message),
                    MessageUtil::onRetrySystemError);
        }
    }


    private static void onDismissNoInternet(View v) {
    }

    private static void onRetryTimeout(View v) {
    }

    private static void onRetrySessionExpired(View v) {
    }

    private static void onRetrySystemError(View v) {
    }

    /**
     * Passes resource.getE() straight through, so a resource with no error shows the generic
     * dialog, and a null resource throws.
     */
    public static void showError(Context context, ApiResource resource) {
        showErrorDialog(context, resource.getE());
    }

    /** The failure a resource carries, shown as showError shows it. */
    public static void showException(Context context, ApiResource resource) {
        showError(context, resource);
    }

    public static void showErrorMessage(Context context, ApiResource resource) {
        showError(context, resource);
    }

    public static void handleException(Context context, ApiResource resource) {
        showError(context, resource);
    }

    /** The message for a failed request, in the application's language. */
    public static String getErrorMessage(Throwable e) {
        return getDefaultErrorMessage(e);
    }
}
