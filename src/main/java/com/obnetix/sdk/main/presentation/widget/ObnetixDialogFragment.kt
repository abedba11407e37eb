/*
 * A frameless, non-cancelable dialog shows a parcelable ObnetixDialogUI passed in its arguments: a
 * text, an optional body and up to two action views. onStart sizes the window to 85% of the screen
 * width. onViewCreated reads the data, fills the views and wires the clicks to callbacks carried
 * by the data object. The view binding exists only between onCreateView and onDestroyView.
 */
package com.obnetix.sdk.main.presentation.widget

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import app.binding.PromoCardBinding2

class ObnetixDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(data: ObnetixDialogUI) = ObnetixDialogFragment().apply {
            // The key must match the one read in onViewCreated.
            arguments = Bundle().apply { putParcelable("dialog_data", data) }
        }
    }

    private var binding: PromoCardBinding2? = null

    lateinit var obnetixDialogUI: ObnetixDialogUI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME together with the platform Theme removes the default dialog frame.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature must run before the window's content is set, which is why it comes before
        // inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = PromoCardBinding2.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val point = Point()
        // The width comes from the display size in pixels; for example, a 1080 px wide screen
        // gives (1080 * 0.85).toInt() = 918 px, while the height wraps the content.
        dialog?.window?.windowManager?.defaultDisplay?.getSize(point)
        dialog?.window?.setLayout((point.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither a back press nor a touch outside dismisses the dialog; only the callbacks' own
        // actions can close it.
        isCancelable = false

        // Requires arguments holding "dialog_data"; a missing key throws here, and without
        // arguments obnetixDialogUI stays unset and populateViews throws.
        arguments?.let { obnetixDialogUI = it.getParcelable("dialog_data")!! }
        populateViews()
        bindClickListeners()
    }

    /**
     * detailText shows title, titleText shows bodyText, actionButton holds the primary button and
     * subtitleText holds the secondary one. Each view's visibility and enabled state follow the
     * matching flags.
     */
    private fun populateViews() = binding!!.run {
        detailText.text = obnetixDialogUI.title
        titleText.visibility = if (obnetixDialogUI.isBodyTextDisplayed) View.VISIBLE else View.GONE
        titleText.text = obnetixDialogUI.bodyText
        actionButton.visibility =
            if (obnetixDialogUI.isPrimaryButtonDisplayed) View.VISIBLE else View.GONE
        actionButton.text = obnetixDialogUI.buttonPrimaryText
        actionButton.isEnabled = !obnetixDialogUI.isPrimaryButtonDisable
        subtitleText.visibility =
            if (obnetixDialogUI.isSecondaryButtonDisplayed) View.VISIBLE else View.GONE
        subtitleText.text = obnetixDialogUI.buttonSecondaryText
        subtitleText.isEnabled = !obnetixDialogUI.isSecondaryButtonDisable
        // The disabled color is applied only when the secondary button is disabled; otherwise the
        // layout's own text color stays.
        if (obnetixDialogUI.isSecondaryButtonDisable) subtitleText.setTextColor(
            ContextCompat.getColor(
                subtitleText.context,
                R.color.text_disabled
            )
        )
    }

    private fun bindClickListeners() {
        // Each callback receives this fragment, so it can act on the dialog, for example by
        // dismissing it.
        binding!!.actionButton.setOnClickListener { obnetixDialogUI.onPrimaryButtonClick.invoke(this) }
        binding!!.subtitleText.setOnClickListener { obnetixDialogUI.onSecondaryButtonClick.invoke(this) }
    }
}
