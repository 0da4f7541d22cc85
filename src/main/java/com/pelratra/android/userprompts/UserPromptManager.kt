/*
 * Picks at most one user prompt to show when an activity checks for prompts, and also offers entry
 * points that show push-authorization screens and onboarding sheets directly. checkForUserPrompts
 * builds an ordered list of Prompt pairs (a Single<Boolean> condition plus an action), and
 * showPrompts checks the conditions one after another on the io scheduler, stops at the first true
 * one and runs its action on the main scheduler. Most actions put the UI work into the host's
 * addPendingAction and return false. The login and location actions act at once and return true,
 * which makes BaseActivity hosts get onNoUserPromptsShown, as does finishing with no eligible
 * prompt. Shown flags are written through UserPromptTracking so that later checks skip prompts
 * already shown.
 */
package com.pelratra.android.userprompts

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.network.NetworkStatus
import app.pending.PendingActionHost
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import app.screentime.UserPromptTracking
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.hasFullPermission
import com.pelratra.android.common.hasUserPermission
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.appstate.ActivityLifecycleMonitor
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.featureannouncement.FeatureAnnouncementBottomSheet
import com.pelratra.android.featureannouncement.FeatureAnnouncementDialog
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.preferences.SettingsVerificationDialogFragment
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationFragment
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationPermissionRequester
import com.pelratra.android.pricecheck.onboarding.PriceCheckOnboardingBottomSheet
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.list.common.OnboardingContext
import com.pelratra.android.elvavo.results.list.common.ShowPriceAlertOnboardingAction
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

object UserPromptManager : KoinComponent {
    /**
     * Each dependency is a getter that looks the instance up in Koin on every read, so the object
     * keeps no references or state of its own.
     */
    private val userPromptTracking: UserPromptTracking get() = get()
    private val permissionsDelegate: PermissionsDelegate get() = get()
    private val loginChallengeLauncher: LoginChallengeLauncher get() = get()
    private val schedulersProvider: SchedulersProvider get() = get()
    private val applicationSettings: AppPreferences get() = get()
    private val activityLifecycleMonitor: ActivityLifecycleMonitor get() = get()
    private val networkStateManager: NetworkStatus get() = get()
    private val loginController: LoginManager get() = get()
    private val appConfig: AppConfig get() = get()
    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate get() = get()
    private val buildConfigHelper: BuildConfigHelper get() = get()
    private val nativePushNotificationPermissionPrompt: PushAuthorizationPermissionRequester get() = get()

    /**
     * Show a prompt that may be useful for the user, if eligible. At most one prompt is shown per call.
     *
     * [isRootLevelActivity] tells whether prompts are allowed in the current activity.
     */
    @JvmStatic
    fun checkForUserPrompts(owner: PendingActionHost, isRootLevelActivity: Boolean) {
        // The locale-matching action sets this flag, so once it has run no other prompt is
        // considered for the rest of the app launch.
        if (userPromptTracking.isExcludingPromptShownInThisAppLaunch()) {
            return
        }
        // List order is priority order: showPrompts tests conditions in this sequence and stops at
        // the first true one. For example, if the locale check is false and login is eligible,
        // login is shown and the price-check and later conditions are never evaluated. Conditions
        // built with Single.fromSupplier do no work until subscription.
        val prompts = listOf(
            getLocaleMatchingPrompt(owner, isRootLevelActivity),
            getLoginPrompt(owner, isRootLevelActivity),
            getPriceCheckOnboardingPrompt(owner, isRootLevelActivity),
            getPushNotificationPermissionPrompt(owner, isRootLevelActivity),
            getLocationPermissionPrompt(owner, isRootLevelActivity),
            getFeatureAnnouncementPrompt(owner, isRootLevelActivity),
            getPushAuthorizationAfterAndroid13UpgradePrompt(owner, isRootLevelActivity),
            getPushAuthorizationFromTripsPrompt(owner, isRootLevelActivity)
        )

        owner.addSubscription(showPrompts(owner.pendingActionActivity, prompts))
    }

