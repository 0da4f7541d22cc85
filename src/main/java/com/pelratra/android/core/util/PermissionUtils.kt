/*
 * Maps each permission group to its manifest permissions for the running API level and to a
 * request code, then checks, explains or requests that group. A request goes to a Fragment or an
 * Activity target. The explanation handlers later turn the request code back into the same array
 * through permissionsFor. An approved explanation therefore repeats the request, and a declined
 * one is answered with an all-denied result. A group with no runtime permission on the device, as
 * for notifications before Android 13, is never sent to the system.
 */
package com.pelratra.android.core.util

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permission checks and requests. Requests use one code per permission group (1 location,
 * 2 bluetooth, 3 camera, 4 notifications, 5 storage), which PermissionHandlerImpl and
 * PermissionExplanationDialogFragment read back. A request target is an Activity or a Fragment.
 */
object PermissionUtils {

    /**
     * Each code must stay unique, because permissionsFor maps a code back to exactly one group.
     */
    private const val REQUEST_LOCATION = 1
    private const val REQUEST_BLUETOOTH = 2
    private const val REQUEST_CAMERA = 3
    private const val REQUEST_NOTIFICATIONS = 4
    private const val REQUEST_STORAGE = 5

    private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * This is a getter, so the API level is read on each access; from Android 12 on, bluetooth is
     * split into scan and connect.
     */
    private val BLUETOOTH_PERMISSIONS: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH)
        }

    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    /**
     * From Android 13 on, only reading images is asked for.
     */
    private val STORAGE_PERMISSIONS: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    private val NOTIFICATIONS_PERMISSIONS: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // With an empty array, all() gives true, any() gives false and request() returns at
            // once.
            emptyArray()
        }

    /**
     * True when the result holds at least one permission and every one was granted.
     */
    @JvmStatic
    fun permissionsGranted(permissions: Array<out String>, grantResults: IntArray): Boolean =
        permissions.isNotEmpty() && grantResults.size == permissions.size &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Location counts as granted with either fine or coarse alone, which is why this uses any
     * rather than all.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean = LOCATION_PERMISSIONS.any { isGranted(context, it) }

    /**
     * Every permission of the set must be granted, which means both scan and connect from Android
     * 12 on.
     */
    @JvmStatic
    fun hasBluetoothPermission(context: Context): Boolean = BLUETOOTH_PERMISSIONS.all { isGranted(context, it) }

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean = CAMERA_PERMISSIONS.all { isGranted(context, it) }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = STORAGE_PERMISSIONS.all { isGranted(context, it) }

    /**
     * Before Android 13 notifications need no runtime permission, only the user's setting.
     */
    @JvmStatic
    fun hasNotificationsPermission(context: Context): Boolean =
        NOTIFICATIONS_PERMISSIONS.all { isGranted(context, it) } && NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Gives false when the service or its adapter is missing, as on a device without bluetooth.
     */
    @JvmStatic
    fun isBluetoothOn(context: Context): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true

    /**
     * True when the system would show a rationale for any permission of the group.
     */
    @JvmStatic
    fun shouldExplainLocationPermission(activity: Activity): Boolean = shouldExplain(activity, LOCATION_PERMISSIONS)

    @JvmStatic
    fun shouldExplainBluetoothPermission(activity: Activity): Boolean = shouldExplain(activity, BLUETOOTH_PERMISSIONS)

    @JvmStatic
    fun shouldExplainStoragePermission(activity: Activity): Boolean = shouldExplain(activity, STORAGE_PERMISSIONS)

    /**
     * Always false before Android 13, since the array is empty there.
     */
    @JvmStatic
    fun shouldExplainNotificationsPermission(activity: Activity): Boolean = shouldExplain(activity, NOTIFICATIONS_PERMISSIONS)

    /**
     * Requests fine and coarse location together under REQUEST_LOCATION.
     */
    @JvmStatic
    fun requestFineLocationPermission(target: Any) = request(target, LOCATION_PERMISSIONS, REQUEST_LOCATION)

    @JvmStatic
    fun requestBluetoothPermission(target: Any) = request(target, BLUETOOTH_PERMISSIONS, REQUEST_BLUETOOTH)

    @JvmStatic
    fun requestCameraPermission(target: Any) = request(target, CAMERA_PERMISSIONS, REQUEST_CAMERA)

    @JvmStatic
    fun requestStoragePermission(target: Any) = request(target, STORAGE_PERMISSIONS, REQUEST_STORAGE)

    /**
     * Before Android 13 this does nothing, because the array is empty.
     */
    @JvmStatic
    fun requestNotificationsPermission(target: Any) = request(target, NOTIFICATIONS_PERMISSIONS, REQUEST_NOTIFICATIONS)

    /**
     * The user agreed to the explanation of [requestCode]'s permission: ask the system for it.
     */
    @JvmStatic
    fun handleUserApprovedPermission(requestCode: Int, target: Any?) {
        // An unknown request code is ignored.
        val permissions = permissionsFor(requestCode) ?: return
        // A null target means nothing is requested.
        target?.let { request(it, permissions, requestCode) }
    }

    /**
     * The user declined the explanation of [requestCode]'s permission: the target gets the same
     * result as if the system request had been denied.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun handleUserRejectedPermission(requestCode: Int, target: Any?) {
        val permissions = permissionsFor(requestCode) ?: return
        // Holds one PERMISSION_DENIED per permission, so permissionsGranted on this result is
        // false; for location the array has two entries.
        val denied = IntArray(permissions.size) { PackageManager.PERMISSION_DENIED }
        // An Activity receives the result only when it implements the callback; any other target
        // gets nothing.
        when (target) {
            is Fragment -> target.onRequestPermissionsResult(requestCode, permissions, denied)
            is ActivityCompat.OnRequestPermissionsResultCallback -> target.onRequestPermissionsResult(requestCode, permissions, denied)
        }
    }

    /**
     * Reverses the request calls by giving the same array the request used, read at the current
     * API level.
     */
    private fun permissionsFor(requestCode: Int): Array<String>? = when (requestCode) {
        REQUEST_LOCATION -> LOCATION_PERMISSIONS
        REQUEST_BLUETOOTH -> BLUETOOTH_PERMISSIONS
        REQUEST_CAMERA -> CAMERA_PERMISSIONS
        REQUEST_NOTIFICATIONS -> NOTIFICATIONS_PERMISSIONS
        REQUEST_STORAGE -> STORAGE_PERMISSIONS
        else -> null
    }

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * A rationale for any single permission is enough to explain the whole group.
     */
    private fun shouldExplain(activity: Activity, permissions: Array<String>): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    @Suppress("DEPRECATION")
    private fun request(target: Any, permissions: Array<String>, requestCode: Int) {
        // An empty group produces no system dialog and no result callback.
        if (permissions.isEmpty()) return
        // The Fragment case is checked first, and its deprecated requestPermissions delivers the
        // result to the fragment's own onRequestPermissionsResult; targets of any other type are
        // ignored.
        when (target) {
            is Fragment -> target.requestPermissions(permissions, requestCode)
            is Activity -> ActivityCompat.requestPermissions(target, permissions, requestCode)
        }
    }
}
