/*
 * Hands RetailCentralService requests to ServiceModule. get calls the static provide method, which
 * asks the module to build the service from its application context and rejects null. The
 * factory's only state is the module passed to the constructor or to create.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.RetailCentralService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class RetailCentralServiceFactory implements PresenterFactory<RetailCentralService> {

  private final ServiceModule module;

  public RetailCentralServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static RetailCentralServiceFactory create(ServiceModule module) {

    return
        new RetailCentralServiceFactory(module);
  }

  public static RetailCentralService provideRetailCentralService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideRetailCentralService());
  }

  @Override public RetailCentralService get() {

    return provideRetailCentralService(module);
  }
}
