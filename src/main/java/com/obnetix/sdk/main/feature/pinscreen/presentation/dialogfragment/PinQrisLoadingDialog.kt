/*
 * Shows a full-screen loading spinner that the user cannot cancel. Its two text lines appear only
 * after the dialog has been showing for five seconds. The show function guards against a second
 * add, shows the dialog at once and then starts the timer on the main looper. The texts are
 * revealed through the binding created in onCreateView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.R
import app.binding.SpinnerTextBinding
import app.util2.showView

class PinQrisLoadingDialog : DialogFragment() {
    lateinit var binding: SpinnerTextBinding

    fun show(fragmentManager: FragmentManager) {
        // A repeat call while the dialog is added returns early, so it neither re-adds the dialog
        // nor starts a second timer.
        if (isAdded) return
        // The synchronous show creates the view, and so sets the binding, before the reveal is
        // scheduled.
        showNow(fragmentManager, "PinQrisLoadingDialog")

        // Setel timer 5 detik sejak dialog muncul
        scheduleTextReveal()
    }

    fun dismissIfVisible() {
        // This also dismisses a dialog that is added but not yet visible.
        if (isAdded || isVisible) {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // This blocks the back button as well as outside taps.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SpinnerTextBinding.bind(inflater.inflate(R.layout.dialog_pin_qris_loading, container))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun scheduleTextReveal() {
        // The delay is 5000 ms, counted from when show returns.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoadingTexts()
        }, 5000)
    }

    private fun showLoadingTexts() {
        binding.primaryText.showView()
        binding.secondaryText.showView()
    }

    companion object {
        fun newInstance(): PinQrisLoadingDialog {
            return PinQrisLoadingDialog()
        }
    }
}
