/*
 * An action that runs itself against the host activity and an optional fragment.
 */
package ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface UiAction {
    fun execute(activity: FragmentActivity, fragment: Fragment?)
}
