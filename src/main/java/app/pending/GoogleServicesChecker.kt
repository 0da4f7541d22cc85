package app.pending

import com.pelratra.android.common.view.BaseActivity

/**
 * The flags are meant to be read after checkAvailability has run; they hold whatever the last
 * check found, not live values.
 */
interface GoogleServicesChecker : ActivityCallbacks {

    /** Returns true if Google Maps can feasibly be initialized */
    val isGoogleMapsReady: Boolean

    /**
     * Returns true if the problem that causes Google Play Services unavailability is potentially fixable by the user.
     */
    val isGooglePlayServicesRecoverable: Boolean

    /** Returns true if Google Play Services are available */
    val isGooglePlayServicesAvailable: Boolean

    /** Returns true if launching Google Maps is potentially fixable by the user */
    val isGoogleMapsRecoverable: Boolean

    /**
     * Performs a variety of checks to detect whether Google Maps could successfully be loaded.
     */
    fun checkAvailability()

    /**
     * Shows a dialog for the given activity that, when corrected by the user, would allow Google
     * Services to become available. The dialog reports back to activity's `onActivityResult` with
     * [AppResources.RequestCodes.REQUEST_REPAIR_GOOGLE_PLAY_SERVICES] for the request.
     */
    fun showRecoverGooglePlayServicesDialog(dialogActivity: BaseActivity)

}
