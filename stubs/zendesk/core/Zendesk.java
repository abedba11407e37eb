/*
 * Replacement for the Zendesk SDK (zendesk.core), written for this project from the project's own
 * calls. The Zendesk service can't be had here: this stand-in only remembers the account settings
 * given to init(...) (which the app's start-up is expected to call) and the current identity.
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public synchronized void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public synchronized boolean isInitialized() {
        return zendeskUrl != null && applicationId != null && oauthClientId != null;
    }

    public synchronized void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public synchronized Identity getIdentity() {
        return identity;
    }
}
