/*
 * A non-cancelable, transparent, fullscreen dialog overlays a loading message and spinner in one
 * of two layouts: a nested card (loadingBinding) or the top-level message and spinner. Both show
 * methods call showDialog before touching binding, because binding is only assigned once
 * onCreateView has run. Each show method then makes its own group visible and hides the other.
 * Callers end it with dismissIfShowing.
 */
package com.obnetix.sdk.main.presentation.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.R
import app.binding.LoadingOverlayBinding
import util.dpToPxSystem

class LoadingDialog : DialogFragment() {

    lateinit var binding: LoadingOverlayBinding

    fun dismissIfShowing() {
        // Dismisses when the fragment is either attached or visible, so an added but not yet shown
        // dialog is also removed.
        if (this.isAdded || this.isVisible) {
            this.dismiss()
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // showNow commits the transaction at once, so onCreateView normally assigns binding before
        // the callers' binding.apply runs. When the dialog is already added, nothing is re-shown
        // and the existing binding is reused.
        if (!this.isAdded) this.showNow(fragmentManager, "LoadingDialog")
    }

    fun showLoadingCard(
        fragmentManager: FragmentManager,
        loadingText: String
    ) {
        showDialog(fragmentManager)
        binding.apply {
            // Card mode hides the top-level message and spinner and shows the nested card with the
            // new text.
            messageText.visibility = View.GONE
            spinner.visibility = View.GONE

            loadingBinding.root.visibility = View.VISIBLE
            loadingBinding.messageText.visibility = View.VISIBLE
            loadingBinding.loadingSpinner.visibility = View.VISIBLE
            loadingBinding.messageText.text = loadingText
            // The spinner's layout params are set to dpToPxSystem(48f), truncated to Int, for both
            // height and width.
            loadingBinding.loadingSpinner.layoutParams.height = dpToPxSystem(48f).toInt()
            loadingBinding.loadingSpinner.layoutParams.width = dpToPxSystem(48f).toInt()
        }
    }

    fun showLoadingButton(
        fragmentManager: FragmentManager,
        loadingText: String
    ) {
        showDialog(fragmentManager)
        binding.apply {
            // Button mode is the inverse of card mode: the top-level text and spinner are shown
            // and the nested card is hidden.
            messageText.visibility = View.VISIBLE
            spinner.visibility = View.VISIBLE
            loadingBinding.root.visibility = View.GONE
            messageText.text = loadingText

            spinner.layoutParams.height = dpToPxSystem(48f).toInt()
            spinner.layoutParams.width = dpToPxSystem(48f).toInt()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Touches outside the dialog and, through isCancelable = false, the back key do not
        // dismiss the dialog, so only dismissIfShowing closes it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoadingOverlayBinding.bind(
            inflater.inflate(
                R.layout.dialog_loading, container
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Each call returns a new, unshown instance with no arguments.
         */
        fun newInstance() = LoadingDialog()
    }
}
