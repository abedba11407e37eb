package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.PromoCardBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * Fragment for the PIN creation success screen opened from settings.
 * The back button closes the host activity.
 */
class SuccessPinSettingFragment : BaseFragmentVM<PinSettingVM>() {

    private var binding: PromoCardBinding? = null
    private val scope = getKoinScope()

    // ViewModel scoped to this fragment
    private val pinViewModel: PinSettingVM by createViewModelLazy(
        PinSettingVM::class,
        { viewModelStore },
        { KoinViewModelFactory(PinSettingVM::class, scope, null, null) }
    )

    override val layoutResId: Int
        get() = R.layout.fragment_success_pin_setting

    override fun getViewModel(): PinSettingVM = pinViewModel

    override fun initView(saveInstance: Bundle?) {
        pinViewModel.postEvent("pg_createPinSttgSuccess_open")
        setupClickListeners()
    }

    override fun createCustomView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val binding = PromoCardBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupClickListeners() {
        requireBinding().actionButton.setOnClickListener {
            pinViewModel.postEvent("btn_createPinSttgSuccess_back_click")
            activity?.finish()
        }
    }

    private fun requireBinding(): PromoCardBinding = checkNotNull(binding)
}
