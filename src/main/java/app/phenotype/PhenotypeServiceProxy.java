package app.phenotype;

import android.os.IBinder;

/**
 * Talks to a phenotype service in another process through its binder.
 */
final class PhenotypeServiceProxy implements PhenotypeService {
    private final IBinder remote;

    PhenotypeServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
