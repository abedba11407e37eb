/*
 * Inflates a layout into this frame and controls two of its image views. setStarColor tints both
 * views. animateFullStar fades view b, while setFullStarChecked sets its opacity at once. Each
 * setter returns this, so calls can be chained on one instance.
 */
package sdk.rating.widget

import android.content.Context
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.stepstone.apprating.R

internal class StarRatingView(context: Context) : FrameLayout(context) {

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this frame means the layout's views exist once the constructor returns, so
        // findViewById works in every setter.
        inflater.inflate(R.layout.b, this, true)
    }

    fun setStarColor(color: Int): StarRatingView {
        findViewById<AppCompatImageView>(R.id.a).setColorFilter(color)
        findViewById<AppCompatImageView>(R.id.b).setColorFilter(color)
        return this
    }

    /**
     * Fades view b to fully opaque or fully transparent over 200 ms; calling again starts a new
     * animation on the same view.
     */
    fun animateFullStar(checked: Boolean): StarRatingView {
        findViewById<AppCompatImageView>(R.id.b)
            .animate()
            .alpha(
                if (checked) 1.0f
                else 0.0f
            )
            .setDuration(200)
            .start()

        return this
    }

    /**
     * Sets opacity straight away with no animation, which suits the initial state before any
     * animateFullStar call.
     */
    fun setFullStarChecked(checked: Boolean): StarRatingView {
        findViewById<AppCompatImageView>(R.id.b)
            .also {
                it.alpha =
                    if (checked) 1.0f
                    else 0.0f
            }
        return this
    }
}
