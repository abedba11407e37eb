/*
 * Shows the QRIS screens' dialogs on the FragmentManager the caller passes, and opens the account
 * switch as a web page through a view intent.
 */
package tr

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.feature.qris.presentation.bottomsheet.QrisInquiryErrorBottomsheet
import com.obnetix.sdk.main.feature.qris.presentation.dialog.CameraPermissionDialogFragment
import com.obnetix.sdk.main.feature.qris.presentation.dialog.DeniedStoragePermissionDialog
import config.BaseUrlProvider

class DialogManagerImpl(
    private val context: Context,
    private val baseUrl: BaseUrlProvider,
) : DialogManager {

    override fun showPermissionDialog(fragmentManager: FragmentManager) {
        // Each dialog is shown under its own fixed tag, by which the FragmentManager can look it
        // up.
        CameraPermissionDialogFragment.newInstance().show(fragmentManager, "camera_permission_dialog")
    }

    override fun showDialog(errorType: String, fragmentManager: FragmentManager) {
        // errorType is handed to the sheet unchanged.
        QrisInquiryErrorBottomsheet.newInstance(errorType).show(fragmentManager, "qris_inquiry_error")
    }

    override fun show(fragmentManager: FragmentManager) {
        DeniedStoragePermissionDialog.newInstance().show(fragmentManager, "denied_storage_permission")
    }

    /** The account is chosen in the bank's web app. */
    override fun switchAccount() {
        // The page is baseUrl.primary; whichever app handles ACTION_VIEW for that URI opens it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl.primary)))
    }
}
