/*
 * Shows a full-width dialog with an action button and a text view. The action button asks the
 * Koin-injected SecretNavigator to goToObnetix, and the text view dismisses the dialog. The layout
 * comes from createBinding, window styling is applied in onStart, and listeners are attached in
 * onViewCreated after super.onViewCreated.
 */
package com.obnetix.sdk.main.feature.login.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardActionBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import app.navigation.SecretNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import util.getDrawable

class AmarForgetPasswordDialogFragment :
    BaseDialogFragment<CardActionBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CardActionBinding {
        return CardActionBinding.inflate(inflater, container, false)
    }

    /**
     * Resolved lazily on first use, with this fragment's context as the Koin parameter, so it is
     * created only once a click reaches onOpenObnetixClick.
     */
    private val navigator: SecretNavigator by inject { parametersOf(context) }

    override fun onStart() {
        super.onStart()
        // The dialog window is styled here, once the dialog exists; when dialog is null nothing is
        // changed.
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawable(
                getDrawable(
                    dialog.context,
                    R.drawable.bg_dialog
                )
            )
            // The dialog spans the screen width while its height follows the content.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        with(binding) {
            actionButton.setOnClickListener { onOpenObnetixClick(it) }
            textView.setOnClickListener { onCloseClick(it) }
        }
    }

    private fun onOpenObnetixClick(view: View) {
        navigator.goToObnetix()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object
}
