package tr

import androidx.fragment.app.FragmentManager

/**
 * The dialogs of the QRIS screens: camera permission, storage permission denied, the inquiry error
 * sheet, and the switch to another account.
 */
interface DialogManager {
    fun showPermissionDialog(fragmentManager: FragmentManager)
    /** The inquiry error sheet for [errorType] ("TYPE_INVALID_QRIS", "TYPE_LIMIT_TRANSACTION"...). */
    fun showDialog(errorType: String, fragmentManager: FragmentManager)
    /** Tells the user storage permission was denied. */
    fun show(fragmentManager: FragmentManager)
    fun switchAccount()
}
