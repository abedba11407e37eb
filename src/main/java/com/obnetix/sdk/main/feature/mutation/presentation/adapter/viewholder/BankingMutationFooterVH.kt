/*
 * Holds a progress-layout row for the list footer; it has no bind step and keeps no binding
 * reference, so every footer row looks the same.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressLayoutBinding

class BankingMutationFooterVH(binding: ProgressLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false so RecyclerView can attach the row itself.
         */
        fun create(viewGroup: ViewGroup) =
            BankingMutationFooterVH(
                binding = ProgressLayoutBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false,
                ),
            )
    }
}
