/*
 * A compound view shows an icon beside HTML-formatted text, configured from the ObnetixBullet XML
 * attributes or later through its public setters. On construction it reads the text, icon and tint
 * from the typed array that getTypedArray returns and applies them through those setters. Each
 * setter looks up ivBulletIcon or tvBulletText on every call.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.bottomsheet.BaseStyledLayout
import com.obnetix.sdk.main.R
import util.getColor
import app.util2.isNull

class ObnetixBullet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStyledLayout(context, attrs, defStyleAttr) {

    init {
        // also returns the same TypedArray, so it is recycled only after settingProperty has read
        // every attribute.
        getTypedArray().also { settingProperty(it) }.recycle()
    }

    private fun settingProperty(typedArrays: TypedArray) {

        val bulletText = typedArrays.getString(R.styleable.ObnetixBullet_bulletText)
        val bulletIcon = typedArrays.getDrawable(R.styleable.ObnetixBullet_bulletIcon)
        // The default tint is fully transparent. Under setColorFilter's default SRC_ATOP mode, a
        // transparent color leaves the icon's pixels unchanged.
        val bulletIconTint = typedArrays.getColor(R.styleable.ObnetixBullet_bulletIconTint, getColor(context, android.R.color.transparent))

        setBulletIcon(bulletIcon)
        setBulletIconTint(bulletIconTint)
        setBulletText(bulletText)
    }

    override fun getLayoutId() = R.layout.view_obnetix_bullet

    override fun getStyleableId() = R.styleable.ObnetixBullet

    fun setBulletIcon(icon: Drawable?){
        // A null drawable, such as an unset bulletIcon attribute, falls back to
        // R.drawable.ic_bullet.
        if(icon.isNull()){
            findViewById<AppCompatImageView>(R.id.ivBulletIcon).setImageResource(R.drawable.ic_bullet)
        }else{
            findViewById<AppCompatImageView>(R.id.ivBulletIcon).setImageDrawable(icon)
        }
    }

    fun setBulletIcon(iconSrc: Int?){
        // This overload takes a resource id, and null falls back to the same default bullet.
        if(iconSrc == null){
            findViewById<AppCompatImageView>(R.id.ivBulletIcon).setImageResource(R.drawable.ic_bullet)
        }else{
            findViewById<AppCompatImageView>(R.id.ivBulletIcon).setImageResource(iconSrc)
        }
    }

    fun setBulletIconTint(iconTint: Int){
        findViewById<AppCompatImageView>(R.id.ivBulletIcon).setColorFilter(iconTint)
    }

    fun setBulletText(text: String?){
        // Null leaves the current text in place. Otherwise the string is parsed as HTML, so markup
        // such as tags becomes styled text.
        if(text != null){
            findViewById<AppCompatTextView>(R.id.tvBulletText).text = Html.fromHtml(text)
        }
    }
}
