/*
 * A UiAction that runs a callback behind a location-permission check, using the delegate found
 * from the activity and fragment pair.
 */
package com.pelratra.android.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import ui.action.UiAction

data class DoWithLocationPermissionAction(
    private val action: Function0<Unit>,
    private val explanationMessage: String,
) : UiAction {

    /**
     * If findPermissionOrNull returns null, the action is skipped without running anything or
     * logging.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        (activity to fragment).findPermissionOrNull()?.also { permissionDelegate ->
            when {
                // A fragment, when present, is used as the permission host before the activity.
                fragment != null -> {
                    permissionDelegate.doWithLocationPermission(fragment, action, explanationMessage);
                }

                (activity is BaseActivity) -> {
                    permissionDelegate.doWithLocationPermission(activity, action, explanationMessage);
                }

                else -> {
                    // This is reached only when there is no fragment and the activity is not a
                    // BaseActivity; the action is not run.
                    AppLog.error(message = "No BaseActivity implemented");
                }
            }
        }
    }
}
