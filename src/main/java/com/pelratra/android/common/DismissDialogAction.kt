package com.pelratra.android.common

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction

/**
 * Dismisses the given fragment if it is a [DialogFragment].
 */
object DismissDialogAction : UiAction {
    /**
     * A null or non-dialog fragment is ignored. Dismissal also proceeds after state is saved.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
