package com.quatalia.koltipaylib.ui.payment.bulky.model;

/**
 * The concrete value class that $AutoValue_KpEPaymentInfo's Builder builds: it only hands the values to
 * $AutoValue_KpEPaymentInfo, which holds them, compares and prints them.
 */
final class AutoValue_KpEPaymentInfo extends $AutoValue_KpEPaymentInfo {
    AutoValue_KpEPaymentInfo(
            String Label,
            String Value,
            String uidParent,
            String uidBulky,
            String isPaymentBulky) {
        super(Label, Value, uidParent, uidBulky, isPaymentBulky);
    }
}
