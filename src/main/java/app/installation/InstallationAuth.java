package app.installation;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/** Access to the Firebase installation ID and its auth token. */
public interface InstallationAuth {
    /**
     * @param forceRefresh boolean force refresh
     */
    Task<InstallationTokenResult> fetchToken(boolean forceRefresh);
    /**
     * The installation ID is delivered asynchronously through the returned Task.
     */
    Task<String> getId();
}
