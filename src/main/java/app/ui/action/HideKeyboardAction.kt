/*
 * Delegates to the activity's hideKeyboard extension and ignores the fragment; it holds no state,
 * so a single object serves every caller.
 */
package app.ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ktx.hideKeyboard
import ui.action.UiAction

/**
 * Action for hiding keyboard.
 */
object HideKeyboardAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        activity.hideKeyboard()
    }
}
