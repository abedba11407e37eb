package certificate;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsEvent;

import javax.inject.Inject;

/**
 * Screen and event tracking for the host app's screens, sent to Firebase Analytics.
 *
 * A screen attaches itself (attach, attachView, init, register, start, track, ...), which starts
 * the duration clock. Parameters added with addParam (or logEvent/track with an AnalyticsEvent)
 * go with the next event or screen view that is logged, then are cleared.
 * Event and parameter names are reduced to what Firebase accepts: letters, digits and '_', at most
 * 40 characters, starting with a letter.
 */
public class AnalyticsTracker {
    private static final int MAX_NAME_LENGTH = 40;
    private static final int MAX_VALUE_LENGTH = 100;

    private final FirebaseAnalytics firebaseAnalytics;
    private final Bundle params = new Bundle();
    private Object host;
    private long startedAt = SystemClock.elapsedRealtime();
    private long screenStartedAt = startedAt;

    @Inject
    public AnalyticsTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    // ---- attaching a screen -------------------------------------------------------------------

    /** Binds the tracker to the screen (activity or fragment) and starts the duration clock. */
    public void attach(Object host) {
        this.host = host;
        startedAt = SystemClock.elapsedRealtime();
        screenStartedAt = startedAt;
    }

    public void attachView(Object host) {
        attach(host);
    }

    public void attachActivity(Object host) {
        attach(host);
    }

    public void init(Object host) {
        attach(host);
    }

    public void register(Object host) {
        attach(host);
    }

    public void start(Object host) {
        attach(host);
    }

    /** Attaches the screen and logs a screen view named after its class. */
    public void track(Object host) {
        attach(host);
        logScreenView(host.getClass().getSimpleName(), null);
    }

    /** Attaches the screen and logs a screen view named after its class. */
    public void trackScreen(Object host) {
        track(host);
    }

    /** Unbinds the screen; collected parameters are dropped. */
    public void detach() {
        host = null;
        params.clear();
    }

    public void detachView() {
        detach();
    }

    public void release() {
        detach();
    }

    public void dispose() {
        detach();
    }

    /** Drops the collected parameters and restarts the duration clock. */
    public void reset() {
        params.clear();
        startedAt = SystemClock.elapsedRealtime();
        screenStartedAt = startedAt;
    }

    // ---- parameters ---------------------------------------------------------------------------

    public void addParam(AnalyticsEvent param) {
        if (param == null || param.getKey() == null || param.getValue() == null) {
            return;
        }
        String value = param.getValue();
        if (value.length() > MAX_VALUE_LENGTH) {
            value = value.substring(0, MAX_VALUE_LENGTH);
        }
        params.putString(toName(param.getKey()), value);
    }

    public void addParameter(AnalyticsEvent param) {
        addParam(param);
    }

    public void track(AnalyticsEvent param) {
        addParam(param);
    }

    public void logEvent(AnalyticsEvent param) {
        addParam(param);
    }

    public void clearParams() {
        params.clear();
    }

    // ---- events -------------------------------------------------------------------------------

    /** Logs an event named after the category, with the action and the collected parameters. */
    public void logEvent(String category, String action) {
        Bundle bundle = takeParams();
        if (action != null) {
            bundle.putString("action", trimValue(action));
        }
        firebaseAnalytics.logEvent(toName(category), bundle);
    }

    public void trackEvent(String category, String action) {
        logEvent(category, action);
    }

    public void trackAction(String category, String action) {
        logEvent(category, action);
    }

    // ---- screens ------------------------------------------------------------------------------

    /** Logs a screen view; detail (may be null) says which part of the screen. */
    public void trackScreen(String screen, String detail) {
        logScreenView(screen, detail);
    }

    public void logScreen(String screen, String detail) {
        logScreenView(screen, detail);
    }

    /** Starts the screen's own duration clock and logs the screen view. */
    public void trackScreenStart(String screen, String detail) {
        screenStartedAt = SystemClock.elapsedRealtime();
        logScreenView(screen, detail);
    }

    /** Logs the screen view again with how long the screen was shown, in seconds. */
    public void trackScreenEnd(String screen, String detail) {
        params.putLong("duration", getScreenDuration());
        logScreenView(screen, detail);
    }

    // ---- durations (seconds) ------------------------------------------------------------------

    /** Seconds since the screen attached (or since the last reset). */
    public long getDuration() {
        return (SystemClock.elapsedRealtime() - startedAt) / 1000L;
    }

    public long getSessionDuration() {
        return getDuration();
    }

    public long getElapsedTime() {
        return getDuration();
    }

    /** Seconds since trackScreenStart (or since the screen attached). */
    public long getScreenDuration() {
        return (SystemClock.elapsedRealtime() - screenStartedAt) / 1000L;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void logScreenView(String screen, String detail) {
        Bundle bundle = takeParams();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, trimValue(screen));
        if (host != null) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, host.getClass().getSimpleName());
        }
        if (detail != null) {
            bundle.putString("screen_detail", trimValue(detail));
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    private Bundle takeParams() {
        Bundle bundle = new Bundle(params);
        params.clear();
        return bundle;
    }

    private static String trimValue(String value) {
        if (value == null) {
            return "";
        }
        return value.length() > MAX_VALUE_LENGTH ? value.substring(0, MAX_VALUE_LENGTH) : value;
    }

    private static String toName(String text) {
        StringBuilder name = new StringBuilder();
        if (text != null) {
            for (char c : text.trim().toCharArray()) {
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                    name.append(Character.toLowerCase(c));
                } else if (name.length() > 0 && name.charAt(name.length() - 1) != '_') {
                    name.append('_');
                }
            }
        }
        while (name.length() > 0 && name.charAt(name.length() - 1) == '_') {
            name.setLength(name.length() - 1);
        }
        if (name.length() == 0 || !Character.isLetter(name.charAt(0))) {
            name.insert(0, "event_");
        }
        if (name.length() > MAX_NAME_LENGTH) {
            name.setLength(MAX_NAME_LENGTH);
        }
        return name.toString();
    }
}
