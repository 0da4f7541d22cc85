/*
 * Hosts the main navigation graph and wires it to tracking, feature updates, new intents,
 * notification permissions and user prompts. onCreate sets up navigation from the launching
 * intent, and onNewIntent sends later intents through handleInitialNavigation. Once the view model
 * reports that no user prompts were shown, a deferred deep link is opened. Most work goes through
 * the nav controller, which can be missing.
 */
package com.pelratra.android.navigation

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import app.ktx.getNavController
import app.navigation2.isStartDestination
import app.tracking.events.TrackingCallbacks
import com.pelratra.android.AppResources
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.view.BaseActivity
import org.koin.core.component.KoinComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prompts.UserFeedbackPromptCapable

class MainActivity :
    BaseActivity(),
    UserFeedbackPromptCapable,
    KoinComponent {

    /**
     * Intent extra keys and navigation argument names used when starting this activity, with
     * INVALID_ACTION as the named value -1.
     */
    companion object {
        const val EXTRA_BUNDLE = "MainActivity.Bundle"

        const val INVALID_ACTION = -1

        const val EXTRA_ACTION_ID = "MainActivity.EXTRA_ACTION_ID"
        const val EXTRA_DEEP_LINK = "MainActivity.EXTRA_DEEP_LINK"
        const val EXTRA_SHOULD_CLEAR_NAV_STACK =
            "MainActivity.ClearNavStack"

        const val IS_ROOT_DESTINATION_ARGUMENT = "isRootDestination"
        const val SESSION_INVALID_PROMPT_ARGUMENT = "showSessionInvalidPrompt"
    }

    private val viewModel: MainViewModel by viewModel()

    /**
     * Returns a nullable controller. Most callers use a safe call and treat null as false or skip
     * the step, while getPageType and shouldHandleUserPrompts pass the null along.
     */
    private fun getNavController(): NavController? = getNavController(AppResources.ViewIds.mainNavHost)

    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate by inject()

    override fun getPageType(): String = viewModel.getLannenexPageType(getNavController())

    override fun isRootLevelDestination(): Boolean {
        return getNavController()?.isRootLevelDestination == true
    }

    fun isStartDestination(): Boolean {
        return getNavController()?.isStartDestination() == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before getNavController, because the nav host view id is looked up in
        // this layout.
        setContentView(AppResources.LayoutIds.main_activity)
        getNavController()?.let { navController ->
            val trackingCallbacks = TrackingCallbacks(
                fragmentViewTracker = ::trackFragmentView,
                bottomNavigationTracker = viewModel::trackBottomNavigationClicked
            )
            navController.setupNavigation(
                intent,
                this,
                trackingCallbacks,
                appConfig,
                applicationSettings
            )
        }

        // The deferred deep link waits for this event, so it does not open while a user prompt may
        // be showing.
        viewModel.onNoUserPromptsShownCommand.observe(this) {
            viewModel.openDeferredDeepLinkIfPresent(this)
        }

        setupObservers()
    }

    private fun setupObservers() {
        // On every feature update the bottom navigation is synced again with the current
        // destination, which may be null.
        viewModel.featuresUpdateLiveData.observe(this) {
            val destination = getNavController()?.currentDestination
            syncBottomNavigation(destination, this, appConfig, applicationSettings)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The bundle stored under EXTRA_BUNDLE is used first. If an intent lacks it, the intent's
        // own extras are used instead.
        val extras: Bundle? = IntentCompat.getParcelableExtra(
            intent,
            EXTRA_BUNDLE,
            Bundle::class.java
        )
        getNavController()?.let { navController ->
            navController.handleInitialNavigation(intent, extras ?: intent.extras)
        }
    }

    /**
     * Forwarded to the view model, while onCreate observes onNoUserPromptsShownCommand to open any
     * deferred deep link.
     */
    override fun onNoUserPromptsShown() {
        viewModel.onNoUserPromptsShown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The base class handles the result first, and then the notification delegate gets the
        // same request code and results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        notificationsPermissionsDelegate.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        notificationsPermissionsDelegate.onResume()
    }

    override fun shouldHandleUserPrompts(): Boolean {
        // The nullable controller is passed to an extension without a safe call.
        return getNavController().shouldHandleUserPrompts()
    }

    override fun showSessionInvalidLoginPromptIfNeeded() {
        val navController = getNavController()
        // A value that was never posted reads as null, and the comparison with true treats it as
        // not visible.
        val isLogoutNotificationVisible = logoutNotificationRequiredLiveData.value == true
        val isLoginDisabled = applicationSettings.isAuthDisabled
        showSessionPromptIfNeeded(
            navController,
            isLogoutNotificationVisible,
            isLoginDisabled,
            ::onLogout,
            loginController,
        )
    }
}
