package app.analytics2;

import android.content.Context;

import t6.b_2;

/**
 * Holds the analytics connector provider and a name; the cached index starts empty.
 */
public class AnalyticsConnectorHolder {

    private final b_2<com.google.firebase.analytics.connector.a_2> connectorProvider;
    private final String name;

    private Integer cachedIndex;

    public AnalyticsConnectorHolder(
            Context context, b_2<com.google.firebase.analytics.connector.a_2> connectorProvider, String name) {
        this.connectorProvider = connectorProvider;
        this.name = name;

        // Null means no index has been cached yet.
        cachedIndex = null;
    }

}
