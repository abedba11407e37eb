/*
 * Builds a composite form input by inflating FormLayoutBinding into this layout: an editable
 * inputField inside a TextInputLayout, and a separate tvDisabledEditText that takes its place
 * while disabled. Construction inflates the layout, reads the ObnetixEditText styled attributes
 * and applies them in a fixed order in readAttributes. The view is itself the TextWatcher of both
 * fields. Each change is published through onTextChange, and can then be regrouped with Indonesian
 * thousand separators or in blocks of four characters while the watcher is detached. The disabled
 * flag decides which field getText, setText and updateHint use. The helper-text enabled flag
 * doubles as the validation-error state that setErrorText and setRightHelperText check.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.obnetix.sdk.main.R
import app.binding.FormLayoutBinding

import app.util2.isNotNull
import util.isNumeric
import util.getColor
import util.getDrawable
import util.dpToPx
import util.hideView
import util.showView

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * beforeTextChanged does nothing here, and afterTextChanged only forwards to the optional
 * callback; all formatting happens in onTextChanged.
 */
class ObnetixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr), TextWatcher {

    /**
     * Set by initView before any other method reads it; the only guarded access is in
     * setOnClickListener.
     */
    private lateinit var obnetixTextFieldBind: FormLayoutBinding
    private var afterTextChangedListener: ((Editable?) -> Unit)? = null
    /**
     * Passed to updateHint together with hintLabelText; the focus listener swaps their order, so
     * hintLabelText takes priority while focused and hintText while unfocused.
     */
    var hintText: String? = null
    var hintLabelText: String? = null
    /**
     * Only the value true enables the focus tint in setFocusChangeListener and the active
     * underline in applyValidationState; readAttributes sets it from needInitialIconTint, which
     * defaults to true.
     */
    var needIconTint: Boolean? = null
    /**
     * When true and the field is not disabled, updateHint writes the hint onto the TextInputLayout
     * rather than onto one of the fields.
     */
    var hintEnabledAsLabel = false
    /**
     * onTextChanged checks this first, so it wins over phoneDelimiter when both are set;
     * applyInputType also uses it to choose the length limit for type "2".
     */
    var numberDelimiter = false
    /**
     * Routes getText, setText and updateHint to tvDisabledEditText instead of inputField; change
     * it through setIsDisabled so that the visible view matches.
     */
    var disabled = false
    /**
     * Filled at the end of readAttributes with the first CheckableImageButton found under the
     * TextInputLayout, or null if there is none.
     */
    var togglePasswordButton: View? = null
    var phoneDelimiter = false
    /**
     * Raw string from the inputType attribute, which applyInputType maps to an InputType; null or
     * unknown values fall back to plain text.
     */
    var inputType: String? = null
    var removeUnderLine = false
    /**
     * Tracks whether the end-icon toggle has revealed the password; it starts false, only
     * setEndIconClickListener flips it, and it chooses the eye icon.
     */
    private var passwordVisible = false

    init {
        initView(context, attrs)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is assigned
     * only after initView has returned; onTextChanged writes to it.
     */
    private val textChangeData = MutableLiveData<String>()

    /**
     * Receives the text as typed, before any delimiter reformatting, with null or empty mapped to
     * "" and exactly "00" mapped to "0".
     */
    val onTextChange: LiveData<String>
        get() = textChangeData

    /**
     * Pads helperText 52 dp on the left only when the flag is true; false leaves its padding
     * unchanged.
     */
    private fun setIsOnlyLabel(isLabelWithIcon: Boolean) {
        if (isLabelWithIcon) {
            obnetixTextFieldBind.helperText.setPadding(
                dpToPx(52), dpToPx(0), dpToPx(0), dpToPx(0) // left, top, right, bottom
            )
        }
    }

    /**
     * Greys the disabled field only if disabled is already true, so readAttributes calls this
     * after setIsDisabled.
     */
    private fun setIsRetainColor(retainColor: Boolean) {
        if (disabled && retainColor) {
            obnetixTextFieldBind.tvDisabledEditText.setTextColor(getColor(context, R.color.grey_400))
        }
    }

    /**
     * A null label leaves helperText untouched; any non-null text, including an empty one, is set
     * and shown.
     */
    private fun setLabelText(label: String?) {
        label?.let {
            obnetixTextFieldBind.helperText.apply {
                text = it
                showView(this)
            }
        }
    }

    private fun setMandatory(mandatory: Boolean) {
        obnetixTextFieldBind.tvMandatory.visibility = if (mandatory) VISIBLE else GONE
    }

    /**
     * Resolves the theme's editTextBackground attribute to a resource and applies it to
     * tvDisabledEditText only; the underline of the editable field is tinted through
     * setUnderlineColor.
     */
    fun restoreUnderline() {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.editTextBackground, typedValue, true)
        obnetixTextFieldBind.tvDisabledEditText.setBackgroundResource(typedValue.resourceId)
    }

