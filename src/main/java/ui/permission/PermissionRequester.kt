/*
 * Declares callbacks for a permission flow: request, rationale, grant, denial, cancel, dialog
 * dismissal and settings.
 */
package ui.permission

import androidx.fragment.app.FragmentManager

interface PermissionRequester {
    fun requestPermission(fragmentManager: FragmentManager, permissionType: String)
    fun showRationale()
    fun onPermissionGranted()
    fun onPermissionDenied(permissionType: String)
    fun hideDialog()
    fun onCancel()
    fun openSettings()
}
