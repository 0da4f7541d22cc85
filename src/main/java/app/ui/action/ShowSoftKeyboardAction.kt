/*
 * Requests the soft keyboard for whichever view currently holds focus in the activity.
 */
package app.ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import ui.action.UiAction

/**
 * Action for showing the soft keyboard
 */
object ShowSoftKeyboardAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // When no view has focus, currentFocus is null and no keyboard request is made.
        activity.currentFocus?.showSoftKeyboard()
    }
}
