/*
 * Turns a status string into a styled chip on a TextView. A null or empty status hides the view.
 * Four known values, compared without regard to case, get a fixed background, text colour and
 * localized label. Any other value is shown as raw text on a blue chip.
 */
package com.quatalia.farmerapps.ui.miberia.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;

public class MibeRiaUtil {

    public static void applyStatus(TextView view, String status) {
        Context c = view.getContext();
        // The raw text is written first and is overwritten only for known statuses, so an unknown
        // one displays as given.
        view.setText(status);
        // TextUtils.isEmpty covers both null and "", so status is non-null in the else branch.
        if (TextUtils.isEmpty(status)) {
            view.setVisibility(View.GONE);
        } else {
            // With equalsIgnoreCase, "active", "ACTIVE" and "Active" all match; for example
            // "failed" gets the light red chip, red text and the miberia_status_failed label.
            if (status.equalsIgnoreCase("Active")) {
                view.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.bg_rounded_corner_green);
                view.setTextColor(ContextCompat.getColor(c, R.color.primary_quatalia));
                view.setText(c.getString(R.string.miberia_status_active));
            } else if (status.equalsIgnoreCase("Inactive")) {
                view.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.bg_chip_light_red);
                view.setTextColor(ContextCompat.getColor(c, R.color.accent_red));
                view.setText(c.getString(R.string.miberia_status_inactive));
            } else if (status.equalsIgnoreCase("Success")) {
                view.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.bg_rounded_corner_green);
                view.setTextColor(ContextCompat.getColor(c, R.color.primary_quatalia));
                view.setText(c.getString(R.string.miberia_status_success));
            } else if (status.equalsIgnoreCase("Failed")) {
                view.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.bg_chip_light_red);
                view.setTextColor(ContextCompat.getColor(c, R.color.accent_red));
                view.setText(c.getString(R.string.miberia_status_failed));
            } else {
                // Unknown status: keep the raw text with a neutral chip
                view.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.bg_chip_light_blue);
                view.setTextColor(ContextCompat.getColor(c, R.color.accent_blue));
            }
        }
    }
}
