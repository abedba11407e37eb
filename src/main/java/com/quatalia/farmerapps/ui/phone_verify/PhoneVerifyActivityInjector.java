/*
 * Sets the presenter field of a given PhoneVerifyActivity directly, through its package-private
 * @Inject member.
 */
package com.quatalia.farmerapps.ui.phone_verify;

import phoneverify.PhoneVerifyPresenter;

public final class PhoneVerifyActivityInjector {
  public static void setPresenter(PhoneVerifyActivity instance, PhoneVerifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
