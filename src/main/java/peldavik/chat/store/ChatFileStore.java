/*
 * Maps comments to locally stored files, looked up and removed by comment id.
 */
package peldavik.chat.store;

import java.io.File;

/**
 * Peldavik Chat File Store
 */
public interface ChatFileStore {

    void saveFile(long roomId, long commentId, String filePath);

    File getLocalFile(long commentId);

    void removeFile(long commentId);
}
