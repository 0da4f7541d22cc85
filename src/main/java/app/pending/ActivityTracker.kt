package app.pending

import android.app.Activity
import com.pelratra.android.common.view.BaseActivity
import user.UserState

/**
 * Receives activity and fragment access events; a null user is accepted at login registration.
 */
interface ActivityTracker : ActivityCallbacks {

    /**
     * Should track activity access to any 3rd party monitoring services (Runway Nine, Google Analytics, etc.)
     */
    fun trackActivityAccess(baseActivity: BaseActivity, activityName: String)

    /**
     * Should track fragment access to any 3rd party monitoring services (Runway Nine, Google Analytics, etc.)
     */
    fun trackFragmentAccess(fragmentName: String)

    /**
     * Should register a user with any 3rd party monitoring services (Runway Nine, Google Analytics, etc.)
     * when they log in.
     */
    fun registerRunwayNineAccountLogin(user: UserState?)

    /**
     * Determines whether the given activity should restrict screen orientation.
     */
    fun shouldRestrictOrientation(activity: Activity): Boolean
}
