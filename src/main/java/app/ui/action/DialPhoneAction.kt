/*
 * Hands the stored phone number to DialerLauncher together with the calling activity, and ignores
 * the fragment argument.
 */
package app.ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.DialerLauncher
import ui.action.UiAction

/**
 * The launcher and the number are both fixed at construction, so a given instance always dials the
 * same number.
 */
class DialPhoneAction(private val dialerLauncher: DialerLauncher, private val phoneNumber: String) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        dialerLauncher.startDialer(activity, phoneNumber)
    }
}
