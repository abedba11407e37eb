package app.phenotype;

import android.os.IInterface;

/**
 * The binder interface of the phenotype service ("com.google.android.gms.phenotype.internal.IPhenotypeService")
 * that {@link PhenotypeClient} connects to.
 */
public interface PhenotypeService extends IInterface {
}
