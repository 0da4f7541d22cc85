/*
 * Implements SettingsEditor by forwarding each write to a preference, cookie or server-session
 * component looked up from Koin. Most setters hand their argument straight to UserPreferences,
 * while a few parse strings into enums, guard a change or apply a side effect. Session id and
 * token are stored as cookies rather than preferences. The two Rx methods return Completables that
 * do nothing until subscribed.
 */
package com.pelratra.android.common.settings

import androidx.appcompat.app.AppCompatDelegate
import app.preferences.AppPreferences
import app.server.ServerSessionEvents
import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.core.session.WebAuthnSettings
import com.pelratra.android.core.user.login.ExternalAuthChallenge
import com.pelratra.android.core.user.login.LoginType
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.DarkModeStatus
import com.pelratra.android.preferences.GeoIp
import com.pelratra.android.preferences.ResultsFilterType
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.UserPreferences
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.tracking.MivaTroFlags
import app.cookie.debug.DebugCookieManager
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import schedulers.SchedulersProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

class ApplicationSettingsRepository : SettingsEditor, KoinComponent {

    /**
     * Each dependency is a getter that calls Koin get(), so it is resolved on every access rather
     * than at construction. Koin must be started before any method runs, though not before the
     * object is created.
     */
    private val appStateServerController: ServerSessionEvents get() = get()
    private val applicationSettings: AppPreferences get() = get()
    private val cookieRepository: DebugCookieManager get() = get()
    private val currencyRepository: CurrencyRepository get() = get()
    private val preferencesClient: UserPreferences get() = get()
    private val schedulersProvider: SchedulersProvider get() = get()

    /**
     * Errors from onLogout go to ErrorLoggingPredicate, which logs them and returns true, so the
     * returned Completable completes normally even when logout fails.
     */
    override fun clearBusinessModeSettings(): Completable =
        appStateServerController.onLogout()
            .onErrorComplete(ErrorLoggingPredicate)

    /**
     * The preference reset runs on the io scheduler first. andThen starts the suspend currency
     * selection only after the reset completes, and skips it if the reset fails. Only the currency
     * step uses countryCode.
     */
    override fun onNewServerSelected(countryCode: String): Completable =
        Completable.fromAction { preferencesClient.onNewServerSelected() }
            .subscribeOn(schedulersProvider.io())
            .andThen(rxCompletable { currencyRepository.selectCurrencyFromCountryCode(countryCode) })

    override fun setAccountLockedSupportRequestSuccessful(email: String, requestedAt: Long) {
        preferencesClient.setAccountLockedSupportRequestSuccessful(email, requestedAt)
    }

    override fun setAdminMode(isAdminMode: Boolean) {
        // Nothing happens when the requested value equals the current one. Enabling requires
        // isAdminAvailable, otherwise an error is logged and nothing is written. Switching from on
        // to off is always written.
        if (applicationSettings.isAdminMode != isAdminMode) {
            if (isAdminMode && !applicationSettings.isAdminAvailable) {
                AppLog.error(message = "Unauthorized attempt to enter admin mode")
            } else {
                preferencesClient.setAdminMode(isAdminMode)
            }
        }
    }

    override fun setAttestationChallenge(challenge: String?) {
        preferencesClient.setAttestationChallenge(challenge)
    }

    override fun setCarsPriceOption(carsPriceOption: String) {
        // valueOf needs the exact, case-sensitive constant name. An unknown string such as "foo"
        // throws IllegalArgumentException, becomes null, and is dropped without storing anything
        // or reporting an error.
        val option = try {
            CarPriceDisplayMode.valueOf(carsPriceOption)
        } catch (e: IllegalArgumentException) {
            null
        }
        option?.let { preferencesClient.setCarsPriceOption(it) }
    }

