package app.ui.action

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ktx.findFragmentManager
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import ui.action.UiAction

/**
 * Shows a dialog of the given class, tagged by its simple name. An already existing instance with that tag
 * is reused and only shown again if it is not added yet.
 */
abstract class ShowDialogAction(private val clazz: KClass<out DialogFragment>) : UiAction {

    /**
     * Subclasses override this to pass arguments; null clears any arguments on a reused dialog.
     */
    open val args: Bundle? = null

    final override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val fragmentManager = (activity to fragment).findFragmentManager()
        val dialogTag = clazz.java.simpleName
        val args = args

        var fragmentDialog = fragmentManager.findFragmentByTag(dialogTag) as DialogFragment?
        if (fragmentDialog == null) {
            // Requires a no-argument constructor, otherwise createInstance throws.
            fragmentDialog = clazz.createInstance()
        }

        fragmentDialog.arguments = args

        // A dialog that is already added is left as is, so it is never added twice.
        if (!fragmentDialog.isAdded) {
            fragmentDialog.show(fragmentManager, dialogTag)
        }
    }
}
