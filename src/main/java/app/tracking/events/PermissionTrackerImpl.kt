/*
 * Turns each permission step into one analytics event. Every method forwards to trackAction with
 * its own action constant, so all events share the "permissions" category, the action names the
 * step and the caller's label names the permission.
 */
package app.tracking.events

import tracking.TrackingManager

/**
 * The TrackingManager comes from the constructor, so the caller decides which instance receives
 * the events.
 */
class PermissionTrackerImpl(private val trackingManager: TrackingManager) : PermissionTracker {

    override fun trackBluetoothDisabledDialog(permissionLabel: String) {
        trackAction(SHOW_BLUETOOTH_DISABLED, permissionLabel)
    }

    override fun trackExternalStorageDisabledDialog(permissionLabel: String) {
        trackAction(SHOW_EXTERNAL_STORAGE_DISABLED, permissionLabel)
    }

    override fun trackLocationDisabledDialog(permissionLabel: String) {
        trackAction(SHOW_LOCATION_DISABLED, permissionLabel)
    }

    override fun trackPermissionApproved(permissionLabel: String) {
        trackAction(PERMISSION_APPROVED, permissionLabel)
    }

    override fun trackPermissionDenied(permissionLabel: String) {
        trackAction(PERMISSION_DENIED, permissionLabel)
    }

    override fun trackPermissionDeniedPermanently(permissionLabel: String) {
        trackAction(PERMISSION_DENIED_PERMANENTLY, permissionLabel)
    }

    override fun trackPermissionRequested(permissionLabel: String) {
        trackAction(PERMISSION_REQUESTED, permissionLabel)
    }

    override fun trackShowExplanationDialog(permissionLabel: String) {
        trackAction(SHOW_EXPLANATION, permissionLabel)
    }

    /**
     * Worked example: trackPermissionDenied(LABEL_CAMERA) sends category "permissions", action
     * "permission-denied" and label "camera".
     */
    private fun trackAction(action: String, label: String) {
        trackingManager.trackGAEvent(CATEGORY, action, label)
    }

    /**
     * Changing one of these strings changes the action sent by the matching method; all stay
     * private to this class.
     */
    companion object {
        private const val CATEGORY = "permissions"
        private const val PERMISSION_APPROVED = "permission-approved"
        private const val PERMISSION_DENIED = "permission-denied"
        private const val PERMISSION_DENIED_PERMANENTLY = "permission-denied-permanently"
        private const val PERMISSION_REQUESTED = "permission-requested"
        private const val SHOW_BLUETOOTH_DISABLED = "show-bluetooth-disabled"
        private const val SHOW_EXTERNAL_STORAGE_DISABLED = "show-externalstorage-disabled"
        private const val SHOW_EXPLANATION = "show-explanation"
        private const val SHOW_LOCATION_DISABLED = "show-location-disabled"
    }
}
