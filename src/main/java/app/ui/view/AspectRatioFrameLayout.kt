/*
 * Frame layout that derives its height from its measured width when its own height is
 * wrap_content.
 */
package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A [FrameLayout] that takes a 16:9 height from its width when its height is wrap_content.
 */
open class AspectRatioFrameLayout : FrameLayout {
  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : this(context, attrs, 0)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
  ) : super(context, attrs, defStyle)
  /**
   * The width spec's size is used whatever its mode. Example: a width of 1080 gives 1080 * 9 / 16
   * = 607 after integer division.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val params = layoutParams
    if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      val width = MeasureSpec.getSize(widthMeasureSpec)
      // EXACTLY forces the computed height on the children and on this view, replacing whatever
      // height the parent offered.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY))
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }
}
