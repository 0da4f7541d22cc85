/*
 * Interface for checking, requesting and acting on runtime permissions. It also reports whether
 * Bluetooth is enabled and whether the notification permission needs explaining. Requests take a
 * BaseActivity, or an untyped activity or fragment. Results come back through
 * onRequestPermissionsResult as a bundle with the callbacks to invoke, and onResume is called when
 * a screen resumes after a pending request.
 */
package com.pelratra.android.common

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import functions.Action
import com.pelratra.android.common.view.BaseActivity

interface PermissionsDelegate {
    fun onResume()
    fun hasLocationPermission(context: Context): Boolean
    fun hasNotificationsPermission(context: Context): Boolean
    fun hasCameraPermission(activity: BaseActivity): Boolean
    fun hasStoragePermission(context: Context): Boolean
    fun hasBluetoothPermission(context: Context): Boolean
    fun isBluetoothEnabled(context: Context): Boolean
    fun shouldExplainNotificationsPermission(activity: Activity): Boolean

    fun requestStoragePermission(activity: BaseActivity)
    fun requestLocationPermission(activity: BaseActivity)
    /**
     * Typed as Any, so the caller may pass either an Activity or a Fragment.
     */
    fun requestCameraPermission(activityOrFragment: Any)
    fun requestNotificationsPermission(activityOrFragment: Any)

    fun doWithLocationPermission(activity: BaseActivity, action: Action, explanationMessage: String?)
    fun doWithLocationPermission(fragment: Fragment, action: Action, explanationMessage: String?)
    fun doWithBluetoothPermission(fragment: Fragment, action: Action, explanationMessage: String?)

    /**
     * The bundle carries the request code, permissions, grant results and optional granted and
     * denied callbacks.
     */
    fun onRequestPermissionsResult(activity: BaseActivity, bundle: PermissionsRequestBundle)
}
