/*
 * Maps a sales action status string to the text, colour, background and icon of a chip. CONFIRM
 * and COMPLAIN are recognised without regard to case; a null or empty status gets a plain, neutral
 * look; any other value is shown as its raw text in blue. applyStatusChip combines getStatusText
 * and getStatusColor and then adds the background and icon for the same three cases.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.ViewUtil;

public class SalesActionUtil {

    /**
     * For example, null gives black_80, "confirm" gives accent_green, "Complain" gives accent_red,
     * and "PENDING" falls through to accent_blue.
     */
    public static int getStatusColor(Context context, String status) {
        if (TextUtils.isEmpty(status)) {
            return ContextCompat.getColor(context, R.color.black_80);
        }

        if (status.equalsIgnoreCase("CONFIRM")) {
            return ContextCompat.getColor(context, R.color.accent_green);
        }
        if (status.equalsIgnoreCase("COMPLAIN")) {
            return ContextCompat.getColor(context, R.color.accent_red);
        }

        return ContextCompat.getColor(context, R.color.accent_blue);
    }

    /**
     * For example, "CONFIRM" gives the confirmed string, null gives "-", and "SHIPPED" is returned
     * unchanged.
     */
    public static String getStatusText(Context context, String status) {
        if (TextUtils.isEmpty(status)) {
            return "-";
        }

        if (status.equalsIgnoreCase("CONFIRM")) {
            return context.getString(R.string.confirmed);
        }
        if (status.equalsIgnoreCase("COMPLAIN")) {
            return context.getString(R.string.complained);
        }

        return status;
    }

    public static void applyStatusChip(TextView textView, String status) {
        Context context = textView.getContext();

        textView.setText(getStatusText(context, status));
        textView.setTextColor(getStatusColor(context, status));
        // This is the default padding of 12/5/12/5 dp; the empty case overrides it just below.
        textView.setPadding(ViewUtil.dpToPx(12), ViewUtil.dpToPx(5), ViewUtil.dpToPx(12), ViewUtil.dpToPx(5));

        // An empty status shows "-" in black_80 with no chip background and no icon, and the right
        // padding drops to 0.
        if (TextUtils.isEmpty(status)) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(android.R.color.transparent);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setPadding(ViewUtil.dpToPx(12), ViewUtil.dpToPx(5), ViewUtil.dpToPx(0), ViewUtil.dpToPx(5));
            return;
        }

        // Each branch sets the view to VISIBLE, so a chip hidden earlier appears again, and puts
        // its icon in the left compound drawable slot.
        if (status.equalsIgnoreCase("CONFIRM")) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.bg_chip_light_green);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_paid, 0, 0, 0);
        } else if (status.equalsIgnoreCase("COMPLAIN")) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.bg_chip_light_red);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.bg_chip_light_blue);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_archive_blue, 0, 0, 0);
        }

    }

}
