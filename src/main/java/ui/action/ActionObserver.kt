/*
 * Executes each UiAction that an observed LiveData emits, passing it the stored activity and the
 * fragment, which may be null.
 */
package ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

class ActionObserver(
    private val activity: FragmentActivity,
    private val fragment: Fragment?
) : Observer<UiAction> {
    override fun onChanged(value: UiAction) {
        value.execute(activity, fragment)
    }
}
