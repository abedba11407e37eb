/*
 * Shown by the deny action of the camera permission dialog, this dialog says that camera access
 * was refused and offers to open the app's page in system settings. Its two text views are tinted
 * with ObnetixSDK.quaternaryColor and act as buttons. textOne opens settings and then dismisses
 * the dialog, while textTwo only dismisses it.
 */
package com.obnetix.sdk.main.feature.qris.presentation.dialog

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import app.binding.FourTextCardBinding

import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment

class RejectedCameraPermisionDialogFragment :
    BaseDialogFragment<FourTextCardBinding>() {

    companion object {

        fun newInstance(): RejectedCameraPermisionDialogFragment {
            val fragment = RejectedCameraPermisionDialogFragment()
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FourTextCardBinding {
        // The title bar has to be dropped before the layout is inflated into the dialog window,
        // because features cannot be requested after content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return FourTextCardBinding.inflate(inflater, container, false)
    }

    /**
     * In onStart the window exists, so it can be sized to 85% of the display width, for example
     * 918 pixels on a 1080-pixel display.
     */
    override fun onStart() {
        super.onStart()
        val size = Point()
        val window = dialog?.window?.windowManager?.defaultDisplay
        window?.getSize(size)
        this.dialog?.window?.setLayout(
            (size.x * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textTwo.setTextColor(ObnetixSDK.quaternaryColor)
        binding.textOne.setTextColor(ObnetixSDK.quaternaryColor)

        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        textOne.setOnClickListener(::onSettingsClick)
        textTwo.setOnClickListener(::onCloseClick)
    }

    /**
     * The settings activity is started before dismiss, so this dialog is already gone when the
     * user returns.
     */
    private fun onSettingsClick(view: View) {
        openAppSettings()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The package URI built from this app's package name makes settings open on this app's details
     * page instead of a general list.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context!!.packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