    private fun getPushAuthorizationFromTripsPrompt(
        pendingActionHost: PendingActionHost,
        isRootLevelActivity: Boolean
    ): Prompt {
        return Prompt(
            UserPrompts.shouldShowPushAuthorizationPromptFromTrips(
                isRootLevelActivity,
                pendingActionHost.pendingActionActivity
            )
        ) {
            // The screen and its shown flag are both deferred into the host's pending action, and
            // false means onNoUserPromptsShown is not called.
            pendingActionHost.addPendingAction { presentPushAuthorizationScreenFromTrips(pendingActionHost.pendingActionActivity) }
            false
        }
    }

    private fun getPushAuthorizationAfterAndroid13UpgradePrompt(
        pendingActionHost: PendingActionHost,
        isRootLevelActivity: Boolean
    ): Prompt {
        // The shown flag is written inside the pending action, right after the screen is
        // presented, rather than when the condition matches.
        return Prompt(Single.fromSupplier { isRootLevelActivity && UserPrompts.shouldShowPushAuthorizationPromptAfterAndroid13Upgrade() }) {
            pendingActionHost.addPendingAction {
                presentPushAuthorizationScreenAfterAndroid13Upgrade(pendingActionHost.pendingActionActivity)
                userPromptTracking.setPushAuthorizationAfterAndroid13UpgradeShown()
            }
            false
        }
    }

    private fun getFeatureAnnouncementPrompt(
        pendingActionHost: PendingActionHost,
        isRootLevelActivity: Boolean
    ): Prompt {
        // isRootLevelActivity is checked first, so the UserPrompts lookup is skipped in non-root
        // activities.
        return Prompt(Single.fromSupplier { isRootLevelActivity && UserPrompts.shouldShowFeatureAnnouncementPrompt(pendingActionHost.pendingActionActivity) }) {
            pendingActionHost.addPendingAction { presentFeatureAnnouncement(pendingActionHost.pendingActionActivity) }
            false
        }
    }

    private fun getPushNotificationPermissionPrompt(
        pendingActionHost: PendingActionHost,
        isRootLevelActivity: Boolean
    ): Prompt {
        // Example: on the third launch, online, with no native push prompt shown yet, a root-level
        // activity gets this prompt if no higher-priority prompt matched.
        return Prompt(Single.fromSupplier { isRootLevelActivity && showPushNotificationPrompt() }) {
            // The activity is captured when the action runs, not re-read when the pending action
            // executes as the other prompts do.
            val activity = pendingActionHost.pendingActionActivity
            pendingActionHost.addPendingAction {
                presentPushNotificationPermissionDialog(activity)
            }
            false
        }
    }

    private fun getPriceCheckOnboardingPrompt(
        pendingActionHost: PendingActionHost,
        isRootLevelActivity: Boolean
    ): Prompt {
        return Prompt(Single.fromSupplier { isRootLevelActivity && showPriceCheckOnboardingPrompt() }) {
            pendingActionHost.addPendingAction { presentPriceCheckOnboarding(pendingActionHost.pendingActionActivity) }
            false
        }
    }

    private fun getLoginPrompt(pendingActionHost: PendingActionHost, isRootLevelActivity: Boolean): Prompt {
        return Prompt(Single.fromSupplier { isLoginAllowedToBePrompted(isRootLevelActivity) }) {
            // Launches the login challenge immediately instead of through a pending action.
            // Returning true makes PromptActionInvoker call onNoUserPromptsShown on a
            // BaseActivity.
            loginChallengeLauncher.launchLoginChallenge(
                pendingActionHost.pendingActionActivity,
                LoginChallengeType.ON_LAUNCH,
                LannenexLoginPayloadEventInvoker.APP_LAUNCH
            )
            true
        }
    }

