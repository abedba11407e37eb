/*
 * Provides a DownloadService by delegating to ServiceModule on each get, and the module's result
 * is checked for null before it is returned. The static provide method lets code obtain the
 * service from a module without building this factory.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.DownloadService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class DownloadServiceFactory implements PresenterFactory<DownloadService> {

  private final ServiceModule module;

  public DownloadServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static DownloadServiceFactory create(ServiceModule module) {

    return
        new DownloadServiceFactory(module);
  }

  public static DownloadService provideDownloadService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideDownloadService());
  }

  @Override public DownloadService get() {

    return provideDownloadService(module);
  }
}
