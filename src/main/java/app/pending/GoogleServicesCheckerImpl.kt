/*
 * Probes Google Play Services and the device's OpenGL ES version and caches the results in four
 * flags that change only when checkAvailability runs, so all four read false before the first
 * call. Maps readiness needs both a SUCCESS status and enough OpenGL, while recoverability needs
 * OpenGL plus a status the user could fix. The repair dialog is queued on the activity's pending
 * actions and reads the status again when it runs.
 */
package app.pending

import android.app.ActivityManager
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

class GoogleServicesCheckerImpl(
    private val applicationContext: Context
) : GoogleServicesChecker {

    override var isGoogleMapsReady = false
        private set

    override var isGoogleMapsRecoverable = false
        private set

    override var isGooglePlayServicesAvailable = false
        private set

    override var isGooglePlayServicesRecoverable = false
        private set

    /**
     * Queried again on each read, not cached.
     */
    private val googlePlayServicesStatusCode: Int
        get() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)

    private val isOpenGLAvailable: Boolean
        get() {
            val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val configurationInfo = activityManager.deviceConfigurationInfo
            // A null configuration counts as no OpenGL support.
            return configurationInfo != null && configurationInfo.reqGlEsVersion >= REQUIRED_OPEN_GL_MINIMUM_VERSION_FOR_GOOGLE_MAPS
        }

    override fun checkAvailability() {
        // Each value is read once, so every flag below comes from the same snapshot.
        val openGlAvailable = isOpenGLAvailable
        val playServicesStatusCode = googlePlayServicesStatusCode

        isGooglePlayServicesAvailable = (playServicesStatusCode == ConnectionResult.SUCCESS)
        isGoogleMapsReady = openGlAvailable && isGooglePlayServicesAvailable

        // Only missing, outdated or disabled services count as recoverable; any other failure code
        // leaves both recoverable flags false.
        isGooglePlayServicesRecoverable = playServicesStatusCode == ConnectionResult.SERVICE_MISSING ||
                playServicesStatusCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                playServicesStatusCode == ConnectionResult.SERVICE_DISABLED
        isGoogleMapsRecoverable = openGlAvailable && isGooglePlayServicesRecoverable
    }

    override fun showRecoverGooglePlayServicesDialog(dialogActivity: BaseActivity) {
        dialogActivity.addPendingAction {
            // Read when the action runs, not when it was queued, so the dialog matches the status
            // at that moment.
            val code = googlePlayServicesStatusCode

            val requestCode = applicationContext.resources.getInteger(AppResources.RequestCodes.REQUEST_REPAIR_GOOGLE_PLAY_SERVICES)
            val errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(dialogActivity, code, requestCode)
            // Some codes, such as SUCCESS, have no dialog; that case is logged instead of shown.
            if (errorDialog == null) {
                AppLog.errorWithExtras("No Play services dialog for code") {
                    addExtra("code", code)
                }
            } else {
                errorDialog.show()
            }
        }
    }

    companion object {
        private const val REQUIRED_OPEN_GL_MINIMUM_VERSION_FOR_GOOGLE_MAPS = 0x00020000
    }
}
