/*
 * A compound Android row view that inflates its own layout, reads styled XML attributes and
 * applies them through public setters. Those setters show or hide a title, description, title
 * icon, action text, a leading icon or text and a trailing icon or text. Child views are fetched
 * on each access through findCachedViewById, which stores found views in viewCache. The trailing
 * icon's visibility follows showIconFirstTime: applyAttributes sets it before setRightItem runs,
 * and in action item mode "1" each container click flips it through toggleRearIcon. Layout
 * inflation must happen before any child getter is used, because a failed lookup makes the
 * non-null cast throw.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import util.hideView
import util.isNull
import util.showView
import com.obnetix.sdk.main.R

class ObnetixWalletChooser @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Each of these adapts a no-argument lambda to a click listener by calling it; the clicked
     * view is not consulted.
     */
    private fun invokeActionItemClick(function: () -> Unit, view: View) {
        function()
    }

    private fun invokeActionTextClick(function: () -> Unit, view: View) {
        function()
    }

    private fun invokeContainerClick(function: () -> Unit, view: View) {
        function()
    }

    private fun invokeTitleIconClick(function: () -> Unit, view: View) {
        function()
    }

    /**
     * Maps a view id to its child view; only non-null lookups are stored, so a missed id is
     * searched again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Tracks whether the trailing icon is currently meant to be shown; toggleRearIcon flips it,
     * and setRightItem reads it to decide visibility.
     */
    private var showIconFirstTime = true
    /**
     * Keeps the raw showIconFirstTime attribute value, so setActionItemMode and applyAttributes
     * can restore the starting state after the live flag changes.
     */
    private var iconFirstTimeAttr = true

    /**
     * Serves both as the attribute fallback and as the marker that setLeftIconSize converts from
     * dp; at density 3.0, 54 becomes 162 px, while 40 stays 40 px.
     */
    private val defaultWidth = 54.toFloat()
    private val defaultHeight = 54.toFloat()

    /**
     * Kotlin runs initializers in declaration order, so viewCache and the flags above already
     * exist here; moving this block above them would leave viewCache unset during lookups and let
     * the field initializer overwrite the flag read from XML.
     */
    init {
        initView(context, attrs)
    }

    /**
     * Each getter goes through the cache, and the cast throws if the id is missing from the
     * inflated layout or has another view type.
     */
    private val tvTitle: AppCompatTextView
        get() = findCachedViewById(R.id.tvTitle) as AppCompatTextView

    private val tvDescription: AppCompatTextView
        get() = findCachedViewById(R.id.tvDescription) as AppCompatTextView

    private val ivTitleIcon: AppCompatImageView
        get() = findCachedViewById(R.id.ivTitleIcon) as AppCompatImageView

    private val tvAction: AppCompatTextView
        get() = findCachedViewById(R.id.tvAction) as AppCompatTextView

    private val acivLeadingIcon: AppCompatImageView
        get() = findCachedViewById(R.id.acivLeadingIcon) as AppCompatImageView

    private val acivRearIcon: AppCompatImageView
        get() = findCachedViewById(R.id.acivRearIcon) as AppCompatImageView

    private val llContainer: LinearLayoutCompat
        get() = findCachedViewById(R.id.llContainer) as LinearLayoutCompat

    private val tvLeftText: AppCompatTextView
        get() = findCachedViewById(R.id.tvLeftText) as AppCompatTextView

    private val tvRightText: AppCompatTextView
        get() = findCachedViewById(R.id.tvRightText) as AppCompatTextView

    /**
     * The layout is inflated with this view as parent before attributes are read, because
     * applyAttributes immediately touches the children; the TypedArray is recycled only after all
     * reads are done.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_obnetix_wallet_chooser, this, true)

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ObnetixWalletChooser, 0, 0)
        applyAttributes(context, typedArray)
        typedArray.recycle()
    }

    /**
     * Mutates the existing layout params in place, which take effect on the next layout pass. When
     * it runs from applyAttributes, it also makes the title icon visible regardless of
     * showTitleIcon.
     */
    fun applyDefaultLayout() {
        tvTitle.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_title))
            setTextColor(ContextCompat.getColor(context, R.color.color_text_default))
        }

        tvDescription.apply {
            val params = layoutParams as MarginLayoutParams
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
            ).toInt()

            params.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()
        }

        ivTitleIcon.apply {
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics
            ).toInt()
            // width and height are set on the same params object that is cast to
            // MarginLayoutParams below.
            layoutParams.width = size
            layoutParams.height = size

            val params = layoutParams as MarginLayoutParams
            params.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
            ).toInt()

            imageTintList = ContextCompat.getColorStateList(context, R.color.color_icon_tint)
            showView(this)
        }

        tvAction.apply {
            val params = layoutParams as MarginLayoutParams
            params.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics
            ).toInt()
        }
    }

    // A size equal to the default is taken as dp, any other value as pixels.
    fun setLeftIconSize(iconLeftWidthInPx: Float, iconLeftHeightInPx: Float) {
        acivLeadingIcon.apply {
            val width = if (iconLeftWidthInPx == defaultWidth) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, iconLeftWidthInPx, resources.displayMetrics
                ).toInt()
            } else {
                iconLeftWidthInPx.toInt()
            }

            val height = if (iconLeftHeightInPx == defaultHeight) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, iconLeftHeightInPx, resources.displayMetrics
                ).toInt()
            } else {
                iconLeftHeightInPx.toInt()
            }

            layoutParams.width = width
            layoutParams.height = height

            val params = layoutParams as MarginLayoutParams
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
            ).toInt()

            params.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * Reads every attribute first and then applies them. A left or right drawable takes precedence
     * over the matching text, and in that case the text view is left as the layout defines it.
     */
    fun applyAttributes(context: Context, typedArrays: TypedArray) {
        val title = typedArrays.getString(R.styleable.ObnetixWalletChooser_title)
        val description = typedArrays.getString(R.styleable.ObnetixWalletChooser_description)
        val iconLeftDrawable = typedArrays.getDrawable(R.styleable.ObnetixWalletChooser_iconLeft)
        val iconRightDrawable = typedArrays.getDrawable(R.styleable.ObnetixWalletChooser_iconRight)
        val actionItemMode = typedArrays.getString(R.styleable.ObnetixWalletChooser_actionItemMode)
        iconFirstTimeAttr = typedArrays.getBoolean(R.styleable.ObnetixWalletChooser_showIconFirstTime, true)
        // Copied before setRightItem runs, so the trailing icon's first visibility follows the
        // attribute.
        showIconFirstTime = iconFirstTimeAttr

        val textStart = typedArrays.getString(R.styleable.ObnetixWalletChooser_textLeft)
        val textRight = typedArrays.getString(R.styleable.ObnetixWalletChooser_textRight)
        val textRightColor = typedArrays.getColor(
            R.styleable.ObnetixWalletChooser_textRightColor,
            ContextCompat.getColor(context, R.color.color_text_default)
        )

        val showTitleIcon = typedArrays.getBoolean(R.styleable.ObnetixWalletChooser_showTitleIcon, false)
        val titleIcon = typedArrays.getDrawable(R.styleable.ObnetixWalletChooser_titleIcon)

        val actionText = typedArrays.getString(R.styleable.ObnetixWalletChooser_actionText)
        val isCustomLayout = typedArrays.getBoolean(R.styleable.ObnetixWalletChooser_isCustomLayout, false)

        val iconWidth = typedArrays.getDimension(R.styleable.ObnetixWalletChooser_iconLeftWidth, defaultWidth)
        val iconHeight = typedArrays.getDimension(R.styleable.ObnetixWalletChooser_iconLeftHeight, defaultHeight)

        setTitle(title)
        setDescription(description)

        if (iconLeftDrawable == null) {
            setLeftItem(textStart)
        } else {
            setLeftItem(iconLeftDrawable)
        }

        if (iconRightDrawable == null) {
            setRightItem(textRight)
            // The color must follow setRightItem, because setTextRightColor only applies when the
            // text is visible; with a null textRight the text is hidden and the color is skipped.
            setTextRightColor(textRightColor)
        } else {
            setRightItem(iconRightDrawable)
        }

        setActionItemMode(actionItemMode)
        // Resets the live flag to the attribute value after the mode is applied, so the first
        // container click starts from it.
        setIsShowIconFirstTime(iconFirstTimeAttr)
        setShowTitleIcon(showTitleIcon)
        setTitleIcon(titleIcon)
        setActionText(actionText)

        // The custom layout path sizes the leading icon and then applies the fixed margins, sizes
        // and tints of applyDefaultLayout.
        if (isCustomLayout) {
            setLeftIconSize(iconWidth, iconHeight)
            applyDefaultLayout()
        }
    }

    /**
     * Example: with the flag true the icon is hidden and the flag becomes false; the next call
     * shows it and sets the flag back to true.
     */
    fun toggleRearIcon() {
        if (showIconFirstTime) hideView(acivRearIcon) else showView(acivRearIcon)
        showIconFirstTime = !showIconFirstTime
    }

    /**
     * Only "1" is recognized; null or any other value leaves the container without the toggle
     * listener.
     */
    fun setActionItemMode(actionItemMode: String?) {
        when (actionItemMode) {
            "1" -> {
                if (!iconFirstTimeAttr) this.showIconFirstTime = false
                setContainerClickListener()
            }
        }
    }

    /**
     * Null or empty text hides the action view; otherwise the view is shown and then given the
     * text.
     */
    fun setActionText(actionText: String?) {
        actionText.isNullOrEmpty().let {
            if (it) hideView(tvAction) else showView(tvAction).run {
                tvAction.text = actionText
            }
        }
    }

    fun setDescription(description: String?) {
        tvDescription.text = description
    }

    fun setLeftItem(iconLeft: Drawable?) {
        isNull(iconLeft).let {
            if (it) hideView(acivLeadingIcon) else showView(acivLeadingIcon).run {
                acivLeadingIcon.setImageDrawable(iconLeft)
            }
        }
    }

    /**
     * The null check is made on the let parameter, so the non-null branch passes a smart-cast Int
     * to setImageResource.
     */
    fun setLefttItemResource(iconLeft: Int?) {
        iconLeft.let {
            if (it == null) hideView(acivLeadingIcon) else showView(acivLeadingIcon).run {
                acivLeadingIcon.setImageResource(it)
            }
        }
    }

    /**
     * Installs the listener on the trailing icon, replacing any lambda set through the other
     * setOnActionItemClick overload.
     */
    fun setOnActionItemClick(listener: OnClickListener) {
        acivRearIcon.setOnClickListener(listener)
    }

    fun setOnActionTextClick(function: () -> Unit) {
        tvAction.setOnClickListener { invokeActionTextClick(function, it) }
    }

    /**
     * Sets the same listener on this view and on the inner container. Because a view keeps only
     * one click listener, this replaces the mode "1" toggle listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        llContainer.setOnClickListener(listener)
    }

    fun setOnTitleIconClick(function: () -> Unit) {
        ivTitleIcon.setOnClickListener { invokeTitleIconClick(function, it) }
    }

    /**
     * The drawable is set even when the flag is false, so a later toggle can show it without
     * setting it again.
     */
    fun setRightItem(iconRight: Drawable?) {
        isNull(iconRight).let {
            if (it) hideView(acivRearIcon) else {
                acivRearIcon.setImageDrawable(iconRight)
                if (showIconFirstTime) showView(acivRearIcon)
                else hideView(acivRearIcon)
            }
        }
    }

    fun setRightItemResource(iconRight: Int?) {
        iconRight.let {
            if (it == null) hideView(acivRearIcon) else {
                acivRearIcon.setImageResource(it)
                if (showIconFirstTime) showView(acivRearIcon) else hideView(acivRearIcon)
            }
        }
    }

    fun setShowTitleIcon(showTitleIcon: Boolean) {
        if (showTitleIcon) showView(ivTitleIcon) else hideView(ivTitleIcon)
    }

    /**
     * When the text is hidden the call does nothing, and the color is not kept for later.
     */
    fun setTextRightColor(textRightColor: Int) {
        if (tvRightText.visibility == VISIBLE) tvRightText.setTextColor(textRightColor)
    }

    fun setTitleFont(font: Int) {
        tvTitle.typeface = ResourcesCompat.getFont(context, font)
    }

    fun setDescription(stringResource: Int) {
        tvDescription.text = context.getText(stringResource)
    }

    fun setOnActionItemClick(function: () -> Unit) {
        acivRearIcon.setOnClickListener { invokeActionItemClick(function, it) }
    }

    /**
     * Unlike the override above, this one sets the listener only on the inner container, and it
     * also replaces the mode "1" toggle listener.
     */
    fun setOnClickListener(function: () -> Unit) {
        llContainer.setOnClickListener { invokeContainerClick(function, it) }
    }

    fun setLeftItem(textStart: String?) {
        isNull(textStart).let {
            if (it) hideView(tvLeftText) else showView(tvLeftText).run {
                tvLeftText.text = textStart
            }
        }
    }

    fun setRightItem(textEnd: String?) {
        isNull(textEnd).let {
            if (it) hideView(tvRightText) else showView(tvRightText).run {
                tvRightText.text = textEnd
            }
        }
    }

    // Looks a view up once and keeps it for later calls.
    fun findCachedViewById(id: Int): View? {
        // A null result from findViewById is returned without caching.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    fun setContainerClickListener() {
        // The safe call means nothing is installed if the container is absent, whereas the
        // llContainer getter would throw.
        findCachedViewById(R.id.llContainer)?.setOnClickListener {
            toggleRearIcon()
        }
    }

    fun setCustomBackground(drawable: Drawable?) {
        llContainer.background = drawable
    }

    /**
     * Only updates the flag; the trailing icon's current visibility changes at the next
     * setRightItem or toggle.
     */
    fun setIsShowIconFirstTime(showIconFirstTime: Boolean) {
        this.showIconFirstTime = showIconFirstTime
    }

    /**
     * ColorStateList.valueOf gives one color for every view state.
     */
    fun setLeftIconTint(i: Int) {
        acivLeadingIcon.imageTintList = ColorStateList.valueOf(i)
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setTitleIcon(titleIcon: Drawable?) {
        ivTitleIcon.setImageDrawable(titleIcon)
    }

    fun setTitleIconColor(i: Int) {
        ivTitleIcon.imageTintList = ColorStateList.valueOf(i)
    }

    /**
     * The padding is in pixels and is applied equally to all four sides.
     */
    fun setTitleIconPadding(padding: Int) {
        ivTitleIcon.setPadding(padding, padding, padding, padding)
    }
}
