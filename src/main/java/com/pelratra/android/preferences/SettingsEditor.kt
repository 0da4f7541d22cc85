/*
 * Extends SettingsWriter into the full set of setters for stored app settings. It re-declares many
 * SettingsWriter members with override and adds setters for admin and debug flags, analytics
 * identifiers, consent, payment methods, price options and one-time UI flags.
 * clearBusinessModeSettings and onNewServerSelected return a Completable, so callers learn of
 * completion or failure through Rx rather than through a direct return.
 */
package com.pelratra.android.preferences

import com.pelratra.android.core.user.login.ExternalAuthChallenge
import com.pelratra.android.core.user.login.LoginType
import com.pelratra.android.core.session.WebAuthnSettings
import com.pelratra.android.tracking.MivaTroFlags
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDateTime

interface SettingsEditor : SettingsWriter {
    fun setAdminMode(isAdminMode: Boolean)
    fun setDebugMode(isDebugMode: Boolean)
    fun setLocalizationDebugEnabled(isLocalizationDebugEnabled: Boolean)
    /**
     * Takes plain text. Any reader that parses this value with ResultsFilterType.valueOf, as
     * DebugResultsFilterRepository does, fails unless the string is a constant name.
     */
    fun setDebugResultsFilter(debugResultsFilter: String)
    /**
     * A shorthand that names no filter. Whatever it stores, DebugResultsFilterRepository still
     * yields NONE whenever debug mode is off.
     */
    fun setNoneDebugResultFilter()
    fun setPushAuthorizationGranted()
    override fun setAttestationChallenge(challenge: String?)
    fun setSessionUid(sessionUid: String)
    fun setLastFullstoryUniqueId(uniqueId: String?)
    fun setLastFullstoryObfuscatedUserId(obfuscatedUserId: String?)
    fun setLastFullstoryAcquisitionChannel(acquisitionChannel: String?)
    fun setLastFullstoryExperiments(experiments: String?)
    fun setStrongOptinDialogShown(userEmail: String)
    fun updateLastCESSurveyTime(time: Long)
    override fun setDarkModeStatus(darkModeStatus: DarkModeStatus)
    override fun clearBusinessModeSettings(): Completable
    fun setPrivacyPolicyConsentGiven(recordedConsentKey: String)
    fun setMivaTroFlags(flags: MivaTroFlags)
    fun setPaymentMethodsSelectedByUser(isPaymentMethodsSelectedByUser: Boolean)
    fun setSelectedPaymentMethods(selectedPaymentMethods: List<String>)
    fun setDataSharingOptOut(isDataSharingOptOut: Boolean)
    override fun setAccountLockedSupportRequestSuccessful(email: String, requestedAt: Long)
    /**
     * An override may not restate a default value. setSessionId, setSessionToken and
     * setWebAuthnSettings still inherit the = null defaults from SettingsWriter, so they can be
     * called with no argument through this type too.
     */
    override fun setSessionId(sessionId: String?)
    override fun setSessionToken(sessionToken: String?)
    override fun setExternalAuthChallenge(externalAuthChallenge: ExternalAuthChallenge?)
    override fun setExternalAuthChallengeLaunchedFromOnboarding()
    override fun setLoginChallengeLannenexParameters(
        lannenexVertical: String,
        lannenexPageType: String,
        lannenexPageSubType: String?,
        lannenexUri: String?,
    )
    override fun onNewServerSelected(countryCode: String): Completable
    override fun setForcedGeoIpServerPickDone(isForcedGeoIpServerPickDone: Boolean)
    override fun setGeoIp(geoIp: GeoIp)
    override fun setLoginMethodForReLogin(lastLoginMethod: LoginType)
    override fun setMockedInvalidSessionEnabled(isMockedInvalidSessionEnabled: Boolean)
    override fun setLastServerConfigRefreshTime(lastServerConfigRefreshTime: LocalDateTime)
    override fun setXpAssignmentSuppressed(isXpAssignmentSuppressed: Boolean)
    override fun setWebAuthnSettings(webAuthnSettings: WebAuthnSettings?)
    override fun setRunwayNineUserLoggedIn()
    fun setHotelsPriceOption(hotelsPriceOption: String)
    /**
     * Takes a String. PriceDisplayMode.valueOf in SettingsFlightPriceOptionProvider needs an exact
     * constant name such as TOTAL_TAXES, and the infant-in-lap flag takes precedence over this
     * value.
     */
    fun setFlightsPriceOption(flightsPriceOption: String)
    fun setFlightsPriceOptionInfantInLapOverride(isFlightsPriceOptionInfantInLapOverride: Boolean)
    fun setCarsPriceOption(carsPriceOption: String)
    /**
     * This and the other no-argument setters only mark a flag. Nothing declared here resets those
     * flags.
     */
    fun setHasShownRequestPermission()
    fun setFlightsShownModalId(modalId: String)
    fun setDayOfWeekSearchExplanationDismissed()
    fun setTravelStatsScrolledByUser()
}
