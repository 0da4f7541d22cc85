package app.ui.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.userprompts.UserPromptManager
import ui.action.UiAction

/**
 * Display the push notification onboarding screen, if and only if the current user permission is not authorized.
 */
object PushAuthorizationAction : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // The source is always RECENT_SEARCHES, whichever screen runs this action; fragment is
        // unused.
        UserPromptManager.presentPushAuthorizationScreenIfUserPermissionMissing(activity, PushNotificationSource.RECENT_SEARCHES)
    }
}
