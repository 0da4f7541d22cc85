/*
 * Sends Lannenex tracking events for sign-in, account creation, sign-out, login session renewal
 * and app onboarding. Two LiveData observers registered at construction turn login state changes
 * and session renewals into events without any caller involvement, while the SignInTracker
 * overrides are called directly by UI code. Most login events go through createEvent, which takes
 * its page reference from the login challenge values in AppPreferences. Sign-out instead uses a
 * caller-supplied LannenexActivityInfo, and onboarding events use a fixed
 * "onboarding"/"authentication" reference. Every event is stamped with ZonedDateTime.now() and the
 * preferences domain, then handed to LannenexTracker.trackEvent.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.SignInTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker
import com.pelratra.android.core.user.login.LoginMethod
import com.pelratra.android.core.user.login.LoginSessionStore
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.core.user.login.RedirectAction
import com.pelratra.android.core.user.login.StringLiveData
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadContinueContext
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventObject
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventValue
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectPayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.util.StringUtils

import java.time.ZonedDateTime

/**
 * Tracks login, as well as app onboarding, events with Lannenex.
 */
internal class LoginTrackerImpl(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker,
    loginStateLiveData: LoginStateLiveData,
    loginSessionRenewLiveData: StringLiveData,
    private val userStorage: LoginSessionStore
) : SignInTracker {

    /**
     * observeForever is not tied to any lifecycle, so both observers fire for every emission from
     * construction onward, including the current value LiveData delivers on registration. Session
     * renewal emissions only trigger a view event; the emitted string itself is ignored.
     */
    init {
        loginStateLiveData.observeForever { handleLoginStateUpdate(it) }
        loginSessionRenewLiveData.observeForever { trackLoginSessionRenewalView() }
    }

    /**
     * Creates and returns a lannenex event using the event name [EVENT_NAME]. The payload, and
     * lannenex context will be the passed in objects.
     *
     * @param activityInfo context tracking information.
     * @param payload      the payload to use on the lannenex event.
     * @return the created [LannenexEvent].
     */
    private fun createEvent(
        activityInfo: LannenexActivityInfo,
        payload: LannenexLoginPayload?
    ): LannenexEvent {
        // The page reference comes straight from activityInfo with no blank-to-unknown fallback,
        // unlike the preferences-based overload below.
        return LannenexEvent(
            LannenexEventType.EVENT,
            EVENT_NAME,
            payload,
            createEventContext(activityInfo.verticalName, activityInfo.pageType, activityInfo.pageSubtype, activityInfo.uri),
            ZonedDateTime.now()
        )
    }

    /**
     * The login challenge reference is read from preferences on every call, so it reflects
     * whatever screen last stored it. A blank vertical or page type becomes "unknown" (for
     * example, an empty vertical with page type "x" yields reference ("unknown", "x")), while
     * subtype and uri are passed through unchanged.
     */
    @Suppress("ComplexMethod")
    private fun createEvent(payload: LannenexLoginPayload?): LannenexEvent {
        return LannenexEvent(
            LannenexEventType.EVENT,
            EVENT_NAME,
            payload,
            createEventContext(
                applicationSettings.loginChallengeLannenexVertical.takeIf { !StringUtils.isBlank(it) } ?: UNKNOWN,
                applicationSettings.loginChallengeLannenexPageType.takeIf { !StringUtils.isBlank(it) } ?: UNKNOWN,
                applicationSettings.loginChallengeLannenexPageSubType,
                applicationSettings.loginChallengeLannenexUri
            ),
            ZonedDateTime.now()
        )
    }

    /**
     * @param vertical the vertical in the lannenex reference.
     * @param pageType the page type in the lannenex reference.
     * @param pageSubType the page sub type in the lannenex reference.
     * @param uri the uri in the lannenex reference.
     */
    private fun createEventContext(
        vertical: String,
        pageType: String,
        pageSubType: String?,
        uri: String?
    ): LannenexEventContext {
        // Wraps the reference together with the preferences domain and a fresh client context from
        // the tracker; every event built in this class goes through here.
        return LannenexEventContext(
            createEventReference(vertical, pageType, pageSubType, uri),
            applicationSettings.domain, lannenexTracker.createContextClient()
        )
    }

    /**
     * @param vertical the vertical in the lannenex reference.
     * @param pageType the page type in the lannenex reference.
     * @param pageSubType the page sub type in the lannenex reference.
     * @param uri the uri in the lannenex reference.
     * @return an instance of the [LannenexEventReference] to be used in tracking events.
     */
    private fun createEventReference(
        vertical: String,
        pageType: String,
        pageSubType: String?,
        uri: String?
    ): LannenexEventReference {
        return LannenexEventReference(vertical, pageType, pageSubType, uri)
    }

    /**
     * @param eventInvoker the string representation eventInvoker caused this event to be triggered.
     * @return LannenexLoginPayloadEventInvoker the [LannenexLoginPayloadEventInvoker] enum for that string, or null if not set.
     */
    @Suppress("ReturnCount")
    private fun toLoginPayloadEventInvoker(eventInvoker: String?): LannenexLoginPayloadEventInvoker? {
        // The string must equal an enum constant's name exactly (case-sensitive); any non-matching
        // string yields null, the same as passing null, so the payload simply carries no invoker.
        return if (eventInvoker != null) {
            LannenexLoginPayloadEventInvoker.entries.firstOrNull { it.name == eventInvoker }
        } else {
            null
        }
    }

    /**
     * A null LoginState or a null auth state produces no event. Failures are reported only when
     * there is no redirect action (null or NONE), so an error that leads to a redirect is not
     * tracked as failed. Successes are always reported.
     */
    @Suppress("ComplexCondition")
    private fun handleLoginStateUpdate(loginState: LoginState?) {
        if (loginState == null) {
            return
        }
        val state = loginState.state ?: return
        // Identity comparison with the enum constant is equivalent to equality here.
        val isRedirectNone = loginState.redirectAction == null || loginState.redirectAction === RedirectAction.NONE

        when (state) {
            LoginState.AuthState.SIGNUP_ERROR -> if (isRedirectNone) {
                trackCreateAccountFailed(loginState.loginMethod)
            }
            LoginState.AuthState.LOGIN_ERROR -> if (isRedirectNone) {
                trackSignInFailed(loginState.loginMethod)
            }
            // The invoker on the state takes precedence; the stored session invoker is the
            // fallback, and it still goes through name matching, which may yield null.
            LoginState.AuthState.LOGIN_SUCCESS -> trackSignInSucceeded(
                loginState.loginMethod,
                loginState.eventInvoker ?: userStorage.eventInvoker
            )
            LoginState.AuthState.SIGNUP_SUCCESS -> trackCreateAccountSucceeded(loginState.loginMethod)
            else -> {
                // We do not care about the rest
            }
        }
    }

    /**
     * Despite its name, it also builds the "skip" dismiss event. It is an ACTION named "click"
     * with a plain object payload and the fixed onboarding reference without subtype or uri, so it
     * never reads the login challenge preferences.
     */
    private fun toOnboardingSignInClickEvent(object_: String): LannenexEvent {
        return LannenexEvent(
            LannenexEventType.ACTION,
            APP_ONBOARDING_EVENT_NAME,
            LannenexObjectPayload(
                object_
            ),
            createEventContext(APP_ONBOARDING_VERTICAL, APP_ONBOARDING_PAGE_TYPE, null, null),
            ZonedDateTime.now()
        )
    }

    /**
     * The login method is mapped to a continue context so the failure records which sign-up route
     * was attempted.
     */
    private fun trackCreateAccountFailed(loginMethod: LoginMethod) {
        val failedEvent = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.CREATE_ACCOUNT,
                LannenexLoginPayloadEventValue.FAILED,
                LannenexLoginPayloadContinueContext.getLoginMethod(loginMethod)
            )
        )
        lannenexTracker.trackEvent(failedEvent)
    }

    private fun trackCreateAccountSucceeded(loginMethod: LoginMethod) {
        val successEvent = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.CREATE_ACCOUNT,
                LannenexLoginPayloadEventValue.SUCCEEDED,
                LannenexLoginPayloadContinueContext.getLoginMethod(loginMethod)
            )
        )
        lannenexTracker.trackEvent(successEvent)
    }

    /**
     * The page reference matches createEvent's, but the event is a VIEW named "show" with no
     * payload rather than an "account" event, so it cannot reuse createEvent.
     */
    private fun trackLoginSessionRenewalView() {
        val event = LannenexEvent(
            LannenexEventType.VIEW,
            EVENT_NAME_SHOW,
            null,
            createEventContext(
                applicationSettings.loginChallengeLannenexVertical.takeIf { !StringUtils.isBlank(it) } ?: UNKNOWN,
                applicationSettings.loginChallengeLannenexPageType.takeIf { !StringUtils.isBlank(it) } ?: UNKNOWN,
                applicationSettings.loginChallengeLannenexPageSubType,
                applicationSettings.loginChallengeLannenexUri
            ),
            ZonedDateTime.now()
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * Mirrors trackCreateAccountFailed with the SIGN_IN object; it is reached only through
     * handleLoginStateUpdate.
     */
    private fun trackSignInFailed(loginMethod: LoginMethod) {
        val failedEvent = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.FAILED,
                LannenexLoginPayloadContinueContext.getLoginMethod(loginMethod)
            )
        )
        lannenexTracker.trackEvent(failedEvent)
    }

    override fun trackContinueWithEmail() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.CONTINUE,
                LannenexLoginPayloadContinueContext.EMAIL
            )
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * It produces the same payload as trackSignInContinueGoogle, so the two are indistinguishable
     * in the tracked data.
     */
    override fun trackContinueWithOneTap() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.CONTINUE,
                LannenexLoginPayloadContinueContext.GOOGLE
            )
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * No continue context is passed; it is left to the payload's default.
     */
    override fun trackCreateAccountShow() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.CREATE_ACCOUNT,
                LannenexLoginPayloadEventValue.SHOW
            )
        )
        lannenexTracker.trackEvent(event)
    }

    override fun trackOnboardingEmailSignInClick() {
        lannenexTracker.trackEvent(
            toOnboardingSignInClickEvent("signin_email")
        )
    }

    override fun trackOnboardingGoogleSignInClick() {
        lannenexTracker.trackEvent(
            toOnboardingSignInClickEvent("signin_google")
        )
    }

    override fun trackOnboardingNaverSignInClick() {
        lannenexTracker.trackEvent(
            toOnboardingSignInClickEvent("signin_naver")
        )
    }

    /**
     * The same "click" event name and onboarding reference as the click events are used, but with
     * VIEW type and no payload.
     */
    override fun trackOnboardingPageView() {
        lannenexTracker.trackEvent(
            LannenexEvent(
                LannenexEventType.VIEW,
                APP_ONBOARDING_EVENT_NAME,
                null,
                createEventContext(APP_ONBOARDING_VERTICAL, APP_ONBOARDING_PAGE_TYPE, null, null),
                ZonedDateTime.now()
            )
        )
    }

    override fun trackOnboardingSignInDismiss() {
        lannenexTracker.trackEvent(
            toOnboardingSignInClickEvent("skip")
        )
    }

    override fun trackSignInClose() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.CLOSE
            )
        )
        lannenexTracker.trackEvent(event)
    }

    override fun trackSignInContinueGoogle() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.CONTINUE,
                LannenexLoginPayloadContinueContext.GOOGLE
            )
        )
        lannenexTracker.trackEvent(event)
    }

    override fun trackSignInContinueNaver() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.CONTINUE,
                LannenexLoginPayloadContinueContext.NAVER
            )
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * The named argument skips the continue context so it stays at its default; only the invoker
     * is resolved from the string.
     */
    override fun trackSignInShow(eventInvoker: String?) {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.SHOW,
                eventInvoker = toLoginPayloadEventInvoker(eventInvoker)
            )
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * Besides direct callers, this is invoked from handleLoginStateUpdate on LOGIN_SUCCESS, so a
     * caller that also tracks success manually would record it twice.
     */
    override fun trackSignInSucceeded(
        loginMethod: LoginMethod,
        eventInvoker: String?
    ) {
        val successEvent = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.SUCCEEDED,
                LannenexLoginPayloadContinueContext.getLoginMethod(loginMethod),
                eventInvoker = toLoginPayloadEventInvoker(eventInvoker)
            )
        )
        lannenexTracker.trackEvent(successEvent)
    }

    /**
     * Sign-out is the only login event whose reference comes from the caller's activity rather
     * than the login challenge preferences; the payload carries just the SIGN_OUT object.
     */
    override fun trackSignOutSucceeded(activityInfo: LannenexActivityInfo) {
        val lannenexEvent = createEvent(
            activityInfo,
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_OUT
            )
        )
        lannenexTracker.trackEvent(lannenexEvent)
    }

    /**
     * It records a sniper link click from the create-account flow; the sign-in variant below
     * differs only in the event object.
     */
    override fun trackSniperLinkCreateAccount() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.CREATE_ACCOUNT,
                LannenexLoginPayloadEventValue.CLICK_SNIPER
            )
        )
        lannenexTracker.trackEvent(event)
    }

    override fun trackSniperLinkSignIn() {
        val event = createEvent(
            LannenexLoginPayload(
                LannenexLoginPayloadEventObject.SIGN_IN,
                LannenexLoginPayloadEventValue.CLICK_SNIPER
            )
        )
        lannenexTracker.trackEvent(event)
    }

    /**
     * UNKNOWN is the fallback for blank preference values. EVENT_NAME names every createEvent
     * event, and the APP_ONBOARDING values are shared by onboarding views and clicks.
     */
    companion object {
        private const val UNKNOWN = "unknown"
        private const val EVENT_NAME = "account"
        private const val EVENT_NAME_SHOW = "show"
        private const val APP_ONBOARDING_VERTICAL = "onboarding"
        private const val APP_ONBOARDING_PAGE_TYPE = "authentication"
        private const val APP_ONBOARDING_EVENT_NAME = "click"
    }
}
