/*
 * Sends analytics events to Firebase Analytics after setting default parameters, validating the
 * event name and parameters, and setting the user id; it also fetches the instance and session ids
 * on the IO dispatcher. One lazily created Firebase Analytics instance is shared by every method,
 * and its first use sets the brand and presentation default parameters, while trackEvent and
 * updateCountryCode set further default parameters on it. updateMivaTro maps the consent flags
 * from the data collection helper to granted or denied statuses. Failed id fetches and empty ids
 * are logged and counted as metrics, and null or the empty id is returned instead of an exception.
 */
package com.pelratra.android.core.analytics

import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import com.pelratra.android.core.analytics.AnalyticsValidationResult.ValidationFailure
import com.pelratra.android.core.logging.metrics.MetricCounter
import com.pelratra.android.core.logging.metrics.MetricDimension
import com.pelratra.android.core.logging.metrics.MetricEvent
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import app.analytics.AnalyticsEvent
import app.analytics.toBundle
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Implementation of [FirebaseAnalyticsTracker] which is used to fetch analytics id for
 * Firebase Analytics instance/session and track Firebase Analytics events.
 *
 * @param dataCollectionHelper injected helper to provide the user consent details
 * @param commonParametersProvider injected provider to fetch obfuscated user id - should be called before every event fired
 * @param validator injected for event name and value validation
 * @param coroutineDispatchers injected to switch thread for suspend calls
 * @param coreSettings injected to check if Firebase Analytics events are enabled or not
 * @param metricRecorder records failures to fetch a Firebase Analytics id
 */
