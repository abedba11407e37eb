/*
 * Hosts banking transaction screens. Fragments that request BankingViewModel with this activity as
 * owner receive the same instance. isContentSkipped inflates the layout through data binding and
 * returns true, and setupContent is empty, so all content setup happens in that check.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.DataBindingUtil
import app.banking2.BankingViewModel
import app.binding.FragmentContainerBinding2
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.BaseActivityVM

internal class BankingTrxActivity : BaseActivityVM<BankingViewModel>() {
    private lateinit var binding: FragmentContainerBinding2

    companion object {
        const val defaultFlag: Int = 0
    }

    // View model bound to this activity's store, created through Koin
    private val bankingViewModel: BankingViewModel by viewModel()

    override val viewModel: BankingViewModel
        get() = bankingViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_banking_trx
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    override fun isContentSkipped(): Boolean {
        // Setting the content view here is a side effect of the check, and it leaves binding
        // initialized.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        return true
    }
}
