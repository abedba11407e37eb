/*
 * Keeps the Application it was built with and supplies the e-money service from
 * KpEmoneyService.Creator.create().
 */
package app.payment.di;

import android.app.Application;

import com.quatalia.koltipaylib.core.KpEmoneyService;

public class EmoneyServiceModule {
    protected final Application application;

    public EmoneyServiceModule(Application application) {
        this.application = application;
    }

    KpEmoneyService provideEmoneyService() {
        return KpEmoneyService.Creator.create();
    }
}
