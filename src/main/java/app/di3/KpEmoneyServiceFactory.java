/*
 * Supplies KpEmoneyService through get via ServiceModule, whose creator for this service takes no
 * Context, unlike the other service creators there. The result is null-checked and not retained,
 * so each get calls the module again.
 */
package app.di3;

import com.quatalia.koltipaylib.core.KpEmoneyService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class KpEmoneyServiceFactory implements PresenterFactory<KpEmoneyService> {

  private final ServiceModule module;

  public KpEmoneyServiceFactory(
      ServiceModule module ) {

    this.module = module;
  }

  public static KpEmoneyServiceFactory create(ServiceModule module) {

    return
        new KpEmoneyServiceFactory(module);
  }

  public static KpEmoneyService provideKpEmoneyService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideKpEmoneyService());
  }

  @Override public KpEmoneyService get() {

    return provideKpEmoneyService(module);
  }
}
