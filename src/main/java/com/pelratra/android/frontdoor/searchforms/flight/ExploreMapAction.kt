/*
 * Runs the explore map for an optional request when the action executes, passing the activity and
 * the request, which may be null, to the injected launcher; the fragment argument is ignored.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.explore.ExploreMapLauncher
import ui.action.UiAction

class ExploreMapAction(
    private val request: ExploreRequest? = null,
    private val exploreMapLauncher: ExploreMapLauncher,
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        exploreMapLauncher.launchExploreMap(activity, request)
    }
}
