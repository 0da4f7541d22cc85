/*
 * Observes a LiveData of UiActions and runs each one through ActionObserver, tied to a fragment or
 * an activity lifecycle.
 */
package ui.action

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

infix fun LiveData<UiAction>.bindTo(fragment: Fragment) {
    // Observation stops when the view is destroyed, and reading viewLifecycleOwner before the
    // fragment has a view throws.
    val fragmentLifeCycle = fragment.viewLifecycleOwner
    val activity = fragment.requireActivity()
    observe(fragmentLifeCycle, ActionObserver(activity, fragment))
}

// Actions bound to an activity run without a fragment
infix fun LiveData<UiAction>.bindTo(activity: AppCompatActivity) {
    observe(activity, ActionObserver(activity, null))
}
