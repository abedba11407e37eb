/*
 * Turns order status, delivery method, place and payment error codes into localized text, colors
 * and chip styling for buyer order screens, and reads a few session values. Status codes are
 * matched case-insensitively against fixed keys. An unknown status falls back to its raw text and
 * orange styling. A delivery method of "1" selects the pickup wording and "2" the seller-delivery
 * wording. bindStatusChip puts together the status text, the status color and its own choice of
 * background and icon. Many short methods below only forward to these helpers, so changing a
 * helper changes every method that forwards to it.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.filter.FilterCount;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;

public class BuyItemUtil {
    public static String getPlaceLabel(Context context, String place) {
        // A switch on a String throws NullPointerException for a null place. Unlike the status
        // methods, the match is case-sensitive, so "home" is returned unchanged rather than
        // translated.
        switch (place) {
            case "Home":
                return context.getString(R.string.home);
            case "Farm":
                return context.getString(R.string.farm);
            case "Other":
                return context.getString(R.string.other);
        }
        return place;
    }

    public static String getDeliveryMethodLabel(Context context, String method) {
        // Null or empty gives "" before any lookup. Any other id that is neither "1" nor "2", such
        // as "0", also falls through to "".
        if (StringUtils.isEmptyText(method)) return "";
        if (isSelfPickup(method)) {
            return context.getString(R.string.self_pickup);
        } else if(isSentBySeller(method)){
            return context.getString(R.string.sent_by_seller);
        }
        return "";
    }

    /**
     * keyError must not be null. Any key that is not listed falls back to the same unknown-error
     * message as ALREDEX_UNKNOWN_ERROR.
     */
    public static String getAlredexErrorMessage(Context context, String keyError) {
        // Every comparison ignores case, so a lowercase key still selects its specific message.
        if (keyError.equalsIgnoreCase("INVALID_ALREDEX_TOKEN")) {
            return context.getString(R.string.message_error_alredex_invalid_token);
        } else if (keyError.equalsIgnoreCase("INVALID_ALREDEX_PIN")) {
            return context.getString(R.string.message_error_alredex_invalid_pin);
        } else if (keyError.equalsIgnoreCase("INSUFFICIENT_ALREDEX_BALANCE")) {
            return context.getString(R.string.message_error_alredex_not_enough_balance);
        } else if (keyError.equalsIgnoreCase("BUYER_ALREDEX_ACCOUNT_BLOCKED")) {
            return context.getString(R.string.message_error_alredex_blocked);
        } else if (keyError.equalsIgnoreCase("ALREDEX_UNKNOWN_ERROR")) {
            return context.getString(R.string.message_error_alredex_unknown_error);
        }
        return context.getString(R.string.message_error_alredex_unknown_error);
    }

    public static List<FilterCount> getOrderFilterCounts(Context context) {
        // Builds nine entries in a fixed display order. The first is the "ALL" key with the
        // all-status label, and each later entry pairs a filter key with that status's display
        // text.
        List<FilterCount> filterCounts = new ArrayList<>();
        filterCounts.add(new FilterCount("ALL", context.getString(R.string.all_status)));
        filterCounts.add(new FilterCount("NEED_CONFIRM", getOrderStatusText(context, "NEED_CONFIRM")));
        filterCounts.add(new FilterCount("WAITING_PAYMENT", getOrderStatusText(context, "WAITING_PAYMENT")));
        // The filter key uses the underscore form, while the label lookup passes the spaced
        // spelling, because that spelling is the one getOrderStatusText matches.
        filterCounts.add(new FilterCount("PAYMENT_BEING_VERIFIED", getOrderStatusText(context, "Payment Being Verified")));
        filterCounts.add(new FilterCount("PROCESS", getOrderStatusText(context, "PROCESS")));
        filterCounts.add(new FilterCount("DELIVERY", getOrderStatusText(context, "DELIVERY")));
        filterCounts.add(new FilterCount("DELIVERED", getOrderStatusText(context, "DELIVERED")));
        filterCounts.add(new FilterCount("FINISH", getOrderStatusText(context, "FINISH")));
        filterCounts.add(new FilterCount("CANCELED", getOrderStatusText(context, "CANCELED")));
        return filterCounts;
    }

    public static List<FilterCount> getOrderFilterCountsWithoutVerification(Context context) {
        // Holds the same list without the payment-verification entry, eight entries in all. Its
        // all-status entry uses an empty key instead of "ALL".
        List<FilterCount> filterCounts = new ArrayList<>();
        filterCounts.add(new FilterCount("", context.getString(R.string.all_status)));
        filterCounts.add(new FilterCount("NEED_CONFIRM", getOrderStatusText(context, "NEED_CONFIRM")));
        filterCounts.add(new FilterCount("WAITING_PAYMENT", getOrderStatusText(context, "WAITING_PAYMENT")));
        filterCounts.add(new FilterCount("PROCESS", getOrderStatusText(context, "PROCESS")));
        filterCounts.add(new FilterCount("DELIVERY", getOrderStatusText(context, "DELIVERY")));
        filterCounts.add(new FilterCount("DELIVERED", getOrderStatusText(context, "DELIVERED")));
        filterCounts.add(new FilterCount("FINISH", getOrderStatusText(context, "FINISH")));
        filterCounts.add(new FilterCount("CANCELED", getOrderStatusText(context, "CANCELED")));
        return filterCounts;
    }

    public static int getStatusColor(Context context, String status) {
        // Null or empty is colored green like FINISH. Waiting states are orange, PROCESS through
        // DELIVERED are blue, and both cancel states are red. Anything unmatched, including
        // "Payment Being Verified", reaches the orange fallback at the end.
        if (TextUtils.isEmpty(status)) {
            return ContextCompat.getColor(context, R.color.accent_green);
        } else if (status.equalsIgnoreCase("FINISH")) {
            return ContextCompat.getColor(context, R.color.accent_green);
        } else if (status.equalsIgnoreCase("NEED_CONFIRM")) {
            return ContextCompat.getColor(context, R.color.accent_orange);
        } else if (status.equalsIgnoreCase("WAITING_PAYMENT")) {
            return ContextCompat.getColor(context, R.color.accent_orange);
        } else if (status.equalsIgnoreCase("PROCESS")) {
            return ContextCompat.getColor(context, R.color.accent_blue);
        } else if (status.equalsIgnoreCase("DELIVERY")) {
            return ContextCompat.getColor(context, R.color.accent_blue);
        } else if (status.equalsIgnoreCase("DELIVERED")) {
            return ContextCompat.getColor(context, R.color.accent_blue);
        } else if (status.equalsIgnoreCase("CANCELED")) {
            return ContextCompat.getColor(context, R.color.accent_red);
        } else if (status.equalsIgnoreCase("CANCELED_FROM_CUSTOMER")) {
            return ContextCompat.getColor(context, R.color.accent_red);
        }

        return ContextCompat.getColor(context, R.color.accent_orange);
    }

    public static String getStatusText(Context context, String status, String deliveryMethod) {
        // Only delivery method "1" switches to pickup wording. Null, empty, "2" or any other id
        // uses the general order wording.
        if (isSelfPickup(deliveryMethod)) {
            return getPickupStatusText(context, status);
        }
        return getOrderStatusText(context, status);
    }

    public static String getPickupStatusText(Context context, String status) {
        // This wording differs from getOrderStatusText only for DELIVERY and DELIVERED. It has no
        // "Payment Being Verified" case, so that status comes back as its raw string here.
        if (TextUtils.isEmpty(status)) return "";
        if (status.equalsIgnoreCase("NEED_CONFIRM")) {
            return context.getString(R.string.waiting_confirmation);
        } else if (status.equalsIgnoreCase("FINISH")) {
            return context.getString(R.string.status_order_finish);
        } else if (status.equalsIgnoreCase("WAITING_PAYMENT")) {
            return context.getString(R.string.status_order_waiting_payment);
        } else if (status.equalsIgnoreCase("PROCESS")) {
            return context.getString(R.string.status_order_process);
        } else if (status.equalsIgnoreCase("DELIVERY")) {
            return context.getString(R.string.status_order_delivery_pickup);
        } else if (status.equalsIgnoreCase("DELIVERED")) {
            return context.getString(R.string.status_order_delivered_pickup);
        } else if (status.equalsIgnoreCase("CANCELED")) {
            return context.getString(R.string.status_order_canceled);
        } else if (status.equalsIgnoreCase("CANCELED_FROM_CUSTOMER")) {
            return context.getString(R.string.status_order_canceled_from_customer);
        }

        // Unrecognized statuses are shown as received, so a status the app has no text for still
        // displays something.
        return status;
    }

    public static String getOrderStatusText(Context context, String status) {
        // Null or empty gives an empty label rather than throwing.
        if (TextUtils.isEmpty(status)) return "";
        if (status.equalsIgnoreCase("NEED_CONFIRM")) {
            return context.getString(R.string.waiting_confirmation);
        } else if (status.equalsIgnoreCase("FINISH")) {
            return context.getString(R.string.status_order_finish);
        } else if (status.equalsIgnoreCase("WAITING_PAYMENT")) {
            return context.getString(R.string.status_order_waiting_payment);
        } else if (status.equalsIgnoreCase("Payment Being Verified")) {
            return context.getString(R.string.status_payment_being_verified);
        } else if (status.equalsIgnoreCase("PROCESS")) {
            return context.getString(R.string.status_order_process);
        } else if (status.equalsIgnoreCase("DELIVERY")) {
            return context.getString(R.string.status_order_delivery);
        } else if (status.equalsIgnoreCase("DELIVERED")) {
            return context.getString(R.string.status_order_delivered);
        } else if (status.equalsIgnoreCase("CANCELED")) {
            return context.getString(R.string.status_order_canceled);
        } else if (status.equalsIgnoreCase("CANCELED_FROM_CUSTOMER")) {
            return context.getString(R.string.status_order_canceled_from_customer);
        }

        // For example, "ON_HOLD" is not matched and is returned as "ON_HOLD".
        return status;
    }

    public static void bindStatusChip(TextView tvStatus, String status, String deliveryMethod) {
        // Text and color are set before the visibility branch, so an empty status still gets an
        // empty label and the green color before the chip is hidden.
        Context context = tvStatus.getContext();
        tvStatus.setText(getStatusText(context, status, deliveryMethod));
        tvStatus.setTextColor(getStatusColor(context, status));

        // An empty status only hides the chip and leaves its background and icon as they were.
        // Every other branch sets VISIBLE explicitly, so a chip hidden by an earlier bind
        // reappears.
        if (TextUtils.isEmpty(status)) {
            tvStatus.setVisibility(View.GONE);
        } else if (status.equalsIgnoreCase("FINISH")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_green);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_paid, 0, 0, 0);
        } else if (status.equalsIgnoreCase("NEED_CONFIRM")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_orange);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment, 0, 0, 0);
        } else if (status.equalsIgnoreCase("WAITING_PAYMENT")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_orange);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment, 0, 0, 0);
        } else if (status.equalsIgnoreCase("Payment Being Verified")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_orange);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment, 0, 0, 0);
        } else if (status.equalsIgnoreCase("PROCESS")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_blue);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_archive_blue, 0, 0, 0);
        } else if (status.equalsIgnoreCase("DELIVERY")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_blue);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_archive_blue, 0, 0, 0);
        } else if (status.equalsIgnoreCase("DELIVERED")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_blue);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_archive_blue, 0, 0, 0);
        } else if (status.equalsIgnoreCase("CANCELED")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_red);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
        } else if (status.equalsIgnoreCase("CANCELED_FROM_CUSTOMER")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_red);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
        } else {
            // The fallback style for unknown statuses uses the orange chip and clock icon, which
            // matches the orange fallback in getStatusColor.
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.bg_chip_light_orange);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment, 0, 0, 0);
        }
    }

    public static String getSessionValue() {
        // Returns the entity id that CheckCentralUtil's saveLoginSession and saveCentralSession
        // write with setEntityId.
        return AppPreferences.getDefaultInstance().getEntityId();
    }

    public static String getPaymentCode() {
        // Converts whatever PaymentUtil.getLanguageId returns into its string form.
        return String.valueOf(PaymentUtil.getLanguageId());
    }

    public static boolean isEmptyOrZeroCode(String value) {
        // The empty check runs first and short-circuits, so a null value gives true instead of
        // throwing. "0" is also treated as no code.
        return StringUtils.isEmptyText(value) || value.equalsIgnoreCase("0");
    }

    public static boolean isSelfPickup(String deliveryMethodId) {
        // The empty check comes first, so null gives false. Only "1" counts as self pickup.
        return !StringUtils.isEmptyText(deliveryMethodId) && deliveryMethodId.equalsIgnoreCase("1");
    }

    public static boolean isSentBySeller(String deliveryMethodId) {
        // Only "2" counts as sent by seller, and null gives false.
        return !StringUtils.isEmptyText(deliveryMethodId) && deliveryMethodId.equalsIgnoreCase("2");
    }

    /** The label of an address's place ("Home", "Farm", "Other"); others as they are. */
    public static String getAddressLabel(Context context, String place) {
        return getPlaceLabel(context, place);
    }

    public static String getAddressTypeLabel(Context context, String place) {
        // Gives the same result as getAddressLabel, through getPlaceLabel.
        return getPlaceLabel(context, place);
    }

    /** The label of the delivery method ("1" self pickup, "2" sent by seller). */
    public static String getDeliveryTypeName(Context context, String deliveryMethodId) {
        return getDeliveryMethodLabel(context, deliveryMethodId);
    }

    /** The entity the buyer's requests are made for (the session's entity id). */
    public static String getEntityId() {
        return getSessionValue();
    }

    public static String getSessionId() {
        // Returns the same stored entity id as getEntityId.
        return getSessionValue();
    }

    /** No delivery method chosen yet (null, empty or "0"): the buyer still picks one. */
    public static boolean isDeliveryTypeEmpty(String deliveryMethodId) {
        return isEmptyOrZeroCode(deliveryMethodId);
    }

    public static boolean isDeliveryOption(String deliveryMethodId) {
        // Both this method and isShippingDelivery are true exactly when isEmptyOrZeroCode is, so a
        // chosen "1" or "2" gives false.
        return isEmptyOrZeroCode(deliveryMethodId);
    }

    public static boolean isShippingDelivery(String deliveryMethodId) {
        return isEmptyOrZeroCode(deliveryMethodId);
    }

    public static boolean isSellerDelivery(String deliveryMethodId) {
        // True only for "2". Null and empty give false.
        return isSentBySeller(deliveryMethodId);
    }

    /** The order's status chip, worded for its delivery method. */
    public static void setOrderStatusLabel(TextView tvStatus, String status, String deliveryMethod) {
        bindStatusChip(tvStatus, status, deliveryMethod);
    }
}
