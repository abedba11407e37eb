/*
 * Shows a date heading row in the mutation list by inflating a single-text layout and writing the
 * header item's date into its text view.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import app.binding.SingleTextBinding

class BankingMutationHeaderVH(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BankingTrxResponseUI.Header) = binding.apply {
        text.setText(item.date)
    }

    companion object {
        /**
         * Inflates the header layout detached from the parent and binds it as SingleTextBinding,
         * so that layout must contain the views this binding expects.
         */
        fun create(viewGroup: ViewGroup) =
            BankingMutationHeaderVH(
                binding = SingleTextBinding.bind(
                    LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.banking_mutation_header, viewGroup, false),
                ),
            )
    }
}
