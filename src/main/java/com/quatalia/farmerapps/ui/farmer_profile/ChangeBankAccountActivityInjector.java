package com.quatalia.farmerapps.ui.farmer_profile;

import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountInjector;

import bankaccount2.BankAccountPresenter;

/**
 * The injector the DI component names for ChangeBankAccountActivity: the bank account presenter of
 * ProfileBankAccountActivity.
 */
public final class ChangeBankAccountActivityInjector {

    public static void injectPresenter(ChangeBankAccountActivity instance, BankAccountPresenter presenter) {
        ProfileBankAccountInjector.setBankAccountPresenter(instance, presenter);
    }
}
