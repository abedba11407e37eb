/*
 * Binds one transaction entry of the banking mutation list into a wallet-chooser row and passes
 * taps on that row back to the caller. The click listener is set up once when the holder is built
 * and reads a field that each bind overwrites, so a recycled row reports the item it shows now.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser
import app.binding.WalletChooserBinding
import app.util2.getColorCompat

class BankingMutationContentVH(
    private val binding: WalletChooserBinding,
    onItemClickListener: (BankingTrxResponseUI.Content) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind, so a tap after recycling reports the new row's item rather than the
     * one first bound to this holder.
     */
    private var selectedItem: BankingTrxResponseUI.Content? = null

    init {
        // Clicks are forwarded only once an item has been bound
        binding.walletChooser.setOnClickListener {
            selectedItem?.let(onItemClickListener)
        }
    }

    fun bind(item: BankingTrxResponseUI.Content): ObnetixWalletChooser = binding.walletChooser.apply {
        // The labelled this is needed because inside apply an unqualified this is the chooser
        // widget, not the holder.
        this@BankingMutationContentVH.selectedItem = item
        setTitle(item.category)
        setDescription(item.notes)
        setRightItem(item.amount)
        setLefttItemResource(item.icon)

        // Copied into a local so the null check smart-casts it; when the item has no color, the
        // widget keeps whatever right text color it already has.
        val amountColor = item.amountColor
        if (amountColor != null) setTextRightColor(context.getColorCompat(amountColor))
    }

    companion object {
        /**
         * Inflates the row detached from the parent, because RecyclerView attaches item views
         * itself, then binds the views and wires the click callback.
         */
        fun create(
            viewGroup: ViewGroup,
            onItemClickListener: (BankingTrxResponseUI.Content) -> Unit,
        ) =
            BankingMutationContentVH(
                binding = WalletChooserBinding.bind(
                    LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.C0, viewGroup, false),
                ),
                onItemClickListener = onItemClickListener,
            )
    }
}
