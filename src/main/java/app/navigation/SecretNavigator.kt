package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq

/**
 * UI and navigation actions; dialogs, loading state and intent building are left to the
 * implementer.
 */
interface SecretNavigator {
    fun openLink(link: String)

    fun getSupportIntent(): Intent

    fun showDialog(dialog: ObnetixDialogUI)

    fun getWhatsappIntent(): Intent

    fun hideLoading()

    fun showLoading()

    fun getLoginShareIntent(
        recipient: String,
        loginReq: LoginReq
    ): Intent

    /**
     * Callers that omit isBlockedPermanent get the permanent-block form of the sheet.
     */
    fun showBlockCrmfBS(
        manager: FragmentManager,
        isBlockedPermanent: Boolean = true
    )

    /** Opens the bank's own app (or its store page when it is not installed) to reset the password. */
    fun goToObnetix()
}
