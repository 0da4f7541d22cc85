/*
 * Contract for reporting each step of a permission request and its related dialogs, where every
 * method takes a label naming the permission concerned.
 */
package app.tracking.events

interface PermissionTracker {

    fun trackPermissionRequested(permissionLabel: String)

    fun trackPermissionApproved(permissionLabel: String)

    fun trackPermissionDenied(permissionLabel: String)

    fun trackPermissionDeniedPermanently(permissionLabel: String)

    fun trackShowExplanationDialog(permissionLabel: String)

    fun trackExternalStorageDisabledDialog(permissionLabel: String)

    fun trackLocationDisabledDialog(permissionLabel: String)

    fun trackBluetoothDisabledDialog(permissionLabel: String)

    /**
     * Values intended for the permissionLabel parameter.
     */
    companion object {

        const val LABEL_LOCATION = "location"
        const val LABEL_STORAGE = "storage"
        const val LABEL_CAMERA = "camera"
        const val LABEL_BLUETOOTH = "bluetooth"
    }
}
