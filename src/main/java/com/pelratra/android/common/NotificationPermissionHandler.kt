/*
 * Handles the notification permission flow on top of a PermissionsDelegate. requestPermission
 * either answers at once or starts a request and stores the onGranted and onDenied callbacks.
 * onRequestPermissionsResult sends those stored callbacks to the delegate in a
 * PermissionsRequestBundle. onResume clears them, so a result delivered after onResume carries
 * null callbacks.
 */
package com.pelratra.android.common

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog

class NotificationPermissionHandler(
    private val context: Context,
    private val permissionsDelegate: PermissionsDelegate
) : NotificationsPermissionsDelegate {

    /**
     * Set only in the branch of requestPermission that starts a request, and cleared by onResume.
     */
    var onGrantedCallback: (() -> Unit)? = null

    var onDeniedCallback: (() -> Unit)? = null

    /**
     * The level argument does not affect the answer. The check always uses the context given to
     * the constructor.
     */
    override fun hasPermission(level: NotificationsPermissionsDelegate.PermissionLevel): Boolean {
        return permissionsDelegate.hasNotificationsPermission(context)
    }

    override fun onRequestPermissionsResult(
        activity: BaseActivity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionsDelegate.onRequestPermissionsResult(
            activity,
            PermissionsRequestBundle(
                onGrantedCallback,
                onDeniedCallback,
                requestCode,
                permissions,
                grantResults
            )
        )
    }

    override fun onResume(): Boolean {
        // With no pending request this returns false and does not call the delegate. Otherwise it
        // drops both callbacks, forwards onResume and returns true.
        return if (onGrantedCallback == null && onDeniedCallback == null) {
            false
        } else {
            onGrantedCallback = null
            onDeniedCallback = null
            permissionsDelegate.onResume()
            true
        }
    }

    override fun requestPermission(
        obj: Any,
        level: NotificationsPermissionsDelegate.PermissionLevel,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onRedirectedToSettings: () -> Unit
    ) {
        // A Fragment is resolved to its host activity with requireActivity, which throws if the
        // fragment is not attached.
        val activity: Activity? = when(obj) {
            is Activity -> obj
            is Fragment -> obj.requireActivity()
            else -> {
                AppLog.warn(NotificationPermissionHandler::class.java.simpleName, "Object is neither Activity nor Fragment")
                null
            }
        }
        if (activity == null) { return }

        // The branches are checked in order: already granted calls onGranted; needing an
        // explanation opens settings and calls onRedirectedToSettings; anything else starts a
        // request. onDenied is never called here directly.
        if (permissionsDelegate.hasNotificationsPermission(activity)) {
            onGranted()
        } else if (permissionsDelegate.shouldExplainNotificationsPermission(activity)) {
            navigateToSettings(activity)
            onRedirectedToSettings()
        } else {
            onGrantedCallback = onGranted
            onDeniedCallback = onDenied
            // The original obj is passed rather than the resolved activity, so a Fragment stays
            // the requester.
            permissionsDelegate.requestNotificationsPermission(obj)
        }
    }
}
