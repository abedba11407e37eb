package controller

import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI

/**
 * What the PIN screens ask of their navigator (PinNavigatorImpl): its dialogs, the QRIS scanner,
 * the bank's app and links.
 */
interface DialogController {
    fun showForgotPinDialog()
    fun showForgotPasswordDialog()
    fun handlePinBlockState(pinBlockState: String)
    fun goToScanQris(source: String)
    fun showQrisInquiryError(errorType: String, fragmentManager: FragmentManager)
    fun openObnetixApp()
    fun openLink(link: String)
    fun showObnetixDialog(obnetixDialogUI: ObnetixDialogUI)
}
