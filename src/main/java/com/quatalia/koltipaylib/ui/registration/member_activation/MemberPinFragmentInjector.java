/*
 * injectController stores the given PaymentPresenter in the presenter field of a
 * KpMemberRegistrationPinNewFragment instance.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import app.payment4.PaymentPresenter;

public final class MemberPinFragmentInjector {
  public static void injectController(KpMemberRegistrationPinNewFragment instance,
      PaymentPresenter paymentPresenter) {
    instance.presenter = paymentPresenter;
  }
}
