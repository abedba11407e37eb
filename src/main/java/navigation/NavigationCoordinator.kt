/*
 * Declares the operations a navigation host provides: changing screens, going back, opening links
 * and web pages, showing or dismissing dialogs, and finishing the activity or closing the app. No
 * method returns a value, so callers get nothing back from any of them.
 */
package navigation

import androidx.fragment.app.FragmentManager

import com.obnetix.sdk.main.data.entity.ImageDialogData

import java.util.ArrayList

/**
 * Coordinator for navigation actions and dialogs.
 */
interface NavigationCoordinator {
    // Authentication Navigation
    fun navigateToLogin()

    fun navigateToRegister()

    fun navigateToPinScreen()

    fun navigateToOtp()

    fun navigateToPasswordScreen()

    fun navigateToDashboard()

    // Main App Navigation
    fun navigateToOnboarding()

    fun navigateToHome()

    // Profile Navigation
    fun navigateToSettings(source: String)

    fun navigateToHelp()

    fun navigateToProfile(sourcePage: String)

    // General Navigation
    fun navigateBack()

    fun openLink(link: String)

    // Dialog Management
    fun showErrorDialog()

    fun showLogoutDialog()

    fun showSessionExpired(isExpiredSession: Boolean)

    fun showImageDialog(dialogData: ImageDialogData)

    fun dismissImageDialog()

    fun openWebPage(sourcePage: String)

    fun showLoading()

    fun finishActivity()

    fun closeApp()

    /**
     * Both dialog methods that take a FragmentManager can only be called where the caller already
     * has one to pass in.
     */
    fun showPermissionDialog(fragmentManager: FragmentManager)

    fun showMultiSelectDialog(
        fragmentManager: FragmentManager,
        list: ArrayList<String>,
    )

    // Security Management
    fun showRootWarning(isRooted: Boolean)
}
