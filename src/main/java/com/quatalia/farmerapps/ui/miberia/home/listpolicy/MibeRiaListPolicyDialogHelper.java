/*
 * Hands an InsurancePresenter to a BottomSheetMibeRiaListPolicyDialog by writing it straight into
 * the dialog's presenter field.
 */
package com.quatalia.farmerapps.ui.miberia.home.listpolicy;

import app.insurance.InsurancePresenter;

public final class MibeRiaListPolicyDialogHelper {
    public static void setDialogCallback(final BottomSheetMibeRiaListPolicyDialog target, InsurancePresenter value) {
        target.presenter = value;
    }
}
