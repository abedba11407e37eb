package app.core.file

import android.net.Uri
import java.io.File

/**
 * What FileHelperImpl provides; its users hold this type.
 */
interface FileHelper {
    fun toUri(file: File): Uri
    fun openFile(uri: Uri)
    fun resolvePath(uri: Uri): String
}
