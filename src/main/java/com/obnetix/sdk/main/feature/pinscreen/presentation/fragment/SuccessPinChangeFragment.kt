package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.CompactActionBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * Fragment for the PIN change success screen.
 * The back button closes the host activity.
 */
class SuccessPinChangeFragment : BaseFragmentVM<PinChangeVM>() {

    private var binding: CompactActionBinding? = null
    private val scope = getKoinScope()

    // ViewModel scoped to this fragment
    private val pinViewModel: PinChangeVM by createViewModelLazy(
        PinChangeVM::class,
        { viewModelStore },
        { KoinViewModelFactory(PinChangeVM::class, scope, null, null) }
    )

    override val layoutResId: Int
        get() = R.layout.fragment_success_pin_change

    override fun getViewModel(): PinChangeVM = pinViewModel

    override fun initView(saveInstance: Bundle?) {
        pinViewModel.postEvent("pg_changePinSuccess_open")
        setupClickListeners()
    }

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val binding = CompactActionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    private fun setupClickListeners() {
        requireBinding().actionButton.setOnClickListener {
            pinViewModel.postEvent("btn_changePinSuccess_back_click")
            activity?.finish()
        }
    }

    private fun requireBinding(): CompactActionBinding = checkNotNull(binding)
}
