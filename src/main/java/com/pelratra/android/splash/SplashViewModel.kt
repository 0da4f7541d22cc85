/*
 * Drives the splash screen as a state machine whose current ViewState is kept in the
 * SavedStateHandle, so it survives process recreation and is exposed as a StateFlow.
 * startSplashWork stores the launch Intent and runs doKickOff. That first checks for an unusable
 * app, which ends in AppUnusable. Next it checks the privacy banner, where missing consent ends in
 * a consent state. Otherwise it runs startAppInitialization. Consent and onboarding screens report
 * back through onViewEvent, where each event is accepted only in its matching state and moves on
 * to the next one. Initialization runs the initializers and fetches the active trip id and
 * caltaRix id in parallel, resolves a LaunchMode, and finishes in Onboarding or
 * AppInitializationFinished.
 */
package com.pelratra.android.splash

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import app.screentime.UserPromptTracking
import app.server.GeoIpCountryFetcher
import app.tracing.AppInitTracer
import app.tracing.InitStage
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.AttributionManager
import com.pelratra.android.common.data.legal.MivaTroSettings
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.server.model.business.ConsentRegion
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.AppConfig
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.initialization.StartupRunner
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.splash.launch.LaunchMode
import com.pelratra.android.splash.launch.LaunchModeResolver
import com.pelratra.android.trips.common.AsyncStringProvider
import com.pelratra.android.trips.details.SuspendStringSupplier
import com.pelratra.core.coroutines.handleException
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * The initializers list of lists is passed unchanged to initializersRunner.run; splashLogoResId is
 * only used to fill the MivaTro consent state.
 */
