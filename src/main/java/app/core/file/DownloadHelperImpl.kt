/*
 * Writes the given bytes to a file of the given name in the provider's folder, creating the folder
 * and its missing parents first.
 */
package app.core.file

import java.io.File

class DownloadHelperImpl(private val downloadPathProvider: DownloadPathProvider) : DownloadHelper {
    override fun save(fileName: String, bytes: ByteArray): File {
        val directory = downloadPathProvider.getDownloadDirectory()
        directory.mkdirs()
        // writeBytes replaces an existing file of the same name.
        return File(directory, fileName).apply { writeBytes(bytes) }
    }
}
