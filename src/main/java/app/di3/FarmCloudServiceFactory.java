/*
 * Obtains a FarmCloudService from ServiceModule whenever get runs. The module builds it from its
 * application context, and this class adds only a non-null check. Both static methods work without
 * a factory instance, for callers that hold just the module.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.FarmCloudService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class FarmCloudServiceFactory implements PresenterFactory<FarmCloudService> {

  private final ServiceModule module;

  public FarmCloudServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static FarmCloudServiceFactory create(ServiceModule module) {

    return
        new FarmCloudServiceFactory(module);
  }

  public static FarmCloudService provideFarmCloudService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideFarmCloudService());
  }

  @Override public FarmCloudService get() {

    return provideFarmCloudService(module);
  }
}
