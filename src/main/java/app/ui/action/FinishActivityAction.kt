/*
 * Finishes the host activity and does not use the fragment argument.
 */
package app.ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction

object FinishActivityAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        activity.finish()
    }
}
