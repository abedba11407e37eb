/*
 * Hands the presenter to the fragment through its package-visible field; this must happen before
 * onViewCreated calls attachView.
 */
package com.quatalia.koltipaylib.ui.loan_v2.term_and_conditions;

import terms.TermAndConditionsPresenter;

public final class KpTermAndConditionsLoanInjector {

    public static void inject(KpTermAndConditionsLoanFragment target, TermAndConditionsPresenter termAndConditionsPresenter) {

        target.presenter = termAndConditionsPresenter;

    }
}
