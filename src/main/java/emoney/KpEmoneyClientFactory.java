package emoney;

import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.KpRepository;

import dw.a_2;

/**
 * Every get() builds a new KpRepository around the service taken from serviceProvider at that
 * call.
 */
public final class KpEmoneyClientFactory implements a_2<KpRepository> {
    private final a_2<KpEmoneyService> serviceProvider;

    public KpEmoneyClientFactory(a_2<KpEmoneyService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public KpRepository get() {
        return new KpRepository(serviceProvider.get());
    }

    public static KpEmoneyClientFactory create(a_2<KpEmoneyService> serviceProvider) {
        return new KpEmoneyClientFactory(serviceProvider);
    }
}
