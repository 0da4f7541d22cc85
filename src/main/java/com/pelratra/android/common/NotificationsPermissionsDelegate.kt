package com.pelratra.android.common

import com.pelratra.android.common.view.BaseActivity

/**
 * Checks and requests the permission to show notifications: the user's choice in the app, the
 * system's permission, or both.
 */
interface NotificationsPermissionsDelegate {

    enum class PermissionLevel {
        /** The user's notification choice in the app. */
        USER,

        /** The system permission to post notifications. */
        OS,

        /** Both the user's choice and the system permission. */
        FULL
    }

    fun hasPermission(level: PermissionLevel): Boolean

    /**
     * Asks for the permission at [level] from an Activity or a Fragment ([obj]), then calls one of
     * the callbacks with the outcome.
     */
    fun requestPermission(
        obj: Any,
        level: PermissionLevel,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {},
        onRedirectedToSettings: () -> Unit = {},
    )

    /**
     * Hands the activity's permission result to the delegate.
     */
    fun onRequestPermissionsResult(
        activity: BaseActivity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    /**
     * Called when the host resumes; returns true when a pending request was settled.
     */
    fun onResume(): Boolean
}
