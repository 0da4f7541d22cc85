/*
 * Opens its fixed URL through the injected UrlOpener in the activity that runs the action; the
 * fragment argument is not used.
 */
package app.ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.UrlOpener
import ui.action.UiAction

class OpenWebsiteAction(private val websiteLauncher: UrlOpener, private val url: String) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        websiteLauncher.openUrl(activity, url)
    }
}
