/*
 * Asks the user, in a centred dialog, whether to allow camera access before the system permission
 * prompt appears. Allowing starts the runtime CAMERA request on the host activity, so the grant
 * result arrives in that activity's permission callback and not here. Denying opens
 * RejectedCameraPermisionDialogFragment on the same parent fragment manager. Both paths dismiss
 * this dialog straight after.
 */
package com.obnetix.sdk.main.feature.qris.presentation.dialog

import android.Manifest
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.app.ActivityCompat

import app.binding.CardItemBinding

import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment

class CameraPermissionDialogFragment :
    BaseDialogFragment<CardItemBinding>() {

    companion object {

        fun newInstance(): CameraPermissionDialogFragment {
            val fragment = CameraPermissionDialogFragment()
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CardItemBinding {
        // The no-title feature is requested before the view is inflated, because a window feature
        // has to be requested before the window's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return CardItemBinding.inflate(inflater, container, false)
    }

    /**
     * The width is set in onStart, once the dialog window exists, to 85% of the display width; on
     * a 1080-pixel-wide display the dialog is 918 pixels wide.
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
        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        includedLayout.secondaryButton.setOnClickListener(::onDenyClick)
        includedLayout.primaryButton.setOnClickListener(::onAllowClick)
    }

    private fun onDenyClick(view: View) {
        showRejectedPermissionDialog()
        dismiss()
    }

    private fun onAllowClick(view: View) {
        requestCameraPermission()
        dismiss()
    }

    /**
     * It uses parentFragmentManager so the new dialog belongs to the same manager as this one, not
     * to this fragment, which is dismissed right afterwards.
     */
    private fun showRejectedPermissionDialog() {
        RejectedCameraPermisionDialogFragment
            .newInstance()
            .show(
                parentFragmentManager,
                "RejectedPermisionDialogFragment"
            )
    }

    /**
     * When the fragment has no activity, no request is made.
     */
    private fun requestCameraPermission() {
        activity?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.CAMERA),
                100
            )
        }
    }
}
