/*
 * Gives out a PaymentService from ServiceModule through get, with no caching in this class and a
 * NullPointerException if the module yields null. The static provide method performs the same
 * lookup for callers that have only a module.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.PaymentService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class PaymentServiceFactory implements PresenterFactory<PaymentService> {

  private final ServiceModule module;

  public PaymentServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static PaymentServiceFactory create(ServiceModule module) {

    return
        new PaymentServiceFactory(module);
  }

  public static PaymentService providePaymentService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.providePaymentService());
  }

  @Override public PaymentService get() {

    return providePaymentService(module);
  }
}