class FirebaseAnalyticsTrackerImpl(
    private val dataCollectionHelper: DataCollectionHelper,
    private val commonParametersProvider: CommonParametersProvider,
    private val validator: EventValidator,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val coreSettings: SettingsReader,
    private val metricRecorder: MetricCounter,
) : FirebaseAnalyticsTracker {

    /**
     * The instance is created on the first call to any method, so the brand value is read from
     * commonParametersProvider once and is not refreshed later.
     */
    private val analytics by lazy {
        Firebase.analytics.apply {
            setDefaultEventParameters(
                bundleOf(
                    DEFAULT_PARAMETER_BRAND_NAME to commonParametersProvider.getBrandParameterValue(),
                    DEFAULT_PARAMETER_PRESENTATION to DEFAULT_PARAMETER_VALUE_PRESENTATION,
                )
            )
        }
    }

    companion object {
        private const val DEFAULT_PARAMETER_BRAND_NAME = "kyk_brand"
        private const val DEFAULT_PARAMETER_PRESENTATION = "kyk_presentation"
        private const val DEFAULT_PARAMETER_VALUE_PRESENTATION = "androidapp"
        private const val DEFAULT_PARAMETER_LOGGED_IN = "kyk_is_logged_in"
        private const val DEFAULT_PARAMETER_COUNTRY_CODE = "kyk_locale"
        private const val DEFAULT_PARAMETER_USER_LANGUAGE = "kyk_user_language"
        private const val DEFAULT_PARAMETER_PUSH_NOTIFICATION_STATUS = "kyk_push_notification_status"
    }

    /**
     * Returns null instead of throwing when the fetch fails; see fetchId for the metrics recorded.
     */
    override suspend fun getFirebaseAnalyticsInstanceId(): String? = fetchId("instance") {
        analytics.appInstanceId.await()
    }

    /**
     * Firebase returns the session id as a nullable Long, which is turned into a String here, with
     * null staying null.
     */
    override suspend fun getFirebaseAnalyticsSessionId(): String? = fetchId("session") {
        analytics.sessionId.await()?.toString()
    }

    override fun setAnalyticsCollectionEnabled(isEnabled: Boolean) {
        analytics.setAnalyticsCollectionEnabled(isEnabled)
    }

    /**
     * Throws IllegalArgumentException from require when the name or a parameter is invalid, before
     * the user id is set or anything is logged. The default parameters are set before validation,
     * so even a rejected event updates them.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        // Include the common parameters before validating the event properties
        analytics.setDefaultEventParameters(
            bundleOf(
                DEFAULT_PARAMETER_LOGGED_IN to commonParametersProvider.getLoggedInParameterValue(),
                DEFAULT_PARAMETER_USER_LANGUAGE to commonParametersProvider.getDeviceLanguage(),
                DEFAULT_PARAMETER_PUSH_NOTIFICATION_STATUS to commonParametersProvider.getPushNotificationStatus(),
            )
        )
        // Uses the same regex as parameter names, so the name must be 2 to 40 characters:
        // "screen_view" passes, while "a" or "ga_event" fails.
        require(
            validator.validateName(event.name),
        ) { "Event name must start with an alphabet and should only contain alphanumeric characters and underscores" }

        val eventParameterValidationResult = validator.validateParameters(event.parameters)
        // The cast runs only in the failure message, when the result is already known to be a
        // ValidationFailure, so it cannot throw.
        require(eventParameterValidationResult !is ValidationFailure) { (eventParameterValidationResult as ValidationFailure).reason }

        analytics.setUserId(commonParametersProvider.getObfuscatedUserId())
        // When the setting is off, the event is still validated but nothing is logged.
        if (coreSettings.isFirebaseAnalyticsEventsEnabled) {
            try {
                // Exceptions from building the bundle or logging are written to the log and not
                // rethrown, unlike validation failures.
                analytics.logEvent(event.name, event.toBundle())
            } catch (e: Exception) {
                AppLog.error(message = "Firebase Analytics event tracking failure", throwable = e)
            }
        }
    }

    override fun updateCountryCode(countryCode: String) {
        // Lowercased before sending, for example "DE" becomes "de".
        analytics.setDefaultEventParameters(
            bundleOf(DEFAULT_PARAMETER_COUNTRY_CODE to countryCode.lowercase()),
        )
    }

    /**
     * Sets all four consent types on every call from the current flags, so a flag turned off
     * becomes DENIED.
     */
    override fun updateMivaTro() {
        val mivaTroFlags = dataCollectionHelper.getMivaTroFlags()
        AppLog.debug(
            tag = "AttributionSetup",
            message = "Category consent for Firebase Analytics: $mivaTroFlags",
        )
        analytics.setConsent {
            analyticsStorage = getAsConsentStatus(mivaTroFlags.isAnalyticsStorageAllowed)
            adStorage = getAsConsentStatus(mivaTroFlags.isAdStorageAllowed)
            adUserData = getAsConsentStatus(mivaTroFlags.isAdUserDataAllowed)
            adPersonalization = getAsConsentStatus(mivaTroFlags.isAdPersonalizationAllowed)
        }
    }

    private fun getAsConsentStatus(isAllowed: Boolean) =
        if (isAllowed) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED

    /**
     * Runs the fetch on the IO dispatcher. If it throws, a "fetch_failure" metric is counted, then
     * getOrNull gives null, which also counts a "missing_id" metric, so one thrown fetch records
     * two metrics.
     */
    private suspend fun fetchId(idType: String, fetchId: suspend () -> String?): String? =
        withContext(coroutineDispatchers.io) {
            val idResult = suspendRunCatching { fetchId() }
            idResult.exceptionOrNull()?.let {
                // Record the failed fetch as a metric
                AppLog.warn(message = "Firebase Analytics $idType ID fetch failure", throwable = it)
                metricRecorder.count(
                    metric = MetricEvent.FA_ID_ERROR_EXPECTED,
                    setOf(
                        MetricDimension.ErrorCodeDimension(value = "fetch_failure"),
                        MetricDimension.StateDimension(value = idType),
                    ),
                )
            }
            // An empty id is counted as missing but is still returned as the empty string, not
            // turned into null.
            idResult.getOrNull()
                .also { id ->
                    if (id.isNullOrEmpty()) {
                        AppLog.warn(message = "Failed to fetch Firebase Analytics $idType id")
                        metricRecorder.count(
                            metric = MetricEvent.FA_ID_ERROR_EXPECTED,
                            setOf(
                                MetricDimension.ErrorCodeDimension(value = "missing_id"),
                                MetricDimension.StateDimension(value = idType),
                            ),
                        )
                    }
                }
        }
}
