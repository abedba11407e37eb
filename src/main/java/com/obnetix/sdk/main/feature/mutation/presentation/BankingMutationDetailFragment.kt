/*
 * Shows a banking mutation's details from a view model shared with the host activity, and tints
 * the screen with SDK colors. createCustomView inflates the layout and binds the app bar from the
 * same root. initView then sets up the toolbar, starts observing the detail and applies the theme
 * colors. Each non-null detail records its type, posts a credit or debit analytics event and may
 * tint the icon. The back button posts the matching back event before handing control to the
 * activity.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banking2.BankingViewModel
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import app.binding.AppBarBinding
import app.binding.BankingTrxDetailBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.drawable
import app.util2.setBackgroundTint
import app.util2.setImageTint

class BankingMutationDetailFragment : BaseFragmentVM<BankingViewModel>() {
    override fun getViewModel(): BankingViewModel {
        return requireViewModel()
    }

    override val layoutResId: Int
        get() = R.layout.banking_trx_detail

    private lateinit var binding: BankingTrxDetailBinding
    private lateinit var appBarBinding: AppBarBinding

    /**
     * This is assigned only when a detail with a non-null type arrives. Until then,
     * trackAnalytics and applyCreditBackground treat the type as neither DEBIT nor CREDIT.
     */
    private lateinit var mutationType: String

    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments there see the same
     * mutationDetail.
     */
    private val viewModelLazy: Lazy<BankingViewModel> = sharedViewModel()

    private fun requireViewModel(): BankingViewModel {
        return viewModelLazy.value
    }

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = BankingTrxDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(requireViewModel())
        }
        // The app bar views are looked up inside the inflated detail layout, so both bindings
        // share one root.
        appBarBinding = AppBarBinding.bind(binding.root)

        return binding.root
    }

    /**
     * Every step here reads the lateinit bindings, so createCustomView must have assigned them
     * first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        observeDetail()

        applyThemeColors()
    }

    private fun observeDetail() {
        requireViewModel().mutationDetail.observe(viewLifecycleOwner) {
            it ?: return@observe
            // A null type leaves any earlier type in place, so the event and tint below follow the
            // last non-null type.
            it.type?.let { type -> mutationType = type }
            trackAnalytics("btn_MutasiDetailTrxCr_click", "btn_MutasiDetailTrxDb_click")
            applyCreditBackground()
        }
    }


    private fun setupToolbar() {
        with(appBarBinding.toolbar) {
            title = getString(R.string.mutation_detail_title)
            navigationIcon = requireContext().drawable(R.drawable.g)
            setNavigationOnClickListener {
                trackAnalytics("btn_MutasiDetailTrxCrBack_click", "btn_MutasiDetailTrxDbBack_click")
                requireActivity().onBackPressed()
            }
        }
    }

    private fun trackAnalytics(credit: String, debit: String) {
        // Anything other than "DEBIT", including an unset type, picks the credit name. For
        // example, type "TRANSFER" posts btn_MutasiDetailTrxCr_click.
        val event = if (isDebitType()) debit else credit
        requireViewModel().postEvent(event)
    }

    private fun isDebitType(): Boolean {
        return ::mutationType.isInitialized && mutationType == "DEBIT"
    }

    private fun applyThemeColors() {
        binding.root.setBackgroundTint(ObnetixSDK.quinaryColor)
        appBarBinding.toolbar.setNavigationIconTint(ObnetixSDK.senaryColor)
        appBarBinding.toolbar.setTitleTextColor(ObnetixSDK.senaryColor)
    }

    private fun applyCreditBackground() {
        if (::mutationType.isInitialized && mutationType == "CREDIT") {
            binding.iconImage.setImageTint(ObnetixSDK.quaternaryColor)
        }
    }
}