    private fun getLocationPermissionPrompt(
        pendingActionHost: PendingActionHost,
        isRootLevelActivity: Boolean
    ): Prompt {
        return Prompt(Single.fromSupplier { isRootLevelActivity && UserPrompts.shouldShowLocationPermissionPrompt(pendingActionHost.pendingActionActivity) }) {
            // The flag is set before the request, so the prompt counts as shown even when the
            // activity is not a BaseActivity and no permission request is made.
            userPromptTracking.setLocationPermissionPromptShown()
            pendingActionHost.pendingActionActivity
                .takeIf { it is BaseActivity }
                ?.let { permissionsDelegate.requestLocationPermission(it as BaseActivity) }
            return@Prompt true
        }
    }

    private fun getLocaleMatchingPrompt(pendingActionHost: PendingActionHost, isRootLevelActivity: Boolean): Prompt {
        // Unlike most prompts, this condition comes straight from UserPrompts rather than from
        // Single.fromSupplier.
        return Prompt(UserPrompts.shouldShowLocaleMatchingDialog(isRootLevelActivity)) {
            pendingActionHost.addPendingAction {
                userPromptTracking.setLocaleMatchingDialogShown()
                // Sets the launch-wide exclusion flag that checkForUserPrompts tests first, so
                // later checks in this launch return early.
                userPromptTracking.setExcludingPromptShownInThisAppLaunch(true)
                SettingsVerificationDialogFragment.show(pendingActionHost.pendingActionActivity.supportFragmentManager)
            }
            false
        }
    }

    private fun showPrompts(activity: FragmentActivity, prompts: List<Prompt>) = Observable.fromIterable(prompts)
        .concatMapMaybe(PromptToActionMapper)
        .firstElement() /* We only care about the first user prompt we meet. */
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .subscribe(
            PromptActionInvoker(activity),
            RxUtils.rx3LogExceptions()
        ) {
            // Completion without an element means that no condition was true.
            if (activity is BaseActivity) {
                activity.onNoUserPromptsShown()
            }
        }

    internal fun isLoginAllowedToBePrompted(isRootLevelActivity: Boolean): Boolean {
        // Every clause must hold: a root-level activity or one restored from the background,
        // online, accounts enabled, no signed-in user (a null user counts as not signed in), and
        // either no earlier sign-in prompt or the cooldown has passed.
        return (isRootLevelActivity || activityLifecycleMonitor.hasCurrentActivityRestoredFromBackground) &&
                networkStateManager.isDeviceOnline &&
                applicationSettings.isAccountEnabled &&
                loginController.currentUser?.isSignedIn != true &&
                (!userPromptTracking.isSignInPromptShown() || isAfterSignInPromptCoolDown)
    }
    /**
     * True once enough time has passed since the last sign-in prompt.
     */
    private val isAfterSignInPromptCoolDown: Boolean
        get() = if (appConfig.Feature_Activate_Login_Prompt_Test_Time()) {
            // In test-time mode the cooldown shrinks to 60 seconds.
            timeSinceLastSignInPrompt.toSeconds() >= 60L
        } else {
            // toDays truncates. For example, 29 days and 23 hours gives 29, which is below the
            // default of 30, so the cooldown has not yet passed.
            timeSinceLastSignInPrompt.toDays() >= loginPromptFrequencyDays
        }

    private val loginPromptFrequencyDays: Int
        get() = appConfig.Feature_Activation_Request_Login_Frequency() ?: 30

