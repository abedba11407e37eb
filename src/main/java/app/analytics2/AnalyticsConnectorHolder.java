/*
 * Keeps an injected provider of the Firebase analytics connector together with a name and a cached
 * index that starts as null; the constructor only stores these and keeps no reference to the
 * context.
 */
package app.analytics2;

import android.content.Context;

import com.google.firebase.inject.Provider;

public class AnalyticsConnectorHolder {

    private final Provider<com.google.firebase.analytics.connector.AnalyticsConnector> connectorProvider;
    private final String name;

    private Integer cachedIndex;

    public AnalyticsConnectorHolder(
            Context context, Provider<com.google.firebase.analytics.connector.AnalyticsConnector> connectorProvider, String name) {
        this.connectorProvider = connectorProvider;
        this.name = name;

        cachedIndex = null;
    }

}
