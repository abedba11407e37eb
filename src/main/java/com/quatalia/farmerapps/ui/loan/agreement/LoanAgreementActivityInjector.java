/*
 * Static setters that assign the activity's package-private dependencies, one field each; they
 * must have run before onCreate calls attachView on the presenters and before renderAgreement
 * reads profileStore.
 */
package com.quatalia.farmerapps.ui.loan.agreement;

import app.data.ApiRepository;
import app.fieldagent2.DisposablePresenter;
import app.loan.LoanDocumentPresenter;
import app.loan5.LoanPresenter;

public final class LoanAgreementActivityInjector {
    public static void setAgreementPresenter(LoanAgreementActivity activity, LoanDocumentPresenter agreementPresenter) {
        activity.agreementPresenter = agreementPresenter;
    }

    public static void setProfileStore(LoanAgreementActivity activity, ApiRepository profileStore) {
        activity.profileStore = profileStore;
    }

    /**
     * The submit presenter is only attached and detached by the activity.
     */
    public static void setSubmitPresenter(LoanAgreementActivity activity, DisposablePresenter submitPresenter) {
        activity.submitPresenter = submitPresenter;
    }

    public static void setDocumentPresenter(LoanAgreementActivity activity, LoanPresenter documentPresenter) {
        activity.documentPresenter = documentPresenter;
    }
}
