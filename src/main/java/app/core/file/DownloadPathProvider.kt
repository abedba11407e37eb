package app.core.file

import java.io.File

/**
 * The folder the SDK saves downloaded documents (e-statements, receipts) in.
 */
interface DownloadPathProvider {
    fun getDownloadDirectory(): File
}
