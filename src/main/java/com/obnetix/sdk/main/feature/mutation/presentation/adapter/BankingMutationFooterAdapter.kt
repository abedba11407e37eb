/*
 * Footer for paged loading that creates its holder through BankingMutationFooterVH.create.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.BankingMutationFooterVH

class BankingMutationFooterAdapter : LoadStateAdapter<BankingMutationFooterVH>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): BankingMutationFooterVH = BankingMutationFooterVH.create(parent)

    /**
     * The load state is ignored, so the footer looks the same whether loading or failed.
     */
    override fun onBindViewHolder(
        holder: BankingMutationFooterVH,
        loadState: LoadState
    ): Unit = Unit
}
