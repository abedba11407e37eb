/*
 * Supplies a CentralService by asking the ServiceModule on every get, and nothing is cached here.
 * Any reuse depends on the module's creator. The static create and provide methods do the same
 * work without an existing factory.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.CentralService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class CentralServiceFactory implements PresenterFactory<CentralService> {

  private final ServiceModule module;

  public CentralServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static CentralServiceFactory create(ServiceModule module) {

    return
        new CentralServiceFactory(module);
  }

  public static CentralService provideCentralService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideCentralService());
  }

  @Override public CentralService get() {

    return provideCentralService(module);
  }
}
