/*
 * Routes get to ServiceModule's LoanService creator, which is handed the application context, and
 * a null result raises a NullPointerException here. The factory keeps only the module, so nothing
 * but the module survives between calls.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.LoanService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class LoanServiceFactory implements PresenterFactory<LoanService> {

  private final ServiceModule module;

  public LoanServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static LoanServiceFactory create(ServiceModule module) {

    return
        new LoanServiceFactory(module);
  }

  public static LoanService provideLoanService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideLoanService());
  }

  @Override public LoanService get() {

    return provideLoanService(module);
  }
}
