package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.x1_2;

import app.measurement.MeasurementListener;

/**
 * Each call goes straight to the delegate. This class keeps no state of its own.
 */
public class AnalyticsLogger {

    private final x1_2 delegate;

    public AnalyticsLogger(x1_2 delegate) {
        this.delegate = delegate;
    }

    public void logEvent(String name, String param, Bundle personalize) {
        delegate.I(name, param, personalize);
    }

    public void setUserProperty(String key, String param, Object value) {
        // Always passes true as the last argument.
        delegate.g(key, param, value, true);
    }

    public final void setMeasurementEnabled(boolean enabled) {
        delegate.e(enabled);
    }

    public void addListener(AnalyticsListener listener) {
        delegate.b(listener);
    }

    public interface AnalyticsListener extends MeasurementListener {
    }
}
