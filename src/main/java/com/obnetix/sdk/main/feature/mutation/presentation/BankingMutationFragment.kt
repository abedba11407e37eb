/*
 * Builds a banking mutation screen: createCustomView inflates a scrollable form and binds the app
 * bar from the same root, and initView then sets up the toolbar, the reload observer and the
 * colours. Filters go in the left column and the mutation component in the right. Both receive the
 * same activity-scoped view model and the view lifecycle owner.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.banking2.BankingViewModel
import app.binding.AppBarBinding
import app.binding.ScrollableFormBinding
import app.mutation.ui.MutationFilterController
import app.util2.getDrawableCompat
import app.util2.setBackgroundTint
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.mutation.presentation.component.BankingMutationComponent
import com.obnetix.sdk.main.presentation.BaseFragmentVM

internal class BankingMutationFragment : BaseFragmentVM<BankingViewModel>() {
    /**
     * Set in createCustomView, so initView and its helpers must run after it or this access
     * throws.
     */
    private lateinit var binding: ScrollableFormBinding
    private lateinit var toolbarBinding: AppBarBinding

    // View model shared with the hosting activity, created through Koin
    private val bankingViewModel: BankingViewModel by viewModel(ownerProducer = { requireActivity() })
    // Read only once the fragment is attached to an activity.

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ScrollableFormBinding.inflate(inflater, container, false)
        // Bound to the same root, so the form layout must contain the app bar views.
        toolbarBinding = AppBarBinding.bind(binding.root)
        return binding.root
    }

    override fun initView(saveInstance: Bundle?) {
        setupToolbar()
        observeReload()
        applyTheme()
        // The instance is not stored, and its work is tied to viewLifecycleOwner.
        MutationFilterController(
            binding.leftColumn,
            requireActivity().supportFragmentManager,
            bankingViewModel,
            viewLifecycleOwner
        )
        BankingMutationComponent(
            binding.rightColumn,
            viewLifecycleOwner,
            bankingViewModel,
            this
        )
    }

    override val layoutResId: Int
        get() = R.layout.fragment_banking_mutation

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache once the view is gone, so no destroyed views stay referenced.
        clearViewCache()
    }

    override fun getViewModel(): BankingViewModel {
        return bankingViewModel
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Views keyed by id, emptied by clearViewCache.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun setupToolbar() {
        toolbarBinding.toolbar.apply {
            title = getString(R.string.banking_mutation_title)
            navigationIcon = requireContext().getDrawableCompat(R.drawable.ic_back)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun observeReload() {
        // Uses viewLifecycleOwner, so delivery stops when the view is destroyed, and null events
        // are skipped.
        bankingViewModel.reloadEvent.observe(viewLifecycleOwner) {
            it?.also {
                bankingViewModel.reloadHandle()
            }
        }
    }

    private fun applyTheme() {
        binding.apply {
            // Colours are read from ObnetixSDK each time initView runs.
            contentFrame.setBackgroundTint(ObnetixSDK.quinaryColor)
            toolbarBinding.toolbar.apply {
                setNavigationIconTint(ObnetixSDK.senaryColor)
                setTitleTextColor(ObnetixSDK.senaryColor)
            }
        }
    }
}
