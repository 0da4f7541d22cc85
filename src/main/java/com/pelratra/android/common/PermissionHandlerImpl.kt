/*
 * Runs callers' actions once an Android runtime permission is held, and otherwise shows an
 * explanation dialog or asks the system for the permission. When a request completes,
 * onRequestPermissionsResult sends it by request code to a handler for that permission. The
 * handler records analytics and stores the bundle's granted or denied callback in one of two
 * fields instead of running it. onResume then runs and clears those fields, so a callback waits
 * for the next resume after its result arrives. For a permanent location or bluetooth denial, the
 * stored callback instead queues a dialog on the activity.
 */
package com.pelratra.android.common

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.pelratra.android.appbase.AppResources.AppBaseStrings
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.PermissionExplanationDialogFragment
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.PermissionUtils
import com.pelratra.android.errors.NoBluetoothPermissionDialog
import com.pelratra.android.errors.NoLocationPermissionDialog
import functions.Action
import app.tracking.events.PermissionTracker

class PermissionHandlerImpl(
    private val tracker: PermissionTracker
) : PermissionsDelegate {
    /**
     * Holds the granted callback from the latest result until onResume runs it; a second result
     * arriving before that resume overwrites it.
     */
    private var permissionGrantedAction: (() -> Unit)? = null
    private var permissionDeniedAction: (() -> Unit)? = null

    /**
     * The action runs at once only when location is already granted; otherwise this class does not
     * keep it, and any follow-up after the grant comes from the bundle callbacks in
     * onRequestPermissionsResult.
     */
    override fun doWithLocationPermission(activity: BaseActivity, action: Action, explanationMessage: String?) {
        if (hasLocationPermission(activity)) {
            action.call()
        } else {
            explainOrRequestLocationPermission(activity, explanationMessage)
        }
    }

    override fun doWithLocationPermission(fragment: Fragment, action: Action, explanationMessage: String?) {
        // A fragment with no context, such as one that is detached, gets nothing at all: no
        // action, no dialog and no request.
        fragment.context?.let {
            if (PermissionUtils.hasLocationPermission(it)) {
                action.call()
            } else {
                explainOrRequestLocationPermission(fragment, explanationMessage)
            }
        }
    }

    /**
     * Asks for fine location straight away, skipping the explanation check that
     * doWithLocationPermission makes.
     */
    override fun requestLocationPermission(activity: BaseActivity) {
        PermissionUtils.requestFineLocationPermission(activity)
        tracker.trackPermissionRequested("location")
    }

    /**
     * Works like the fragment location variant: a missing context makes the call a no-op.
     */
    override fun doWithBluetoothPermission(fragment: Fragment, action: Action, explanationMessage: String?) {
        fragment.context?.let {
            if (PermissionUtils.hasBluetoothPermission(it)) {
                action.call()
            } else {
                explainOrRequestBluetoothPermission(fragment, explanationMessage)
            }
        }
    }

    override fun requestCameraPermission(o: Any) {
        PermissionUtils.requestCameraPermission(o)
        tracker.trackPermissionRequested("camera")
    }

    override fun hasCameraPermission(activity: BaseActivity): Boolean {
        return PermissionUtils.hasCameraPermission(activity)
    }

    override fun hasBluetoothPermission(context: Context): Boolean {
        return PermissionUtils.hasBluetoothPermission(context)
    }

    override fun hasLocationPermission(context: Context): Boolean {
        return PermissionUtils.hasLocationPermission(context)
    }

    override fun hasStoragePermission(context: Context): Boolean {
        return PermissionUtils.hasStoragePermission(context)
    }

    override fun hasNotificationsPermission(context: Context): Boolean {
        return PermissionUtils.hasNotificationsPermission(context)
    }

    override fun shouldExplainNotificationsPermission(activity: Activity): Boolean {
        return PermissionUtils.shouldExplainNotificationsPermission(activity)
    }

    override fun requestStoragePermission(activity: BaseActivity) {
        PermissionUtils.requestStoragePermission(activity)
        tracker.trackPermissionRequested("storage")
    }

    override fun isBluetoothEnabled(context: Context): Boolean {
        return PermissionUtils.isBluetoothOn(context)
    }

    /**
     * Unlike the other request methods, this one records no tracking event.
     */
    override fun requestNotificationsPermission(obj: Any) {
        PermissionUtils.requestNotificationsPermission(obj)
    }

    /**
     * The granted callback runs before the denied one, and each field is cleared after its
     * callback returns, so the next resume does not repeat it.
     */
    override fun onResume() {
        permissionGrantedAction?.invoke()
        permissionGrantedAction = null

        permissionDeniedAction?.invoke()
        permissionDeniedAction = null
    }

    /**
     * Handlers only store callbacks, which run at the next onResume. A request code outside 1 to 5
     * is ignored, so no callback is stored.
     */
    override fun onRequestPermissionsResult(activity: BaseActivity, bundle: PermissionsRequestBundle) {
        // request codes: 1 location, 2 bluetooth, 3 camera, 4 notifications, 5 storage
        when (bundle.requestCode) {
            1 -> onRequestLocationPermissionResult(activity, bundle)
            2 -> onRequestBluetoothPermissionResult(activity, bundle)
            3 -> onRequestCameraPermissionResult(bundle)
            4 -> onRequestNotificationPermissionResult(bundle)
            5 -> onRequestStoragePermissionResult(activity, bundle)
        }
    }

    /**
     * Camera has no explanation branch, so every denial is tracked as permanent.
     */
    private fun onRequestCameraPermissionResult(bundle: PermissionsRequestBundle) {
        if (PermissionUtils.permissionsGranted(bundle.permissions, bundle.grantResults)) {
            tracker.trackPermissionApproved("camera")
            permissionGrantedAction = bundle.permissionGrantedAction
        } else {
            tracker.trackPermissionDeniedPermanently("camera")
            tracker.trackExternalStorageDisabledDialog("camera")
            permissionDeniedAction = bundle.permissionDeniedAction
        }
    }

    /**
     * Notifications record no analytics and make no explanation check; only the callbacks are
     * stored.
     */
    private fun onRequestNotificationPermissionResult(bundle: PermissionsRequestBundle) {
        if (PermissionUtils.permissionsGranted(bundle.permissions, bundle.grantResults)) {
            permissionGrantedAction = bundle.permissionGrantedAction
        } else {
            permissionDeniedAction = bundle.permissionDeniedAction
        }
    }

    private fun onRequestStoragePermissionResult(activity: BaseActivity, bundle: PermissionsRequestBundle) {
        if (PermissionUtils.permissionsGranted(bundle.permissions, bundle.grantResults)) {
            tracker.trackPermissionApproved("storage")
            permissionGrantedAction = bundle.permissionGrantedAction
        } else if (PermissionUtils.shouldExplainStoragePermission(activity)) {
            tracker.trackPermissionDenied("storage")
            permissionDeniedAction = bundle.permissionDeniedAction
        } else {
            tracker.trackPermissionDeniedPermanently("storage")
            tracker.trackExternalStorageDisabledDialog("storage")
            permissionDeniedAction = bundle.permissionDeniedAction
        }
    }

    private fun onRequestBluetoothPermissionResult(activity: BaseActivity, bundle: PermissionsRequestBundle) {
        if (PermissionUtils.permissionsGranted(bundle.permissions, bundle.grantResults)) {
            tracker.trackPermissionApproved("bluetooth")
            permissionGrantedAction = bundle.permissionGrantedAction
        } else if (PermissionUtils.shouldExplainBluetoothPermission(activity)) {
            tracker.trackPermissionDenied("bluetooth")
            permissionDeniedAction = bundle.permissionDeniedAction
        } else {
            tracker.trackPermissionDeniedPermanently("bluetooth")
            tracker.trackBluetoothDisabledDialog("bluetooth")
            // The bundle's denied action does not run directly. On resume, a pending action is
            // queued that shows NoBluetoothPermissionDialog. The action is wired to the dialog's
            // listener only when it is non-null and shouldUseDeniedActionDialog is true. If the
            // action is set but the flag is false, the dialog appears and the action never runs.
            permissionDeniedAction = if (bundle.permissionDeniedAction != null && bundle.shouldUseDeniedActionDialog) {
                {
                    activity.addPendingAction {
                        NoBluetoothPermissionDialog.showWith(activity.supportFragmentManager) { _, _ ->
                            bundle.permissionDeniedAction?.invoke()
                        }
                    }
                }
            } else {
                {
                    activity.addPendingAction {
                        NoBluetoothPermissionDialog.showWith(activity.supportFragmentManager)
                    }
                }
            }
        }
    }

    private fun onRequestLocationPermissionResult(activity: BaseActivity, bundle: PermissionsRequestBundle) {
        if (PermissionUtils.permissionsGranted(bundle.permissions, bundle.grantResults)) {
            tracker.trackPermissionApproved("location")
            permissionGrantedAction = bundle.permissionGrantedAction
        } else if (PermissionUtils.shouldExplainLocationPermission(activity)) {
            tracker.trackPermissionDenied("location")
            permissionDeniedAction = bundle.permissionDeniedAction
        } else {
            tracker.trackPermissionDeniedPermanently("location")
            tracker.trackLocationDisabledDialog("location")
            // Same choice as for bluetooth, with NoLocationPermissionDialog. For example, a null
            // denied action with the flag set still takes the second branch, so the dialog is
            // shown with no listener.
            permissionDeniedAction = if (bundle.permissionDeniedAction != null && bundle.shouldUseDeniedActionDialog) {
                {
                    activity.addPendingAction {
                        NoLocationPermissionDialog.showWith(activity.supportFragmentManager) { _, _ ->
                            bundle.permissionDeniedAction?.invoke()
                        }
                    }
                }
            } else {
                {
                    activity.addPendingAction {
                        NoLocationPermissionDialog.showWith(activity.supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * An explanation dialog is queued only when one is due; otherwise the system request goes out
     * at once.
     */
    private fun explainOrRequestLocationPermission(activity: BaseActivity, explanationMessage: String?) {
        if (PermissionUtils.shouldExplainLocationPermission(activity)) {
            tracker.trackShowExplanationDialog("location")
            // The fragment manager is read now, before the pending action is queued, and the
            // lambda captures it.
            val fragmentManager = activity.supportFragmentManager
            activity.addPendingAction {
                // No fragment host is passed here. Request code 1 matches the location branch in
                // onRequestPermissionsResult.
                PermissionExplanationDialogFragment.show(
                    null,
                    fragmentManager,
                    AppBaseStrings.PERMISSION_LOCATION_TITLE,
                    explanationMessage,
                    1
                )
            }
        } else {
            PermissionUtils.requestFineLocationPermission(activity)
            tracker.trackPermissionRequested("location")
        }
    }

    private fun explainOrRequestLocationPermission(fragment: Fragment, explanationMessage: String?) {
        var activity: BaseActivity? = null

        // If the fragment's activity cannot be cast to BaseActivity, the exception is logged and
        // activity stays null, so the let below does nothing.
        try {
            activity = ContextUtils.castContextTo(fragment.activity, BaseActivity::class.java)
        } catch (e: Exception) {
            AppLog.crashlytics(e)
        }

        activity?.let {
            if (PermissionUtils.shouldExplainLocationPermission(it)) {
                tracker.trackShowExplanationDialog("location")
                // The dialog goes on the fragment's parent manager, and the fragment is passed as
                // host, unlike the activity variant.
                val fragmentManager = fragment.parentFragmentManager
                it.addPendingAction {
                    PermissionExplanationDialogFragment.show(
                        fragment,
                        fragmentManager,
                        AppBaseStrings.PERMISSION_LOCATION_TITLE,
                        explanationMessage,
                        1
                    )
                }
            } else {
                // The request is made through the fragment rather than the activity.
                PermissionUtils.requestFineLocationPermission(fragment)
                tracker.trackPermissionRequested("location")
            }
        }
    }

    private fun explainOrRequestBluetoothPermission(fragment: Fragment, explanationMessage: String?) {
        // A fragment that is not added returns early, before its activity or parent manager is
        // read.
        if (!fragment.isAdded) return
        try {
            val activity = ContextUtils.castContextTo(fragment.activity, BaseActivity::class.java)
            // requireNotNull throws when the cast yields null. The catch below logs and swallows
            // that exception, so nothing is shown or requested.
            if (PermissionUtils.shouldExplainBluetoothPermission(requireNotNull(activity))) {
                tracker.trackShowExplanationDialog("bluetooth")
                val fragmentManager = fragment.parentFragmentManager

                activity?.addPendingAction {
                    // Request code 2 matches the bluetooth branch in onRequestPermissionsResult.
                    PermissionExplanationDialogFragment.show(
                        fragment,
                        fragmentManager,
                        AppBaseStrings.PERMISSION_BLUETOOTH_TITLE,
                        explanationMessage,
                        2
                    )
                }
            } else {
                PermissionUtils.requestBluetoothPermission(fragment)
                tracker.trackPermissionRequested("bluetooth")
            }
        } catch (e: Exception) {
            AppLog.crashlytics(e)
        }
    }
}