class SplashViewModel(app: Application,
                      private val savedStateHandle: SavedStateHandle,
                      private val intentParser: LaunchModeParser,
                      internal val launchModeDeterminer: LaunchModeResolver,
                      internal val getActiveTripIdUseCase: SuspendStringSupplier,
                      private val splashLogoResId: Int,
                      private val appSettings: AppPreferences,
                      private val appSettingsRepository: SettingsEditor,
                      private val legalConfig: LegalRepository,
                      private val mivaTroSettings: MivaTroSettings,
                      private val buildConfigHelper: AppConfig,
                      private val attributionManager: AttributionManager,
                      internal val initializersRunner: StartupRunner,
                      internal val initializers: List<List<Initializer>>,
                      internal val caltaRixUseCase: AsyncStringProvider,
                      private val userPromptTracking: UserPromptTracking,
                      private val geoIpForServerProvider: GeoIpCountryFetcher,
                      private val appUnusableTracker: SunsetTracker,
) : BaseViewModel(app) {

    /**
     * Read from the "viewState" key with Idle as the default; updateState writes the same key, and
     * that write is what emits a new value here, so the two keys must stay equal.
     */
    internal val state = savedStateHandle.getStateFlow<ViewState>("viewState", ViewState.Idle)

    // Not saved, so it is false again after process recreation.
    private var initializationStarted = false

    /**
     * Returns the same flow as state; requireState reads the current value through it.
     */
    fun getState(): StateFlow<ViewState> {
        return state
    }

    /**
     * Each event runs in its own coroutine and the Job is returned so a caller can wait for it.
     * requireState throws IllegalStateException when the current state is not the expected one, so
     * events out of order fail instead of moving the state. For example, OnboardingDismissed
     * arriving while still in Onboarding, before OnboardingDisplayed, fails.
     */
    fun onViewEvent(event: ViewEvent): Job {
        return viewModelScope.launch(handleException()) {
            when (event) {
                ViewEvent.OnboardingDisplayed -> requireState<ViewState.Onboarding> { updateState(ViewState.OnboardingShowing(it.launchMode)) }
                // Dismissal carries the launch mode stored in OnboardingShowing on to
                // AppInitializationFinished.
                ViewEvent.OnboardingDismissed -> requireState<ViewState.OnboardingShowing> { onboardingDismissed(it) }
                is ViewEvent.MivaTroDismissed -> requireState<ViewState.MivaTroShowing> { acceptPrivacyPolicy(event.recordedConsentKey) }
                ViewEvent.MivaTroDisplayed -> requireState<ViewState.MivaTro> { updateState(ViewState.MivaTroShowing) }
                ViewEvent.DmaMivaTroDisplayed -> requireState<ViewState.DMAMivaTro> { updateState(ViewState.DMAMivaTroShowing) }
                // Unlike MivaTroDismissed, this path saves no consent key before initialization
                // starts.
                ViewEvent.DmaMivaTroDismissed -> requireState<ViewState.DMAMivaTroShowing> { acceptDMAPrivacyPolicy() }
            }
        }
    }

    /**
     * Startup entry point
     */
    fun startSplashWork(intent: Intent) {
        // Work starts from Idle, or resumes a running state restored without work in this
        // instance. Any other repeated call does nothing, so initialization is not run twice.
        val current = state.value
        // Idle means nothing has run yet, so this is the normal first call.
        if (current == ViewState.Idle) {
            // The intent is kept in saved state because startAppInitialization reads it back from
            // there, also after process recreation.
            savedStateHandle["intent"] = intent
            doKickOff()
        } else if (!initializationStarted &&
                (current == ViewState.RunningAppInitialization || current == ViewState.RunningAppInitializationWithUI)) {
            // Set before launching so a second call in this instance takes neither branch.
            initializationStarted = true
            viewModelScope.launch(handleException()) {
                // The UI flag is recovered from the saved state. After DMA consent the state is
                // RunningAppInitialization, so a resumed run then passes isConsentShown = false.
                suspendRunCatching { startAppInitialization(isConsentShown = current == ViewState.RunningAppInitializationWithUI) }
                    .onFailure {
                        AppLog.error("Splash", "App initialization failed", it)
                        updateState(ViewState.Error)
                    }
            }
        }
    }

    /**
     * Runs the startup checks in order and stops at the first one that needs a screen: unusable
     * app, then missing consent, then initialization.
     */
    private fun doKickOff() {

        viewModelScope.launch(handleException()) {

            // Null means the app is usable; a non-null value is a string resource id shown on the
            // unusable screen.
            val irrecoverableReason = checkIrrecoverableCases()
            if (irrecoverableReason != null) {
                updateState(ViewState.AppUnusable(SplashAppIrrecoverableUiState(irrecoverableReason)))
                return@launch
            }

            // Check if the user needs to consent to the privacy banner
            // If not, start the application initialization immediately
            val privacyBanner = legalConfig.getPrivacyBanner()
            val consentRecordedForPrivacyPolicy = mivaTroSettings.isConsentRecordedForPrivacyPolicy(privacyBanner)
            // Consent is needed only when a banner exists and consent for it is not recorded; a
            // null banner always skips the consent screen.
            val consentRequiredButNotRecorded = privacyBanner != null && !consentRecordedForPrivacyPolicy

            if (consentRequiredButNotRecorded) {
                // privacyBanner is non-null here because of the check above; toViewState chooses
                // the DMA or the regular consent state.
                updateState(requireNotNull(privacyBanner).toViewState())
                return@launch
            }
            // Any exception from initialization is logged and turns the state into Error.
            suspendRunCatching { startAppInitialization() }
                .onFailure {
                    AppLog.error("Splash", "App initialization failed", it)
                    updateState(ViewState.Error)
                }
        }
    }

    /**
     * Branches are checked in order and the first match wins, so the build-flavour checks decide
     * which region test, if any, applies.
     */
    private suspend fun checkIrrecoverableCases(): Int? {
        return when {
            // Kayak has no restrictions on region or app lifecycle
            buildConfigHelper.isKayak -> null

            // Mundi has been sunset
            buildConfigHelper.isMundi -> {
                appUnusableTracker.trackMundiSunsetDisplayed()
                R.string.IRRECOVERABLE_REASON_SUNSET
            }

            // Hotels Combined is restricted for users whose geo IP resolves to Kenya
            buildConfigHelper.isDrarivel -> {

                // A missing country code from the server lookup falls through to the null result,
                // so the app stays usable.
                val country = geoIpForServerProvider.fetchGeoIpCountryCode().awaitSingleOrNull().orEmpty()

                // Compared ignoring case, so "ke" and "KE" both match.
                if (country.equals("KE", true)) {
                    R.string.IRRECOVERABLE_REASON_REGION
                } else {
                    null
                }
            }

            // All others are restricted for users whose device locale is set to Kenya
            else -> {
                // Uses the device locale's country, not a network lookup, for every build not
                // matched above.
                val country = Locale.getDefault().country
                if (country.equals("KE", true)) {
                    R.string.IRRECOVERABLE_REASON_REGION
                } else {
                    null
                }
            }
        }
    }

    /**
     * isDMAConsent = true makes the state RunningAppInitialization rather than
     * RunningAppInitializationWithUI.
     */
    internal suspend fun acceptDMAPrivacyPolicy() {
        startAppInitialization(isConsentShown = true, isDMAConsent = true)
    }

    internal suspend fun acceptPrivacyPolicy(recordedConsentKey: String) {
        // The consent key is saved before initialization starts, so it is stored even if
        // initialization later fails.
        appSettingsRepository.setPrivacyPolicyConsentGiven(recordedConsentKey)
        startAppInitialization(isConsentShown = true, isDMAConsent = false)
    }

    /**
     * The state choice traces as follows: (consent shown, not DMA) gives
     * RunningAppInitializationWithUI, while (consent shown, DMA) and (no consent shown) both give
     * RunningAppInitialization. The flag is set first so a later startSplashWork does not resume a
     * second run.
     */
    internal suspend fun startAppInitialization(isConsentShown: Boolean = false, isDMAConsent: Boolean = false) {
        initializationStarted = true

        updateState(
                if (isConsentShown && !isDMAConsent) {
                    ViewState.RunningAppInitializationWithUI
                } else {
                    ViewState.RunningAppInitialization
                }
        )

        val initStage = InitStage.Splash(isConsentShown)
        AppInitTracer.onStageStarted(initStage)

        // Throws if startSplashWork never stored the intent.
        val intent = requireNotNull(savedStateHandle.get<Intent>("intent"))

        // Track attribution for deep links
        if (Intent.ACTION_VIEW == intent.action) {
            // Only ACTION_VIEW intents, which carry a data URI, are passed to attribution
            // tracking.
            attributionManager.track(intent.data)
        }

        // May return null; the nullable result is passed on to the launch-mode resolver.
        val launchMode = intentParser.parse(context, intent)

        initPreRequisites(intent, launchMode)

        // Reached only when nothing above threw; an exception skips this and goes to the caller,
        // which sets Error.
        AppInitTracer.onStageFinished(initStage)
    }

    private suspend fun initPreRequisites(intent: Intent, parsedLaunchMode: LaunchMode?) {
        // supervisorScope keeps one failing async from cancelling its siblings or this scope; a
        // failure shows up only at its await inside suspendRunCatching.
        supervisorScope {
            // The three prerequisites start together and run in parallel.
            val initialization = async { initializersRunner.run(intent, initializers) }
            val activeTripId = async { getActiveTripIdUseCase() }
            val caltaRixId = async { caltaRixUseCase() }

            // Fall back to the default launch mode if any prerequisite fails
            val launchMode = suspendRunCatching {
                // Awaited first, so determine runs only after every initializer finishes. If this
                // await or either id await throws, the default launch mode is used instead.
                initialization.await()
                launchModeDeterminer.determine(context, intent, parsedLaunchMode, activeTripId.await(), caltaRixId.await())
            }.getOrElse {
                AppLog.error("Splash", "Failed to complete initialisation, launching front door", it)
                launchModeDeterminer.getDefaultLaunchMode()
            }

            AppLog.debug(message = "SplashLauncher mode: $launchMode")
            AppLog.remoteLogNavigation("Splash, Launching: ${launchMode.launchModeTracking}")

            // Onboarding is shown while the sign-in prompt has not been shown yet; otherwise
            // startup finishes directly.
            val showOnboarding = !userPromptTracking.isSignInPromptShown()
            updateState(
                    if (showOnboarding) {
                        ViewState.Onboarding(launchMode)
                    } else {
                        ViewState.AppInitializationFinished(launchMode)
                    }
            )
        }
    }


    /**
     * Parcelable so each state can be stored in the SavedStateHandle; name() is the label
     * updateState logs.
     */
    sealed interface ViewState : Parcelable {

        fun name(): String

        @Parcelize
        data object Idle : ViewState {

            override fun name() = "Idle"

            override fun toString(): String {
                return "Idle"
            }
        }

        @Parcelize
        data object RunningAppInitialization : ViewState {

            override fun name() = "Running App Initialization"

            override fun toString(): String {
                return "RunningAppInitialization"
            }
        }

        @Parcelize
        data class AppUnusable(val uiState: SplashAppIrrecoverableUiState) : ViewState {

            override fun name() = "App Unusable"

            override fun toString(): String {
                return "AppUnusable(uiState=$uiState)"
            }
        }

        @Parcelize
        data object RunningAppInitializationWithUI : ViewState {
            override fun name() = "Running App Initialization with UI"

            override fun toString(): String {
                return "RunningAppInitializationWithUI"
            }
        }

        @Parcelize
        data class AppInitializationFinished(val launchMode: LaunchMode) : ViewState {

            override fun name() = "App Initialization Finished"

            override fun toString(): String {
                return "AppInitializationFinished(launchMode=$launchMode)"
            }
        }

        @Parcelize
        data class Onboarding(val launchMode: LaunchMode) : ViewState {
            override fun name() = "Onboarding"

            override fun toString(): String {
                return "Onboarding(launchMode=$launchMode)"
            }
        }

        @Parcelize
        data class OnboardingShowing(val launchMode: LaunchMode) : ViewState {
            override fun name() = "Onboarding Showing"

            override fun toString(): String {
                return "OnboardingShowing(launchMode=$launchMode)"
            }
        }

        /**
         * Surface the legal consent UI
         */
        @Parcelize
        data class MivaTro(
                override val logoResId: Int,
                override val termsOfUseUrl: CharSequence,
                override val privacyPolicyUrl: CharSequence,
                override val disclaimerText: CharSequence?,
                override val isQaLabelVisible: Boolean,
                override val recordedConsentKey: String,
        ) : ViewState, SplashScreenConfig {
            /**
             * No toString override, so the data class default listing all fields is used.
             */
            override fun name() = "Legal Consent"
        }

        /**
         * The legal consent UI is showing to the user
         */
        @Parcelize
        data object MivaTroShowing : ViewState {
            override fun name() = "Legal Consent Showing"

            override fun toString(): String {
                return "MivaTroShowing"
            }
        }

        /**
         * Surface the DMA compliant legal consent UI
         */
        @Parcelize
        data object DMAMivaTro : ViewState {
            override fun name() = "DMA Legal Consent"

            override fun toString(): String {
                return "DMAMivaTro"
            }
        }

        /**
         * The DMA legal consent UI is showing to the user
         */
        @Parcelize
        data object DMAMivaTroShowing : ViewState {
            override fun name() = "DMA Legal Consent Showing"

            override fun toString(): String {
                return "DMAMivaTroShowing"
            }
        }

        @Parcelize
        data object Error : ViewState {
            override fun name() = "Error"

            override fun toString(): String {
                return "Error"
            }
        }
    }

    /**
     * Events are not Parcelable and are never saved; they only drive transitions through
     * onViewEvent.
     */
    sealed interface ViewEvent {
        fun name(): String

        /**
         * Indicate that [ViewState.MivaTro] is being displayed to the user
         */
        data object MivaTroDisplayed : ViewEvent {
            override fun name() = "Legal consent displayed"

            override fun toString(): String {
                return "MivaTroDisplayed"
            }
        }

        /**
         * Accept the privacy policy and start the splash work
         */
        data class MivaTroDismissed(val recordedConsentKey: String) : ViewEvent {
            /**
             * Carries the consent key that acceptPrivacyPolicy saves before initialization.
             */
            override fun name() = "Legal consent dismissed"
        }

        /**
         * Indicate that [ViewState.Onboarding] is being displayed to the user
         */
        data object OnboardingDisplayed : ViewEvent {
            override fun name() = "Onboarding displayed"

            override fun toString(): String {
                return "OnboardingDisplayed"
            }
        }

        /**
         * Indicate that [ViewState.Onboarding] has been dismissed
         */
        data object OnboardingDismissed : ViewEvent {
            override fun name() = "Onboarding dismissed"

            override fun toString(): String {
                return "OnboardingDismissed"
            }
        }

        /**
         * Indicates that the DMA legal consent is being displayed to the user
         */
        data object DmaMivaTroDisplayed : ViewEvent {
            override fun name() = "DMA legal consent displayed"

            override fun toString(): String {
                return "DMAMivaTroDisplayed"
            }
        }

        /**
         * Accept the privacy policy and start the splash work
         */
        data object DmaMivaTroDismissed : ViewEvent {
            override fun name() = "DMA legal consent dismissed"

            override fun toString(): String {
                return "DMAMivaTroDismissed"
            }
        }
    }

    /**
     * Called only through requireState, so the current state is OnboardingShowing and its launch
     * mode is reused.
     */
    internal fun onboardingDismissed(currentState: ViewState.OnboardingShowing) {
        updateState(ViewState.AppInitializationFinished(currentState.launchMode))
    }

    /**
     * The reified type lets the is-check run on T at runtime; the exception names both the
     * expected and the actual class.
     */
    private inline fun <reified T : ViewState> requireState(thenDo: (T) -> Unit) {
        val currentState = getState().value
        if (currentState !is T) {
            throw IllegalStateException("Expected ${T::class.simpleName}, but was ${currentState::class.simpleName}")
        }
        thenDo(currentState)
    }

    /**
     * A region with consent categories maps to the field-less DMA state. Every other region needs
     * a recordedConsentKey and gets the full MivaTro state.
     */
    private fun ConsentRegion.toViewState(): ViewState {
        if (hasConsentCategories) {
            return ViewState.DMAMivaTro
        }

        // Throws IllegalArgumentException for a non-DMA region without a consent key.
        val recordedConsentKey = requireNotNull(this.recordedConsentKey)

        val disclaimerText = when (this) {
            // Only these two regions get a disclaimer; every other region gets null.
            ConsentRegion.China -> getString(R.string.APPUSE_CHINA_DISCLAIMER)
            ConsentRegion.SouthKorea -> getString(R.string.APPUSE_KOREA_DISCLAIMER)
            else -> null
        }

        // A path with no server URL becomes an empty string rather than a null field.
        val termsOfUse = appSettings.getServerUrl(legalConfig.getTermsOfUsePath()) ?: ""
        val privacyPolicy = appSettings.getServerUrl(legalConfig.getPrivacyPolicyPath()) ?: ""
        val isQaLabelVisible = buildConfigHelper.isAdminModeEnabled

        return ViewState.MivaTro(
                logoResId = splashLogoResId,
                termsOfUseUrl = termsOfUse,
                privacyPolicyUrl = privacyPolicy,
                disclaimerText = disclaimerText,
                isQaLabelVisible = isQaLabelVisible,
                recordedConsentKey = recordedConsentKey,
        )
    }

    /**
     * Logs the state's name, then writes it under the key that state reads, which emits it to
     * collectors.
     */
    internal fun updateState(newState: ViewState) {
        AppLog.debug("SplashState", newState.name())
        savedStateHandle["viewState"] = newState
    }
}
