/*
 * Classifies payment status strings and payment method ids, and turns them into chip text, colors,
 * backgrounds and icons for a TextView. Each status predicate matches a fixed set of English or
 * Indonesian labels case-insensitively and returns false for empty input. The text, color and chip
 * methods test those predicates in their own fixed order, so the first match decides. The same
 * class assembles the token, application-id, trace-id and optional language-id request headers
 * from CommodityUtil's stored commodity and environment values. It also routes two kinds of
 * Firebase data messages to a background worker or a local notification, and its remaining short
 * methods are aliases that forward to these.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.NotificationFcm;
import com.quatalia.farmerapps.data.model.buyitem.BuyItemTransactionNotification;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.data.remote.worker.CheckPaymentStatusOrderOnlineWorker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.data.ApiRepository;

import app.sync.WorkSchedulerViewModel;

public class PaymentUtil {

    /**
     * Uses "1" as the order status, which only matters when the status matches none of the known
     * groups and the chip is handed to BuyItemUtil.bindStatusChip.
     */
    public static void bindPaymentStatusChip(TextView view, String status) {
        applyPaymentStatusChip(view, status, "1");
    }

    /**
     * Matches five labels case-insensitively, so "PAID", "lunas" and "Cash" all count as paid;
     * empty input gives false before any equalsIgnoreCase call.
     */
    public static boolean isPaidStatus(String status) {
        return !StringUtils.isEmptyText(status) && (status.equalsIgnoreCase("Paid") ||
                status.equalsIgnoreCase("Completed") ||
                status.equalsIgnoreCase("Lunas") ||
                status.equalsIgnoreCase("Cash")||
                status.equalsIgnoreCase("Tunai"));
    }

    /**
     * Matches the English label or its Indonesian form; isPendingStatus is a separate check,
     * though applyPaymentStatusChip gives both the same orange chip and clock icon.
     */
    public static boolean isWaitingPaymentStatus(String status) {
        return !StringUtils.isEmptyText(status) && (status.equalsIgnoreCase("Waiting Payment") ||
                status.equalsIgnoreCase("Menunggu Pembayaran"));
    }

    /**
     * Only the English "Pending" matches, and getPaymentStatusText has no branch for it, so the
     * chip text stays the raw status.
     */
    public static boolean isPendingStatus(String status) {
        return !StringUtils.isEmptyText(status) && (status.equalsIgnoreCase("Pending"));
    }

    /**
     * "Belum dibayar" equals isNotYetPaidStatus's "Belum Dibayar" under equalsIgnoreCase, so that
     * label satisfies both predicates and the caller's check order decides which one wins.
     */
    public static boolean isNoPaymentStatus(String status) {
        return !StringUtils.isEmptyText(status) && (status.equalsIgnoreCase("No Payment") ||
                status.equalsIgnoreCase("Belum dibayar"));
    }

    public static boolean isIncompletePaymentStatus(String status) {
        return !StringUtils.isEmptyText(status) && (status.equalsIgnoreCase("Incomplete Payment") ||
                status.equalsIgnoreCase("Pembayaran Tertunda"));
    }

    /**
     * Every caller in this class checks isNoPaymentStatus first, so for "Belum Dibayar" this
     * branch is never reached; only "Not Yet Paid" gets the not-yet-paid text.
     */
    public static boolean isNotYetPaidStatus(String status) {
        return !StringUtils.isEmptyText(status) && (status.equalsIgnoreCase("Not Yet Paid") ||
                status.equalsIgnoreCase("Belum Dibayar"));
    }

    public static boolean isFailedStatus(String status) {
        return !StringUtils.isEmptyText(status) && (status.equalsIgnoreCase("Failed") ||
                status.equalsIgnoreCase("Gagal"));
    }

    public static boolean isExpiredStatus(String status) {
        return !StringUtils.isEmptyText(status) && status.equalsIgnoreCase("Expired");
    }

    /**
     * Sets text and color first, then picks visibility, background and leading icon from the first
     * matching status group: paid is green; waiting and pending are orange; incomplete is blue;
     * failed, no payment, not yet paid and expired are red. Anything else goes with orderStatus to
     * BuyItemUtil.bindStatusChip.
     */
    public static void applyPaymentStatusChip(TextView statusChip, String paymentStatus, String orderStatus) {
        Context context = statusChip.getContext();
        // Text and color are applied before the empty check, so an empty status still sets the
        // text to "" before the chip is hidden.
        statusChip.setText(getPaymentStatusText(context, paymentStatus));
        statusChip.setTextColor(getPaymentStatusColor(context, paymentStatus));

        // Returning here hides the chip and leaves its background and icon as they were.
        if (TextUtils.isEmpty(paymentStatus)) {
            statusChip.setVisibility(View.GONE);
            return;
        }

        if (isPaidStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_green);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_paid, 0, 0, 0);
            return;
        }

        if (isWaitingPaymentStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_orange);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment, 0, 0, 0);
            return;
        }

        if (isPendingStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_orange);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_waiting_payment, 0, 0, 0);
            return;
        }

        if (isIncompletePaymentStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_blue);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_incomplete_payment, 0, 0, 0);
            return;
        }

        if (isFailedStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_red);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
            return;
        }

        if (isNoPaymentStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_red);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
            return;
        }

        if (isNotYetPaidStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_red);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
            return;
        }

        if (isExpiredStatus(paymentStatus)) {
            statusChip.setVisibility(View.VISIBLE);
            statusChip.setBackgroundResource(R.drawable.bg_chip_light_red);
            statusChip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_x_failed, 0, 0, 0);
            return;
        }

        // Only non-empty statuses that match no group above reach this call; this method sets no
        // visibility for them itself.
        BuyItemUtil.bindStatusChip(statusChip, paymentStatus, orderStatus);
    }

    /**
     * Maps each recognised status to a localized string resource, and empty input gives "".
     * Pending and unknown labels come back unchanged, so "Pending" displays as "Pending".
     */
    public static String getPaymentStatusText(Context context, String paymentStatus) {
        if (TextUtils.isEmpty(paymentStatus)) {
            return "";
        }
        if (isPaidStatus(paymentStatus)) {
            return context.getString(R.string.payment_status_paid);
        }
        if (isWaitingPaymentStatus(paymentStatus)) {
            return context.getString(R.string.payment_status_waiting_payment);
        }
        if (isFailedStatus(paymentStatus)) {
            return context.getString(R.string.payment_status_failed);
        }
        if (isNoPaymentStatus(paymentStatus)) {
            return context.getString(R.string.payment_status_no_payment);
        }
        if (isIncompletePaymentStatus(paymentStatus)) {
            return context.getString(R.string.payment_status_incomplete_payment);
        }
        if (isNotYetPaidStatus(paymentStatus)) {
            return context.getString(R.string.payment_status_not_yet_paid_payment);
        }
        if (isExpiredStatus(paymentStatus)) {
            return context.getString(R.string.payment_status_expired);
        }
        
        // If none of the above, return the original status
        return paymentStatus;
    }

    /**
     * Empty input gives green, the same as paid, while any unrecognised label falls through to
     * red; for example, "Refunded" matches nothing and returns accent_red.
     */
    public static int getPaymentStatusColor(Context context, String paymentStatus) {
        if (TextUtils.isEmpty(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_green);
        }

        if (isPaidStatus(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_green);
        }

        if (isWaitingPaymentStatus(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_orange);
        }

        if (isIncompletePaymentStatus(paymentStatus)) {
             return ContextCompat.getColor(context, R.color.accent_blue_light);
        }

        if (isPendingStatus(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_orange);
        }

        if (isFailedStatus(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_red);
        }

        if (isNoPaymentStatus(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_red);
        }

        if (isNotYetPaidStatus(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_red);
        }

        if (isExpiredStatus(paymentStatus)) {
            return ContextCompat.getColor(context, R.color.accent_red);
        }

        return ContextCompat.getColor(context, R.color.accent_red);
    }

    /**
     * Method ids are compared as strings: "4" is the digital wallet, "2" BRI, "3" ATM Bersama, and
     * "0" or "1" cash. For these digits, equalsIgnoreCase behaves like equals.
     */
    public static boolean isDigitalWalletMethod(String paymentMethodId) {
        return !StringUtils.isEmptyText(paymentMethodId) && paymentMethodId.equalsIgnoreCase("4");
    }

    public static boolean isBriMethod(String paymentMethodId) {
        return !StringUtils.isEmptyText(paymentMethodId) && paymentMethodId.equalsIgnoreCase("2");
    }

    public static boolean isAtmBersamaMethod(String paymentMethodId) {
        return !StringUtils.isEmptyText(paymentMethodId) && paymentMethodId.equalsIgnoreCase("3");
    }

    public static boolean isCashMethod(String paymentMethodId) {
        return !StringUtils.isEmptyText(paymentMethodId) && (paymentMethodId.equalsIgnoreCase("0") || paymentMethodId.equalsIgnoreCase("1"));
    }

    /**
     * Checks cash first, then BRI, ATM Bersama and the wallet. An unknown id such as "7" is
     * returned as its own name, and empty input gives "".
     */
    public static String getPaymentMethodDisplayName(Context context, String paymentMethodId){

        if(TextUtils.isEmpty(paymentMethodId)) return "";
        if(isCashMethod(paymentMethodId)) return context.getString(R.string.cash);
        if(isBriMethod(paymentMethodId)) return "BRIVA";
        if(isAtmBersamaMethod(paymentMethodId)) return "ATM Bersama";
        if(isDigitalWalletMethod(paymentMethodId)) return "AgriPay";

        return paymentMethodId;
    }

    /**
     * Only ids "2", "3" and "4" have icons; cash ids "0" and "1", unknown ids and empty input all
     * get ic_image_not_supported.
     */
    public static int getPaymentMethodIcon(String paymentMethodId){

        if(isBriMethod(paymentMethodId)) return R.drawable.ic_bri;
        if(isAtmBersamaMethod(paymentMethodId)) return R.drawable.ic_atm_bersama;
        if(isDigitalWalletMethod(paymentMethodId)) return R.drawable.ic_alredex;

        return R.drawable.ic_image_not_supported;
    }

    /**
     * Passes commodityCode to the environment predicates: a production match gives
     * traceabilityUrlAlt, a demo match gives traceabilityStagingUrlAlt3, and everything else gets
     * the development URL.
     */
    public static String resolveCommodityLabelKey(String commodityCode) {
        if (CommodityUtil.isProductionEnvironment(commodityCode)) {
            return ApiRepository.traceabilityUrlAlt;
        }
        if (CommodityUtil.isDemoEnvironment(commodityCode)) {
            return ApiRepository.traceabilityStagingUrlAlt3;
        }
        return ApiRepository.traceabilityDevelUrl;
    }

    //group header
    public static HashMap<String, String> buildRequestHeaders() {
        // Builds a new map on every call. trace-id depends on both commodity and environment
        // through getTraceId, so it is "" for any pair getTraceId does not list.
        HashMap<String, String> headers = new HashMap<>();
        String commodityCode = CommodityUtil.getAppConfigValue();
        String environment = CommodityUtil.getSessionConfigValue();
        headers.put("token", AppHelper.getToken());
        headers.put("application-id", getApplicationId());
        headers.put("trace-id", getTraceId(environment, commodityCode));
        return headers;
    }

    public static HashMap<String, String> buildOnlineRequestHeaders() {
        // Sends the same headers as buildRequestHeaders, but trace-id comes from
        // getTraceIdFallback, which ignores the commodity code and looks only at the environment.
        HashMap<String, String> headers = new HashMap<>();
        String commodityCode = CommodityUtil.getAppConfigValue();
        String environment = CommodityUtil.getSessionConfigValue();
        headers.put("token", AppHelper.getToken());
        headers.put("application-id", getApplicationId());
        headers.put("trace-id", getTraceIdFallback(environment, commodityCode));
        return headers;
    }

    // Request headers dengan language-id
    public static HashMap<String, String> buildRequestHeadersWithLanguage() {
        // Extends the online headers with language-id, sent as a decimal string such as "1".
        HashMap<String, String> headers = new HashMap<>();
        String commodityCode = CommodityUtil.getAppConfigValue();
        String environment = CommodityUtil.getSessionConfigValue();

        headers.put("token", AppHelper.getToken());
        headers.put("application-id", getApplicationId());
        headers.put("trace-id", getTraceIdFallback(environment, commodityCode));
        headers.put("language-id", String.valueOf(getLanguageId()));

        return headers;
    }

    // Get language-id dari device locale
    public static int getLanguageId() {
        // Locale.getLanguage() gives a lowercase code, or "" when none is set, which maps to 2.
        // parseInt cannot fail here because mapLanguageToId only returns digit strings.
        String language = Locale.getDefault().getLanguage();
        return Integer.parseInt(mapLanguageToId(language));
    }

    public static String mapLanguageToId(String language) {
        // English and French both map to "1" and Spanish to "3"; every other code, for example
        // "in" or "", maps to "2". A null language would throw in the switch.
        switch (language) {
            case "en":
                return "1";
            case "es":
                return "3";
            case "fr":
                return "1";
            default:
                return "2";
        }
    }
    //end group header

    public static String getApplicationId() {
        // This constant is sent as the application-id header by every header builder in this
        // class.
        return "1raeo!F7m2rrml6adFuC";
    }

    /**
     * Picks a constant by commodity family, then by environment; the first true branch wins, and
     * no match gives "". Cocoa, coffee, rubber and seaweed test production, demo, then demo-live,
     * while palm oil and the isKoltiTraceCode family test demo, demo-live, then production.
     */
    public static String getTraceId(String environment, String commodityCode) {
        String coffeeString = "ocn2Cfir0c2v!ofdueeTParioe1tL";
        String cocoaString = "Tralay1i0udcroeCaot2Poncbo2cti!i";
        String cocoaStagingString = "tDicC01rey2oc2aoTolaa!mieb";
        String cocoaLiveDemoString = "ilctvoomyp1ceiTenoC2aee2br!ta0aDl";
        String coffeeStagingString = "yiaeracbl!fTefi221t0oC";
        String coffeeLiveDemoString = "l0pc!roeoeme2Ce1TaffDnvt2e";
        String rubberString = "!r2bctiuRvaer1uTee2Lci0onbroPd";
        String rubberStagingString = "rSvRr2rD!ebuT2eemoea1ceb0r";
        String rubberLiveDemoString = "eeet2vm0o1cbea!enuprTR2rlbD";
        String seaweedProductionString = "r1iTtn0Pdou!oeL2cwde2vecSreaeia";
        String seaweedStagingString = "cSaeD02oew12!rmaedTee";
        String seaweedLiveDemoString = "amTeeeletS2paeDe1!ne0voc2rwd\n";
        String palmOilStagingString = "aocmP1l20e!iOTreD2mla";
        String palmOilLiveDemoString = "acelm!toePr22Temlp1Olv0aineD";
        String palmOilProductionString = "TtL2Ouo1ec!roial0meiiP2dnrcPalv";
        String genericStagingString = "ppteiDlaKt2eocoA2r0!2m";
        String genericDemoLiveString = "Ken2Dtv!poere0toAp2ltael2icpm";
        String genericProductionString = "rionpcrlP!2u2LoAoc2tivdiaep0tKte";
        // The *StagingString constants are returned for isDemoEnvironment, and the *LiveDemoString
        // constants for isDemoLiveEnvironment.
        if (CommodityUtil.isCocoaCode(commodityCode) && CommodityUtil.isProductionEnvironment(environment)) {
            return cocoaString;
        } else if (CommodityUtil.isCocoaCode(commodityCode) && CommodityUtil.isDemoEnvironment(environment)) {
            return cocoaStagingString;
        } else if (CommodityUtil.isCocoaCode(commodityCode) && CommodityUtil.isDemoLiveEnvironment(environment)) {
            return cocoaLiveDemoString;
        }  else if (CommodityUtil.isCoffeeCode(commodityCode) && CommodityUtil.isProductionEnvironment(environment)) {
            return coffeeString;
        } else if (CommodityUtil.isCoffeeCode(commodityCode) && CommodityUtil.isDemoEnvironment(environment)) {
            return coffeeStagingString;
        } else if (CommodityUtil.isCoffeeCode(commodityCode) && CommodityUtil.isDemoLiveEnvironment(environment)) {
            return coffeeLiveDemoString;
        } else if (CommodityUtil.isRubberType(commodityCode) && CommodityUtil.isProductionEnvironment(environment)) {
            return rubberString;
        } else if (CommodityUtil.isRubberType(commodityCode) && CommodityUtil.isDemoEnvironment(environment)) {
            return rubberStagingString;
        } else if (CommodityUtil.isRubberType(commodityCode) && CommodityUtil.isDemoLiveEnvironment(environment)) {
            return rubberLiveDemoString;
        } else if (CommodityUtil.isSeaweedCode(commodityCode) && CommodityUtil.isProductionEnvironment(environment)) {
            return seaweedProductionString;
        } else if (CommodityUtil.isSeaweedCode(commodityCode) && CommodityUtil.isDemoEnvironment(environment)) {
            return seaweedStagingString;
        } else if (CommodityUtil.isSeaweedCode(commodityCode) && CommodityUtil.isDemoLiveEnvironment(environment)) {
            return seaweedLiveDemoString;
        } else if (CommodityUtil.isPalmOilCode(commodityCode) && CommodityUtil.isDemoEnvironment(environment)) {
            return palmOilStagingString;
        } else if (CommodityUtil.isPalmOilCode(commodityCode) && CommodityUtil.isDemoLiveEnvironment(environment)) {
            return palmOilLiveDemoString;
        } else if (CommodityUtil.isPalmOilCode(commodityCode) && CommodityUtil.isProductionEnvironment(environment)) {
            return palmOilProductionString;
        } else if (CommodityUtil.isKoltiTraceCode(commodityCode) && CommodityUtil.isDemoEnvironment(environment)) {
            return genericStagingString;
        } else if (CommodityUtil.isKoltiTraceCode(commodityCode) && CommodityUtil.isDemoLiveEnvironment(environment)) {
            return genericDemoLiveString;
        } else if (CommodityUtil.isKoltiTraceCode(commodityCode) && CommodityUtil.isProductionEnvironment(environment)) {
            return genericProductionString;
        }
        return "";
    }

    /**
     * Chooses among the palm oil trace ids by environment alone, testing demo-live, then
     * production, then demo; any other environment gives "".
     */
    public static String getTraceIdFallback(String environment, String commodityCode) {
        if (CommodityUtil.isDemoLiveEnvironment(environment)) {
            return "acelm!toePr22Temlp1Olv0aineD";
        } else if (CommodityUtil.isProductionEnvironment(environment)) {
            return "TtL2Ouo1ec!roial0meiiP2dnrcPalv";
        } else if (CommodityUtil.isDemoEnvironment(environment)) {
            return "aocmP1l20e!iOTreD2mla";
        }
        return "";
    }

    // FCM related methods
    public static boolean handleFcmNotification(Context context, RemoteMessage remoteMessage) {
        // Returns true only for the two handled notification_type values; a missing, empty or
        // other type gives false.
        if (remoteMessage.getData().containsKey("notification_type")) {
            String notificationType = remoteMessage.getData().get("notification_type");
            if (StringUtils.isEmptyText(notificationType)) {
                return false;
            }
            if (notificationType.equalsIgnoreCase("ONLINE_ORDER_CHECK_PAYMENT_STATUS")) {
                // Either key may be absent, which leaves that field null. The DTO is passed to the
                // worker as Gson JSON under the tag CHECK_PAYMENT_STATUS_ORDER_ONLINE.
                String transactionCode = remoteMessage.getData().get("transaction_id");
                String paymentMethodId = remoteMessage.getData().get("payment_method_id");
                BuyItemTransactionNotification fcmDto = new BuyItemTransactionNotification();
                fcmDto.setTransactionCode(transactionCode);
                fcmDto.setPaymentMethodId(paymentMethodId);
                // The scheduler is built from the application-wide instance, not from the context
                // argument.
                WorkSchedulerViewModel workSchedulerViewModel = new WorkSchedulerViewModel(BoilerplateApplication.getInstance(BoilerplateApplication.appContext));
                workSchedulerViewModel.enqueueSyncWork(new Gson().toJson(fcmDto), "CHECK_PAYMENT_STATUS_ORDER_ONLINE", "", "", CheckPaymentStatusOrderOnlineWorker.class);
                return true;
            } else if (notificationType.equalsIgnoreCase("ONLINE_ORDER_CUSTOMER")) {
                Map<String, String> dataMessage = remoteMessage.getData();
                NotificationFcm notificationFcm = new NotificationFcm();
                // Prefers language-specific keys: if LanguangeUtil.getCurrentLanguage() returns
                // "en", title_en and message_en are read. title and body are the fallbacks passed
                // to StringUtils.orDefault.
                String titleInMap = "title_" + LanguangeUtil.getCurrentLanguage();
                String messageInMap = "message_" + LanguangeUtil.getCurrentLanguage();
                notificationFcm.setTitle(StringUtils.orDefault(dataMessage.get(titleInMap), dataMessage.get("title")));
                notificationFcm.setMessage(StringUtils.orDefault(dataMessage.get(messageInMap), dataMessage.get("body")));
                notificationFcm.setClickAction("ONLINE_ORDER_CUSTOMER");
                MyFirebaseMessagingService.showNotification(context, notificationFcm);
                return true;
            }
            return false;
        }
        return false;
    }

    /** The e-money wallet (AlreDex, shown as the digital wallet), method id "4". */
    public static boolean isAlreDex(String paymentMethodId) {
        return isDigitalWalletMethod(paymentMethodId);
    }

    /**
     * Same check as isAlreDex: true only for id "4".
     */
    public static boolean isAlredexMethod(String paymentMethodId) {
        return isDigitalWalletMethod(paymentMethodId);
    }

    /** The BRI virtual account, method id "2". */
    public static boolean isVirtualAccount(String paymentMethodId) {
        return isBriMethod(paymentMethodId);
    }

    /** The ATM Bersama transfer, method id "3". */
    public static boolean isAtm(String paymentMethodId) {
        return isAtmBersamaMethod(paymentMethodId);
    }

    /**
     * A chosen method that has no payment instructions (only the virtual account and ATM transfer
     * have them), so the buyer picks again.
     */
    public static boolean shouldReselectPaymentMethod(String paymentMethodId) {
        // True for every id except "2" and "3", so cash ids, "4", unknown ids and empty input all
        // ask for a new choice; for example, "4" gives true and "2" gives false.
        return !isBriMethod(paymentMethodId) && !isAtmBersamaMethod(paymentMethodId);
    }

    /**
     * Alias of getPaymentMethodDisplayName.
     */
    public static String getPaymentMethodName(Context context, String paymentMethodId) {
        return getPaymentMethodDisplayName(context, paymentMethodId);
    }

    /**
     * These aliases forward unchanged to the status predicates, with the same empty-input and case
     * rules.
     */
    public static boolean isPaid(String status) {
        return isPaidStatus(status);
    }

    public static boolean isWaitingForPayment(String status) {
        return isWaitingPaymentStatus(status);
    }

    public static boolean isExpired(String status) {
        return isExpiredStatus(status);
    }

    /** A payment the server is still processing (pending). */
    public static boolean isInProcess(String status) {
        return isPendingStatus(status);
    }

    /**
     * Passes order status "1" through bindPaymentStatusChip; the three-argument overload uses the
     * caller's order status instead.
     */
    public static void setPaymentStatus(TextView statusChip, String paymentStatus) {
        bindPaymentStatusChip(statusChip, paymentStatus);
    }

    public static void setPaymentStatus(TextView statusChip, String paymentStatus, String orderStatus) {
        applyPaymentStatusChip(statusChip, paymentStatus, orderStatus);
    }
}