    private val timeSinceLastSignInPrompt: Duration
        get() {
            // The stored value is read as epoch milliseconds. Both ends of the Duration are zoned
            // instants, so the elapsed time does not depend on the system zone.
            val zonedDatePromptedForSignIn = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(userPromptTracking.getDatePromptedForSignIn()),
                ZoneId.systemDefault()
            )
            return Duration.between(zonedDatePromptedForSignIn, ZonedDateTime.now())
        }

    internal fun showPriceCheckOnboardingPrompt(): Boolean {
        // Requires the sheet not yet shown, network, the price-check feature flag, none of the
        // three listed build flavors, and a launch count above 1, so it is first possible on the
        // second launch.
        return !UserPrompts.isPriceCheckBottomSheetShown() &&
                networkStateManager.isDeviceOnline &&
                appConfig.Feature_Price_Check() &&
                !buildConfigHelper.isMomondo &&
                !buildConfigHelper.isKayak &&
                !buildConfigHelper.isDrarivel &&
                (userPromptTracking.currentLaunchCount() > 1)
    }

    private fun presentFeatureAnnouncement(activity: FragmentActivity) {
        // A false portrait_only value gives a dialog. A true value, or null resources, gives a
        // bottom sheet.
        if (activity.resources?.getBoolean(R.bool.portrait_only) == false) {
            FeatureAnnouncementDialog.newInstance().show(activity.supportFragmentManager, "featureAnnouncement")
        } else {
            FeatureAnnouncementBottomSheet.show(activity.supportFragmentManager)
        }
        // After either presentation, this records the push-authorization shown flag.
        userPromptTracking.setPushAuthorizationShown()
    }

    @JvmStatic
    fun presentPriceAlertOnboardingBottomSheet(
        activity: FragmentActivity,
        flightRequest: StreamingFlightSearchRequest,
        filterMessage: String
    ) {
        val onboardingContext = OnboardingContext.Flights(filterMessage, flightRequest)

        // Runs the flights price-alert onboarding action with null as its second argument, then
        // records the flights flag through UserPrompts.
        ShowPriceAlertOnboardingAction(onboardingContext).execute(activity, null)
        UserPrompts.setPriceAlertModelShownFlightsRP()
    }

    private fun presentPriceCheckOnboarding(activity: FragmentActivity) {
        PriceCheckOnboardingBottomSheet.show(activity.supportFragmentManager)
        userPromptTracking.setPriceCheckBottomSheetShown(true)
    }

    @JvmStatic
    fun presentPushAuthorizationScreenIfPossible(activity: FragmentActivity, eventContext: PushNotificationSource?) {
        // Shows the screen only when the delegate reports no full permission.
        if (!notificationsPermissionsDelegate.hasFullPermission()) {
            presentPushAuthorizationScreen(activity, eventContext)
        }
    }

    @JvmStatic
    fun presentPushAuthorizationScreenIfUserPermissionMissing(
        activity: FragmentActivity,
        eventContext: PushNotificationSource?
    ) {
        // This variant tests only hasUserPermission, not hasFullPermission.
        if (!notificationsPermissionsDelegate.hasUserPermission()) {
            presentPushAuthorizationScreen(activity, eventContext)
        }
    }

    private fun presentPushAuthorizationScreen(activity: FragmentActivity, eventContext: PushNotificationSource?) {
        PushAuthorizationFragment.show(
            activity.supportFragmentManager,
            activity.getString(R.string.PUSH_AUTHORIZATION_SCREEN_TITLE),
            activity.getString(R.string.PUSH_AUTHORIZATION_SCREEN_SUBTITLE),
            eventContext
        )
        userPromptTracking.setPushAuthorizationShown()
    }

    private fun presentPushAuthorizationScreenAfterAndroid13Upgrade(activity: FragmentActivity) {
        // No event context is passed and no flag is written here. The caller's pending action
        // records the flag instead.
        PushAuthorizationFragment.show(
            activity.supportFragmentManager,
            activity.getString(R.string.PUSH_AUTHORIZATION_SCREEN_TITLE),
            activity.getString(R.string.PUSH_AUTHORIZATION_SCREEN_SUBTITLE)
        )
    }

    @JvmStatic
    fun showPushAuthorizationPromptFromSavingResultIfNeeded(activity: Activity): Boolean {
        // The activity is cast to AppCompatActivity and then to PendingActionHost, so any activity
        // that is not both throws ClassCastException.
        return if (UserPrompts.shouldShowPushAuthorizationPromptFromSaveForLater(activity as AppCompatActivity)) {
            // Returns true at once even though the screen appears only when the pending action
            // runs.
            presentPushAuthorizationScreenFromSavingResult(activity as PendingActionHost)
            true
        } else {
            false
        }
    }

    private fun presentPushAuthorizationScreenFromTrips(activity: FragmentActivity) {
        PushAuthorizationFragment.show(
            activity.supportFragmentManager,
            activity.getString(R.string.PUSH_AUTHORIZATION_FOR_TRIPS_TITLE),
            activity.getString(R.string.PUSH_AUTHORIZATION_FOR_TRIPS_SUBTITLE)
        )
        userPromptTracking.setPushAuthorizationFromTripsShown()
    }

    @JvmStatic
    fun showPushAuthorizationPromptFromSavingSearchIfNeeded(activity: FragmentActivity): Boolean {
        // Unlike the saving-result variant, this one shows the screen immediately rather than
        // through a pending action.
        return if (UserPrompts.shouldShowPushAuthorizationPromptFromSaveForLater(activity)) {
            presentPushAuthorizationScreenFromSavingSearch(activity)
            true
        } else {
            false
        }
    }

    private fun presentPushAuthorizationScreenFromSavingResult(pendingActionHost: PendingActionHost) {
        // The activity and its fragment manager are read when the pending action runs, not when it
        // is queued.
        pendingActionHost.addPendingAction {
            PushAuthorizationFragment.show(
                pendingActionHost.pendingActionActivity.supportFragmentManager,
                pendingActionHost.pendingActionActivity.getString(R.string.PUSH_AUTHORIZATION_SCREEN_TITLE),
                pendingActionHost.pendingActionActivity.getString(R.string.PUSH_AUTHORIZATION_FOR_RESULT_SAVING_SUBTITLE)
            )
            userPromptTracking.setPushAuthorizationFromSaveForLaterShown()
        }
    }

    private fun presentPushAuthorizationScreenFromSavingSearch(activity: FragmentActivity) {
        PushAuthorizationFragment.show(
            activity.supportFragmentManager,
            activity.getString(R.string.PUSH_AUTHORIZATION_SCREEN_TITLE),
            activity.getString(R.string.PUSH_AUTHORIZATION_FOR_SEARCH_SAVING_SUBTITLE)
        )
        userPromptTracking.setPushAuthorizationFromSaveForLaterShown()
    }

    private fun showPushNotificationPrompt(): Boolean {
        // True from the third launch onward, when online, and when the native prompt has not been
        // shown yet.
        return !UserPrompts.isNativePushPromptShown() &&
                this.networkStateManager.isDeviceOnline &&
                userPromptTracking.currentLaunchCount() >= 3
    }

    @JvmStatic
    fun presentPushNotificationPermissionDialog(activity: FragmentActivity) {
        // The activity is cast to BaseActivity, so any other FragmentActivity throws
        // ClassCastException.
        return nativePushNotificationPermissionPrompt.requestNotificationPermission(activity as BaseActivity)
    }

    /**
     * condition emits whether the prompt is eligible. action runs on the main scheduler and
     * returns true when the host should still receive onNoUserPromptsShown.
     */
    private class Prompt(val condition: Single<Boolean>, val action: () -> Boolean)

    private object PromptToActionMapper : Function<Prompt, MaybeSource<() -> Boolean>> {
        /**
         * Turns a Prompt into a Maybe that emits its action only when the condition emits true.
         */
        override fun apply(prompt: Prompt): MaybeSource<() -> Boolean> {
            return prompt.condition
                .filter(TruthyPredicate)
                .map(PromptActionExtractor(prompt))
        }

        private object TruthyPredicate : Predicate<Boolean> {
            override fun test(isAllowed: Boolean) = isAllowed
        }

        private class PromptActionExtractor(
            private val prompt: Prompt
        ) : Function<Boolean, () -> Boolean> {
            override fun apply(isAllowed: Boolean) = prompt.action
        }
    }

    private class PromptActionInvoker(private val activity: FragmentActivity) : Consumer<() -> Boolean> {
        override fun accept(action: () -> Boolean) {
            // True triggers onNoUserPromptsShown on a BaseActivity. False, which pending-action
            // prompts return, triggers nothing.
            val activityWasSet = action.invoke()
            if (activityWasSet) {
                if (activity is BaseActivity) {
                    activity.onNoUserPromptsShown()
                }
            }
        }
    }
}
