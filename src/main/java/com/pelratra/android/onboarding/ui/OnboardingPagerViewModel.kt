/*
 * Drives a three-page onboarding pager: it maps a page position to its content, where the first
 * page depends on a push-login feature flag, and turns swipes, page views and skip clicks into
 * tracker calls for that content. Navigation members are forwarded unchanged to the injected
 * Navigator, so this view model and its delegate share one navigation command stream. Positions
 * outside 0 to 2 make every tracking method throw.
 */
package com.pelratra.android.onboarding.ui

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.onboarding.OnboardingContent
import app.navigation2.NavigationAction
import app.explore.search.OnboardingTracker

class OnboardingPagerViewModel(
    app: Application,
    private val navigationViewModelDelegate: Navigator,
    appConfig: AppConfig,
    private val tracker: OnboardingTracker
) : BaseViewModel(app), Navigator {

    val nextScreenCommand = SingleLiveEvent<Unit>()
    val loginScreenCommand = SingleLiveEvent<Unit>()
    /**
     * Read once at construction, so later config changes do not alter the page mapping for this
     * instance.
     */
    val isPushLoginEnabled: Boolean = appConfig.Feature_Android_Onboarding_Push_Login()

    override val navigationCommand: SingleLiveEvent<NavigationAction>
        get() = navigationViewModelDelegate.navigationCommand

    override fun navigateBack(resultData: Bundle?) = navigationViewModelDelegate.navigateBack(resultData)

    override fun navigateTo(action: NavigationAction) = navigationViewModelDelegate.navigateTo(action)

    override fun navigateToDeepLink(deepLink: Uri) = navigationViewModelDelegate.navigateToDeepLink(deepLink)

    /**
     * With the flag on, positions 0 and 1 both give AHA_MOMENT and PROPOSITION never appears; with
     * it off, positions 0, 1 and 2 give PROPOSITION, AHA_MOMENT and MOTIVE. Any other position
     * throws IllegalArgumentException.
     */
    private fun getContent(position: Int): OnboardingContent {
        return when (position) {
            0 -> if (isPushLoginEnabled) OnboardingContent.AHA_MOMENT else OnboardingContent.PROPOSITION
            1 -> OnboardingContent.AHA_MOMENT
            2 -> OnboardingContent.MOTIVE
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    /**
     * A backward swipe from PROPOSITION records nothing; when it is shown, it is page 0.
     */
    fun trackBackwardSwipeEvent(position: Int) {
        when (getContent(position)) {
            OnboardingContent.PROPOSITION -> { }
            OnboardingContent.AHA_MOMENT -> tracker.trackAhaMomentScreenSwipeForBackward()
            OnboardingContent.MOTIVE -> tracker.trackMotiveScreenSwipeForBackward()
        }
    }

    fun trackForwardSwipeEvent(position: Int) {
        when (getContent(position)) {
            OnboardingContent.PROPOSITION -> tracker.trackPropositionScreenSwipeForForward()
            OnboardingContent.AHA_MOMENT -> tracker.trackAhaMomentScreenSwipeForForward()
            // MOTIVE, the last page, records no forward swipe.
            OnboardingContent.MOTIVE -> { }
        }
    }

    fun trackScreenViewEvent(position: Int) {
        when (getContent(position)) {
            OnboardingContent.PROPOSITION -> tracker.trackPropositionScreenView()
            OnboardingContent.AHA_MOMENT -> tracker.trackAhaMomentScreenView()
            OnboardingContent.MOTIVE -> tracker.trackMotiveScreenView()
        }
    }

    fun trackSkipButtonClickedEvent(position: Int) {
        when (getContent(position)) {
            OnboardingContent.PROPOSITION -> tracker.trackPropositionScreenSkipClick()
            OnboardingContent.AHA_MOMENT -> tracker.trackAhaMomentScreenSkipClick()
            OnboardingContent.MOTIVE -> tracker.trackMotiveScreenSkipClick()
        }
    }
}
