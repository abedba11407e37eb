/*
 * Process-wide holder of the last event id, kept in a private SharedPreferences file so it
 * survives restarts.
 */
package peldavik.chat.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldavik.sdk.chat.core.PeldavikCore;

public enum EventCache {

    INSTANCE;

    private final SharedPreferences sharedPreferences;

    EventCache() {
        sharedPreferences = PeldavikCore.getApps().getSharedPreferences("events.cache", Context.MODE_PRIVATE);
    }

    public long getLastEventId() {
        return sharedPreferences.getLong("last_event_id", 0);
    }

    public void setLastEventId(long eventId) {
        // The id only moves forward: with 10 stored, passing 7 or 10 leaves 10; before any save
        // the getter returns 0.
        if (eventId > getLastEventId()) {
            sharedPreferences.edit()
                    .putLong("last_event_id", eventId)
                    .apply();
        }
    }

    public static EventCache getInstance() {
        return INSTANCE;
    }

}
