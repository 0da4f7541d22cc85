/*
 * Shows a signed-in user's travel stats in one of two card layouts, or an email-forwarding prompt
 * to anonymous users, and routes taps on either card to the stats screen or to a login challenge.
 * The host must hand over the binding and view model before calling setupTravelStats. That call
 * then observes the view model's stats, show and hide streams and requests a fetch. Each stats
 * emission picks the full or compact layout and records the choice in fullViewChosen, which later
 * show commands reuse.
 */
package com.pelratra.android.trips.summaries.activities.travelstats

import android.app.Activity
import android.content.Context
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.toLifecycleOwner
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import app.preferences.AppPreferences
import com.pelratra.android.trips.model.UserTravelStatViewModel
import com.pelratra.android.trips.summaries.databinding.TravelStatsBinding
import com.pelratra.android.trips.util.EmailSyncTexts
import app.customtab.TravelStatsLauncher
import app.trips.flights.TravelStatsCalculator
import app.tracking4.TrackingEvent
import app.tracking4.UserConditionTracker
import trips.tracking.TravelStatsTracker
import travel.stats.BasicTravelStat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.text.NumberFormat

/**
 * Controller for being able to show the [TravelStatsView] from Fragments
 * that this type is assigned to.
 */
class TravelStatsController : TravelStatsView, KoinComponent {

    companion object {
        /**
         * Fewest selected stats needed for the full layout; it is also the number of value/label
         * slots that layout fills, so the indexing in showFullView stays in range.
         */
        private const val MIN_SELECTED_STATS_COUNT = 3
    }

    /**
     * Both stay null until setTravelStatsBindingAndViewModel runs; most methods silently do
     * nothing while they are null, but setupTravelStats throws.
     */
    private var binding: TravelStatsBinding? = null
    private var viewModel: UserTravelStatViewModel? = null
    /**
     * Set by each setTravelStats call and starts false, so a show command that arrives before any
     * stats reveals the compact layout.
     */
    private var fullViewChosen = false

    /**
     * Resolved from Koin when the controller is constructed, so Koin must already be started by
     * then.
     */
    private val loginController = get<LoginManager>()
    private val applicationSettings = get<AppPreferences>()
    private val loginChallengeLauncher = get<LoginChallengeLauncher>()
    private val appRatingConditionTracker = get<UserConditionTracker>()
    private val travelStatsLauncher = get<TravelStatsLauncher>()

    override fun setTravelStatsBindingAndViewModel(binding: TravelStatsBinding, viewModel: UserTravelStatViewModel) {
        this.binding = binding
        this.viewModel = viewModel
    }

    override fun setupTravelStats() {
        if (binding == null || viewModel == null) {
            throw IllegalStateException("Travel stats binding and view model cannot be null")
        }
        // Sign-in state is read once here; if the user signs in later, the anonymous layout stays
        // in place unless setupTravelStats runs again.
        if (loginController.isUserSignedIn) {
            // Observers are bound to the lifecycle owner derived from the root view's context; if
            // none is obtained, no observers are registered, but the fetch below still runs.
            binding?.root?.context?.toLifecycleOwner()?.let {
                viewModel?.basicTravelStats?.observe(it) { basicStats ->
                    basicStats?.let { setTravelStats(it) }
                }
                viewModel?.showStatsCommand?.observe(it) {
                    showTravelStats()
                }
                viewModel?.hideStatsCommand?.observe(it) {
                    hideTravelStats()
                }
            }
            fetchBasicUserTravelStats()
        } else {
            setupTravelStatsForAnonymousUsers()
        }

        // Listeners are attached for both user states because onSeeAllStatsPressed checks sign-in
        // again at tap time.
        binding?.apply {
            fullView.seeAll.setOnClickListener { onSeeAllStatsPressed() }
            fullView.card.setOnClickListener { onSeeAllStatsPressed() }
            compactView.seeAllCompact.setOnClickListener { onSeeAllStatsPressed() }
            compactView.cardCompact.setOnClickListener { onSeeAllStatsPressed() }
        }
    }

    override fun setupTravelStatsRefreshRequired(refreshRequired: Boolean) {
        // Sets the flag on the view model and then asks it to fetch; both steps are skipped if no
        // view model has been set.
        viewModel?.setTravelStatsRefreshRequired(refreshRequired)
        fetchBasicUserTravelStats()
    }