    /**
     * Attaches to inputField only; readAttributes uses it to attach this view, and watchers added
     * later run alongside it.
     */
    fun addTextWatcher(listener: TextWatcher) {
        obnetixTextFieldBind.inputField.addTextChangedListener(listener)
    }

    /**
     * Searches depth-first in child order: a nested ViewGroup is searched completely before later
     * siblings, and the first CheckableImageButton found is returned.
     */
    fun findCheckableIcon(viewGroup: ViewGroup): View? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                val found = findCheckableIcon(child)
                if (found != null) return found
            } else if (child is CheckableImageButton) {
                return child
            }
        }
        return null
    }

    // Inserts a space after every fourth character, never at the end.
    fun addSpaceEvery4(maskedPhoneNumber: String): String {
        val buffer = StringBuffer(maskedPhoneNumber)
        var delimeterCounter = 0
        fun isGroupComplete() = delimeterCounter % 4 == 0
        // Counts the spaces already added, because positions in the buffer run ahead of positions
        // in the input by that amount.
        var insertedSpaces = 0
        // Example: "081234567890" has 12 characters; groups close at i = 4 and 8, with inserts at
        // 4 and 9, giving "0812 3456 7890". At i = 12 the group closes on the last character, so
        // no space is added. An empty string skips the loop.
        for (i in 1..maskedPhoneNumber.length) {
            delimeterCounter++
            if (isGroupComplete() && i != maskedPhoneNumber.length) {
                buffer.insert(i + insertedSpaces, " ")
                insertedSpaces++
                delimeterCounter = 0
            }
        }
        return buffer.toString()
    }

    /**
     * Reads whichever field the disabled flag selects; the other field keeps its own, possibly
     * stale, text.
     */
    fun getText(): String {
        return if (disabled) obnetixTextFieldBind.tvDisabledEditText.text.toString() else obnetixTextFieldBind.inputField.text.toString()
    }

    fun setEditorActionListener(clickedFunction: () -> Unit) {
        // The second lambda parameter is the IME action id. Returning true consumes every editor
        // action, including those that do not call clickedFunction.
        obnetixTextFieldBind.inputField.setOnEditorActionListener { _, keyCode, event ->
            when {
                // event is null for plain IME actions, hence the safe call; a hardware Enter press
                // arrives with a KeyEvent.
                keyCode == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER) -> {
                    clickedFunction()
                }
            }
            true
        }
    }

    /**
     * readAttributes passes counterMaxLength, default 0, and counterEnabled, default false.
     */
    fun setCounter(length: Int, enabled: Boolean) {
        obnetixTextFieldBind.textInputLayout.apply {
            counterMaxLength = length
            isCounterEnabled = enabled
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Publishes the raw text before any reformatting below; for example, typing a fifth digit
        // into "1.234" publishes "1.2345", not the regrouped value.
        textChangeData.value = when {
            s.isNullOrEmpty() -> ""
            s.toString() == "00" -> "0"
            else -> s.toString()
        }
        // Each branch below detaches this watcher from both fields before setText and re-attaches
        // it afterwards, so its own edits do not re-enter onTextChanged.
        if (numberDelimiter){
            if(isNumeric(s.toString(), true)){
                obnetixTextFieldBind.inputField.removeTextChangedListener(this)
                obnetixTextFieldBind.tvDisabledEditText.removeTextChangedListener(this)
                try {
                    var originalString: String = s.toString()
                    // Grouping dots from the previous pass are stripped before parsing, so
                    // "1.2345" becomes "12345".
                    if (originalString.contains(".")) {
                        originalString = originalString.replace(".","")
                    }
                    val longval = originalString.toLong()
                    // The Indonesian locale groups thousands with dots, so 12345 formats as
                    // "12.345", which the stripping above parses back on the next change.
                    val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat
                    originalString = formatter.format(longval)
                    obnetixTextFieldBind.inputField.setText(originalString)
                    obnetixTextFieldBind.tvDisabledEditText.setText(originalString)
                    // Moves the cursor to the end, since the rewritten text can differ in length
                    // from what was typed.
                    obnetixTextFieldBind.inputField.setSelection(originalString.length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                obnetixTextFieldBind.inputField.addTextChangedListener(this)
                obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)
            }else{
                // Text that fails isNumeric clears both fields.
                obnetixTextFieldBind.inputField.removeTextChangedListener(this)
                obnetixTextFieldBind.tvDisabledEditText.removeTextChangedListener(this)
                obnetixTextFieldBind.inputField.setText(null)
                obnetixTextFieldBind.tvDisabledEditText.setText(null)
                obnetixTextFieldBind.inputField.addTextChangedListener(this)
                obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)
            }
        }else if(phoneDelimiter){
            obnetixTextFieldBind.inputField.removeTextChangedListener(this)
            obnetixTextFieldBind.tvDisabledEditText.removeTextChangedListener(this)
            var originalString: String = s.toString().trim()
            if(originalString.contains(" ")){
                originalString = originalString.replace(" ","")
            }
            originalString = addSpaceEvery4(originalString)
            obnetixTextFieldBind.inputField.setText(originalString)
            obnetixTextFieldBind.tvDisabledEditText.setText(originalString)
            obnetixTextFieldBind.inputField.setSelection(originalString.length)
            obnetixTextFieldBind.inputField.addTextChangedListener(this)
            obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)
        }
    }

    /**
     * The second argument is used only in the label branch, as a fallback for a null first one;
     * the disabled and plain branches set the first argument alone, even when it is null.
     */
    fun updateHint(hintText: String?, hintLabelText: String?) {
        if (hintEnabledAsLabel && !disabled) {
            obnetixTextFieldBind.textInputLayout.hint = hintText ?: hintLabelText
        } else if (disabled) {
            obnetixTextFieldBind.tvDisabledEditText.hint = hintText
        } else {
            obnetixTextFieldBind.inputField.hint = hintText
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it; afterTextChanged calls it for
     * changes in either field.
     */
    fun setAfterTextChangedListener(listener: (Editable?) -> Unit) {
        afterTextChangedListener = listener
    }

    /**
     * Returning false lets the EditText still handle the touch itself; performClick keeps click
     * handling in step with the touch.
     */
    fun setEditTextOnTouchListener(onTouch: () -> Unit) {
        obnetixTextFieldBind.inputField.setOnTouchListener { v, event ->
            when {
                event.action == MotionEvent.ACTION_UP -> {
                    v.performClick()
                    onTouch()
                    false
                }
                else -> false
            }
        }
    }

    /**
     * Switches to custom mode even when endIcon is null; applyInputType later replaces the
     * drawable for password fields.
     */
    fun setEndIcon(endIcon: Drawable?) {
        obnetixTextFieldBind.textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        obnetixTextFieldBind.textInputLayout.endIconDrawable = endIcon
    }

    /**
     * Only applies while helper text is enabled, which getIsValidateError treats as the error
     * state; the text is parsed as HTML and coloured with error_color.
     */
    fun setErrorText(errorText: String?) {
        if (getIsValidateError() && errorText != null) {
            obnetixTextFieldBind.textInputLayout.helperText = Html.fromHtml(errorText)
            obnetixTextFieldBind.textInputLayout.setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.error_color
                    )
                )
            )
        }
    }

    /**
     * Enabling helper text here also makes getIsValidateError return true, so later setErrorText
     * calls take effect.
     */
    fun setHelperText(text: String){
        obnetixTextFieldBind.textInputLayout.isHelperTextEnabled = true
        obnetixTextFieldBind.textInputLayout.helperText = text
        obnetixTextFieldBind.textInputLayout.setHelperTextColor(ColorStateList.valueOf(getColor(context, R.color.grey_500)))
    }

    /**
     * -1 is the default readAttributes uses when hintTextAppearances is missing, and it selects
     * ObnetixTextInputLayoutHintStyle.
     */
    fun setHintStyle(hintTextAppearance: Int) {
        if (hintTextAppearance != -1) {
            obnetixTextFieldBind.textInputLayout.setHintTextAppearance(hintTextAppearance)
        } else {
            obnetixTextFieldBind.textInputLayout.setHintTextAppearance(R.style.ObnetixTextInputLayoutHintStyle)
        }
    }

    /**
     * Stores the resource id as the icon's tag so that it can be read back from the view.
     */
    fun setIcon(iconSrc: Int) {
        obnetixTextFieldBind.acivLeadingIcon.setImageResource(iconSrc)
        obnetixTextFieldBind.acivLeadingIcon.tag = iconSrc
    }

    /**
     * The cast throws ClassCastException if the icon's layout params are not
     * LinearLayoutCompat.LayoutParams.
     */
    fun setIconGravity(gravity: Int) {
        val imageLayoutParams =
            obnetixTextFieldBind.acivLeadingIcon.layoutParams as LinearLayoutCompat.LayoutParams
        imageLayoutParams.gravity = gravity
        obnetixTextFieldBind.acivLeadingIcon.layoutParams = imageLayoutParams
    }

    fun setInputEditTextClickListener(onClick: () -> Unit) {
        obnetixTextFieldBind.inputField.setOnClickListener {
            onClick()
        }
    }

    fun setInputEditTextHint(hint: String) {
        obnetixTextFieldBind.inputField.hint = hint
    }

    /**
     * Shows exactly one of the two views, then reapplies the hint so that it lands on the one now
     * active.
     */
    fun setIsDisabled(disabled: Boolean) {
        this.disabled = disabled
        if (disabled) {
            hideView(obnetixTextFieldBind.textInputLayout)
            showView(obnetixTextFieldBind.tvDisabledEditText)
        } else {
            showView(obnetixTextFieldBind.textInputLayout)
            hideView(obnetixTextFieldBind.tvDisabledEditText)
        }
        updateHint(hintText, hintLabelText)
    }

    fun setIsRemoveUnderLine(isRemove: Boolean) {
        if (isRemove) clearUnderline() else restoreUnderline()
    }

    /**
     * The superclass constructor can reach this before initView has set the lateinit binding; the
     * isInitialized check skips contentLayout in that case.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        if (::obnetixTextFieldBind.isInitialized) obnetixTextFieldBind.contentLayout.setOnClickListener(l)
    }

    /**
     * Hides only when the text is empty and helper text is enabled; in every other case it shows,
     * with null rendered as empty.
     */
    fun setRightHelperText(text: String?) {
        if (text.isNullOrEmpty() && getIsValidateError()) {
            hideView(obnetixTextFieldBind.tvRightHelper)
        } else {
            obnetixTextFieldBind.tvRightHelper.text = Html.fromHtml(text ?: "")
            showView(obnetixTextFieldBind.tvRightHelper)
        }
    }

    /**
     * Once the watchers are attached, this passes through onTextChanged and any delimiter
     * formatting.
     */
    fun setText(value: String) {
        if (disabled) obnetixTextFieldBind.tvDisabledEditText.setText(value) else obnetixTextFieldBind.inputField.setText(value)
    }

    /**
     * 0 means no limit and leaves the filters untouched; any other value replaces all existing
     * filters with a single LengthFilter.
     */
    fun setTextMaxLength(textMaxLength: Int) {
        if (textMaxLength != 0) {
            obnetixTextFieldBind.inputField.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(textMaxLength))
        }
    }

    /**
     * Type "2" reads numberDelimiter, so that flag must be set first; readAttributes reads it
     * before calling this.
     */
    fun applyInputType() {
        when (inputType) {
            "1" -> obnetixTextFieldBind.inputField.inputType = InputType.TYPE_CLASS_TEXT
            "2" -> {
                obnetixTextFieldBind.inputField.inputType = InputType.TYPE_CLASS_NUMBER
                if(numberDelimiter){
                    // A non-zero textMaxLength attribute later replaces this limit, because
                    // readAttributes calls setTextMaxLength after applyInputType.
                    setTextMaxLength(14)
                }else{
                    setTextMaxLength(11)
                }
            }
            "3" -> obnetixTextFieldBind.inputField.inputType = InputType.TYPE_CLASS_PHONE
            "4" -> {
                // setEndIconClickListener compares inputType against exactly this combination, so
                // the two must stay identical.
                obnetixTextFieldBind.inputField.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                setEndIcon(getDrawable(context, R.drawable.ic_password_eye))
                setEndIconClickListener()
                // Setting a password input type makes TextView switch to a monospace typeface;
                // this restores the default one.
                obnetixTextFieldBind.inputField.typeface = Typeface.DEFAULT
            }
            "5" -> obnetixTextFieldBind.inputField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "6" -> {
                obnetixTextFieldBind.inputField.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                obnetixTextFieldBind.inputField.isSingleLine = false
            }
            else -> obnetixTextFieldBind.inputField.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * enableHelperText defaults to validationError, so this call also decides whether setErrorText
     * and setRightHelperText treat the field as in error.
     */
    fun applyValidationState(validationError: Boolean, enableHelperText: Boolean = validationError) {
        obnetixTextFieldBind.textInputLayout.setHelperTextEnabled(enableHelperText)
        if (validationError) {
            val errorColor = getColor(context, R.color.error_color)
            obnetixTextFieldBind.helperText.setTextColor(errorColor)
            setUnderlineColor(errorColor)
            obnetixTextFieldBind.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(errorColor))
            hideView(obnetixTextFieldBind.tvRightHelper)
        } else {
            // hasFocus() is true when this layout or any child holds focus; the active colour also
            // requires needIconTint to be true.
            if (needIconTint == true && hasFocus()) {
                setUnderlineColor(getColor(context, R.color.active_color))
            } else {
                setUnderlineColor(getColor(context, R.color.grey_200))
            }
            obnetixTextFieldBind.textInputLayout.setDefaultHintTextColor(
                ColorStateList.valueOf(
                    getColor(
                        context, R.color.ts_app_default_text_color
                    )
                )
            )
            obnetixTextFieldBind.helperText.setTextColor(getColor(context, R.color.app_default_text_color))
            showView(obnetixTextFieldBind.tvRightHelper)
        }
    }

    /**
     * Order matters below: disabled is read before setText, setIsDisabled runs before
     * setIsRetainColor, and setTextMaxLength runs after applyInputType so that an explicit limit
     * wins.
     */
    fun readAttributes(context: Context, typedArrays: TypedArray) {
        inputType = typedArrays.getString(R.styleable.ObnetixEditText_inputType)
        val drawable =
            typedArrays.getDrawable(R.styleable.ObnetixEditText_logoImageSrc)
        val text =
            typedArrays.getString(R.styleable.ObnetixEditText_text) ?: ""

        hintText = typedArrays.getString(R.styleable.ObnetixEditText_hint)
        hintLabelText = typedArrays.getString(R.styleable.ObnetixEditText_labelHint)
        hintEnabledAsLabel = typedArrays.getBoolean(R.styleable.ObnetixEditText_hint_enabled_as_label, true)

        val hintTextAppearance =
            typedArrays.getResourceId(R.styleable.ObnetixEditText_hintTextAppearances, -1)

        // This local is a colour and shadows the Boolean needIconTint field;
        // setFocusChangeListener uses it as the focused underline and hint colour.
        val needIconTint =
            typedArrays.getColor(
                R.styleable.ObnetixEditText_needIconTint, ContextCompat.getColor(
                    context, R.color.active_color
                )
            )

        val errorText = typedArrays.getString(R.styleable.ObnetixEditText_errorText)
        val errorColor = typedArrays.getColor(
            R.styleable.ObnetixEditText_errorColor, ContextCompat.getColor(
                context, R.color.error_color
            )
        )
        val isValidateError =
            typedArrays.getBoolean(R.styleable.ObnetixEditText_isError, false)
        val underLineColor = typedArrays.getColor(
            R.styleable.ObnetixEditText_underLineColor, ContextCompat.getColor(
                context, R.color.grey_200
            )
        )

        val iconAlpha = typedArrays.getFloat(R.styleable.ObnetixEditText_iconAlpha, 1f)
        val labelText = typedArrays.getString(R.styleable.ObnetixEditText_labelText)
        val isMandatory =
            typedArrays.getBoolean(R.styleable.ObnetixEditText_mandatory, false)

        this.needIconTint = typedArrays.getBoolean(R.styleable.ObnetixEditText_needInitialIconTint, true)
        this.disabled = typedArrays.getBoolean(R.styleable.ObnetixEditText_disabled, false)
        // disabled is read above, so this writes to the field that is shown. No watcher is
        // attached yet, so the text is neither reformatted nor published.
        setText(text)
        this.numberDelimiter = typedArrays.getBoolean(R.styleable.ObnetixEditText_numberDelimeter, false)

        val textMaxLength = typedArrays.getInteger(R.styleable.ObnetixEditText_textMaxLength, 0)
        val counterEnabled =
            typedArrays.getBoolean(R.styleable.ObnetixEditText_counterEnabled, false)
        val counterMaxLength =
            typedArrays.getInteger(R.styleable.ObnetixEditText_counterMaxLength, 0)
        val isRetainColor =
            typedArrays.getBoolean(R.styleable.ObnetixEditText_isRetainColor, false)

        val prefixText = typedArrays.getString(R.styleable.ObnetixEditText_prefixText) ?: ""

        val isExpandedHintEnabled =
            typedArrays.getBoolean(R.styleable.ObnetixEditText_is_expanded_hint_enabled, true)

        val endIcon = typedArrays.getDrawable(R.styleable.ObnetixEditText_endIcon)

        this.removeUnderLine =
            typedArrays.getBoolean(R.styleable.ObnetixEditText_removeLineUnderline, false)

        val labelWithIcon =
            typedArrays.getBoolean(R.styleable.ObnetixEditText_isLabelWithIcon, false)

        // The disabled field gets the watcher here, while the editable one only gets it at
        // addTextWatcher further down.
        obnetixTextFieldBind.tvDisabledEditText.addTextChangedListener(this)
        setLabelText(labelText)
        setMandatory(isMandatory)
        setIcon(drawable)
        setIsHintEnabledAsLabel(hintEnabledAsLabel)

        setEndIcon(endIcon)

        //set tipe field
        applyInputType()

        //set color saat editText sedang di isi / focus
        setFocusChangeListener(needIconTint)
        setHintStyle(hintTextAppearance)
        // set validasi error
        applyValidationState(isValidateError)
        // setErrorText only acts if applyValidationState has just enabled helper text, that is, if
        // isError was true; setErrorColor then sets the helper colour either way.
        setErrorText(errorText)
        setErrorColor(errorColor)
        // set warna garis bawah saat tidak focus
        setUnderlineColor(underLineColor)
        // set disabled
        setIsDisabled(disabled)
        setIsRetainColor(isRetainColor)
        //set alpha icon
        setIconAlpha(iconAlpha)
        // set batas karakter maksimal
        setTextMaxLength(textMaxLength)
        addTextWatcher(this)
        // Searched after setEndIcon and applyInputType have configured the end icon.
        togglePasswordButton = findCheckableIcon(obnetixTextFieldBind.textInputLayout)
        setCounter(counterMaxLength, counterEnabled)

        //prefixtext
        setPrefixText(prefixText)
        setExpandedHintEnabled(isExpandedHintEnabled)
        // Acts on the background of tvDisabledEditText, not on the editable field.
        setIsRemoveUnderLine(removeUnderLine)
        setIsOnlyLabel(labelWithIcon)
    }

    private fun setExpandedHintEnabled(isExpandedHintEnabled: Boolean) {
        obnetixTextFieldBind.textInputLayout.isExpandedHintEnabled = isExpandedHintEnabled
    }

    private fun setPrefixText(prefixText: String?) {
        obnetixTextFieldBind.textInputLayout.prefixText = prefixText
    }

    /**
     * selectionEnd is captured before the transformation is swapped and reapplied afterwards to
     * keep the cursor in place; without an EditText every step is skipped.
     */
    fun togglePasswordVisibility() {
        val editText = obnetixTextFieldBind.textInputLayout.editText

        val selectionStart = editText?.selectionEnd ?: 0

        // On a masked field the first call removes the mask and the next call restores it.
        val isHidden = editText?.transformationMethod is PasswordTransformationMethod
        editText?.transformationMethod = if (!isHidden) {
            PasswordTransformationMethod.getInstance()
        } else {
            null
        }

        editText?.setSelection(selectionStart)
    }

    /**
     * Inflates with attachToRoot true, so the bound views become children of this layout; the
     * TypedArray is recycled after readAttributes, which must not keep it.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        obnetixTextFieldBind = FormLayoutBinding
            .inflate(LayoutInflater.from(context), this, true)

        val attributeSet =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ObnetixEditText, 0, 0)

        readAttributes(context, attributeSet)
        attributeSet.recycle()
    }

    /**
     * A null drawable, such as a missing logoImageSrc attribute, hides the icon instead of
     * clearing it.
     */
    fun setIcon(iconSrc: Drawable?) {
        when {
            iconSrc.isNotNull() -> {
                with(obnetixTextFieldBind.acivLeadingIcon) {
                    showView(this)
                    setImageDrawable(iconSrc)
                }
            }
            else -> {
                with(obnetixTextFieldBind.acivLeadingIcon) {
                    hideView(this)
                }
            }
        }
    }

    /**
     * Same gate and colour as the String overload, but without HTML parsing.
     */
    fun setErrorText(stringId: Int) {
        if (getIsValidateError()) {
            obnetixTextFieldBind.textInputLayout.helperText = context.getString(stringId)
            obnetixTextFieldBind.textInputLayout.setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.error_color
                    )
                )
            )
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(s: Editable?) {
        afterTextChangedListener?.invoke(s)
    }

    /**
     * A null helper text comes back as the string "null" through the template.
     */
    fun getErrorText(): String {
        return "${obnetixTextFieldBind.textInputLayout.helperText}"
    }

    fun clearUnderline() {
        obnetixTextFieldBind.tvDisabledEditText.background = null
    }

    /**
     * Replaces any earlier focus listener on inputField; the optional callback runs after the
     * styling on every focus change.
     */
    fun setFocusChangeListener(
        underlineColor: Int,
        function: ((Boolean) -> Unit)? = null
    ) {
        obnetixTextFieldBind.inputField.setOnFocusChangeListener { v, hasFocus ->
            when {
                // Taken only when needIconTint is true; since hasFocus holds here, the hint takes
                // underlineColor.
                hasFocus && needIconTint.isNotNull() && needIconTint == true -> {
                    setUnderlineColor(underlineColor)
                    val hintTextColor = when {
                        hasFocus -> ColorStateList.valueOf(underlineColor)
                        !obnetixTextFieldBind.inputField.text.isNullOrEmpty() -> ColorStateList.valueOf(
                            getColor(context, R.color.grey_500)
                        )
                        else -> ColorStateList.valueOf(
                            getColor(
                                context,
                                R.color.ts_app_default_text_color
                            )
                        )
                    }
                    obnetixTextFieldBind.textInputLayout.setDefaultHintTextColor(hintTextColor)
                    // While focused, hintLabelText is passed first, so it becomes the hint when it
                    // is set.
                    updateHint(hintLabelText, hintText)
                }
                hasFocus -> {
                    setUnderlineColor(ContextCompat.getColor(context, R.color.grey_200))
                    val hintTextColor = when {
                        !obnetixTextFieldBind.inputField.text.isNullOrEmpty() -> ColorStateList.valueOf(
                            getColor(context, R.color.grey_500)
                        )
                        else -> ColorStateList.valueOf(
                            getColor(
                                context,
                                R.color.ts_app_default_text_color
                            )
                        )
                    }
                    obnetixTextFieldBind.textInputLayout.setDefaultHintTextColor(hintTextColor)
                    updateHint(hintLabelText, hintText)
                }
                else -> {
                    setUnderlineColor(getColor(context, R.color.grey_200))
                    obnetixTextFieldBind.textInputLayout.setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            getColor(
                                context, R.color.ts_app_default_text_color
                            )
                        )
                    )
                    // Unfocused, hintText takes priority again.
                    updateHint(hintText, hintLabelText)
                }
            }
            function?.invoke(hasFocus)
        }
    }

    /**
     * The toggle only runs while inputField has the password type set by applyInputType; the
     * callback runs on every click regardless.
     */
    fun setEndIconClickListener(function: (() -> Unit)? = null) {
        obnetixTextFieldBind.textInputLayout.setEndIconOnClickListener {
            when {
                obnetixTextFieldBind.inputField.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) -> {
                    togglePasswordVisibility()
                    // Flips together with togglePasswordVisibility, so the first click removes the
                    // mask and shows ic_eye_opened.
                    if (!passwordVisible) {
                        passwordVisible = true
                        obnetixTextFieldBind.textInputLayout.endIconDrawable =
                            getDrawable(context, R.drawable.ic_eye_opened)
                    } else {
                        obnetixTextFieldBind.textInputLayout.endIconDrawable =
                            getDrawable(context, R.drawable.ic_eye_closed)
                        passwordVisible = false
                    }
                }
            }
            function?.invoke()
        }
    }

    /**
     * Overwrites the helper text colour whether or not it shows an error.
     */
    fun setErrorColor(errorColor: Int) {
        obnetixTextFieldBind.textInputLayout.setHelperTextColor(ColorStateList.valueOf(errorColor))
    }

    fun setIconAlpha(iconAlpha: Float) {
        obnetixTextFieldBind.acivLeadingIcon.alpha = iconAlpha
    }

    fun setIsHintEnabledAsLabel(hintEnabledAsLabel: Boolean) {
        obnetixTextFieldBind.textInputLayout.isHintEnabled = hintEnabledAsLabel
    }

    fun setSelection(index: Int) {
        obnetixTextFieldBind.inputField.setSelection(index)
    }

    /**
     * Tints the background of inputField, which draws its underline; tvDisabledEditText is not
     * affected.
     */
    fun setUnderlineColor(underlineColor: Int) {
        obnetixTextFieldBind.inputField.backgroundTintList =
            ColorStateList.valueOf(underlineColor)
    }

    /**
     * setHelperText and applyValidationState both change the flag that this reads.
     */
    fun getIsValidateError(): Boolean {
        return obnetixTextFieldBind.textInputLayout.isHelperTextEnabled
    }

    companion object
}
