/*
 * Builds a PIN-entry widget by inflating a data-bound layout that holds a PinView and a validation
 * text view, then copying ObnetixPinView XML attributes onto those two children. Construction runs
 * in a fixed order: inflate, hook up the LiveData observers, then apply attributes. This order
 * matters because every setter reaches the children through requireViewById, which would throw
 * before inflation. A single PINViewBinding instance is handed to the inflated layout, and its
 * pinLength, fourDigitComplete and sixDigitComplete streams are relayed into this view's own
 * MutableLiveData, with the hosting activity as lifecycle owner. The remaining public methods are
 * thin setters and listeners forwarded to the two children.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chaos.view.PinView
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.databinding.PINViewBinding
import app.binding.PinEntryBinding2
import app.util2.dpToPxByDensity
import app.util2.hideView
import app.util2.pxToSp
import app.util2.showView

/**
 * Compound view that inflates obnetix_pinview into itself and wraps its pinView and
 * tvPINValidation children. It exposes the PIN length and completion events as LiveData.
 */
class ObnetixPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object

    /**
     * Defaults are numbers in dp. The size setters below use an exact match against them to tell
     * an unset attribute apart from a set one, because getDimension returns the default
     * unconverted but returns a set attribute already resolved to px.
     */
    private val defaultBoxLineWidth: Float = 1f
    private val defaultBoxRadius: Float = 0f
    private val defaultBoxWidth: Float = 40f
    private val defaultBoxHeight: Float = 40f
    private val defaultBoxSpacing: Float = 16f
    private val defaultBoxCursorWidth: Float = 1f
    private val defaultValidationTextSize: Float = 12f

    /**
     * One instance is shared by the inflated layout, as pinBinding, and by observeLiveData, so
     * both work on the same LiveData objects.
     */
    private val binding = PINViewBinding()
    /**
     * The view must be created with an AppCompatActivity context; any other context makes this
     * cast throw ClassCastException during construction. The activity is the lifecycle owner for
     * every observer added in observeLiveData.
     */
    private val activity = context as AppCompatActivity
    /**
     * onPinChange carries the latest PIN length. The two Boolean relays are set to true on each
     * emission from their source, whatever value that emission carries.
     */
    private val onPinChange = MutableLiveData<Int>()
    private val onPinComplete = MutableLiveData<Boolean>()
    private val onPinSubmit = MutableLiveData<Boolean>()

    // The inflated layout's children (obnetix_pinview), looked up by id (findViewById, throwing
    // when missing) after inflateLayout has run.
    private val pinView: PinView get() = ViewCompat.requireViewById<PinView>(this, R.id.pinView)
    private val tvPINValidation: AppCompatTextView get() = ViewCompat.requireViewById<AppCompatTextView>(this, R.id.tvPINValidation)

    init {
        inflateLayout(context)
        observeLiveData()
        loadAttributes(context, attrs)
    }

    fun inflateLayout(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // Attaching to this view (attachToRoot true) makes the inflated root a child of this
        // LinearLayoutCompat, which is what lets the requireViewById lookups find pinView and
        // tvPINValidation.
        DataBindingUtil.inflate<PinEntryBinding2>(layoutInflater, R.layout.obnetix_pinview, this, true).apply {
            pinBinding = binding
        }
    }

    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // The default style attribute and default style resource are both 0, so only XML
        // attributes and theme values apply. The TypedArray is recycled right after reading and
        // must not be kept.
        val themes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ObnetixPinView,
            0,
            0
        )

        themes.apply {
            settingProperty(this)
            recycle()
        }
    }

    /**
     * Reads every attribute with a fallback, then pushes each value through the matching public
     * setter, so XML and code configuration share one path. Example: an unset boxWidth gives 40f,
     * which setBoxWidth treats as 40 dp. A boxWidth of 60dp on a density-2 screen gives 120f,
     * which is passed on as 120 px.
     */
    private fun settingProperty(typedArrays: TypedArray) {

        val boxLineWidth = typedArrays.getDimension(
            R.styleable.ObnetixPinView_boxLineWidth,
            defaultBoxLineWidth
        )
        val boxLineColor = typedArrays.getColor(
            R.styleable.ObnetixPinView_boxLineColor,
            ContextCompat.getColor(context, R.color.pin_box_line)
        )
        // Four boxes unless boxCount is set.
        val boxCount = typedArrays.getInt(
            R.styleable.ObnetixPinView_boxCount,
            4
        )
        val boxRadius = typedArrays.getDimension(
            R.styleable.ObnetixPinView_boxRadius,
            defaultBoxRadius
        )
        val boxWidth = typedArrays.getDimension(
            R.styleable.ObnetixPinView_boxWidth,
            defaultBoxWidth
        )
        val boxHeight = typedArrays.getDimension(
            R.styleable.ObnetixPinView_boxHeight,
            defaultBoxHeight
        )
        val boxSpacing = typedArrays.getDimension(
            R.styleable.ObnetixPinView_boxSpacing,
            defaultBoxSpacing
        )
        val boxCursorColor = typedArrays.getColor(
            R.styleable.ObnetixPinView_boxCursorColor,
            ContextCompat.getColor(context, R.color.pin_box_cursor)
        )
        val boxCursorWidth = typedArrays.getDimension(
            R.styleable.ObnetixPinView_boxCursorWidth,
            defaultBoxCursorWidth
        )
        // Null when unset; setValidationText then keeps whatever text the layout already has.
        val pinValidationText = typedArrays.getString(
            R.styleable.ObnetixPinView_pinValidationText
        )
        val pinValidationTextColor = typedArrays.getColor(
            R.styleable.ObnetixPinView_pinValidationTextColor,
            ContextCompat.getColor(context, R.color.pin_validation_text)
        )
        val pinValidationTextSize = typedArrays.getDimension(
            R.styleable.ObnetixPinView_pinValidationTextSize,
            defaultValidationTextSize
        )
        // Kept as a string. An unset value becomes the empty string, which setValidationVisibility
        // handles by hiding the text.
        val pinValidationVisibility = typedArrays.getString(
            R.styleable.ObnetixPinView_pinValidationVisibility
        ) ?: ""
        // -1 is a sentinel meaning the PinView keeps the inputType set in the layout.
        val pinInputView = typedArrays.getInt(
            R.styleable.ObnetixPinView_pinInputView,
            -1
        )

        boxLineWidth.apply {
            setBoxLineWidth(this)
        }
        boxLineColor.apply {
            setBoxLineColor(this)
        }
        boxCount.apply {
            setBoxCount(this)
        }
        boxRadius.apply {
            setBoxRadius(this)
        }
        boxWidth.apply {
            setBoxWidth(this)
        }
        boxHeight.apply {
            setBoxHeight(this)
        }
        boxSpacing.apply {
            setBoxSpacing(this)
        }
        boxCursorColor.apply {
            setBoxCursorColor(this)
        }
        boxCursorWidth.apply {
            setBoxCursorWidth(this)
        }
        pinValidationText.apply {
            setValidationText(this)
        }
        pinValidationTextColor.apply {
            setValidationTextColor(this)
        }
        pinValidationTextSize.apply {
            setValidationTextSize(this)
        }
        pinValidationVisibility.apply {
            setValidationVisibility(this)
        }
        pinInputView.apply {
            setInputView(this)
        }
    }

    /**
     * Observers are tied to the activity's lifecycle, so relaying stops once it is destroyed. Each
     * call adds another set of observers, so calling this again would relay every emission twice.
     */
    fun observeLiveData() {
        binding.apply {
            pinLength.apply {
                observe(activity) {
                    onPinChange.value = it
                }
            }
            fourDigitComplete.apply {
                observe(activity) {
                    onPinComplete.value = true
                }
            }
            sixDigitComplete.apply {
                observe(activity) {
                    onPinSubmit.value = true
                }
            }
        }
    }

    /**
     * Read-only view of the length relay for callers outside this class.
     */
    val onPINChange: LiveData<Int> get() = onPinChange

    val onPINComplete: LiveData<Boolean> get() = onPinComplete

    fun setBoxBackgroundColor(backgroundColor: Int) {
        pinView.apply {
            setItemBackgroundColor(backgroundColor)
        }
    }

    // A value equal to the dp default is converted to px; any other value is already in px
    fun setBoxLineWidth(boxLineWidthInPx: Float) {
        // The conversion to Int truncates, so 2.7 px becomes 2. An explicit value of exactly 1 px
        // also matches the default and is scaled as if it were 1 dp.
        pinView.apply {
            setLineWidth(
                if (boxLineWidthInPx == defaultBoxLineWidth) defaultBoxLineWidth.dpToPxByDensity().toInt()
                else boxLineWidthInPx.toInt()
            )
        }
    }

    fun setBoxLineColor(boxLineColor: Int) {
        pinView.apply {
            setLineColor(boxLineColor)
        }
    }

    fun setBoxCount(boxCount: Int) {
        pinView.apply {
            setItemCount(boxCount)
        }
    }

    fun setBoxRadius(boxRadiusInPx: Float) {
        pinView.apply {
            setItemRadius(
                if (boxRadiusInPx == defaultBoxRadius) defaultBoxRadius.dpToPxByDensity().toInt()
                else boxRadiusInPx.toInt()
            )
        }
    }

    /**
     * Example: 40f becomes 40 dp converted by dpToPxByDensity, while 55.5f becomes 55 px.
     */
    fun setBoxWidth(boxWidthInPx: Float) {
        pinView.apply {
            setItemWidth(
                if (boxWidthInPx == defaultBoxWidth) defaultBoxWidth.dpToPxByDensity().toInt()
                else boxWidthInPx.toInt()
            )
        }
    }

    fun setBoxHeight(boxHeightInPx: Float) {
        pinView.apply {
            setItemHeight(
                if (boxHeightInPx == defaultBoxHeight) defaultBoxHeight.dpToPxByDensity().toInt()
                else boxHeightInPx.toInt()
            )
        }
    }

    /**
     * Same rule as the other size setters: for example, 16f is treated as 16 dp, and 20f is passed
     * on as 20 px.
     */
    fun setBoxSpacing(boxSpacingInPx: Float) {
        pinView.apply {
            setItemSpacing(
                if (boxSpacingInPx == defaultBoxSpacing) defaultBoxSpacing.dpToPxByDensity().toInt()
                else boxSpacingInPx.toInt()
            )
        }
    }

    fun setBoxCursorColor(boxCursorColor: Int) {
        pinView.apply {
            setCursorColor(boxCursorColor)
        }
    }

    fun setBoxCursorWidth(boxCursorWidthInPx: Float) {
        pinView.apply {
            setCursorWidth(
                if (boxCursorWidthInPx == defaultBoxCursorWidth) defaultBoxLineWidth.dpToPxByDensity().toInt()
                else boxCursorWidthInPx.toInt()
            )
        }
    }

    /**
     * Codes arrive as strings. "0" and "1" both show the text view, through the warning and error
     * paths respectively, and anything else, including the empty default, hides it.
     */
    fun setValidationVisibility(validationVisibility: String) {
        when (validationVisibility) {
            "0" -> {
                showValidationWarning()
            }
            "1" -> {
                showValidationError()
            }
            else -> {
                hideValidation()
            }
        }
    }

    fun showValidationWarning() {
        tvPINValidation.apply {
            showView()
        }
    }

    fun showValidationError() {
        tvPINValidation.apply {
            showView()
        }
    }

    /**
     * A null text leaves the current text unchanged rather than clearing it.
     */
    fun setValidationText(validationText: String?) {
        validationText?.apply {
            tvPINValidation.apply {
                text = validationText
            }
        }
    }

    fun setValidationTextColor(validationTextColor: Int) {
        tvPINValidation.apply {
            setTextColor(validationTextColor)
        }
    }

    /**
     * TextView.setTextSize(Float) takes sp. The unset default of 12 is therefore used directly as
     * 12 sp, while a px value resolved from the attribute is first passed through pxToSp.
     */
    fun setValidationTextSize(validationTextSizeInPx: Float) {
        tvPINValidation.apply {
            setTextSize(
                if (validationTextSizeInPx == defaultValidationTextSize) defaultValidationTextSize
                else validationTextSizeInPx.pxToSp()
            )
        }
    }

    fun hideValidation() {
        tvPINValidation.apply {
            hideView()
        }
    }

    /**
     * True only for VISIBLE, so both invisible and gone count as not visible.
     */
    fun isValidationVisible(): Boolean = tvPINValidation.visibility == View.VISIBLE

    fun getPINText(): String = pinView.text.toString()

    fun setPINText(pin: String) {
        pinView.apply {
            setText(pin)
        }
    }

    /**
     * Clearing goes through setText, so any TextWatcher added through setOnTextChangeListener is
     * notified of the change.
     */
    fun clearPIN() {
        pinView.apply {
            setText("")
        }
    }

    fun setInputView(inputView: Int) {
        pinView.apply {
            // Only a value other than the -1 sentinel replaces the PinView's input type.
            if (inputView != -1) {
                setInputType(inputView)
            }
        }
    }

    /**
     * Watchers accumulate: each call adds another watcher instead of replacing the previous one.
     */
    fun setOnTextChangeListener(textWatcher: TextWatcher) {
        pinView.apply {
            addTextChangedListener(textWatcher)
        }
    }

    fun setOnEditorActionListener(codeBlock: () -> Unit) {
        // Runs codeBlock for a hardware Enter key event or the IME Done action. Returning true
        // consumes every editor action, including those that trigger nothing here.
        pinView.setOnEditorActionListener { v, actionId, event ->
            if (((event != null) && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                codeBlock.invoke()
            }
            true
        }
    }

    fun setPinViewClickListener(onClick: () -> Unit) {
        pinView.apply {
            setOnClickListener {
                onClick.invoke()
            }
        }
    }

    fun setPinViewTouchListener(onTouch: () -> Unit) {
        pinView.apply {
            // On ACTION_UP this calls performClick, so a listener set through
            // setPinViewClickListener also runs, before onTouch. Returning false leaves the
            // PinView's default touch handling in place.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                    onTouch.invoke()
                }
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Only the PinView is enabled or disabled; the validation text view keeps its state.
     */
    fun setIsPINEnabled(isEnabled: Boolean) {
        pinView.apply {
            setEnabled(isEnabled)
        }
    }
}
