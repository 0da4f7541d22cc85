/*
 * The read side of stored settings and build environment. It exposes server addresses, build
 * identity, feature and logging switches, session and login state, and dark mode. Most values that
 * SettingsWriter stores come back here as properties, with nullability matching the writer's
 * parameters. getServerImageUrl and getServerUrl take a nullable path, and isDarkMode takes a
 * nullable Context.
 */
package com.pelratra.android.preferences

import android.content.Context
import app.logging.LogLevel
import com.pelratra.android.core.session.WebAuthnSettings
import com.pelratra.android.core.user.login.ExternalAuthChallenge
import com.pelratra.android.core.user.login.LoginType
import java.io.File
import java.time.LocalDateTime

interface SettingsReader {
    val authority: String
    fun getServerImageUrl(path: String?): String
    fun getServerUrl(path: String?): String
    val cluster: String
    val domain: String
    val flavor: String
    val deviceId: String
    val isPushNotificationEnabled: Boolean
    val isNaverMapsEnabled: Boolean
    val isLocationServicesAllowed: Boolean
    val isLannenexTrackingEnabled: Boolean
    val isLannenexDebuggingEnabled: Boolean
    val isLannenexNoBatch: Boolean
    val buildType: String
    val applicationId: String
    val versionCode: Int
    val versionName: String
    val isDebugNonFatalsToAnalytics: Boolean
    val isLogAnswersEnabled: Boolean
    val isFirebaseAnalyticsEventsEnabled: Boolean
    val isSentryDebug: Boolean
    val isSentryPerfEnabled: Boolean
    val isSentryRemoteLoggingEnabled: Boolean
    val isTracegraphEnabled: Boolean
    val isDebugMode: Boolean
    val isAuthDisabled: Boolean
    val isBusinessTripMode: Boolean
    val isBusinessModeSupported: Boolean
    /**
     * Unlike darkModeStatus, which returns the stored DarkModeStatus choice, this takes a Context.
     * The parameter is nullable, so callers without an activity may pass null.
     */
    fun isDarkMode(activityContext: Context?): Boolean
    val loggingThreshold: LogLevel
    val remoteLoggingThreshold: LogLevel
    /**
     * Declared on the reader even though its name describes a change. The webAuthnSettings doc
     * below links a stored null to setWebAuthnSettings(null) on the writer.
     */
    fun clearWebAuthnSettings()
    val sentryUuid: String
    val isCrashlyticsAvailable: Boolean
    val isCrashlyticsEnabled: Boolean
    val isSentryAvailable: Boolean
    /**
     * This and the next property read back the pair stored together by
     * SettingsWriter.setAccountLockedSupportRequestSuccessful. Both are non-null, so an
     * implementation must supply a value even before any request is recorded.
     */
    val accountLockedSupportPreviousRequestEmail: String
    val accountLockedSupportPreviousRequestAt: Long
    val darkModeStatus: DarkModeStatus
    val isDataSharingOptOut: Boolean
    val isPushAuthorizationGranted: Boolean
    /**
     * A zone-less LocalDateTime, as passed to SettingsWriter.setLastServerConfigRefreshTime.
     */
    val lastServerConfigRefreshTime: LocalDateTime
    val serverConfigLoadWaitTimeMs: Long
    val isGeoIpUsedDuringInitialServerPick: Boolean
    val isForcedGeoIpServerPickDone: Boolean
    val geoIp: GeoIp
    /**
     * SettingsWriter.setLoginMethodForReLogin only accepts a non-null LoginType, so the writer
     * shown here never produces this null.
     */
    val loginMethodForReLogin: LoginType?
    val isRobolectricUnitTest: Boolean
    val isEspressoTest: Boolean
    val serverUrl: String
    val userAgent: String
    val isMockedInvalidSessionEnabled: Boolean
    /**
     * Nullable to match SettingsWriter.setAttestationChallenge(String?).
     */
    val attestationChallenge: String?
    val isXpAssignmentSuppressed: Boolean
    /**
     * Null when none is stored (SettingsWriter.setWebAuthnSettings(null) clears it).
     */
    val webAuthnSettings: WebAuthnSettings?
    val sessionToken: String?
    val sessionId: String?
    val loginChallengeLannenexVertical: String
    /**
     * Part of the group stored at once by setLoginChallengeLannenexParameters. The vertical and
     * page type are non-null, while the sub type and URI may be null, as in the writer's
     * parameters.
     */
    val loginChallengeLannenexPageType: String
    val loginChallengeLannenexPageSubType: String?
    val loginChallengeLannenexUri: String?
    val externalAuthChallenge: ExternalAuthChallenge?
    val cacheDir: File
    val isDebugBuild: Boolean
}
