package app.payment2;

import android.content.Context;

import app.data.ApiRepository;

import com.quatalia.koltipaylib.core.KpRepository;

/**
 * Exposes the Kp and API repositories, and the application context, to holders of this component.
 */
public interface PaymentComponent {

    KpRepository getKpRepository();

    ApiRepository getApiRepository();

    Context getContext();
}
