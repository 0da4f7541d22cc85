/*
 * Runs the launch flow behind the system splash: it collects SplashViewModel states while started
 * and turns each one into UI, then hands the final launch mode to LaunchModeHandler and finishes.
 * Consent UI is inflated through view binding, while DMA consent and onboarding run in
 * SplashPopupsActivity, whose results come back to the view model as dismissal events. The
 * irrecoverable state swaps in a Compose screen instead. The binding and appUnusableDisplayed
 * fields are shared with the keep-on-screen condition set in onCreate, so the system splash stays
 * up until one of them is shown.
 */
package com.pelratra.android.splash

import functions.Action
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.pelratra.android.R
import com.pelratra.android.common.view.spannable.WebViewLinkSpan
import com.pelratra.android.core.toolkit.text.makeDoubleSpanTextClickable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ScreenOrientationHelper
import com.pelratra.android.splash.launch.LaunchMode
import com.pelratra.android.splash.launch.LaunchModeHandler
import splash.binding.SplashScreenBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pending.PendingActionController
import app.pending.PendingActionHost
import app.explore.search.DeepLinkTracker

/**
 * Also acts as a PendingActionHost: subscriptions go into the injected CompositeDisposable and
 * actions go to the controller, which is allowed to show dialogs from onPostResume.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(), PendingActionHost {
    private val viewModel: SplashViewModel by viewModel()
    private val launchModeTracker: DeepLinkTracker by inject()
    private val pendingActionServiceController: PendingActionController by inject()
    private val disposables: CompositeDisposable by inject()
    private val splashLauncher: LaunchModeHandler by inject()

    /**
     * Set once the irrecoverable Compose screen is shown, so the system splash can be dismissed
     * even though binding stays null.
     */
    private var appUnusableDisplayed: Boolean = false
    /**
     * Stays null until the first MivaTro state; while null, showLoadingUi and startAnimation do
     * nothing and the system splash is kept on screen.
     */
    private var binding: SplashScreenBinding? = null
    /**
     * The result code and data are ignored, so any return from the popup, including back, is
     * reported as a dismissal.
     */
    private val onboardingForResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { viewModel.onViewEvent(SplashViewModel.ViewEvent.OnboardingDismissed) }
    private val dmaForResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { viewModel.onViewEvent(SplashViewModel.ViewEvent.DmaMivaTroDismissed) }

    /**
     * finish runs only after splashLauncher.launch returns inside the lifecycle coroutine; if that
     * scope is cancelled first, the activity is not finished here.
     */
    private fun appInitializationFinished(mode: LaunchMode) {
        lifecycle.coroutineScope.launch {
            splashLauncher.launch(mode, this@SplashActivity).also {
                finish()
            }
        }
    }

    private fun forcePortraitMode() {
        try {
            ScreenOrientationHelper.forcePortraitIfSmallScreen(this)
        } catch (e: IllegalStateException) {
            // An error here won't be catastrophic. It just means that the screen won't be forced into portrait.
            AppLog.error("Splash", "Could not force portrait mode", e)
        }
    }

    /**
     * The terms span is passed first and the privacy span second, with both reading the underline
     * flag from resources.
     */
    private fun formatConsentText(termsOfUseUrl: CharSequence, privacyPolicyUrl: CharSequence): CharSequence {
        val isUnderlineMode = resources.getBoolean(R.bool.show_splash_tandc_underlines)
        val text = getString(R.string.APPUSE_TERMS_TEXT_SENTENCE_CASE_V2)
        return text.makeDoubleSpanTextClickable(
            this,
            WebViewLinkSpan(termsOfUseUrl.toString(), isUnderlineMode, true),
            WebViewLinkSpan(privacyPolicyUrl.toString(), isUnderlineMode, true),
            R.style.SplashTermsAndConditions,
        )
    }

    private fun handleErrorState() = finish()

    @VisibleForTesting
    fun handleState(state: SplashViewModel.ViewState) {
        when (state) {
            is SplashViewModel.ViewState.Idle -> viewModel.startSplashWork(intent)
            is SplashViewModel.ViewState.RunningAppInitialization -> Unit

            is SplashViewModel.ViewState.RunningAppInitializationWithUI -> showLoadingUi()
            is SplashViewModel.ViewState.DMAMivaTro -> showDmaMivaTroUi()
            is SplashViewModel.ViewState.MivaTro -> setupMivaTroUi(state)
            is SplashViewModel.ViewState.Onboarding -> showOnboarding()
            is SplashViewModel.ViewState.AppInitializationFinished -> appInitializationFinished(state.launchMode)
            is SplashViewModel.ViewState.Error -> handleErrorState()
            is SplashViewModel.ViewState.AppUnusable -> showAppUnusableScreen(state.uiState)
            is SplashViewModel.ViewState.DMAMivaTroShowing,
            is SplashViewModel.ViewState.OnboardingShowing,
            is SplashViewModel.ViewState.MivaTroShowing,
            -> Unit
        }
    }

    /**
     * This is true only when the activity is not the task root and was started with MAIN plus
     * LAUNCHER. Then onCreate finishes the splash without observing state, so no splash work starts.
     */
    private fun isNotRootTask() = !isTaskRoot && intent.run {
        // Example: a launcher tap while the app's task already exists gives isTaskRoot false,
        // ACTION_MAIN and CATEGORY_LAUNCHER, so the result is true.
        hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action
    }

    @VisibleForTesting
    fun launchKayakPlayStore() {
        Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=com.pelratra.android".toUri(),
        ).apply {
            // Opens the store listing in its own cleared task rather than on top of the splash.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            addCategory(Intent.CATEGORY_BROWSABLE)
        }.also { startActivity(it) }
    }

    private fun setupMivaTroUi(data: SplashScreenConfig) {
        // The view model is told the screen is displayed before any view work, so it can move on
        // to its Showing state.
        viewModel.onViewEvent(SplashViewModel.ViewEvent.MivaTroDisplayed)

        // Inflation, setContentView and the delayed logo animation happen only on the first
        // MivaTro state. Later consent states reuse the binding and only rebind its data.
        binding = binding ?: SplashScreenBinding.inflate(layoutInflater)
            .apply {
                setContentView(root)
                // Start the logo animation shortly after the layout is first shown
                Handler(Looper.getMainLooper()).postDelayed({ startAnimation() }, 750)
            }
        // Runs on every MivaTro state, so logo, label, texts and click handler always reflect the
        // latest config.
        binding?.run {
            logo.setImageResource(data.logoResId)
            qaBuildLabel.visibility = if (data.isQaLabelVisible) View.VISIBLE else View.GONE
            consentAgreement.text = formatConsentText(data.termsOfUseUrl, data.privacyPolicyUrl)
            // Without LinkMovementMethod the clickable spans would not receive taps.
            consentAgreement.movementMethod = LinkMovementMethod.getInstance()
            privacyDisclaimer.text = data.disclaimerText
            // Lets a long disclaimer scroll inside its own view.
            privacyDisclaimer.movementMethod = ScrollingMovementMethod()
            okButton.setOnClickListener {
                okButton.isEnabled = false // Prevent double clicks
                viewModel.onViewEvent(SplashViewModel.ViewEvent.MivaTroDismissed(data.recordedConsentKey))
            }
        }
    }

    private fun showAppUnusableScreen(uiState: SplashAppIrrecoverableUiState) {
        // setContent replaces the whole content view, including any consent layout set earlier.
        setContent {
            BrivelioTheme {
                SplashAppIrrecoverableScreen(uiState) { event ->
                    when (event) {
                        is SplashUiEvent.DownloadKayakClicked -> launchKayakPlayStore()
                        else -> {}
                    }
                }
            }
        }
        appUnusableDisplayed = true
    }

    private fun showDmaMivaTroUi() {
        // The displayed event is sent before the popup starts, and the dismissal comes back
        // through dmaForResultLauncher.
        viewModel.onViewEvent(SplashViewModel.ViewEvent.DmaMivaTroDisplayed)
        val destinationIntent =
            SplashPopupsActivity.newIntent(this, R.navigation.legal_consent_splash_navigation)
        dmaForResultLauncher.launch(destinationIntent)
    }

    private fun showLoadingUi() {
        // Does nothing before the consent layout exists, so a loading state that comes earlier
        // shows no progress bar.
        binding?.let {
            with(it) {
                progressBar.visibility = View.VISIBLE
                okButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun showOnboarding() {
        viewModel.onViewEvent(SplashViewModel.ViewEvent.OnboardingDisplayed)
        SplashPopupsActivity
            .newIntent(this, R.navigation.nav_graph_onboarding)
            .also { onboardingForResultLauncher.launch(it) }
    }

    /**
     * Shrinks the logo, then fades in the consent layout once that transition ends.
     */
    private fun startAnimation() {
        binding?.let {
            with(it) {
                explanation.visibility = View.GONE
                // The first step moves the existing views to the small-logo constraints.
                val next1 = ConstraintSet()
                next1.load(root.context, R.layout.splash_screen_logo_small)
                val set1: Transition = AutoTransition()
                set1.interpolator = DecelerateInterpolator()
                set1.duration = 500L
                set1.addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        val next2 = ConstraintSet()
                        next2.load(root.context, R.layout.splash_screen_consent)
                        val set2: Transition = Fade(Fade.IN)
                        set2.interpolator = DecelerateInterpolator()
                        set2.duration = 200L
                        // Ends whatever is still running on root before the fade starts, so the
                        // two transitions do not overlap.
                        TransitionManager.endTransitions(root)
                        TransitionManager.beginDelayedTransition(root, set2)
                        next2.applyTo(root)
                    }
                })
                // beginDelayedTransition has to come before applyTo so the constraint change is
                // animated rather than applied at once.
                TransitionManager.beginDelayedTransition(root, set1)
                next1.applyTo(root)
            }
        }
    }

    override val pendingActionActivity: FragmentActivity
        get() = this

    /**
     * Subscriptions added here live until onDestroy disposes the whole set.
     */
    override fun addSubscription(subscription: Disposable) {
        disposables.add(subscription)
    }

    override fun addPendingAction(action: Action) {
        pendingActionServiceController.addPendingAction(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The compat splash must be installed before super.onCreate for its theme handling to take
        // effect.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Evaluated on each frame: with binding null and no irrecoverable screen, the splash
        // stays; either one becoming set releases it.
        splashScreen.setKeepOnScreenCondition { binding == null && !appUnusableDisplayed }

        // Launched from the launcher while the app already has a task running: that task is shown
        if (isNotRootTask()) {
            finish()
            return
        }

        forcePortraitMode()
        val state = viewModel.getState()
        // repeatOnLifecycle collects only while STARTED, cancels on stop and starts a fresh
        // collection on each return to STARTED.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { stateVn -> handleState(stateVn) }
            }
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Dialogs are allowed only once the activity has resumed, and pending actions queued
        // earlier are retried at that point.
        pendingActionServiceController.isSafeToDisplayDialogs = true
        pendingActionServiceController.tryCompletePendingActions()
    }

    override fun onStart() {
        super.onStart()
        AppLog.remoteLogNavigation("Activity, " + SplashActivity::class.java.simpleName)
        // Called on every start, including returns from the popup activities.
        launchModeTracker.trackPreLaunch()
    }
}
