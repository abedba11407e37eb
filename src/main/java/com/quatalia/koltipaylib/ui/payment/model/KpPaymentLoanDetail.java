/*
 * Empty class with no fields or methods; KpPayment.getLoanDetail declares it as its return type.
 */
package com.quatalia.koltipaylib.ui.payment.model;

public class KpPaymentLoanDetail {
}
