package app.payment2;

import app.data.ApiRepository;

import com.quatalia.koltipaylib.core.KpRepository;

/**
 * Exposes the Kp and API repositories to holders of this component.
 */
public interface PaymentComponent {

    KpRepository getKpRepository();

    ApiRepository getApiRepository();
}
