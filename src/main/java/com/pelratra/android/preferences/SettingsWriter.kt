/*
 * The narrow set of settings writes for session, login challenge, server selection, geo IP,
 * WebAuthn and dark mode. SettingsEditor extends it with many more setters, and SettingsReader
 * exposes most of these values back.
 */
package com.pelratra.android.preferences

import com.pelratra.android.core.session.WebAuthnSettings
import com.pelratra.android.core.user.login.ExternalAuthChallenge
import com.pelratra.android.core.user.login.LoginType
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDateTime

interface SettingsWriter {
    fun setDarkModeStatus(darkModeStatus: DarkModeStatus)
    fun clearBusinessModeSettings(): Completable
    /**
     * The email and time are stored as one record, read back as
     * accountLockedSupportPreviousRequestEmail and accountLockedSupportPreviousRequestAt.
     */
    fun setAccountLockedSupportRequestSuccessful(email: String, requestedAt: Long)
    /**
     * The null default lets a caller clear the value with setSessionId(). setSessionToken and
     * setWebAuthnSettings work the same way.
     */
    fun setSessionId(sessionId: String? = null)
    fun setSessionToken(sessionToken: String? = null)
    fun setExternalAuthChallenge(externalAuthChallenge: ExternalAuthChallenge?)
    fun setExternalAuthChallengeLaunchedFromOnboarding()
    /**
     * The four values are read back through SettingsReader's loginChallengeLannenex properties.
     * Only the sub type and URI may be null.
     */
    fun setLoginChallengeLannenexParameters(
        lannenexVertical: String,
        lannenexPageType: String,
        lannenexPageSubType: String?,
        lannenexUri: String?,
    )
    /**
     * Returns a Completable, so the caller learns through Rx whether the switch to the given
     * country's server finished or failed.
     */
    fun onNewServerSelected(countryCode: String): Completable
    fun setForcedGeoIpServerPickDone(isForcedGeoIpServerPickDone: Boolean)
    fun setGeoIp(geoIp: GeoIp)
    fun setLoginMethodForReLogin(lastLoginMethod: LoginType)
    fun setMockedInvalidSessionEnabled(isMockedInvalidSessionEnabled: Boolean)
    fun setLastServerConfigRefreshTime(lastServerConfigRefreshTime: LocalDateTime)
    fun setXpAssignmentSuppressed(isXpAssignmentSuppressed: Boolean)
    fun setWebAuthnSettings(webAuthnSettings: WebAuthnSettings? = null)
    fun setAttestationChallenge(challenge: String?)
    fun setRunwayNineUserLoggedIn()
}
