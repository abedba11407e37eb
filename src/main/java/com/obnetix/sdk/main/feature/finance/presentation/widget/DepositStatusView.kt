/*
 * Compound view that inflates SpinnerLoadingBinding into itself and shows deposit information in
 * two text views. updateDeposit picks either a percent message with no amount or a balance message
 * with a formatted amount. showInfo then writes the message to subtitleText as spanned text and
 * hides titleText, while keeping its space, when there is no amount.
 */
package com.obnetix.sdk.main.feature.finance.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isInvisible
import app.binding.SpinnerLoadingBinding
import app.util2.formatThousands
import app.util2.toSpanned
import app.wallet.ObnetixAccountResponse
import com.obnetix.sdk.main.R

class DepositStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * With attachToParent set to true, the layout is added under this view once, at construction.
     */
    private val binding =
        SpinnerLoadingBinding.inflate(LayoutInflater.from(context), this, true)


    private fun showInfo(infoText: String, amountText: String?) = binding.subtitleText.run {
        setText(infoText.toSpanned())
        binding.titleText.run {
            // isInvisible keeps the view's space, so the layout does not shift. With a null
            // amount, the previous title text stays in place but unseen.
            isInvisible = amountText.isNullOrBlank()
            amountText?.let { setText(it) }
        }
    }

    fun updateDeposit(data: ObnetixAccountResponse?, depositPercent: Double) {
        // Only the exact string "0" counts as no balance, so a value such as "0.00" takes the
        // balance branch.
        if (data?.depositBalance == null || data.depositBalance == "0") {
            // depositPercent goes through its default toString, so 5.0 appears as "5.0".
            val infoText = context.getString(R.string.deposit_status_percent_info, "$depositPercent")
            val amountText = null
            showInfo(infoText, amountText)
        } else {
            val infoText = context.getString(R.string.deposit_status_balance_info)
            val amountText =
                context.getString(R.string.ef_status_amount_format, data.depositBalance.formatThousands()).toSpanned().toString()
            showInfo(infoText, amountText)
        }
    }

    /**
     * This overload takes a Kotlin lambda and attaches it to the inflated root, not to this view.
     */
    fun setOnClickListener(action: () -> Unit){
        binding.root.setOnClickListener {
            action()
        }
    }
}
