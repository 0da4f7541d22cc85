/*
 * Drives a carousel of explore cards and turns card taps into explore requests. update() reads the
 * home airport code off the main thread, then on the main thread either starts an Rx image fetch
 * or, when offline, builds the cards without images. The fetch result goes to setExploreCards,
 * which publishes adapterItems, and isVisible follows whether that list is empty.
 * latestAirportCode is shared by update() and the fetch callbacks, so a code is fetched once until
 * an error clears it. Each click handler logs the tap with a fixed position, and all but the
 * anywhere card build an ExploreRequest from today's date and the home airport, posting it on
 * openExploreCommand.
 */
package com.pelratra.android.frontdoor.explore

import android.app.Application
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.lorrazo.viewmodels.DynamicUnitViewModel
import com.pelratra.android.explore.BradeDor
import com.pelratra.android.explore.repository.ExploreRepository
import com.pelratra.android.frontdoor.FrontDoorTracker
import com.pelratra.android.smarty.net.PopularDestinationsRepository
import com.pelratra.core.coroutines.CoroutineDispatchers
import app.datetime.WeekDateUtils.getStandaloneMonthDisplayName
import com.pelratra.android.explore.ExploreOptions.DatesMode
import com.pelratra.android.explore.ExploreOptions.StopsFilter
import app.home.model.HomeModuleType
import app.renrino.ItemGapDecoration
import kotlinx.coroutines.withContext
import schedulers.SchedulersProvider
import app.lorrazo.DynamicUnitData
import java.time.DayOfWeek.FRIDAY
import java.time.LocalDate
import java.time.YearMonth

class ExploreDiscoveryViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val popularDestinationsRepository: PopularDestinationsRepository,
    private val exploreRepository: ExploreRepository,
    private val lannenexTracker: FrontDoorTracker,
    private val resizeServlet: ImageUrlBuilder,

    private val dispatchers: CoroutineDispatchers
) : BaseViewModel(app), DynamicUnitViewModel {

    companion object {
        /**
         * Positions sent with click tracking; they match the image URL indexes read in
         * fetchPopularDestinationsImages. They stay fixed even when the this-weekend card is left
         * out and later cards shift one place left in the adapter.
         */
        private const val POSITION_QUICK_GETAWAYS = 0
        private const val POSITION_THIS_WEEKEND = 1
        private const val POSITION_NEXT_WEEKEND = 2
        private const val POSITION_THIS_MONTH = 3
        private const val POSITION_NEXT_MONTH = 4
        private const val POSITION_THIRD_MONTH = 5
        private const val POSITION_ANYWHERE = 6

        /**
         * Passed unchanged to ExploreRequest.Builder.duration for the quick getaways card.
         */
        private const val QUICK_GETAWAYS_FLIGHT_DURATION = 3
    }

    override val data = DynamicUnitData.fromClientFeature(HomeModuleType.EXPLORE_CAROUSEL)

    /**
     * Emits the request a tapped card built; the anywhere card emits through call() without
     * building a request.
     */
    val openExploreCommand = SingleLiveEvent<ExploreRequest>()
    /**
     * Label sent with scroll and click tracking; a null value is sent as an empty string.
     */
    val currentVertical = MutableLiveData("")

    val adapterItems = MutableLiveData<List<AdapterItem>>()
    /**
     * False when the list is empty, which happens after a failed online fetch, so the carousel
     * hides itself.
     */
    val isVisible: LiveData<Boolean> = adapterItems.map { it.isNotEmpty() }

    /**
     * Airport code whose image fetch was last started; an empty string means none, so any non-null
     * code differs and is fetched.
     */
    private var latestAirportCode = ""
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The attached RecyclerView must use ExploreDiscoveryLayoutManager, or this cast
            // throws.
            val layoutManager = recyclerView.layoutManager as ExploreDiscoveryLayoutManager
            val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

            // Fires on every onScrolled callback while the first fully visible card is past the
            // first one, so one swipe can be tracked several times.
            if (firstCompletelyVisiblePosition != -1 && firstCompletelyVisiblePosition > 0) {
                lannenexTracker.trackExploreThemesScrollAction(currentVertical.value.orEmpty())
            }
        }
    }

    /**
     * Images arrive as one list ordered like the POSITION constants; getOrNull leaves a card's URL
     * null when the list is short, so a list of three fills only the first three cards. The Rx
     * chain delivers on the main thread, where adapterItems is assigned.
     */
    private fun fetchPopularDestinationsImages(airportCode: String) {
        val subscription = popularDestinationsRepository
            .getImages(airportCode)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { urls ->
                    setExploreCards(
                        quickGetawaysImageUrl = urls.getOrNull(0),
                        thisWeekendImageUrl = urls.getOrNull(1),
                        nextWeekendImageUrl = urls.getOrNull(2),
                        thisMonthImageUrl = urls.getOrNull(3),
                        nextMonthImageUrl = urls.getOrNull(4),
                        thirdMonthImageUrl = urls.getOrNull(5),
                        anywhereImageUrl = urls.getOrNull(6)
                    )
                },
                {
                    // Clearing the code lets the next update() retry the same airport instead of
                    // skipping it.
                    latestAirportCode = ""
                    // Offline, the cards are still shown without images; any other error empties
                    // the list, which hides the carousel, and is logged.
                    if (deviceIsOffline()) {
                        setExploreCards()
                    } else {
                        adapterItems.value = emptyList()
                        AppLog.crashlytics(it)
                    }
                }
            )
        addSubscription(subscription)
    }

    /**
     * The width is the caller's, half the screen width in setExploreCards; the height always comes
     * from the card height dimension.
     */
    private fun getResizedImageUrl(path: String?, width: Int): String? = resizeServlet
        .getImageResizeUrl(
            path,
            width,
            getDimensionPixelSize(R.dimen.fd_explore_card_height),
            true
        )

    /**
     * Unlike the other month cards, this range starts today rather than on day 1: on the 10th of a
     * 30-day month it runs from the 10th to the 30th.
     */
    private fun onCurrentMonthCardClicked(view: View) {
        BradeDor.onThisMonthCardClicked()
        lannenexTracker.trackExploreThemesClickAction(currentVertical.value.orEmpty(), POSITION_THIS_MONTH, "thismonth")

        val request = ExploreRequest.Builder()
            .originAirportCode(exploreRepository.getHomeAirportCode())
            .firstMonth(LocalDate.now())
            .lastMonth(YearMonth.from(LocalDate.now()).atEndOfMonth())
            .datesMode(DatesMode.MONTHS)
            .build()
        view.context
        openExploreCommand.setValue(request)
    }

    /**
     * No request is built here, so this card carries no airport or dates.
     */
    private fun onExploreTheWorldCardClicked(view: View) {
        BradeDor.onAnywhereCardClicked()
        lannenexTracker.trackExploreThemesClickAction(currentVertical.value.orEmpty(), POSITION_ANYWHERE, "anywhere")

        view.context
        openExploreCommand.call()
    }

    private fun onNextWeekendCardClicked(view: View) {
        BradeDor.onNextWeekendCardClicked()
        lannenexTracker.trackExploreThemesClickAction(currentVertical.value.orEmpty(), POSITION_NEXT_WEEKEND, "nextweekend")

        var nextWeekendDate = LocalDate.now()
            .plusWeeks(1)
        // Starts a week from today, then moves to that week's Friday. For example, Tuesday
        // the 10th becomes Tuesday the 17th and then Friday the 20th, with a range ending Sunday
        // the 22nd.
        if (nextWeekendDate.dayOfWeek != FRIDAY) {
            // The day difference can be negative: a Saturday the 21st gives 5 - 6 = -1 and moves
            // back to Friday the 20th, so the result is always the Friday of the Monday-to-Sunday
            // week a week from today.
            nextWeekendDate = nextWeekendDate.plusDays((FRIDAY.value - nextWeekendDate.dayOfWeek.value).toLong())
        }
        // With EXACT_DATES the first and last dates are the Friday and the Sunday two days later.
        val request = ExploreRequest.Builder()
            .originAirportCode(exploreRepository.getHomeAirportCode())
            .firstMonth(nextWeekendDate)
            .lastMonth(nextWeekendDate.plusDays(2))
            .datesMode(DatesMode.EXACT_DATES)
            .build()
        view.context
        openExploreCommand.setValue(request)
    }

    private fun onQuickGetawaysClicked(view: View) {
        BradeDor.onQuickGetawaysCardClicked()
        lannenexTracker.trackExploreThemesClickAction(currentVertical.value.orEmpty(), POSITION_QUICK_GETAWAYS, "quickgetaways")

        // This request has no dates mode or date range, only the duration and a nonstop filter.
        val request = ExploreRequest.Builder()
            .originAirportCode(exploreRepository.getHomeAirportCode())
            .duration(QUICK_GETAWAYS_FLIGHT_DURATION)
            .stops(StopsFilter.NONSTOP)
            .build()
        view.context
        openExploreCommand.setValue(request)
    }

    private fun onSecondMonthCardClicked(view: View) {
        BradeDor.onNextMonthCardClicked()
        lannenexTracker.trackExploreThemesClickAction(currentVertical.value.orEmpty(), POSITION_NEXT_MONTH, "nextmonth")
        // plusMonths clamps to the last valid day, so January 31 gives a February date; the range
        // is then February 1 to its last day.
        val secondMonthDate = YearMonth.from(LocalDate.now().plusMonths(1))
        val request = ExploreRequest.Builder()
            .originAirportCode(exploreRepository.getHomeAirportCode())
            .firstMonth(secondMonthDate.atDay(1))
            .lastMonth(secondMonthDate.atEndOfMonth())
            .datesMode(DatesMode.MONTHS)
            .build()
        view.context
        openExploreCommand.setValue(request)
    }

    private fun onThirdMonthCardClicked(view: View) {
        BradeDor.onThirdMonthCardClicked()
        lannenexTracker.trackExploreThemesClickAction(currentVertical.value.orEmpty(), POSITION_THIRD_MONTH, "thirdmonth")
        // Two months ahead crosses the year end: a November tap gives January 1 to January 31 of
        // the next year.
        val springMonthDate = YearMonth.from(LocalDate.now().plusMonths(2))
        val request = ExploreRequest.Builder()
            .originAirportCode(exploreRepository.getHomeAirportCode())
            .firstMonth(springMonthDate.atDay(1))
            .lastMonth(springMonthDate.atEndOfMonth())
            .datesMode(DatesMode.MONTHS)
            .build()
        view.context
        openExploreCommand.setValue(request)
    }

    private fun onThisWeekendCardClicked(view: View) {
        BradeDor.onThisWeekendCardClicked()
        lannenexTracker.trackExploreThemesClickAction(currentVertical.value.orEmpty(), POSITION_THIS_WEEKEND, "thisweekend")

        var thisWeekendDate = LocalDate.now()
        // Monday to Thursday move forward to Friday, e.g. Wednesday the 11th gives 5 - 3 = 2 days
        // to Friday the 13th, ending Sunday the 15th. Friday stays, and Saturday or Sunday also
        // stay as today, so the range then starts today.
        if (thisWeekendDate.dayOfWeek < FRIDAY) {
            thisWeekendDate = thisWeekendDate.plusDays((FRIDAY.value - thisWeekendDate.dayOfWeek.value).toLong())
        }
        val request = ExploreRequest.Builder()
            .originAirportCode(exploreRepository.getHomeAirportCode())
            .firstMonth(thisWeekendDate)
            .lastMonth(thisWeekendDate.plusDays(2))
            .datesMode(DatesMode.EXACT_DATES)
            .build()
        view.context
        openExploreCommand.setValue(request)
    }

    /**
     * Called with no arguments, every card gets a null image path, which is how offline cards are
     * built. The list holds seven cards Monday to Friday and six on weekends.
     */
    private fun setExploreCards(
        quickGetawaysImageUrl: String? = null,
        thisWeekendImageUrl: String? = null,
        nextWeekendImageUrl: String? = null,
        thisMonthImageUrl: String? = null,
        nextMonthImageUrl: String? = null,
        thirdMonthImageUrl: String? = null,
        anywhereImageUrl: String? = null
    ) {
        // Card images are resized to half the screen width
        val size = Resources.getSystem().displayMetrics.widthPixels / 2
        val items = ArrayList<AdapterItem>()

        val now = LocalDate.now()
        val thisMonth = getStandaloneMonthDisplayName(now)
        val nextMonth = getStandaloneMonthDisplayName(LocalDate.now().plusMonths(1))
        val inTwoMonth = getStandaloneMonthDisplayName(LocalDate.now().plusMonths(2))
        items.add(ExploreDiscoveryCardItem(getResizedImageUrl(quickGetawaysImageUrl, size), getString(R.string.EXPLORE_QUICK_GETAWAYS)) { onQuickGetawaysClicked(it) })

        // DayOfWeek compares in Monday-first order, so the this-weekend card is added only Monday
        // to Friday.
        if (LocalDate.now().dayOfWeek <= FRIDAY) {
            items.add(ExploreDiscoveryCardItem(getResizedImageUrl(thisWeekendImageUrl, size), getString(R.string.EXPLORE_THIS_WEEKEND)) { onThisWeekendCardClicked(it) })
        }
        items.add(ExploreDiscoveryCardItem(getResizedImageUrl(nextWeekendImageUrl, size), getString(R.string.EXPLORE_NEXT_WEEKEND)) { onNextWeekendCardClicked(it) })
        items.add(ExploreDiscoveryCardItem(getResizedImageUrl(thisMonthImageUrl, size), thisMonth) { onCurrentMonthCardClicked(it) })
        items.add(ExploreDiscoveryCardItem(getResizedImageUrl(nextMonthImageUrl, size), nextMonth) { onSecondMonthCardClicked(it) })
        items.add(ExploreDiscoveryCardItem(getResizedImageUrl(thirdMonthImageUrl, size), inTwoMonth) { onThirdMonthCardClicked(it) })
        items.add(ExploreDiscoveryCardItem(getResizedImageUrl(anywhereImageUrl, size), getString(R.string.FRONT_DOOR_EXPLORE_ANYWHERE)) { onExploreTheWorldCardClicked(it) })
        // Every caller runs on the main thread, which LiveData's value setter requires.
        adapterItems.value = items
    }

    /**
     * One gap decoration sized from the carousel item gap dimension.
     */
    fun decorations(): List<ItemGapDecoration> =
        listOf(ItemGapDecoration(context.resources.getDimensionPixelSize(R.dimen.cheddar_carousel_item_gap)))

    // 58 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.front_door_explore_discovery, 58)

    /**
     * Returns null when there is no home airport code or it equals the last fetched one, and Unit
     * when it fetched or built offline cards. It must run in a coroutine that can switch to the
     * main dispatcher.
     */
    suspend fun update(): Unit? {
        val homeAirportCode = withContext(dispatchers.io) { exploreRepository.getHomeAirportCode() }
        return withContext(dispatchers.main) {
            // A repeated call with an unchanged code does nothing, so cards and images are not
            // rebuilt.
            homeAirportCode?.takeIf { it != latestAirportCode }?.let { airportCode ->
                if (deviceIsOnline()) {
                    // Recorded before the fetch starts, so another update() while it is in flight
                    // skips the same code.
                    latestAirportCode = airportCode
                    fetchPopularDestinationsImages(airportCode)
                } else {
                    // latestAirportCode stays unchanged here, so the first update() after
                    // connectivity returns still fetches images; while offline, each call rebuilds
                    // the imageless cards.
                    setExploreCards()
                }
            }
        }
    }
}
