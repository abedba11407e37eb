/*
 * Builds a custom-layout alert as a fluent chain: create, then setTitle, setMessage and the button
 * setters, each returning the same instance, then show. The class is itself an AlertDialog but
 * also holds a second AlertDialog built around obnetix_alert_dialog, which is where the content
 * actually appears. show and dismiss act on both dialogs. Button clicks and cancel go through the
 * overridden dismiss, so both close together. The inner window is transparent, 85% of the display
 * width, and stays open on outside taps.
 */
package com.obnetix.sdk.main.presentation.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.obnetix.sdk.main.R
import app.util2.hideView
import app.util2.showView

class ObnetixAlertDialog(context: Context): AlertDialog(context) {

    /**
     * The inner dialog that holds dialogView; it is created once in init and shown and dismissed
     * alongside this one.
     */
    private val dialog: AlertDialog
    private val dialogView: View

    init {
        val builder = AlertDialog.Builder(context)
        // Inflated with no parent and handed to the builder, so the whole layout becomes the inner
        // dialog's content.
        dialogView = layoutInflater.inflate(R.layout.obnetix_alert_dialog, null)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: on a 1080 px wide display the width is (1080 * 0.85).toInt() = 918 px, and the
        // height wraps the content. If the window manager or display is null, point stays 0 by 0
        // and the width passed is 0.
        val point = Point()
        dialog.window?.windowManager?.defaultDisplay?.getSize(point)
        dialog.window?.setLayout((point.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)

        // A back-key cancel on the inner dialog calls dismissOnCancel, which closes this outer
        // dialog and, through the overridden dismiss, the inner one.
        dialog.setOnCancelListener { dismissOnCancel(this, it) }

    }

    fun setTitle(title:String?): ObnetixAlertDialog {
        // A null or empty title hides the view instead of showing a blank line; setMessage uses
        // the same rule.
        if (title.isNullOrEmpty()) {
            dialogView.findViewById<AppCompatTextView>(R.id.tvDialogTitle).hideView()
        } else {
            dialogView.findViewById<AppCompatTextView>(R.id.tvDialogTitle).showView()
            dialogView.findViewById<AppCompatTextView>(R.id.tvDialogTitle).text = title
        }
        return this
    }

    fun setMessage(message:String?): ObnetixAlertDialog {
        if (message.isNullOrEmpty()) {
            dialogView.findViewById<AppCompatTextView>(R.id.tvDialogMessage).hideView()
        } else {
            dialogView.findViewById<AppCompatTextView>(R.id.tvDialogMessage).showView()
            // The message is parsed by Html.fromHtml, so basic HTML tags in it render as styling.
            dialogView.findViewById<AppCompatTextView>(R.id.tvDialogMessage).text =
                Html.fromHtml(message)
        }
        return this
    }

    /**
     * Calling this makes the button visible. On click the listener runs first and the dialog is
     * dismissed afterwards, so the listener still sees the dialog open; setRightButton behaves the
     * same way.
     */
    fun setLeftButton(leftButtonText:String, listener: () -> Unit ): ObnetixAlertDialog {
        dialogView.findViewById<ObnetixTextview>(R.id.tvLeftButton).showView()
        dialogView.findViewById<ObnetixTextview>(R.id.tvLeftButton).text = leftButtonText
        dialogView.findViewById<ObnetixTextview>(R.id.tvLeftButton).setOnClickListener { handleLeftClick(listener,this@ObnetixAlertDialog, it) }

        return this
    }

    fun setRightButton(rightButtonText:String, listener: () -> Unit): ObnetixAlertDialog {
        dialogView.findViewById<ObnetixTextview>(R.id.tvRightButton).showView()
        dialogView.findViewById<ObnetixTextview>(R.id.tvRightButton).text = rightButtonText
        dialogView.findViewById<ObnetixTextview>(R.id.tvRightButton).setOnClickListener { handleRightClick(listener,this@ObnetixAlertDialog, it) }

        return this
    }

    /**
     * super.show shows the outer dialog and dialog.show then shows the inner one that holds the
     * content.
     */
    override fun show() {

        super.show()
        dialog.show()

    }


    private fun dismissOnCancel(alert: ObnetixAlertDialog, di: DialogInterface) {

        alert.dismiss()

    }


    private fun handleLeftClick(
        listener: () -> Unit,
        alert: ObnetixAlertDialog,
        view: View
    ) {
        listener()
        alert.dismiss()

    }

    private fun handleRightClick(
        listener: () -> Unit,
        alert: ObnetixAlertDialog,
        view: View
    ) {
        listener()
        alert.dismiss()
    }

    companion object{
        fun create(context: Context) : ObnetixAlertDialog{
            return ObnetixAlertDialog(context)
        }
    }

    /**
     * Closes the inner dialog before the outer one; every exit path goes through here.
     */
    override fun dismiss() {
        dialog.dismiss()
        super.dismiss()
    }

}