    /**
     * Anonymous users get only the compact card, with its value, label and see-all link hidden,
     * leaving the email-forwarding text built from the stored trips address.
     */
    private fun setupTravelStatsForAnonymousUsers() {
        binding?.apply {
            compactView.root.visibility = View.VISIBLE
            fullView.root.visibility = View.GONE
            compactView.seeAllCompact.visibility = View.GONE
            compactView.compactViewValue.visibility = View.GONE
            compactView.compactViewLabel.visibility = View.GONE
            compactView.statsDetails.text = StringUtils.fromHtml(
                root.context.getString(
                    AppResources.StringResources.TRAVEL_STATS_FORWARD_BOOKING_EMAILS_LABEL,
                    applicationSettings.getTripsEmailAddress()
                )
            )
        }
    }

    private fun setTravelStats(travelStats: BasicTravelStat) {
        // If the root has no context, the list is empty and the compact layout is used. Example:
        // two selected stats gives 2 < 3, so the compact layout shows days traveled; three or more
        // gives the full layout, which shows only the first three.
        val selectedStats = binding?.root?.context?.let {
            TravelStatsCalculator.selectStats(travelStats, it)
        } ?: emptyList()

        fullViewChosen = selectedStats.size >= MIN_SELECTED_STATS_COUNT
        if (fullViewChosen) {
            showFullView(selectedStats)
        } else {
            showCompactView(travelStats)
        }
    }

    private fun showCompactView(travelStats: BasicTravelStat) {
        binding?.apply {
            compactView.root.visibility = View.VISIBLE
            fullView.root.visibility = View.GONE
            compactView.seeAllCompact.visibility = View.VISIBLE
            travelStats.daysTraveled.let { daysTraveled ->
                setCompactViewValue(daysTraveled)
                setCompactViewLabel(root.context, daysTraveled)
            }
            // Same forwarding text as the anonymous layout, shown under the days-traveled value.
            compactView.statsDetails.text = StringUtils.fromHtml(
                root.context.getString(
                    AppResources.StringResources.TRAVEL_STATS_FORWARD_BOOKING_EMAILS_LABEL,
                    applicationSettings.getTripsEmailAddress()
                )
            )
        }
    }

    private fun setCompactViewValue(daysTraveled: Int) {
        binding?.let {
            with(it.compactView.compactViewValue) {
                visibility = View.VISIBLE
                // Formatted for the default locale, e.g. 1234 becomes "1,234" in an English
                // locale.
                text = NumberFormat.getInstance().format(daysTraveled)
            }
        }
    }

    private fun setCompactViewLabel(context: Context, daysTraveled: Int) {
        binding?.let {
            with(it.compactView.compactViewLabel) {
                visibility = View.VISIBLE
                text = EmailSyncTexts.getDaysOnTheRoadLabel(context, daysTraveled)
            }
        }
    }

    private fun showFullView(selectedStats: List<Pair<String, String>>) {
        binding?.apply {
            fullView.root.visibility = View.VISIBLE
            compactView.root.visibility = View.GONE
            //Full view always contain 3 stats
            with(selectedStats) {
                fullView.value1.text = this[0].first
                fullView.label1.text = this[0].second
                fullView.value2.text = this[1].first
                fullView.label2.text = this[1].second
                fullView.value3.text = this[2].first
                fullView.label3.text = this[2].second
            }
        }
    }

    private fun fetchBasicUserTravelStats() {
        viewModel?.fetchBasicUserTravelStats()
    }

    private fun showTravelStats() {
        binding?.apply {
            // Makes visible only the root that setTravelStats chose.
            compactView.root.visibility = if (fullViewChosen) View.GONE else View.VISIBLE
            fullView.root.visibility = if (fullViewChosen) View.VISIBLE else View.GONE
        }
    }

    private fun hideTravelStats() {
        binding?.apply {
            // Hides both roots without touching fullViewChosen, so a later show command restores
            // the same layout.
            compactView.root.visibility = View.GONE
            fullView.root.visibility = View.GONE
        }
    }


    private fun onSeeAllStatsPressed() {
        binding?.root?.context?.let {
            // Sign-in is checked at tap time, so a user who signed in after setup reaches the
            // stats screen.
            if (!loginController.isUserSignedIn) {
                // The view's context is cast to Activity here, so it must be one.
                loginChallengeLauncher.launchLoginChallenge(
                    it as Activity,
                    LoginChallengeType.TRIPS,
                    LannenexLoginPayloadEventInvoker.TRIPS
                )
            } else {
                // For signed-in users, the tap is tracked, the stats screen is launched from the
                // view's context, and the browsed-trip-stats user condition is recorded.
                TravelStatsTracker.onViewAllClicked()
                travelStatsLauncher.launchTravelStats(it)
                appRatingConditionTracker.triggerUserCondition(
                    TrackingEvent.BROWSED_TRIP_STATS,
                    TrackingCategory.TRIPS
                )
            }
        }
    }
}
