/*
 * Dismisses the fragment passed in, but only when that fragment is a dialog.
 */
package app.ui.action

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction

/**
 * Closes a [DialogFragment].
 */
object DismissDialogAction : UiAction {

    /**
     * Does nothing when the fragment is null or is not a DialogFragment; the state-loss variant
     * dismisses even after the host has saved its state.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
