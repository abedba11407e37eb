package com.obnetix.sdk.main.feature.mutation.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import app.mutation.ui.MutationPeriodItem

/**
 * Items of the mutation period list are the same period when their period keys match; their
 * contents are the same when every field (label, active state, icon, colour) matches.
 */
object MutationPeriodDiffUtil : DiffUtil.ItemCallback<MutationPeriodItem>() {
    override fun areItemsTheSame(oldItem: MutationPeriodItem, newItem: MutationPeriodItem): Boolean =
        oldItem.period == newItem.period

    override fun areContentsTheSame(oldItem: MutationPeriodItem, newItem: MutationPeriodItem): Boolean =
        oldItem == newItem
}
