/*
 * Builds a labeled amount row by inflating FiveTextsBinding into itself, reading the amountType
 * attribute from XML and restyling its title, amount and tip views for that type. Construction
 * inflates first, then reads attributes, so every styling helper can write through binding.
 * Callers then set the amount through amountText and toggle the tip views.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.FiveTextsBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK

class CustomInputQrisText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private lateinit var binding: FiveTextsBinding
    /**
     * Raw attribute value; null when the XML omits it, in which case applyAmountType changes only
     * the warning color.
     */
    private var amountType: String? = null
    /**
     * The default true only initializes the field; the setter, and so the visibility change, runs
     * on later assignments.
     */
    var showWarningText = true
        set(value) {
            field = value
            setWarningVisible(value)
        }

    init {
        initLayout(context, attrs)
    }

    private fun settingProperty(typedArray: TypedArray) {
        amountType = typedArray.getString(R.styleable.CustomInputQrisText_amountType)
        applyAmountType()
    }

    /**
     * Public so the style can be reapplied from the stored amountType; null or an unknown value
     * leaves titles, sizes and visibility untouched, and type "2" keeps the current amount color
     * and size.
     */
    fun applyAmountType() {
        binding.tvWarning.setTextColor(Color.RED)
        // Amount type from XML: "1" payment amount, "2" merchant tips, "3" total
        amountType?.let {
            when (it) {
                "1" -> {
                    setTitlePaymentText("Nominal Pembayaran")
                    setAmountBoldText(false)
                    setAmountColorText(ObnetixSDK.primaryColor)
                    setSizeAmountPaymentText(24f)
                    setTipsVisible(false)
                    setWarningVisible(false)
                }

                "2" -> {
                    setTitlePaymentText("Tips Merchant")
                    setAmountBoldText(false)
                    setTipsVisible(true)
                    setWarningVisible(false)
                }

                "3" -> {
                    setTitlePaymentText("Total Bayar")
                    setAmountBoldText(true)
                    setAmountColorText(ObnetixSDK.primaryColor)
                    setSizeAmountPaymentText(24f)
                    setTipsVisible(false)
                    setWarningVisible(false)
                }
            }
        }
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {
        // Attaches the layout to this view; it must precede settingProperty, whose helpers all use
        // binding.
        binding = FiveTextsBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomInputQrisText, 0, 0)

        settingProperty(typedArray)
        typedArray.recycle()
    }

    fun setTipsVisible(isShow: Boolean) {
        if (isShow) {
            binding.descriptionText.visibility = View.VISIBLE
        } else {
            binding.descriptionText.visibility = View.GONE
        }
    }

    private fun setWarningVisible(isShow: Boolean) {
        binding.tvWarning.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Acts only on true; false leaves both views as they are.
     */
    private fun setIsPercentTips(value: Boolean) {
        if (value) {
            binding.tvPercentTips.visibility = View.VISIBLE
            binding.footerText.text = "Tips Merchant"
        }
    }

    /**
     * Only turns bold on; false keeps whatever typeface is already set.
     */
    private fun setAmountBoldText(isBold: Boolean) {
        if (isBold) {
            binding.titleText.setTypeface(null, Typeface.BOLD)
        }
    }

    private fun setAmountColorText(color: Int) {
        binding.titleText.setTextColor(color)
    }

    private fun setAmountPaymentText(amount: String) {
        binding.titleText.text = amount
    }

    private fun setSizeAmountPaymentText(size: Float) {
        binding.titleText.textSize = size
    }

    private fun setTitlePaymentText(title: String) {
        binding.footerText.text = title
    }

    /**
     * Backed directly by the amount TextView, with no parsing or formatting.
     */
    var amountText: String
        get() = binding.titleText.text.toString()
        set(value) {
            setAmountPaymentText(value)
        }

    fun setPercentOfTips(value: Float) {
        // The Float goes in as its string form, so 10f becomes "10.0" in the percent_of_tips
        // resource.
        binding.tvPercentTips.text = context.getString(R.string.percent_of_tips, "$value")
    }

    fun setPercentTips(value: Boolean) {
        setIsPercentTips(value)
    }


}
