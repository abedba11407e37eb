package app.core.file

import java.io.File

/**
 * Saves a document the bank serves (an e-statement PDF, a receipt) to the download folder.
 */
interface DownloadHelper {
    /** Writes the bytes to [fileName] in the download folder and returns the file. */
    fun save(fileName: String, bytes: ByteArray): File
}
