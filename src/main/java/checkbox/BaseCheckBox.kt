package checkbox

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * The SDK's base check box: a Material check box that subclasses tint from their own state.
 */
open class BaseCheckBox(context: Context, attrs: AttributeSet?) : MaterialCheckBox(context, attrs)
