/*
 * Shows a dialog built from an ImageDialogData passed in the argument bundle by newInstance:
 * header image, title, optionally highlighted description, a primary button and an optional second
 * button. onViewCreated reads the data, fills the views, wires the buttons and starts an optional
 * timer in that order, since each step reads dialogData. Clicks and the timer hand the Dialog to
 * callbacks held in the data.
 */
package com.obnetix.sdk.main.presentation.widget

import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import util.getColor
import util.hideView
import util.showView
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.entity.ImageDialogData

class ImageDialog : DialogFragment() {

    private lateinit var dialogData: ImageDialogData
    /**
     * Created only when a timer is set; otherwise null, making the cleanup in onDestroyView a
     * no-op.
     */
    private var timerHandler: Handler? = null

    companion object {

        /**
         * Arguments survive fragment recreation, so the data is reread from them in onViewCreated.
         */
        fun newInstance(dialogData: ImageDialogData): ImageDialog {
            val fragment = ImageDialog()

            val bundle = Bundle()
            bundle.putParcelable("image_dialog_data", dialogData)
            fragment.arguments = bundle

            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must be requested before the dialog's content view is set, which DialogFragment does
        // after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.image_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending timer runnable so the timer action does not run after the view is
        // destroyed.
        timerHandler?.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()

        val point = Point()
        @Suppress("DEPRECATION") dialog?.window?.windowManager?.defaultDisplay?.getSize(point)

        // Width is 85% of the display, e.g. 1080 px gives 918; height follows the content.
        dialog?.window?.setLayout((point.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureDialogWindow()

        // Precondition: the fragment comes from newInstance; otherwise dialogData stays
        // uninitialized when populateViews first reads it.
        arguments?.let { bundle ->
            dialogData = bundle.getParcelable("image_dialog_data")!!
        }

        populateViews()
        setupClickListeners()
        startTimer()
    }

    private fun populateViews() {
        val headerImage =
            requireView().findViewById<AppCompatImageView>(R.id.ivHeader)
        headerImage.setImageResource(dialogData.headerImage)

        val title = requireView().findViewById<AppCompatTextView>(R.id.tvTitle)
        title.text = dialogData.title

        val spannedDescription = dialogData.spannedDescription
        if (spannedDescription.isNullOrEmpty()) {
            val description = requireView().findViewById<AppCompatTextView>(R.id.tvDescription)
            description.text = dialogData.description
        } else {
            // Every occurrence of the highlight text is removed and one copy appended after a
            // space. With description "Pay now here" and highlight "now", the base is "Pay  here"
            // (9 chars) and the result "Pay  here now"; both spans cover 9 to 13, the space plus
            // "now".
            val description = dialogData.description.replace(spannedDescription, "")
            val descriptionWithSpanned = SpannableString.valueOf("$description $spannedDescription")
            descriptionWithSpanned.setSpan(
                StyleSpan(Typeface.BOLD),
                description.length,
                descriptionWithSpanned.length,
                0
            )
            descriptionWithSpanned.setSpan(
                ForegroundColorSpan(getColor(requireContext(), R.color.description_highlight)),
                description.length,
                descriptionWithSpanned.length,
                0
            )

            requireView().findViewById<AppCompatTextView>(R.id.tvDescription).text =
                descriptionWithSpanned
        }

        val primaryButton =
            requireView().findViewById<ObnetixMaterialButton>(R.id.btnPrimary)
        primaryButton.text = dialogData.primaryButtonText

        val optionalButtonText = dialogData.optionalButtonText
        // Null or empty text hides the second button; its listener is still set in
        // setupClickListeners but a hidden view gets no clicks.
        if (optionalButtonText.isNullOrEmpty()) {
            val optional =
                requireView().findViewById<ObnetixMaterialTextButton>(R.id.btnAdditional)
            hideView(optional)
        } else {
            val optional =
                requireView().findViewById<ObnetixMaterialTextButton>(R.id.btnAdditional)
            optional.text = optionalButtonText
            showView(optional)
        }
    }

    private fun setupClickListeners() {
        requireView().findViewById<ObnetixMaterialTextButton>(R.id.btnAdditional)
            .setOnClickListener {
                runOptionalButtonAction()
            }

        requireView().findViewById<ObnetixMaterialButton>(R.id.btnPrimary)
            .setOnClickListener {
                runPrimaryButtonAction()
            }
    }

    private fun startTimer() {
        // Zero means no timer; any other value is the delay in milliseconds before runTimerAction
        // runs on the main thread.
        if (dialogData.timer != 0L) {
            timerHandler = Handler(Looper.getMainLooper())

            val runnable = Runnable {
                runTimerAction()
            }

            timerHandler?.postDelayed(runnable, dialogData.timer)
        }
    }

    private fun configureDialogWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close the dialog, so it stays until a callback
        // or the caller dismisses it.
        isCancelable = false
    }

    private fun runPrimaryButtonAction() {
        // A null callback makes the button do nothing; otherwise it receives the current Dialog.
        dialogData.onPrimaryButtonClick?.invoke(requireDialog())
    }

    private fun runOptionalButtonAction() {
        dialogData.onOptionalButtonClick?.invoke(requireDialog())
    }

    private fun runTimerAction() {
        // The timer may fire after the dialog is gone; then there is nothing to act on.
        dialog?.let { dialogData.onTimerAction?.invoke(it) }
    }

}
