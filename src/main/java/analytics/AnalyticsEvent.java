package analytics;

/**
 * One key/value parameter for the next event or screen that {@link certificate.AnalyticsTracker}
 * logs. A null value is kept as null and left out of the event.
 */
public class AnalyticsEvent {
    private final String key;
    private final String value;

    public AnalyticsEvent(String key, Object value) {
        this.key = key;
        this.value = value == null ? null : String.valueOf(value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
