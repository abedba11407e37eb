package com.quatalia.farmerapps.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;

/*
Handling for trasnaction status
 */

public class TransactionFGUtil {

  /**
   * Empty or null status gives green, the same color as paid. Codes compare as exact strings, so "
   * 1" or "01" fall to the blue default. The codes handled here must match those in getStatusText
   * and applyStatusStyle.
   */
  public static int getStatusColor(Context context, String status) {
    if (TextUtils.isEmpty(status)) {
      return ContextCompat.getColor(context, R.color.accent_green);
    } else if (status.equalsIgnoreCase("1")) {
      // Transaction status - Paid
      return ContextCompat.getColor(context, R.color.accent_green);
    } else if (status.equalsIgnoreCase("2")) {
      // Transaction status - Waiting Payment
      return ContextCompat.getColor(context, R.color.accent_orange);
    } else if (status.equalsIgnoreCase("3")) {
      // Transaction status - Incomplete Payment
      return ContextCompat.getColor(context, R.color.accent_orange);
    } else if (status.equalsIgnoreCase("5")) {
      // Transaction status - Payment being verified
      return ContextCompat.getColor(context, R.color.accent_orange);
    } else if (status.equalsIgnoreCase("0")) {
      // Transaction status - Not yet paid
      return ContextCompat.getColor(context, R.color.accent_orange);
    } else if (status.equalsIgnoreCase("99")) {
      // Transaction status - Failed
      return ContextCompat.getColor(context, R.color.accent_red);
    } else if (status.equalsIgnoreCase("6")) {
      // Transaction status - Timeout from server
      return ContextCompat.getColor(context, R.color.accent_red);
    } else if (status.equalsIgnoreCase("88")) {
      // Transaction status - Expired
      return ContextCompat.getColor(context, R.color.accent_red);
    } else {
      // for any status that not defined above
      return ContextCompat.getColor(context, R.color.accent_blue);
    }
  }

  /**
   * Empty or null status gives "". An unknown code is shown as the raw code, e.g. "7".
   */
  public static String getStatusText(Context context, String status) {
    if (TextUtils.isEmpty(status)) {
      return "";
    } else if (status.equalsIgnoreCase("1")) {
      // Transaction status - Paid
      return context.getString(R.string.status_paid);
    } else if (status.equalsIgnoreCase("2")) {
      // Transaction status - Waiting Payment
      return context.getString(R.string.status_waiting_payment);
    } else if (status.equalsIgnoreCase("3")) {
      // Transaction status - Incomplete Payment
      return context.getString(R.string.status_incomplete_payment);
    } else if (status.equalsIgnoreCase("5")) {
      // Transaction status - Payment being verified
      return context.getString(R.string.status_payment_being_verified);
    } else if (status.equalsIgnoreCase("0")) {
      // Transaction status - Not yet paid
      return context.getString(R.string.status_not_yet_paid);
    } else if (status.equalsIgnoreCase("99")) {
      // Transaction status - Failed
      return context.getString(R.string.status_failed);
    } else if (status.equalsIgnoreCase("6")) {
      // Transaction status - Timeout from server
      return context.getString(R.string.status_timeout_from_server);
    } else if (status.equalsIgnoreCase("88")) {
      // Transaction status - Expired
      return context.getString(R.string.status_expired);
    } else {
      // for any status that not defined above
      return status;
    }
  }

  /**
   * Null-safe, because the comparison is called on the literal.
   */
  public static boolean isPaid(String status) {
    return "1".equalsIgnoreCase(status);
  }

  /**
   * The text and color come from the two methods above, so a code added there also needs a branch
   * here for its chip background and icon.
   */
  public static void applyStatusStyle(TextView textView, String status) {
    final Context context = textView.getContext();
    // These run before the null check below, and both methods accept null.
    textView.setText(getStatusText(context, status));
    textView.setTextColor(getStatusColor(context, status));

    // An empty status hides the view but leaves its previous background and icon as they were.
    if (TextUtils.isEmpty(status)) {
      textView.setVisibility(View.GONE);
    } else if (status.equalsIgnoreCase("1")) {
      // Transaction status - Paid
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_green);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_paid, 0, 0, 0);
    } else if (status.equalsIgnoreCase("2")) {
      // Transaction status - Waiting Payment
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_orange);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment,
        0, 0, 0);
    } else if (status.equalsIgnoreCase("3")) {
      // Transaction status - Incomplete Payment
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_orange);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment,
        0, 0, 0);
    } else if (status.equalsIgnoreCase("5")) {
      // Transaction status - Payment being verified
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_orange);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment,
        0, 0, 0);
    } else if (status.equalsIgnoreCase("0")) {
      // Transaction status - Not yet paid
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_orange);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment,
        0, 0, 0);
    } else if (status.equalsIgnoreCase("99")) {
      // Transaction status - Failed
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_red);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
    } else if (status.equalsIgnoreCase("6")) {
      // Transaction status - Timeout from server
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_red);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
    } else if (status.equalsIgnoreCase("88")) {
      // Transaction status - Expired
      textView.setVisibility(View.VISIBLE);
      textView.setBackgroundResource(R.drawable.bg_chip_light_red);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
    } else {
      // for any status that not defined above
      textView.setVisibility(View.VISIBLE);
      // Unknown codes are still shown, with their raw text on a blue chip.
      textView.setBackgroundResource(R.drawable.bg_chip_light_blue);
      textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_archive_blue,
        0, 0, 0);
    }
  }

  /** The farm-gate transaction's status chip (text, colour, background, icon). */
  public static void setStatus(TextView textView, String status) {
    applyStatusStyle(textView, status);
  }
}
