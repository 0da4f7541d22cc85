/*
 * Backs a single onboarding page. It picks the page's content by an index that is kept in the
 * SavedStateHandle, so a recreated view model shows the same page. It also reads the page's fixed
 * texts and image once from the formatter. Button taps are turned into tracking calls and one-shot
 * navigation events on navigationAction. Only the AHA_MOMENT page can emit REQUEST_PERMISSION, and
 * only once, because a settings flag is checked and then set.
 */
package com.pelratra.android.onboarding.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.hasFullPermission
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.android.onboarding.OnboardingContent
import com.pelratra.android.onboarding.OnboardingNavigationEvent
import com.pelratra.android.onboarding.OnboardingTextProvider
import com.pelratra.android.preferences.SettingsEditor
import app.preferences.AppPreferences
import app.explore.search.OnboardingTracker

internal class OnboardingContentViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    index: Int,
    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate,
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker,
    private val tracker: OnboardingTracker,
    private val formatter: OnboardingTextProvider,
) : BaseViewModel(app) {
    /**
     * A SingleLiveEvent, so each navigation event is delivered once and is not replayed to an
     * observer that reattaches.
     */
    val navigationAction = SingleLiveEvent<OnboardingNavigationEvent>()

    /**
     * Assigned in the init block, which must stay below savedIndex because Kotlin runs
     * initializers in declaration order.
     */
    val content: OnboardingContent
    val title: CharSequence
    val subtitle: CharSequence
    val negativeCTALabel: CharSequence?
    val imageResource: Int
    val isNegativeCTAVisible: Boolean

    /**
     * A saved index takes priority over the constructor argument. On first creation the argument
     * is stored, so a later restore with a different index still keeps the original page.
     */
    private val savedIndex =
        savedStateHandle.get<Int>(KEY_INDEX_STATE) ?: run {
            savedStateHandle.set(KEY_INDEX_STATE, index)
            index
        }

    private companion object {
        const val KEY_INDEX_STATE = "index"
    }

    init {
        // Throws IndexOutOfBoundsException when savedIndex is negative or not below the number of
        // OnboardingContent entries.
        content = OnboardingContent.entries[savedIndex]

        title = formatter.getTitle(content)
        subtitle = formatter.getSubtitle(content)
        negativeCTALabel = formatter.getNegativeCTALabel(content)
        imageResource = content.imageResource
        isNegativeCTAVisible = formatter.isNegativeCTAVisible(content)
    }

    /**
     * Always goes to LOGIN_SCREEN, whatever the current content is.
     */
    fun checkForNextAction() {
        navigationAction.value = OnboardingNavigationEvent.LOGIN_SCREEN
    }

    /**
     * Computed on each call rather than stored, because the label depends on the permission state
     * the caller passes in. It defaults to true.
     */
    fun getPositiveCTALabel(hasFullPermission: Boolean = true) = formatter.getPositiveCTALabel(content, hasFullPermission)

    /**
     * Records the "later" click and then navigates to login through checkForNextAction.
     */
    fun onNegativeAction() {
        tracker.trackAhaMomentScreenLaterClick()
        checkForNextAction()
    }

    fun onPositiveAction() {
        when (content) {
            OnboardingContent.PROPOSITION -> {
                tracker.trackPropositionScreenContinueClick()
                navigationAction.value = OnboardingNavigationEvent.NEXT_SCREEN
            }

            OnboardingContent.AHA_MOMENT -> {
                tracker.trackAhaMomentScreenEnablePriceAlertsClick()
                // The request is shown only when permission is not full and the request has never
                // been shown before. The flag is set before the event is emitted, so a second tap
                // on any onboarding run goes straight to login.
                if (!notificationsPermissionsDelegate.hasFullPermission() && !applicationSettings.hasShownRequestPermission()) {
                    applicationSettingsRepository.setHasShownRequestPermission()
                    lannenexPushNotificationPermissionTracker.trackShowEvent(PushNotificationSource.ONBOARDING)
                    navigationAction.value = OnboardingNavigationEvent.REQUEST_PERMISSION
                } else {
                    checkForNextAction()
                }
            }

            OnboardingContent.MOTIVE -> {
                tracker.trackMotiveScreenContinueClick()
                navigationAction.value = OnboardingNavigationEvent.LOGIN_SCREEN
            }
        }
    }

    fun trackOptIn() {
        lannenexPushNotificationPermissionTracker.trackOptInEvent(PushNotificationSource.ONBOARDING)
    }

    fun trackOptOut() {
        lannenexPushNotificationPermissionTracker.trackOptOutEvent(PushNotificationSource.ONBOARDING)
    }
}
