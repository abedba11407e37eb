/*
 * Registers a Phenotype API descriptor when the class loads, and builds content URIs under the
 * phenotype provider authority from caller paths.
 */
package com.google.android.gms.phenotype;

import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.phenotype.zze;

public final class Phenotype {
    private static final Api.AbstractClientBuilder<zze, Object> b;
    private static final Api.ClientKey<zze> a = new Api.ClientKey<>();

    static {
        b = new zzl();
        new Api<>("Phenotype.API", b, a);
    }

    public static Uri a(String path) {
        String base = "content://com.google.android.gms.phenotype/";
        String encoded = String.valueOf(Uri.encode(path));
        return Uri.parse(encoded.length() != 0 ? base.concat(encoded) : new String(base));
    }
}
