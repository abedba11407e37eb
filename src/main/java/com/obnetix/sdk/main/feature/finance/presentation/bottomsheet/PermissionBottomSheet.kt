/*
 * Shows a bottom sheet about one permission type and reports the user's choice back to the caller
 * through the fragment result API. newInstance stores the type in arguments, and the lazy property
 * reads it back on first use. onViewCreated picks the image and the visible texts from that type,
 * and the two buttons set permissionRequested before dismissing. onDismiss then publishes both
 * values under PERMISSION_REQUEST_KEY, so a result is sent on every dismissal, including back or
 * swipe, where the flag stays false.
 */
package com.obnetix.sdk.main.feature.finance.presentation.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.MainScreenBinding
import app.util2.getDrawableCompat
import app.util2.showView
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.BaseBottomSheet

class PermissionBottomSheet : BaseBottomSheet<MainScreenBinding>() {

    /**
     * Becomes true only when the confirm button is tapped.
     */
    private var permissionRequested: Boolean = false

    /**
     * Reads the arguments only on first access, after newInstance has set them, and gives null
     * when the sheet was built without newInstance.
     */
    private val permissionTypeLazy: Lazy<String?> = lazy {
        arguments?.getString("EXTRA_PERMISSION_TYPE")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding =
        MainScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        bindClickListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            PERMISSION_REQUEST_KEY,
            bundleOf(
                EXTRA_IS_PERMISSION_REQUESTED to permissionRequested,
                EXTRA_PERMISSION_TYPE to permissionType
            )
        )
        super.onDismiss(dialog)
    }

    private fun bindContent() = with(binding) {
        // The match is exact and case-sensitive, so only "Storage" shows descriptionText. Any
        // other value, including "storage" or null, shows the second image with subtitleText and
        // amountText.
        if (permissionType == "Storage") {
            imageView.setImageDrawable(requireContext().getDrawableCompat(R.drawable.S))
            descriptionText.showView()
        } else {
            imageView.setImageDrawable(requireContext().getDrawableCompat(R.drawable.R))
            subtitleText.showView()
            amountText.showView()
        }
    }

    private fun bindClickListeners() = with(binding) {
        imageButton.setOnClickListener {
            // The close button reports a decline and overrides any earlier true.
            permissionRequested = false
            dismiss()
        }

        button.setOnClickListener {
            permissionRequested = true
            dismiss()
        }
    }

    /**
     * The key literal in the lazy block equals EXTRA_PERMISSION_TYPE, so the value written by
     * newInstance is the one read here.
     */
    private val permissionType: String? by permissionTypeLazy

    companion object {
        private const val PERMISSION_REQUEST_KEY = "PERMISSION_REQUEST_KEY"
        private const val EXTRA_IS_PERMISSION_REQUESTED = "EXTRA_IS_PERMISSION_REQUESTED"
        private const val EXTRA_PERMISSION_TYPE = "EXTRA_PERMISSION_TYPE"

        fun newInstance(permissionType: String) = PermissionBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_PERMISSION_TYPE to permissionType
            )
        }
    }
}
