/*
 * Shows a bottom sheet saying the account is blocked, either permanently or for 30 minutes, chosen
 * by a boolean argument. In permanent mode the sheet keeps its submit button, which opens the
 * help-centre reactivation page through SecretNavigator. In temporary mode it hides that button,
 * swaps the subtitle text and anchors the subtitle to the bottom of the layout. Opening the sheet,
 * closing it and tapping the button each post an analytics event through the activity-scoped
 * PinTransferVM.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import config.BaseUrlProvider
import app.binding.CoordinatorButtonBinding
import app.navigation.SecretNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

/**
 * BottomSheet untuk menampilkan informasi blokir akun.
 *
 * Mendukung 2 mode:
 * - **Permanen**: akun diblokir permanen → menampilkan tombol aktivasi ulang
 * - **Sementara**: akun diblokir 30 menit → tombol aktivasi disembunyikan
 */
class BlockCrmfBS : BaseBottomSheet<CoordinatorButtonBinding>() {

    /**
     * The host activity is passed in when the navigator is first resolved, which only happens on a
     * submit click.
     */
    private val navigator: SecretNavigator by inject { parametersOf(activity) }
    private val appConfig by inject<BaseUrlProvider>()

    /**
     * If the arguments or the key are missing, the sheet falls back to permanent mode; lazy defers
     * the read until after newInstance has set the arguments.
     */
    private val isBlockPermanently by lazy {
        arguments?.getBoolean("is_blocked_permanent") ?: true
    }

    /**
     * This instance is scoped to the host activity and shared with it, not owned by this sheet.
     */
    private val pinTransferVM: PinTransferVM by activityViewModel()

    companion object {

        /**
         * @param isBlock `true` untuk blokir permanen, `false` untuk blokir 30 menit
         */
        fun newInstance(isBlock: Boolean): BlockCrmfBS = BlockCrmfBS().apply {
            arguments = Bundle().apply {
                putBoolean("is_blocked_permanent", isBlock)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CoordinatorButtonBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindClickListeners()

        if (isBlockPermanently)
            pinTransferVM.postEvent("pg_blockedAccount_open")
        else
            pinTransferVM.postEvent("pg_blockedAccount30m_open")
    }

    private fun setupViews() {
        with(binding) {
            // Permanent mode keeps the layout exactly as inflated.
            if (!isBlockPermanently) {
                submitButton.visibility = View.GONE
                subtitleText.text = getString(R.string.blocked_temporary_description)

                // Tambatkan bagian bawah teks ke parent karena tombol aktivasi disembunyikan
                val constraints = ConstraintSet().apply {
                    clone(contentLayout)
                    connect(
                        subtitleText.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
                // The constraint set is cloned from the live layout, so only the subtitle's bottom
                // link changes when it is applied.
                constraints.applyTo(contentLayout)

            }
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            // Closing posts the event for the current mode before dismissing.
            trailingIcon.setOnClickListener {
                if (isBlockPermanently)
                    pinTransferVM.postEvent("btn_closeReactivateBottomsheet_click")
                else
                    pinTransferVM.postEvent("btn_closeBlocked30mBottomsheet_click")
                dismiss()
            }
            submitButton.setOnClickListener {
                pinTransferVM.postEvent("btn_reactivateAccount_click")
                navigator.openLink(buildHelpUrl())

            }
        }
    }

    /**
     * Adds the fixed FAQ path and source query to the configured base URL, read at click time.
     */
    private fun buildHelpUrl(): String =
        "${appConfig.getBaseUrl()}/help-center/faq/aktivasi-ulang-akun?source=northwind-mobile"
}
