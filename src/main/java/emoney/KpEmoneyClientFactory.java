/*
 * Provider that builds a KpRepository around a KpEmoneyService. Each get() asks the injected
 * service provider for a service and wraps it in a new repository, so repeated calls give separate
 * repositories. The static create gives the factory itself.
 */
package emoney;

import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.KpRepository;

import javax.inject.Provider;

public final class KpEmoneyClientFactory implements Provider<KpRepository> {
    private final Provider<KpEmoneyService> serviceProvider;

    public KpEmoneyClientFactory(Provider<KpEmoneyService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public KpRepository get() {
        return new KpRepository(serviceProvider.get());
    }

    public static KpEmoneyClientFactory create(Provider<KpEmoneyService> serviceProvider) {
        return new KpEmoneyClientFactory(serviceProvider);
    }
}
