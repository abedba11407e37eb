/*
 * Each get forwards to the module's CloudService creator and rejects a null result with a
 * NullPointerException, so callers never receive null. No service is stored, so repeated gets
 * repeat the module call.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.CloudService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class CloudServiceFactory implements PresenterFactory<CloudService> {

  private final ServiceModule module;

  public CloudServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static CloudServiceFactory create(ServiceModule module) {

    return
        new CloudServiceFactory(module);
  }

  public static CloudService provideCloudService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideCloudService());
  }

  @Override public CloudService get() {

    return provideCloudService(module);
  }
}
