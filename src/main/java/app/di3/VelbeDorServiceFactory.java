/*
 * Each get routes through the static provideVelbeDorService, which has ServiceModule build the
 * service from its Application and throws a NullPointerException on a null result. Because the
 * module is the only field, factories made with the same module share the same source of services.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.VelbeDorService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

/**
 * Supplies VelbeDorService from the module and keeps no instance between calls to get.
 */
public final class VelbeDorServiceFactory implements PresenterFactory<VelbeDorService> {

  private final ServiceModule module;

  public VelbeDorServiceFactory(
      ServiceModule module ) {

    this.module = module;
  }

  public static VelbeDorServiceFactory create(ServiceModule module) {

    return
        new VelbeDorServiceFactory(module);
  }

  public static VelbeDorService provideVelbeDorService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideVelbeDorService());
  }

  @Override public VelbeDorService get() {

    return VelbeDorServiceFactory.provideVelbeDorService(module);
  }
}
