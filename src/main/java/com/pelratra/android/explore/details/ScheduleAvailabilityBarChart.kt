/*
 * Builds bar-chart entries that compare current and original monthly flight availability, taken
 * from schedule data already held in the explore result. update hides the chart when the flag is
 * off or there are no months. Otherwise it maps the months on the computation scheduler, then on
 * the main scheduler passes the entries to the inherited update and sets the title LiveData from
 * the two airport codes.
 */
package com.pelratra.android.explore.details

import android.app.Application
import androidx.annotation.ColorRes
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.explore.model.ExploreResult
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import java.text.NumberFormat
import java.time.LocalDate

class ScheduleAvailabilityBarChart(app: Application, private val schedulersProvider: SchedulersProvider) : ExplorePriceGraphViewModel(app) {
    /**
     * Set only after a successful load, on the main scheduler.
     */
    val title = MutableLiveData<String>()

    private val numberFormatter = NumberFormat.getInstance()

    @ColorRes
    override val value1Color: Int = AppResources.ColorIds.exploreBarChartScheduleCurrent

    @ColorRes
    override val value2Color: Int = AppResources.ColorIds.exploreBarChartScheduleOriginal

    @ColorRes
    override val value3Color: Int = AppResources.ColorIds.transparent

    val currentAvailabilityLabel: String = getString(AppResources.StringResources.EXPLORE_CURRENT_AVAILABILITY_EXPLANATION, LocalDate.now().year)

    val originalAvailabilityLabel: String = getString(AppResources.StringResources.EXPLORE_ORIGINAL_AVAILABILITY_EXPLANATION, LocalDate.now().year)

    /**
     * Formats with the default locale, e.g. 1234 becomes "1,234" in a US locale.
     */
    override fun getLineTitle(value: Int) = numberFormatter.format(value)

    /**
     * Chooses the plural form from the current number of flights.
     */
    override fun getPrimaryText(param: ExploreBarChartBarParams) = getQuantityString(AppResources.Plurals.EXPLORE_UPCOMING_FLIGHTS, param.value1)

    /**
     * The non-null assertion holds for entries built by update, which always sets the third value.
     */
    override fun getSecondaryText(param: ExploreBarChartBarParams) = getString(AppResources.StringResources.EXPLORE_ORIGINAL_FLIGHT_AVAILABILITY, param.value3!!)

    fun update(showCovidInfo: Boolean, airportCode: String, exploreResult: ExploreResult) {
        if (showCovidInfo) {
            val scheduleInfo = exploreResult.scheduleInfo?.months
            if (!scheduleInfo.isNullOrEmpty()) {
                Single.fromCallable {
                    exploreResult.scheduleInfo!!.months.map {
                        // The second value is set only when the original figure is greater than
                        // the current one, so equal or lower originals leave it empty.
                        val originalAvailability = if (it.originalAvailability > it.currentAvailability) it.originalAvailability else null
                        ExploreBarChartBarParams(it.date, it.currentAvailability, originalAvailability, it.originalAvailability)
                    }
                }
                    .subscribeOn(schedulersProvider.computation())
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        {
                            update(it)
                            title.value =
                                getString(AppResources.StringResources.EXPLORE_SCHEDULE_GRAPH_TITLE, airportCode, exploreResult.airport.shortName)
                        },
                        RxUtils.rx3LogExceptions { hide() }
                    )
            } else {
                // An absent schedule or an empty month list hides the chart instead of drawing it
                // empty.
                hide()
            }
        } else {
            hide()
        }
    }

}
