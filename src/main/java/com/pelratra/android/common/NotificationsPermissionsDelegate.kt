package com.pelratra.android.common

import com.pelratra.android.common.view.BaseActivity

/**
 * Checks and requests permission to show push notifications, at the level of the user's in-app
 * choice, of the operating system, or both.
 */
interface NotificationsPermissionsDelegate {

    fun hasPermission(level: PermissionLevel): Boolean

    /**
     * @param obj the Activity or Fragment that asks
     * @param onRedirectedToSettings called when the request sends the user to the system settings
     */
    fun requestPermission(
        obj: Any,
        level: PermissionLevel,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onRedirectedToSettings: () -> Unit = {},
    )

    /**
     * Passes on an activity's permission request result. A delegate that never asks the system for
     * a runtime permission has no result to handle.
     */
    fun onRequestPermissionsResult(
        activity: BaseActivity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
    }

    /**
     * Called when the asking screen resumes; true when a request was pending.
     */
    fun onResume(): Boolean

    enum class PermissionLevel {
        USER,
        OS,
        FULL,
    }
}
