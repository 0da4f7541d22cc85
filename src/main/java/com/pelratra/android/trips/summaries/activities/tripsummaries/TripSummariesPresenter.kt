/*
 * Implements TripSummariesView by building the screen's adapter and routing each adapter callback
 * to an action. The actions are forwarding a TripSummariesEvent to eventCallback, showing a bottom
 * sheet, opening trip details or CaltaRix details, launching the login challenge, or going to the
 * hotel search form. The adapter is built lazily on first access, so the two animation flags from
 * tripsAnimationConfig are read once, at that moment.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.view.View
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.trips.details.TripDetailsLauncher
import com.pelratra.android.trips.emailsync.TripsConnectYourInboxBottomSheet
import com.pelratra.android.trips.summaries.activities.CaltaRixNavigator
import com.pelratra.android.trips.summaries.adapters.TripSummariesAdapter
import com.pelratra.android.trips.summaries.views.TripsEmailClientChooserBottomSheetFragment

class TripSummariesPresenter(
    private val activity: BaseActivity,
    private val tripsAnimationConfig: TripsAnimationConfig,
    private val caltaRixDetailsLauncher: CaltaRixNavigator,
    private val openTripsDetailsHandler: TripDetailsLauncher,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    private val eventCallback: (TripSummariesEvent) -> Unit
) : TripSummariesView {

    override val adapter: TripSummariesAdapter by lazy {
        // Arguments are passed by position, and most are lambdas of the same shape, so reordering
        // the adapter's parameters could swap callbacks without a compile error.
        TripSummariesAdapter(
            tripsAnimationConfig.showWishlistSwipeDemoAnimation,
            tripsAnimationConfig.showSwipeDemoAnimation,
            { eventCallback(TripSummariesEvent.TripSummariesEventTwo) },
            { TripsConnectYourInboxBottomSheet.show(activity.supportFragmentManager) },
            { eventCallback(TripSummariesEvent.TripSummariesEventOne) },
            { showEmailClientChooser() },
            { openTripsDetailsHandler.openActivity(activity, it) },
            { view, encodedString -> openCaltaRix(view, encodedString) },
            { showLoginChallenge() },
            { FrontDoorHelper.goToSearchForm(activity, SearchVertical.HOTELS) },
            { eventCallback(TripSummariesEvent.TripSummariesEventThree) }
        )
    }

    override fun openCaltaRix(view: View, encodedString: String) {
        caltaRixDetailsLauncher.openCaltaRixDetailsActivity(activity, view, encodedString)
    }

    override fun showEmailClientChooser() {
        // The adapter callback shows the inbox sheet at once, but this chooser is handed to
        // activity.addPendingAction inside a lambda, so when it appears depends on that method.
        activity.addPendingAction(
            {
                TripsEmailClientChooserBottomSheetFragment.show(activity.supportFragmentManager)
            }
        )
    }

    override fun showLoginChallenge() {
        // Only the trips challenge type and invoker are sent; no login hints or email.
        loginChallengeLauncher.launchLoginChallenge(
            activity = activity,
            challengeType = LoginChallengeType.TRIPS,
            eventInvoker = LannenexLoginPayloadEventInvoker.TRIPS
        )
    }
}
