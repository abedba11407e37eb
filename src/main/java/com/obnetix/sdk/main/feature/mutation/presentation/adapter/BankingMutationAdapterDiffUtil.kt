/*
 * Diff callback for the banking mutation list, where identity is full equality and contents match
 * only when both items are Content.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI

object BankingMutationAdapterDiffUtil : DiffUtil.ItemCallback<BankingTrxResponseUI>() {
    override fun areItemsTheSame(
        oldItem: BankingTrxResponseUI,
        newItem: BankingTrxResponseUI
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: BankingTrxResponseUI,
        newItem: BankingTrxResponseUI
    ): Boolean {
        // Equal items that are not Content still report changed contents, so they are rebound.
        return oldItem is BankingTrxResponseUI.Content && newItem is BankingTrxResponseUI.Content && oldItem == newItem
    }
}
