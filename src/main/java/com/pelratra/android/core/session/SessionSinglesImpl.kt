/*
 * Establishes a backend session, by stored token or anonymously, and then keeps local settings,
 * the signed-in user and listeners in step with it. login picks the login kind from the stored
 * token. Both kinds build a query, call the session service on the IO dispatcher, turn failed or
 * suspicious responses into InvalidSessionException, and store geo-IP, attestation and WebAuthn
 * settings. They then launch background jobs whose advertising ID and Firebase Analytics IDs come
 * back through updateSession. When the caller asks, login also writes the session ID and token,
 * reconciles UID and email, and notifies listeners, or on failure logs out or clears the session
 * ID.
 */
package com.pelratra.android.core.session

import android.os.Build
import app.network.InternetCapability
import app.network.NetworkStatus
import com.pelratra.android.core.analytics.DataCollectionHelper
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker
import com.pelratra.android.core.error.ApiErrorResponse
import com.pelratra.android.core.session.work.SessionWorkLauncher
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.HashUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.GeoIp
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.SettingsWriter
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import retrofit2.Response
import user.UserState
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Apart from the last Firebase attribution snapshot, session state is read from coreSettings and
 * written through coreSettingsRepository, so a write is visible to later reads only as far as
 * those two share storage.
 */
