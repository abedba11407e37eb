/*
 * Wraps a zzee instance so callers can log events, set user properties, switch measurement and add
 * listeners through readable names. Each method passes its arguments unchanged to a single
 * delegate call.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;

import com.google.android.gms.measurement.internal.zzhf;

public class AnalyticsLogger {

    private final zzee delegate;

    public AnalyticsLogger(zzee delegate) {
        this.delegate = delegate;
    }

    public void logEvent(String name, String param, Bundle personalize) {
        delegate.zzy(name, param, personalize);
    }

    public void setUserProperty(String key, String param, Object value) {
        // Always passes true as the fourth argument, so callers of this wrapper cannot choose a
        // different value.
        delegate.zzN(key, param, value, true);
    }

    public final void setMeasurementEnabled(boolean enabled) {
        delegate.zzK(enabled);
    }

    public void addListener(AnalyticsListener listener) {
        delegate.zzB(listener);
    }

    /**
     * Adds nothing to zzhf. Listeners can be typed against this wrapper and still be accepted by
     * zzB.
     */
    public interface AnalyticsListener extends zzhf {
    }
}
