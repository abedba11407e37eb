package app.core.file

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The app's own Downloads folder on external storage (no storage permission needed), or its
 * internal files folder when external storage is not mounted.
 */
class DownloadPathProviderImpl(private val context: Context) : DownloadPathProvider {
    override fun getDownloadDirectory(): File =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
}
