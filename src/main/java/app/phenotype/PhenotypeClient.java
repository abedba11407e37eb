/*
 * A GmsClient that binds to a remote service through the start action and descriptor it reports,
 * and turns the returned binder into a PhenotypeService interface. Connection settings and
 * callbacks come from the caller.
 */
package app.phenotype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class PhenotypeClient extends GmsClient {
    public PhenotypeClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Passes a fixed integer identifier, with the caller's settings and callbacks, unchanged
        // to GmsClient.
        super(context, looper, 51, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder service) {
        if (service == null) {
            return null;
        }
        // queryLocalInterface yields an implementation only when the binder lives in this process;
        // otherwise, or when that object is not a PhenotypeService, the binder is wrapped in
        // PhenotypeServiceProxy.
        IInterface iInterface = service.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (iInterface instanceof PhenotypeService) {
            return (PhenotypeService) iInterface;
        }
        return new PhenotypeServiceProxy(service);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
