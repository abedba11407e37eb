/*
 * Shared Indonesian Locale (language "in", country "ID"), returned by LocaleHelper.getLocale.
 */
package com.quatalia.farmerapps.util;

import java.util.Locale;

public class LocaleExt {
    public static final Locale INDONESIA_LOCALE = new Locale("in", "ID");
}
