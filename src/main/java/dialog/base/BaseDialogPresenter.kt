/*
 * Gives presenters one way to show a DialogFragment by adding it under a tag to the hosting
 * activity's fragment manager.
 */
package dialog.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction

abstract class BaseDialogPresenter(private val context: Context) {

    /**
     *  This method is responsible for showing dialog
     */
    fun showDialog(dialogFragment: DialogFragment, tag: String) {
        // Precondition: the context passed in must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        val ft: FragmentTransaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        ft.add(dialogFragment, tag)
        ft.commit()
    }
}
