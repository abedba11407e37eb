/*
 * A compound Android view that inflates its own dropdown layout, applies styled XML attributes
 * once at construction, and then drives its child views through public setters for label, icon,
 * error state, button mode and clickable or non-clickable text. The `clickable` flag picks which
 * of two text views gets text and hint and which one is shown, so it must hold the wanted value
 * before those setters run. The `disabled` and `clearable` flags are read when the end icon is
 * chosen. Child views are found by id once and then served from a map.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.obnetix.sdk.main.R
import util.getColor
import util.hideView
import app.util2.isNotNull
import util.showView

@Suppress("unused")
class ObnetixDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Set through setDropdownValue, which falls back to the text on display when given null or an
     * empty string.
     */
    var value: Any? = null
    private var clickable = false
    /**
     * Assigning this directly refreshes no view; only setEndDrawable reads it.
     */
    var disabled = false
    /**
     * Read by setEndDrawable; setIsClearable attaches its watcher only if true at that call.
     */
    var clearable = false

    /**
     * Only non-null lookups are stored, so a missing id is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    val baseLayout: View get() = findCachedView<ConstraintLayout>(R.id.clDropdown)
    val drawableIcon get() = findCachedView<AppCompatImageView>(R.id.acivLeadingIcon).drawable
    /**
     * Parses the icon's tag as a resource id, the form setIcon(Int) stores there.
     */
    val drawableIdIcon get() = findCachedView<AppCompatImageView>(R.id.acivLeadingIcon).tag.toString().toInt()
    /**
     * Changes only the flag; unlike setIsClickable it neither swaps the visible text view nor
     * updates the container's clickability.
     */
    var dropdownClickable
        get() = clickable
        set(clickable) {
            this.clickable = clickable
        }

    /**
     * Gives "" instead of null so callers always get a non-null value.
     */
    val dropdownValue: Any get() = value ?: ""
    val hintText: String
        get() = if (clickable) {
            findCachedView<AppCompatTextView>(R.id.tvDropdownText).hint.toString()
        } else {
            findCachedView<AppCompatTextView>(R.id.tvDropdownTextNotClickable).hint.toString()
        }

    /**
     * Reads the container view, which setIsClickable keeps in step with the flag.
     */
    fun getIsClickable(): Boolean = findCachedView<LinearLayoutCompat>(R.id.llDropdownContainer).isClickable

    val text: String
        get() = if (clickable) {
            findCachedView<AppCompatTextView>(R.id.tvDropdownText).text.toString()
        } else {
            findCachedView<AppCompatTextView>(R.id.tvDropdownTextNotClickable).text.toString()
        }

    /**
     * The flag starts true, then settingProperty overwrites it from the attribute, whose default
     * is also true.
     */
    init {
        clickable = true
        init(context, attrs)
    }

    /**
     * Inflation attaches the layout to this view, and it must come before any child lookup; the
     * attributes are read with no default style and recycled once applied.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_obnetix_dropdown, this, true)
        val typedArrays = context!!.theme.obtainStyledAttributes(
            attrs, R.styleable.ObnetixDropdown, 0, 0
        )

        settingProperty(typedArrays)
        typedArrays.recycle()
    }

    /**
     * Order matters: `clickable` is read before setText and setHintText, and `clearable` and
     * `disabled` are assigned before setIsDisabled and setIsClearable read them through
     * setEndDrawable.
     */
    private fun settingProperty(typedArrays: TypedArray) {
        val labelText = typedArrays.getString(R.styleable.ObnetixDropdown_labelText)
        val text = typedArrays.getString(R.styleable.ObnetixDropdown_text)
        val icon = typedArrays.getDrawable(R.styleable.ObnetixDropdown_icon)
        val withButton = typedArrays.getBoolean(R.styleable.ObnetixDropdown_withButton, false)
        val isError = typedArrays.getBoolean(R.styleable.ObnetixDropdown_isError, false)
        clickable = typedArrays.getBoolean(R.styleable.ObnetixDropdown_clickable, true)
        // The target view is chosen by `clickable` as it stands here, after the attribute has
        // been read.
        setText(text)
        val errorMessage = typedArrays.getString(R.styleable.ObnetixDropdown_errorMessage)
        val hintText = typedArrays.getString(R.styleable.ObnetixDropdown_hintText)
        setHintText(hintText)
        val isMandatory = typedArrays.getBoolean(R.styleable.ObnetixDropdown_mandatory, false)

        clearable = typedArrays.getBoolean(R.styleable.ObnetixDropdown_clearable, false)
        disabled = typedArrays.getBoolean(R.styleable.ObnetixDropdown_disabled, false)

        setMandatory(isMandatory)
        setLabelText(labelText)
        setIcon(icon)
        setButtonVisible(withButton)
        setErrorMessage(errorMessage)
        applyErrorState(isError)
        // Uses the `text` property, not the local attribute string, so the value starts as
        // whatever text was just shown; with no text attribute it becomes "".
        setDropdownValue(this.text)
        setIsClickable(clickable)
        // Runs before setIsClearable, so the first end icon is chosen before any text watcher
        // exists.
        setIsDisabled(disabled)
        setIsClearable(clearable)
    }

    private fun setMandatory(isMandatory: Boolean) {
        findCachedView<AppCompatTextView>(R.id.tvMandatory).isVisible = isMandatory
    }

    /**
     * The watcher goes only on the clickable text view and refreshes the end icon after every
     * change; each call with true adds another watcher, and false removes none.
     */
    private fun setIsClearable(clearable: Boolean) {
        if (!clearable) return // Early return if clearable is false

        val textView = findCachedView<AppCompatTextView>(R.id.tvDropdownText)

        fun updateEndDrawable(textView: AppCompatTextView) {
            setEndDrawable(textView)
        }

        textView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateEndDrawable(textView)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Runs the callback only when the given view is VISIBLE, so the clear area does nothing while
     * it is hidden.
     */
    private inline fun <reified T : View> View.invokeIfVisible(clickedFunction: () -> Unit, view: T) {
        if (view.visibility == View.VISIBLE) {
            clickedFunction()
        }
    }

    /**
     * Runs the callback on every click with no check.
     */
    private inline fun <reified T : View> View.invokeOnClick(clickedFunction: () -> Unit, view: T) {
        clickedFunction()
    }

    private inline fun <reified T : View> View.invokeOnButtonClick(clickedFunction: () -> Unit, view: T) {
        clickedFunction()
    }

    /**
     * In error, the message, label and underline turn the error color; otherwise the message is
     * hidden, the label gets its normal color, and the underline is tinted focused only if this
     * view or a child has focus and setUnderlineColor is true.
     */
    fun applyErrorState(validateError: Boolean, setUnderlineColor: Boolean = true) {
        val colorR = getColor(context, R.color.colorError)
        if (validateError) {
            findCachedView<TextView>(R.id.tvDropdownError).apply {
                setTextColor(colorR)
                showView(this)
            }
            findCachedView<AppCompatTextView>(R.id.tvLabelText).setTextColor(colorR)
            findCachedView<AppCompatTextView>(R.id.tvDropdownText).backgroundTintList =
                ColorStateList.valueOf(colorR)
        } else {
            findCachedView<AppCompatTextView>(R.id.tvDropdownError).run {
                hideView(this)
            }
            findCachedView<TextView>(R.id.tvLabelText).run {
                setTextColor(getColor(context, R.color.colorLabel))
            }
            findCachedView<AppCompatTextView>(R.id.tvDropdownText).run {
                backgroundTintList = if (this@ObnetixDropdown.hasFocus() && setUnderlineColor) {
                    ColorStateList.valueOf(getColor(context, R.color.colorFocused))
                } else {
                    ColorStateList.valueOf(getColor(context, R.color.colorInactive))
                }
            }
        }
    }

    /**
     * The end icon is picked from the `disabled` field, which this method does not change, so the
     * icon and the colors can differ.
     */
    fun setIsDisabled(isDisabled: Boolean) {
        findCachedView<LinearLayoutCompat>(R.id.llDropdownContainer).isEnabled = !isDisabled
        val (colorStateList, textColor) = if (isDisabled) {
            Pair(
                ContextCompat.getColorStateList(context, R.color.colorDisabled),
                getColor(context, R.color.colorDisabled)
            )
        } else {
            Pair(
                ContextCompat.getColorStateList(context, R.color.colorInactive),
                getColor(context, R.color.colorText)
            )
        }

        findCachedView<AppCompatTextView>(R.id.tvDropdownText)
            .apply {
                backgroundTintList = colorStateList
                setTextColor(textColor)
                setEndDrawable(this)
            }
    }

    /**
     * Starts from the arrow, or its disabled form when `disabled` is true. When clearable, the
     * clear area shows only while text is non-empty, and a visible area swaps in the clear icon:
     * text "A" gives the clear icon, "" gives the arrow. Only the end slot gets a drawable; start,
     * top and bottom are set to none.
     */
    private fun setEndDrawable(textView: AppCompatTextView) {
        var endDrawable = if (disabled) R.drawable.ic_dropdown_disabled else R.drawable.ic_dropdown

        if (clearable) {
            findCachedView<View>(R.id.vEndDrawableClickArea)?.let {
                it.isVisible = !textView.text.isEmpty()
            }

            // Reads the visibility just set above, so it always matches the current text.
            if (findCachedView<View>(R.id.vEndDrawableClickArea).isVisible) {
                endDrawable = R.drawable.ic_clear
            }
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, endDrawable, 0
        )
    }

    /**
     * The button and the text row are swapped so only one of them shows at a time.
     */
    fun setButtonVisible(withButton: Boolean) {
        if (withButton) {
            showView(findCachedView<MaterialButton>(R.id.sbDropdownButton))
            hideView(findCachedView<LinearLayoutCompat>(R.id.llTextDropdown))
        } else {
            hideView(findCachedView<MaterialButton>(R.id.sbDropdownButton))
            showView(findCachedView<LinearLayoutCompat>(R.id.llTextDropdown))
        }
    }

    /**
     * For example, 5 is stored as 5, while "" or null with "Paris" on display stores "Paris".
     */
    fun setDropdownValue(dropdownValue: Any?) {
        value = when (dropdownValue) {
            null -> {
                text
            }
            is String? -> {
                if (dropdownValue.isNullOrEmpty()) {
                    text
                } else {
                    dropdownValue
                }
            }
            else -> {
                dropdownValue
            }
        }
    }

    /**
     * Clicks go through invokeIfVisible, so the callback fires only while the clear icon is
     * showing.
     */
    fun setEndDrawableClickListener(clickedFunction: () -> Unit) {
        findCachedView<View>(R.id.vEndDrawableClickArea).setOnClickListener {
            it.invokeIfVisible(clickedFunction, it)
        }
    }

    fun setErrorMessage(errorMessage: String?) {
        findCachedView<TextView>(R.id.tvDropdownError)?.text = errorMessage
    }

    /**
     * The hint goes to the view chosen by the flag at call time and is not moved if the flag
     * changes later.
     */
    fun setHintText(value: String?) {
        if (clickable) {
            findCachedView<AppCompatTextView>(R.id.tvDropdownText).hint = value
        } else {
            findCachedView<AppCompatTextView>(R.id.tvDropdownTextNotClickable).hint = value
        }
    }

    /**
     * Unlike the Drawable overload, this does not make the icon visible; the tag keeps the id for
     * drawableIdIcon.
     */
    fun setIcon(iconSrc: Int) {
        findCachedView<AppCompatImageView>(R.id.acivLeadingIcon).setImageResource(iconSrc)
        findCachedView<AppCompatImageView>(R.id.acivLeadingIcon).tag = iconSrc
    }

    /**
     * Text and hint already set stay on the view they were written to; only visibility and
     * container clickability change.
     */
    fun setIsClickable(clickable: Boolean) {
        this.clickable = clickable
        if (clickable) {
            showView(findCachedView<AppCompatTextView>(R.id.tvDropdownText))
            hideView(findCachedView<AppCompatTextView>(R.id.tvDropdownTextNotClickable))
            findCachedView<LinearLayoutCompat>(R.id.llDropdownContainer).isClickable = true
        } else {
            hideView(findCachedView<AppCompatTextView>(R.id.tvDropdownText))
            showView(findCachedView<AppCompatTextView>(R.id.tvDropdownTextNotClickable))
            findCachedView<LinearLayoutCompat>(R.id.llDropdownContainer).isClickable = false
        }
    }

    fun setLabelText(labelText: String?) {
        if (labelText.isNotNull()) {
            showView(findCachedView<AppCompatTextView>(R.id.tvLabelText))
            findCachedView<AppCompatTextView>(R.id.tvLabelText).text = labelText
        } else {
            hideView(findCachedView<AppCompatTextView>(R.id.tvLabelText))
        }
    }

    /**
     * The target is chosen at call time: the button when its visibility is not GONE, otherwise the
     * container, but only while `clickable` is true. So call this after setButtonVisible and
     * setIsClickable; if neither case holds, no listener is attached.
     */
    fun setOnClickListener(clickedFunction: () -> Unit) {
        if (findCachedView<MaterialButton>(R.id.sbDropdownButton).isGone) {
            if (clickable) {
                findCachedView<LinearLayoutCompat>(R.id.llDropdownContainer).setOnClickListener {
                    it.invokeOnClick(clickedFunction, it)
                }
            }
        } else {
            findCachedView<MaterialButton>(R.id.sbDropdownButton).setOnClickListener {
                it.invokeOnButtonClick(clickedFunction, it)
            }
        }
    }

    /**
     * Writes to the view chosen by `clickable` now, like setHintText.
     */
    fun setText(text: String?) {
        if (clickable) {
            findCachedView<AppCompatTextView>(R.id.tvDropdownText).text = text
        } else {
            findCachedView<AppCompatTextView>(R.id.tvDropdownTextNotClickable).text = text
        }
    }

    fun setErrorMessage(stringId: Int) {
        findCachedView<TextView>(R.id.tvDropdownError)?.text = context.getString(stringId)
    }

    /**
     * The tag here holds the Drawable object itself, not a resource id.
     */
    fun setIcon(iconSrc: Drawable?)  {
        if (iconSrc.isNotNull()) {
            showView(findCachedView<AppCompatImageView>(R.id.acivLeadingIcon))
            findCachedView<AppCompatImageView>(R.id.acivLeadingIcon).setImageDrawable(iconSrc)
            findCachedView<AppCompatImageView>(R.id.acivLeadingIcon).tag = iconSrc
        } else {
            hideView(findCachedView<AppCompatImageView>(R.id.acivLeadingIcon))
        }
    }

    /**
     * The first lookup per id uses findViewById and stores the result; later lookups come from the
     * map. The cast is unchecked, so the type argument must match the real view class.
     */
    private fun <T : View> findCachedView(viewId: Int): T {
        val cachedView = viewCache[viewId]
        if (cachedView != null) return cachedView as T
        val view = findViewById<T>(viewId)
        if (view != null) viewCache[viewId] = view
        return view as T
    }
}
