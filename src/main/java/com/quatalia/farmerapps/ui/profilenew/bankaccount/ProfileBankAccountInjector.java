/*
 * Sets ProfileBankAccountActivity's two presenter fields directly through static setters; this
 * works because the fields are package-private and this class is in the same package.
 */
package com.quatalia.farmerapps.ui.profilenew.bankaccount;

import bankaccount2.BankAccountAddPresenter;
import bankaccount2.BankAccountPresenter;

public final class ProfileBankAccountInjector {
  public static void setDeletePresenter(ProfileBankAccountActivity injectee,
      BankAccountAddPresenter deletePresenter) {
    injectee.deletePresenter = deletePresenter;
  }

  public static void setBankAccountPresenter(ProfileBankAccountActivity injectee,
      BankAccountPresenter bankAccountPresenter) {
    injectee.bankAccountPresenter = bankAccountPresenter;
  }
}
