/*
 * Assigns the presenter directly to the fragment's package-private field, which is why this helper
 * lives in the same package.
 */
package com.quatalia.koltipaylib.ui.loan_v2.benefit;

import app.payment.ui.PaymentPresenter;

public final class KpBenefitLoanFragmentInjector {
    public static void injectPresenter(KpBenefitLoanFragment fragment, PaymentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