    override fun setDarkModeStatus(darkModeStatus: DarkModeStatus) {
        preferencesClient.setDarkModeStatus(darkModeStatus)

        // The when covers all three statuses and maps each one to an AppCompat night mode.
        // setDefaultNightMode then applies that mode app-wide rather than to a single screen.
        val mode = when (darkModeStatus) {
            DarkModeStatus.MANUAL_ON -> AppCompatDelegate.MODE_NIGHT_YES
            DarkModeStatus.MANUAL_OFF -> AppCompatDelegate.MODE_NIGHT_NO
            DarkModeStatus.SYSTEM_AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    override fun setDataSharingOptOut(isDataSharingOptOut: Boolean) {
        preferencesClient.setDataSharingOptOut(isDataSharingOptOut)
    }

    override fun setDayOfWeekSearchExplanationDismissed() {
        preferencesClient.setDayOfWeekSearchExplanationDismissed()
    }

    override fun setDebugMode(isDebugMode: Boolean) {
        preferencesClient.setDebugMode(isDebugMode)
    }

    override fun setDebugResultsFilter(debugResultsFilter: String) {
        // Uses the same parsing as the price options: only an exact ResultsFilterType constant
        // name is stored, and any other string is silently ignored.
        val filter = try {
            ResultsFilterType.valueOf(debugResultsFilter)
        } catch (e: IllegalArgumentException) {
            null
        }
        filter?.let { preferencesClient.setDebugResultsFilter(it) }
    }

    override fun setExternalAuthChallenge(externalAuthChallenge: ExternalAuthChallenge?) {
        preferencesClient.setExternalAuthChallenge(externalAuthChallenge)
    }

    override fun setExternalAuthChallengeLaunchedFromOnboarding() {
        preferencesClient.setExternalAuthChallengeLaunchedFromOnboarding()
    }

    override fun setFlightsPriceOption(flightsPriceOption: String) {
        // Parsed into PriceDisplayMode under the same rule, so an unrecognised name leaves the
        // stored flights option unchanged.
        val option = try {
            PriceDisplayMode.valueOf(flightsPriceOption)
        } catch (e: IllegalArgumentException) {
            null
        }
        option?.let { preferencesClient.setFlightsPriceOption(it) }
    }

    override fun setFlightsPriceOptionInfantInLapOverride(isFlightsPriceOptionInfantInLapOverride: Boolean) {
        preferencesClient.setFlightsPriceOptionInfantInLapOverride(isFlightsPriceOptionInfantInLapOverride)
    }

    override fun setFlightsShownModalId(modalId: String) {
        preferencesClient.addFlightShownModalId(modalId)
    }

    override fun setForcedGeoIpServerPickDone(isForcedGeoIpServerPickDone: Boolean) {
        preferencesClient.setForcedGeoIpServerPickDone(isForcedGeoIpServerPickDone)
    }

    override fun setGeoIp(geoIp: GeoIp) {
        preferencesClient.setGeoIp(geoIp)
    }

    override fun setHasShownRequestPermission() {
        preferencesClient.setHasShownRequestPermission()
    }

    override fun setHotelsPriceOption(hotelsPriceOption: String) {
        // Parsed into HotelPriceDisplayMode, and unknown names are dropped, so callers get no
        // signal that nothing was saved.
        val option = try {
            HotelPriceDisplayMode.valueOf(hotelsPriceOption)
        } catch (e: IllegalArgumentException) {
            null
        }
        option?.let { preferencesClient.setHotelsPriceOption(it) }
    }

    override fun setLastFullstoryAcquisitionChannel(acquisitionChannel: String?) {
        preferencesClient.setLastFullstoryAcquisitionChannel(acquisitionChannel)
    }

    override fun setLastFullstoryExperiments(experiments: String?) {
        preferencesClient.setLastFullstoryExperiments(experiments)
    }

    override fun setLastFullstoryObfuscatedUserId(obfuscatedUserId: String?) {
        preferencesClient.setLastFullstoryObfuscatedUserId(obfuscatedUserId)
    }

    override fun setLastFullstoryUniqueId(uniqueId: String?) {
        preferencesClient.setLastFullstoryUniqueId(uniqueId)
    }

    override fun setLastServerConfigRefreshTime(lastServerConfigRefreshTime: LocalDateTime) {
        preferencesClient.setLastServerConfigRefreshTime(lastServerConfigRefreshTime)
    }

    override fun setMivaTroFlags(flags: MivaTroFlags) {
        preferencesClient.setMivaTroFlags(flags)
    }

    override fun setLocalizationDebugEnabled(isLocalizationDebugEnabled: Boolean) {
        preferencesClient.setLocalizationDebugEnabled(isLocalizationDebugEnabled)
    }

    override fun setLoginChallengeLannenexParameters(
        lannenexVertical: String,
        lannenexPageType: String,
        lannenexPageSubType: String?,
        lannenexUri: String?,
    ) {
        // Forwards all four values in the same order; the last two may be null.
        preferencesClient.setLoginChallengeLannenexParameters(
            lannenexVertical,
            lannenexPageType,
            lannenexPageSubType,
            lannenexUri
        )
    }

    override fun setLoginMethodForReLogin(lastLoginMethod: LoginType) {
        preferencesClient.setLoginMethodForReLogin(lastLoginMethod)
    }

    override fun setMockedInvalidSessionEnabled(isMockedInvalidSessionEnabled: Boolean) {
        preferencesClient.setMockedInvalidSessionEnabled(isMockedInvalidSessionEnabled)
    }

    override fun setNoneDebugResultFilter() {
        // This goes through the string parser, so it only takes effect while ResultsFilterType has
        // a constant named NONE. Otherwise the call does nothing.
        setDebugResultsFilter("NONE")
    }

    override fun setPaymentMethodsSelectedByUser(isPaymentMethodsSelectedByUser: Boolean) {
        preferencesClient.setHasUserSelectedPaymentMethods(isPaymentMethodsSelectedByUser)
    }

    override fun setPrivacyPolicyConsentGiven(recordedConsentKey: String) {
        preferencesClient.setPrivacyPolicyConsentKey(recordedConsentKey)
    }

    override fun setPushAuthorizationGranted() {
        preferencesClient.setPushAuthorizationGranted()
    }

    override fun setRunwayNineUserLoggedIn() {
        // Stores the start of the current day in the device's default time zone, as epoch seconds.
        // A call at any hour of a given day yields that same day's local midnight.
        val expirationEpochSeconds = LocalDate.now()
            .atStartOfDay(ZoneId.systemDefault())
            .toEpochSecond()
        preferencesClient.setRunwayNineUserExpirationEpochSecs(expirationEpochSeconds)
    }

    override fun setSelectedPaymentMethods(selectedPaymentMethods: List<String>) {
        preferencesClient.setSelectedPaymentMethods(selectedPaymentMethods)
    }

    override fun setSessionId(sessionId: String?) {
        // The session id and token are written as cookies through the cookie manager rather than
        // as preferences, with null passed through unchanged.
        cookieRepository.setKayakCookie(CookieName.SESSION, sessionId)
    }

    override fun setSessionToken(sessionToken: String?) {
        cookieRepository.setKayakCookie(CookieName.TOKEN, sessionToken)
    }

    override fun setSessionUid(sessionUid: String) {
        // Unlike the session id and token, the uid is stored as a preference, not as a cookie.
        preferencesClient.setSessionUid(sessionUid)
    }

    override fun setStrongOptinDialogShown(userEmail: String) {
        preferencesClient.setStrongOptinDialogShown(userEmail)
    }

    override fun setTravelStatsScrolledByUser() {
        preferencesClient.setUserHasScrolledTravelStats()
    }

    /**
     * Null is accepted and forwarded as is.
     */
    override fun setWebAuthnSettings(webAuthnSettings: WebAuthnSettings?) {
        preferencesClient.setWebAuthnSettings(webAuthnSettings)
    }

    override fun setXpAssignmentSuppressed(isXpAssignmentSuppressed: Boolean) {
        preferencesClient.setXpAssignmentSuppressed(isXpAssignmentSuppressed)
    }

    override fun updateLastCESSurveyTime(time: Long) {
        preferencesClient.setLastCESSurveyTime(time)
    }
}
