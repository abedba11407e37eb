/*
 * Gives subclasses a base for a vertical layout that inflates its own content and reads its styled
 * attributes: the constructor keeps the XML attributes, then inflates the subclass's layout into
 * itself.
 */
package app.bottomsheet

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat

abstract class BaseStyledLayout : LinearLayoutCompat {

  val attrs: AttributeSet?

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
  ) : super(context, attrs, defStyleAttr) {
    this.attrs = attrs
    // getLayoutId runs during the base constructor, before subclass property initializers, so it
    // must return a value without relying on subclass state.
    inflateLayout(context)
  }

  abstract fun getLayoutId(): Int

  abstract fun getStyleableId(): IntArray

  fun inflateLayout(context: Context) {
    LayoutInflater.from(context).inflate(getLayoutId(), this, true)
  }

  /**
   * The returned TypedArray uses no default style attribute or resource (both 0), and callers
   * should recycle it when done.
   */
  fun getTypedArray(): TypedArray {
    return context.theme.obtainStyledAttributes(attrs, getStyleableId(), 0, 0)
  }
}
