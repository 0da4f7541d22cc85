/*
 * Sends the back press through the activity's OnBackPressedDispatcher, so any registered back
 * callbacks run before the default back handling.
 */
package app.ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction

object BackPressAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
