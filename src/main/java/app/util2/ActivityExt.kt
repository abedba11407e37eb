/*
 * Activity helpers for the content view and the soft keyboard. Keyboard visibility is estimated
 * from the gap between the content view's height and the window's visible frame.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt
import util.dpToPxSystem

fun Activity.getContentView(): View {
    return findViewById(android.R.id.content)
}

fun Activity.hideKeyboardIfVisible(){
    if (this.isKeyboardVisible()) this.toggleKeyboard()
}

fun Activity.hideKeyboard(){
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

/**
 * Visible when the content view is taller than the visible frame by more than dpToPxSystem(50F)
 * pixels.
 */
fun Activity.isKeyboardVisible(): Boolean{
    val r = Rect()
    getContentView().getWindowVisibleDisplayFrame(r)
    // For example, a 2000 px content view with a 1200 px visible frame gives 800 px, which is
    // compared against 50 dp converted to pixels.
    val keypadHeight = getContentView().height - r.height()
    val maxKeyboardHeight = dpToPxSystem(50F).roundToInt()
    return (keypadHeight > maxKeyboardHeight)
}
