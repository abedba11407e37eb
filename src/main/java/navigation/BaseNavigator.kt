package navigation

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the SDK's navigators: they start screens from [context] (the screen's activity) and show
 * dialogs on its fragment manager.
 */
abstract class BaseNavigator(val context: Context) {

    /**
     * Shows [dialog] under [tag] unless one with that tag is already showing. Does nothing when the
     * context is no FragmentActivity or its state is already saved.
     */
    fun showDialog(dialog: DialogFragment, tag: String) {
        val activity = context as? FragmentActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return
        dialog.show(fragmentManager, tag)
    }
}
