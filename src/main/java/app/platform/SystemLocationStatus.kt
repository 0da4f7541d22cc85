/*
 * Reports whether system location is enabled through LocationManagerCompat; when the context
 * yields no LocationManager, the manager stays null and the check returns false.
 */
package app.platform

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/***
 * Basic implementation for LocationStatus.
 * It doesn't consider location permissions.
 */
internal class SystemLocationStatus(appContext: Context) : LocationStatus {

    private val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    override fun hasLocationTurnedOn(): Boolean {
        return locationManager?.let {
            LocationManagerCompat.isLocationEnabled(it)
        } ?: false
    }
}
