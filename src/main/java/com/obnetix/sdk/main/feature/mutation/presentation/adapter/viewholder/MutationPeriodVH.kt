/*
 * Renders one statement period row with an icon and a coloured label. Both views send the row's
 * period to a callback the caller supplies. The icon, label text and text color all come from the
 * period item. Both click listeners are replaced on each bind, so a recycled row reports the
 * period it now shows.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DividerImageTextBinding
import app.mutation.ui.MutationPeriodItem
import app.util2.getDrawableCompat

class MutationPeriodVH(private val binding: DividerImageTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(period: MutationPeriodItem, onButtonClick: (MutationPeriodItem) -> Unit) {
        binding.icon.setImageDrawable(itemView.context.getDrawableCompat(period.icon))
        // fontColor goes through ContextCompat.getColor, so it must be a color resource id that
        // the row's context can resolve.
        binding.label.setTextColor(ContextCompat.getColor(itemView.context, period.fontColor))
        binding.label.setText(period.label)
        // A tap on the label and a tap on the icon end in the same callback with this period.
        binding.label.setOnClickListener { onTextClick(onButtonClick, period, it) }
        binding.icon.setOnClickListener { onIconClick(onButtonClick, period, it) }
    }

    companion object {

        private fun onTextClick(
            onButtonClick: (MutationPeriodItem) -> Unit,
            period: MutationPeriodItem,
            it: View,
        ) {
            onButtonClick(period)
        }

        private fun onIconClick(
            onButtonClick: (MutationPeriodItem) -> Unit,
            period: MutationPeriodItem,
            view: View,
        ) {
            onButtonClick(period)
        }

        fun create(viewGroup: ViewGroup) =
            MutationPeriodVH(
                binding = DividerImageTextBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false,
                ),
            )
    }
}
