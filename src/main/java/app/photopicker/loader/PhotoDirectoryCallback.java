/*
 * Receives the list of grouped directories once a loader finishes.
 */
package app.photopicker.loader;

import java.util.List;

public interface PhotoDirectoryCallback<T> {
    void onDirectoriesLoaded(List<T> directories);
}
