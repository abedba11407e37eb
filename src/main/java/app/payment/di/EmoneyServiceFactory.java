/*
 * Asks an EmoneyServiceModule for its e-money service on each get() through the static
 * provideEmoneyService. That method uses Dagger's Preconditions.checkNotNull, so a null result
 * throws with the given message instead of being returned. create only wraps a module in a
 * factory.
 */
package app.payment.di;

import com.quatalia.koltipaylib.core.KpEmoneyService;

import dagger.internal.Preconditions;

public final class EmoneyServiceFactory implements javax.inject.Provider<KpEmoneyService> {

    private final EmoneyServiceModule module;

    public EmoneyServiceFactory(EmoneyServiceModule module) {
        this.module = module;
    }

    @Override
    public KpEmoneyService get() {
        return provideEmoneyService(module);
    }


    public static KpEmoneyService provideEmoneyService(EmoneyServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideEmoneyService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EmoneyServiceFactory create(EmoneyServiceModule module) {
        return new EmoneyServiceFactory(module);
    }

}
