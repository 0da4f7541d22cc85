/*
 * Answers and requests notification permission at three levels, reading state from AppPreferences
 * and AppConfig and writing the user grant through SettingsEditor. hasPermission and
 * requestPermission dispatch on PermissionLevel to private helpers. FULL combines the USER and OS
 * paths, and always writes the user grant before it checks the OS state.
 */
package com.pelratra.android.common

import app.preferences.AppPreferences
import com.pelratra.android.common.NotificationsPermissionsDelegate.PermissionLevel
import com.pelratra.android.preferences.SettingsEditor

class ApplicationPermissionChecker(
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
    private val appConfig: AppConfig,
) : NotificationsPermissionsDelegate {

    private fun hasOsPermission(): Boolean = applicationSettings.isPushNotificationEnabled

    /**
     * USER counts as granted whenever the push-authorization feature flag is off; for example, a
     * flag of false gives true even if no grant was ever stored.
     */
    private fun hasUserPermission(): Boolean =
        !appConfig.Feature_Request_Push_Auth() || applicationSettings.isPushAuthorizationGranted

    /**
     * Stores the grant at once and then calls onGranted; there is no prompt and no denial path
     * here.
     */
    private fun requestUserPermission(onGranted: Function0<Unit>) {
        applicationSettingsRepository.setPushAuthorizationGranted()
        onGranted.invoke()
    }

    /**
     * onRedirectedToSettings is called as soon as navigateToSettings returns, and onGranted is not
     * called on this path.
     */
    private fun requestOsPermission(activity: Any, onRedirectedToSettings: Function0<Unit>) {
        navigateToSettings(activity)
        onRedirectedToSettings.invoke()
    }

    private fun requestFullPermission(
        activity: Any,
        onGranted: Function0<Unit>,
        onRedirectedToSettings: Function0<Unit>,
    ) {
        // Because the user grant is written first, a FULL request leaves USER granted even when
        // the OS step ends in a redirect to settings instead of onGranted.
        applicationSettingsRepository.setPushAuthorizationGranted()
        if (hasPermission(PermissionLevel.OS)) {
            onGranted.invoke()
        } else {
            requestPermission(
                obj = activity,
                level = PermissionLevel.OS,
                onGranted = onGranted,
                onDenied = {},
                onRedirectedToSettings = onRedirectedToSettings,
            )
        }
    }

    override fun hasPermission(level: PermissionLevel): Boolean =
        when (level) {
            PermissionLevel.USER -> hasUserPermission()
            PermissionLevel.OS -> hasOsPermission()
            PermissionLevel.FULL -> hasPermission(PermissionLevel.USER) && hasPermission(PermissionLevel.OS)
        }

    override fun requestPermission(
        obj: Any,
        level: PermissionLevel,
        onGranted: Function0<Unit>,
        onDenied: Function0<Unit>,
        onRedirectedToSettings: Function0<Unit>,
    ) =
        when (level) {
            PermissionLevel.USER -> requestUserPermission(onGranted)
            PermissionLevel.OS -> requestOsPermission(obj, onRedirectedToSettings)
            PermissionLevel.FULL -> requestFullPermission(obj, onGranted, onRedirectedToSettings)
        }

    override fun onResume(): Boolean = false
}