class SessionSinglesImpl(
    internal val coreSettings: SettingsReader,
    private val coreSettingsRepository: SettingsWriter,
    private val networkStateManager: NetworkStatus,
    internal val sessionService: SessionService,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val sessionWorkersManager: SessionWorkLauncher,
    private val advertisingIdHelper: AdvertisingIdProvider,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
    private val dataCollectionHelper: DataCollectionHelper,
    private val loginController: LoginManager,
    private val sessionGATrackingListener: SessionListener2,
    private val sessionUpdateListener: SessionListener,
) : SessionManager2 {
    /**
     * Snapshot of the session ID and Firebase IDs seen on the last attribution run, compared
     * against on the next run to decide what to send.
     */
    private data class FirebaseSessionAttribution(
        val sessionId: String? = null,
        val firebaseAnalyticsInstanceId: String? = null,
        val firebaseAnalyticsSessionId: String? = null
    )

    /**
     * Starts with every field null, so the first attribution run treats the session as new
     * whenever a session ID is stored.
     */
    private val latestFASessionAttribution = AtomicReference(FirebaseSessionAttribution())

    /**
     * A false result makes login fall back to anonymous login instead of trying the token.
     */
    private fun isTokenValid(token: String): Boolean {
        // a token consisting of just two quote characters counts as missing
        val needTokenSession = token.isNotEmpty() && token != "\"\""
        return needTokenSession
    }

    /**
     * The stored session ID is always overwritten, but the stored token is kept when the session
     * carries none, so a response without a token does not erase a previous one.
     */
    private fun updateCookieStore(session: SessionInfo) {
        coreSettingsRepository.setSessionId(session.sessionId)
        if (session.token != null) {
            coreSettingsRepository.setSessionToken(session.token)
        }
    }

    /**
     * Returns false only on a UID mismatch, after logging out. With no local UID the session's UID
     * is adopted. Example: local UID empty, session UID "42" gives a login with "42" and true.
     * Local "7" with session "42" logs out and returns false. Equal UIDs return true with no
     * change.
     */
    private fun updateCurrentUid(session: SessionInfo): Boolean {
        val currentUser = loginController.currentUser
        val currentUid = currentUser?.userId
        val sessionUid = session.uid
        if (currentUid.isNullOrEmpty()) {
            val currentEmail = currentUser?.email
            val currentlyLoggedIn = currentUser != null && currentUser.isSignedIn
            val userInitial = currentUser?.userInitial
                ?: UserState.initialFromEmail(currentEmail)
            val obfuscatedUid = session.analyticsContext?.obfuscatedUid ?: currentUser?.obfuscatedUserId
            loginController.loginUsingDataFromSession(
                currentEmail,
                sessionUid,
                currentlyLoggedIn,
                userInitial,
                obfuscatedUid
            )
        } else if (currentUid != sessionUid) {
            // currentUser cannot be null here, because a non-empty currentUid required a non-null
            // user.
            val currentlyLoggedIn = currentUser!!.isSignedIn
            SessionInvalidReason.UID_NOT_VALID.logEvent()
            AppLog.errorWithExtras(message = "UID Mismatch") {
                // Both UIDs are attached only when remote logging of personal data is allowed,
                // while the signed-in flag is always attached.
                if (dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                    addExtra("EXISTING_USER_ID", currentUid)
                    addExtra("USER_ID_FROM_SESSION", sessionUid)
                }
                addExtra("USER_IS_SIGNED_IN", currentlyLoggedIn.toString())
            }
            // The sign-in state captured before logout is passed along so the logout can act on
            // it.
            loginController.logout(currentlyLoggedIn)
            return false
        }
        return true
    }

    private fun updateEmail(session: SessionInfo) {
        // fills in a missing email of a signed-in user from the session data
        val currentUser = loginController.currentUser
        val currentEmail = currentUser?.email
        val sessionEmail = session.emailAddress
        if ((currentUser != null && currentUser.isSignedIn) && currentEmail.isNullOrEmpty() && !sessionEmail.isNullOrEmpty()) {
            AppLog.error(message = "Logged in user email empty. Filling from session.")
            val currentUid = currentUser.userId
            val userInitial = currentUser.userInitial
            loginController.loginUsingDataFromSession(
                sessionEmail,
                currentUid,
                true,
                if (userInitial != null) userInitial else UserState.initialFromEmail(sessionEmail),
                currentUser.obfuscatedUserId
            )
        }
    }

    private fun sessionInvalidException(
        errorMessage: String?,
        issue: SessionErrorReason?,
        errorBody: String?,
    ): InvalidSessionException = InvalidSessionException(errorMessage, issue, errorBody)

    /**
     * A successful HTTP response can still be rejected. A null body gives NULL_BODY. An email
     * starting with "delete+" gives USER_DELETED, with the whole session serialized to JSON as the
     * error body.
     */
    private fun checkSessionErrorInSuccessfulResponseBody(response: Response<SessionInfo>): SessionInfo {
        val session = response.body()
        if (session == null) {
            throw sessionInvalidException(null, SessionErrorReason.NULL_BODY, null)
        }

        val emailAddress = session.emailAddress
        if (emailAddress?.startsWith("delete+") == true) {
            throw sessionInvalidException(null, SessionErrorReason.USER_DELETED, com.google.gson.Gson().toJson(session))
        }

        return session
    }

    /**
     * Shared by both login kinds: it returns the session only for a usable success and throws the
     * mapped InvalidSessionException otherwise.
     */
    internal fun handleSessionError(response: Response<SessionInfo>): SessionInfo {
        if (!response.isSuccessful) {
            throw parseErrorInErrorResponseBody(response)
        }
        return checkSessionErrorInSuccessfulResponseBody(response)
    }

    /**
     * Non-401 codes give NON_401_ERROR with a message such as "Error 500: <status message>". A 401
     * without a readable body gives OTHER. Otherwise the parsed error code picks the reason.
     * Example: a 401 with EXPIRED_AUTH_TOKEN maps to INVALID_TOKEN, which later triggers a logout.
     * Unknown or unparsable codes give OTHER.
     */
    private fun parseErrorInErrorResponseBody(response: Response<SessionInfo>): InvalidSessionException {
        if (response.code() != HTTP_STATUS_UNAUTHORIZED) {
            return sessionInvalidException(
                "Error ${response.code()}: ${response.message()}",
                SessionErrorReason.NON_401_ERROR,
                extractErrorBody(response)
            )
        }

        val rawErrorBody = extractErrorBody(response)
        if (rawErrorBody == null) {
            return sessionInvalidException(null, SessionErrorReason.OTHER, null)
        }

        val apiError = ApiErrorResponse.fromErrorBody(rawErrorBody)
        val detailedErrorMessage = apiError?.errorMessage
        val errorCode = apiError?.errorCode
        when (errorCode) {
            ERROR_CODE_INVALID_TOKEN -> {
                SessionInvalidReason.INVALID_TOKEN.logEvent()
                return sessionInvalidException(detailedErrorMessage, SessionErrorReason.INVALID_TOKEN, rawErrorBody)
            }
            ERROR_CODE_LOGIN_TYPE_DISABLED -> {
                SessionInvalidReason.LOGIN_TYPE_DISABLED.logEvent()
                return sessionInvalidException(
                    detailedErrorMessage,
                    SessionErrorReason.LOGIN_TYPE_DISABLED,
                    rawErrorBody
                )
            }
            // Expired tokens are reported and classified exactly like invalid ones.
            ERROR_CODE_EXPIRED_AUTH_TOKEN -> {
                SessionInvalidReason.INVALID_TOKEN.logEvent()
                return sessionInvalidException(
                    detailedErrorMessage,
                    SessionErrorReason.INVALID_TOKEN,
                    rawErrorBody
                )
            }
            else -> {
                return sessionInvalidException(detailedErrorMessage, SessionErrorReason.OTHER, rawErrorBody)
            }
        }
    }

    /**
     * Each branch of parseErrorInErrorResponseBody calls this once, since an OkHttp response body
     * can be consumed only a single time. A read failure is logged and turns into a null body.
     */
    private fun extractErrorBody(response: Response<*>): String? {
        val errorBody = response.errorBody()
        return try {
            errorBody?.string()
        } catch (e: IOException) {
            AppLog.error(message = "Failed to parse error body", throwable = e)
            null
        }
    }

    /**
     * The cookie store and email are updated before the UID check, so the session ID and token are
     * stored even when a mismatch logs the user out. Listeners are notified only when the UID
     * check passes.
     */
    private fun notifyThirdPartiesAfterLogin(session: SessionInfo) {
        updateCookieStore(session)
        updateEmail(session)
        val hasUidUpdated = updateCurrentUid(session)
        if (hasUidUpdated) {
            AppLog.remoteLogNavigation("ClusterId, ${coreSettings.cluster}")
            if (dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                // Reads back the token that updateCookieStore may just have written. Only its
                // length and hash code go to the remote log, never the token itself.
                val sessionToken = coreSettings.sessionToken ?: ""
                AppLog.remoteLogNavigation("SessionId, ${session.sessionId}")
                AppLog.remoteLogNavigation("SessionTokenInfo, ${sessionToken.length}-${sessionToken.hashCode()}")
                AppLog.setRemoteCustomKey(KEY_SESSION_ID, session.sessionId)
            }

            sessionUpdateListener.onSessionUpdated(session)
            sessionGATrackingListener.onSessionReceived()
        }
    }

    /**
     * USER_DELETED and INVALID_TOKEN log the user out and wait for the Rx logout flow to finish.
     * The flag is always true for deleted users and otherwise follows the current sign-in state.
     * Every other reason only clears the stored session ID.
     */
    private suspend fun handleLoginErrors(sessionInvalidException: InvalidSessionException) {
        log(sessionInvalidException)

        when (val invalidSessionIssue = sessionInvalidException.invalidSessionIssue) {
            SessionErrorReason.USER_DELETED, SessionErrorReason.INVALID_TOKEN -> {
                loginController
                    .logoutFlow(
                        invalidSessionIssue == SessionErrorReason.USER_DELETED || loginController.isUserSignedIn
                    )
                    .await()
            }

            else -> coreSettingsRepository.setSessionId(null)
        }
    }

    /**
     * Never returns normally: an InvalidSessionException is rethrown unchanged and anything else
     * is wrapped with reason OTHER and the original message. The getOrThrow after it is therefore
     * reached only on success.
     */
    private fun handleOtherErrors(error: Throwable) {
        when (error) {
            is InvalidSessionException -> throw error
            else -> {
                AppLog.error(message = "Unexpected error handling sessions", throwable = error)
                throw InvalidSessionException(error.message, SessionErrorReason.OTHER, null)
            }
        }
    }

    /**
     * The first matching condition picks the message. Example: an offline device whose capability
     * is null gets "unvalidated internet", because that check comes before the offline one.
     */
    private fun log(sessionInvalidException: InvalidSessionException) {
        val loginManager = loginController
        val currentUser = loginManager.currentUser
        val internetCapability = networkStateManager.internetCapability
        val message = when {
            networkStateManager.isNetworkBlocked -> "Invalid session - blocked network"
            InternetCapability.VALIDATED_INTERNET != internetCapability -> "Invalid session - unvalidated internet"
            networkStateManager.isDeviceOffline -> "Invalid session - offline device"
            else -> "Session invalid exception"
        }

        AppLog.errorWithExtras(tag = "SessionManager", message = message, throwable = sessionInvalidException) {
            addExtra("Logged in", (currentUser != null && currentUser.isSignedIn).toString())
            if (dataCollectionHelper.isPersonIdentifiableInformationRemoteLoggingAllowed()) {
                addExtra("User ID", currentUser?.userId ?: "")
                addExtra("Session ID", coreSettings.sessionId)
            }
            addExtra("Internet Capability", internetCapability?.key)
            addExtra("Connection Type", networkStateManager.connectionType)
            if (sessionInvalidException.response != null) {
                addExtra("Response", sessionInvalidException.response)
            }
        }
    }

    /**
     * Nothing is sent when the provider returns an empty ID.
     */
    internal suspend fun advertisingIdRefresh() {
        val advertisingId = advertisingIdHelper.getAdvertisingId()
        if (advertisingId.isNotEmpty()) {
            val sessionData = DeeplinkSessionData(advertisingId = advertisingId)
            updateSession(sessionData)
        }
    }

    /**
     * Runs after every successful login, starting both jobs through the launcher with the message
     * it reports if a job fails.
     */
    private fun launchSessionAsyncWork() {
        sessionWorkersManager.launchSessionAsyncWork(this::advertisingIdRefresh, "Failed to update advertising ID")
        sessionWorkersManager.launchSessionAsyncWork(this::attributeFirebaseAnalytics, "Failed to initialize Firebase Analytics")
    }

    /**
     * Waits FIREBASE_ANALYTICS_ID_FETCH_DELAY_MS (1000 ms) before reading the IDs. The new
     * snapshot is stored before sending, so a failed send is not retried by the next comparison.
     * Each ID is sent when the session ID changed or the ID itself changed. Example: same session,
     * unchanged instance ID, session ID "s1" to "s2" sends only firebaseSessionId.
     */
    private suspend fun attributeFirebaseAnalytics() {
        delay(FIREBASE_ANALYTICS_ID_FETCH_DELAY_MS)
        val currentSessionId = coreSettings.sessionId
        val firebaseAnalyticsInstanceId = firebaseAnalyticsTracker.getFirebaseAnalyticsInstanceId()
        val firebaseAnalyticsSessionId = firebaseAnalyticsTracker.getFirebaseAnalyticsSessionId()
        val previousAttribution = latestFASessionAttribution.get()
        latestFASessionAttribution.set(
            FirebaseSessionAttribution(
                sessionId = currentSessionId,
                firebaseAnalyticsInstanceId = firebaseAnalyticsInstanceId,
                firebaseAnalyticsSessionId = firebaseAnalyticsSessionId
            )
        )
        val shouldSendIfNewFASId = previousAttribution.sessionId != currentSessionId ||
            firebaseAnalyticsInstanceId.isAttributableValueChange(previousAttribution.firebaseAnalyticsInstanceId)
        val shouldSendIfNewFASSessionId = previousAttribution.sessionId != currentSessionId ||
            firebaseAnalyticsSessionId.isAttributableValueChange(previousAttribution.firebaseAnalyticsSessionId)

        when {
            // On a new session with both IDs null this still calls updateSession, but putOpt drops
            // the null fields and no request is made.
            shouldSendIfNewFASId && shouldSendIfNewFASSessionId -> updateSession(
                DeeplinkSessionData(
                    firebaseAnalyticsInstanceId = firebaseAnalyticsInstanceId,
                    firebaseAnalyticsSessionId = firebaseAnalyticsSessionId
                )
            )
            shouldSendIfNewFASId -> updateSession(DeeplinkSessionData(firebaseAnalyticsInstanceId = firebaseAnalyticsInstanceId))
            shouldSendIfNewFASSessionId -> updateSession(DeeplinkSessionData(firebaseAnalyticsSessionId = firebaseAnalyticsSessionId))
        }
    }

    /**
     * Null or empty values never count as a change, so a missing ID is never sent over a previous
     * one.
     */
    private fun String?.isAttributableValueChange(previousValue: String?): Boolean =
        !isNullOrEmpty() && this != previousValue

    /**
     * Skips null and empty values so absent fields never become empty query parameters.
     */
    private fun MutableMap<String, String>.putOpt(key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            put(key, value)
        }
    }

    /**
     * Returns "mobiletests" when XP assignment is suppressed or an Espresso test runs. The null
     * otherwise is dropped from queries by putOpt.
     */
    private fun getAffiliate(): String? =
        if (coreSettings.isXpAssignmentSuppressed || coreSettings.isEspressoTest) "mobiletests" else null

    /**
     * Any build type whose name contains "debug" is reported as "adhoc"; every other one as
     * "store".
     */
    private fun getAppDistribution(): String =
        if (coreSettings.buildType.contains("debug")) "adhoc" else "store"

    /**
     * A session without geo-IP settings stores a default GeoIp rather than keeping the previous
     * one.
     */
    private fun toGeoIp(geoIpSettings: GeoIpSettings?): GeoIp {
        return if (geoIpSettings == null) {
            GeoIp()
        } else {
            GeoIp(
                geoIpSettings.locale,
                geoIpSettings.bestMatchLocale,
                geoIpSettings.isLocaleMatchingSupported
            )
        }
    }

    /**
     * Runs after every successful login. When the session has no attestation, null is passed as
     * the challenge.
     */
    private fun updateCoreSettingsUponNewSession(session: SessionInfo) {
        coreSettingsRepository.setGeoIp(toGeoIp(session.geoIPSettings))
        coreSettingsRepository.setAttestationChallenge(session.attestation?.challenge)
        coreSettingsRepository.setWebAuthnSettings(session.webAuthnSettings)
    }

    /**
     * CancellationException is caught first so that cancellation never triggers logout or error
     * tracking. With notification off, errors propagate untouched, and only the settings and
     * background work started by the login itself take effect. Notification of success happens
     * only after the whole try block succeeds.
     */
    override suspend fun login(isThirdPartiesToBeNotified: Boolean): SessionInfo {
        val sessionToken = coreSettings.sessionToken ?: ""
        val sessionInfo = try {
            if (isTokenValid(sessionToken)) tokenLogin(sessionToken) else anonymousLogin()
        } catch (e: CancellationException) {
            throw e
        } catch (e: InvalidSessionException) {
            if (isThirdPartiesToBeNotified) {
                handleLoginErrors(e)
            }
            throw e
        } catch (e: Exception) {
            if (isThirdPartiesToBeNotified) {
                sessionGATrackingListener.onSessionError(e)
            }
            throw e
        }
        if (isThirdPartiesToBeNotified) {
            notifyThirdPartiesAfterLogin(sessionInfo)
        }
        return sessionInfo
    }

    /**
     * Besides returning the response, it stores its geo-IP settings, just as a login does.
     */
    override suspend fun getSessionInfo(): DeviceSessionInfoResponse {
        return withContext(coroutineDispatchers.io) {
            val deviceSessionInfoResponse = sessionService.getSessionInfo()
            coreSettingsRepository.setGeoIp(toGeoIp(deviceSessionInfoResponse.geoIPSettings))
            deviceSessionInfoResponse
        }
    }

    /**
     * Each field maps to one query key. A request goes out only when at least one value is
     * non-empty, and dataSharingOptOut is sent as "true" or "false".
     */
    override suspend fun updateSession(sessionData: DeeplinkSessionData) {
        withContext(coroutineDispatchers.io) {
            val params = mutableMapOf<String, String>()
            params.putOpt("a", sessionData.affiliate)
            params.putOpt("p", sessionData.placement)
            params.putOpt("gclid", sessionData.gclid)
            params.putOpt("wbraid", sessionData.wbraid)
            params.putOpt("gbraid", sessionData.gbraid)
            params.putOpt("msclkid", sessionData.msclkid)
            params.putOpt("yclid", sessionData.yclid)
            params.putOpt("fbclid", sessionData.fbclid)
            params.putOpt("vmcid", sessionData.vmcid)
            params.putOpt("napm", sessionData.napm)
            params.putOpt("deeplinkUrl", sessionData.deeplinkUrl)
            params.putOpt("adjustTracker", sessionData.adjustTracker)
            params.putOpt("adjustDeviceId", sessionData.adid)
            params.putOpt("dataSharingOptOut", sessionData.dataSharingOptOut?.toString())
            params.putOpt("hermesxp", sessionData.emailXP)
            params.putOpt("advertisingId", sessionData.advertisingId)
            params.putOpt("firebaseInstanceId", sessionData.firebaseAnalyticsInstanceId)
            params.putOpt("firebaseSessionId", sessionData.firebaseAnalyticsSessionId)
            params.putOpt("enc_cid", sessionData.encCid)
            params.putOpt("enc_eid", sessionData.encEid)
            params.putOpt("enc_lid", sessionData.encLid)
            params.putOpt("enc_pid", sessionData.encPid)
            params.putOpt("encoder", sessionData.encoder)

            if (params.isNotEmpty()) {
                sessionService.updateSession(params)
            }
        }
    }

    /**
     * The map is sent as given, with no filtering of empty values and no check for an empty map.
     */
    override suspend fun updateSessionForEncodedDeeplinkTrackingParams(data: Map<String, String>) {
        withContext(coroutineDispatchers.io) {
            sessionService.updateSession(data)
        }
    }

    /**
     * Lets callers rerun the attribution job outside a login, with the same delay and change
     * checks.
     */
    override fun updateSessionForFirebaseAnalytics() {
        sessionWorkersManager.launchSessionAsyncWork(this::attributeFirebaseAnalytics, "Failed to initialize Firebase Analytics")
    }

    /**
     * The secure hash of the device ID is computed in a child coroutine while the query is built,
     * and awaited just before insertion. Unlike token login, this query carries secureHash and a
     * URL-encoded OS version.
     */
    suspend fun anonymousLogin(): SessionInfo {
        return withContext(coroutineDispatchers.io) {
            val secureHashTask = async { HashUtils.getSecureHash(coreSettings.deviceId) }
            val query = mutableMapOf<String, String>()
            query.putOpt("udid", coreSettings.deviceId)
            query.putOpt("secureHash", secureHashTask.await())
            query.putOpt("model", Build.MODEL)
            query.putOpt("osVersion", StringUtils.urlEncodeUtf8(Build.VERSION.RELEASE))
            query.putOpt("appId", coreSettings.flavor)
            query.putOpt("appDist", getAppDistribution())
            query.putOpt("tz", TimeZone.getDefault().id)
            query.putOpt("locale", Locale.getDefault().toString())
            query.putOpt("carrierName", networkStateManager.networkOperatorName)
            query.putOpt("connectionType", networkStateManager.connectionType)
            query.putOpt("a", getAffiliate())
            query.putOpt("dataSharingOptOut", coreSettings.isDataSharingOptOut.toString())

            // Settings updates and background jobs run only on success. On failure,
            // handleOtherErrors throws before getOrThrow.
            val sessionResponseResult = suspendRunCatching {
                val response = sessionService.anonymousLogin(query)
                handleSessionError(response)
            }.onSuccess { sessionInfo ->
                updateCoreSettingsUponNewSession(sessionInfo)
                launchSessionAsyncWork()
            }
            sessionResponseResult.onFailure { handleOtherErrors(it) }
            sessionResponseResult.getOrThrow()
        }
    }

    /**
     * Same flow as anonymousLogin, but the query carries the auth token instead of the secure hash
     * and OS version.
     */
    suspend fun tokenLogin(authToken: String): SessionInfo {
        return withContext(coroutineDispatchers.io) {
            val query = mutableMapOf<String, String>()
            query.putOpt("udid", coreSettings.deviceId)
            query.putOpt("authToken", authToken)
            query.putOpt("model", Build.MODEL)
            query.putOpt("appId", coreSettings.flavor)
            query.putOpt("appDist", getAppDistribution())
            query.putOpt("tz", TimeZone.getDefault().id)
            query.putOpt("locale", Locale.getDefault().toString())
            query.putOpt("carrierName", networkStateManager.networkOperatorName)
            query.putOpt("connectionType", networkStateManager.connectionType)
            query.putOpt("a", getAffiliate())
            query.putOpt("dataSharingOptOut", coreSettings.isDataSharingOptOut.toString())

            val sessionResponseResult = suspendRunCatching {
                val response = sessionService.tokenLogin(query)
                handleSessionError(response)
            }.onSuccess { sessionInfo ->
                updateCoreSettingsUponNewSession(sessionInfo)
                launchSessionAsyncWork()
            }
            sessionResponseResult.onFailure { handleOtherErrors(it) }
            sessionResponseResult.getOrThrow()
        }
    }

    companion object {
        private const val FIREBASE_ANALYTICS_ID_FETCH_DELAY_MS = 1000L
        /**
         * A 401 is the only status whose body is parsed for an error code; the three codes below
         * pick the session error reason.
         */
        private const val HTTP_STATUS_UNAUTHORIZED = 401
        private const val ERROR_CODE_INVALID_TOKEN = "INVALID_AUTH_TOKEN"
        private const val ERROR_CODE_LOGIN_TYPE_DISABLED = "LOGIN_TYPE_DISABLED"
        private const val ERROR_CODE_EXPIRED_AUTH_TOKEN = "EXPIRED_AUTH_TOKEN"
        private const val KEY_SESSION_ID = "session_id"
    }
}
