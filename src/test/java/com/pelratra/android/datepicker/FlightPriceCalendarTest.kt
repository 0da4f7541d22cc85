/*
 * Opens the flight form's date picker with the price calendar on and checks the picker against a
 * fixed predictions answer. A Koin module swaps in a repository fed by a local service. That
 * service answers any route with one price for a day three days ahead. One case finds that day's
 * cell and reads its price. The other taps reset and expects the departure chip to show its
 * placeholder again. After each case the test's module is unloaded and the datepicker module
 * loaded again.
 */
package com.pelratra.android.datepicker

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.datepicker.di.DatepickerModule
import calendar.dates.SelectionStep
import com.pelratra.android.R
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.FlexDate
import com.pelratra.android.datepicker.picker.DatePickerFragment
import com.pelratra.android.datepicker.price.flight.FlightPricePredictionService
import com.pelratra.android.datepicker.price.flight.FlightPricePredictionsRepository
import com.pelratra.android.datepicker.price.flight.FlightPricePredictionsResponse
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.flight.OpenDatePickerDialogAction
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.start.AppStart
import com.pelratra.android.tracking.lannenex.CalendarEvent
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The flight form's price calendar: the day cells show the prices of the predictions answer. */
@RunWith(RobolectricTestRunner::class)
class FlightPriceCalendarTest {

    /**
     * This is the date of the single prediction, the start of the picked range and the day whose
     * cell is looked up.
     */
    private val day = LocalDate.now().plusDays(3)

    /** The server's answer for the route, handed to the app's repository in place of the Retrofit call. */
    private val answer = object : FlightPricePredictionService {
        // Every argument is ignored: any query gets the same successful answer, emitted at once by
        // Single.just.
        override fun getPredictions(
            origin: String, destination: String, oneWay: Boolean?, nonStopOnly: Boolean?, tripDurationDays: Int?,
            departDate: String?, bookingWindowStartDate: String?, bookingWindowEndDate: String?,
        ) = Single.just(
            FlightPricePredictionsResponse(
                isSuccess = true,
                predictions = listOf(
                    FlightPricePredictionsResponse.Prediction(date = day, formattedMinPrice = "$123", compactFormattedMinPrice = "$123"),
                ),
            ),
        )
    }

    /**
     * The factory receives the Flight parameters as a Koin parameter and builds the real
     * repository around the local answer, resolving its third argument from the graph.
     */
    private val fedAnswer = module {
        factory { (flight: SearchParameters.Flight) -> FlightPricePredictionsRepository(flight, answer, get()) }
    }

    @After
    fun restoreKoin() {
        // Koin's context outlives the test, so the app's repository definition is put back for the
        // cases that follow.
        unloadKoinModules(fedAnswer)
        loadKoinModules(DatepickerModule.module)
    }

    /**
     * One code fills the display name, the form's primary text and the airport code, for example
     * "BOS" for all three.
     */
    private fun airport(code: String) =
        FlightSearchAirportParams.Builder().setDisplayName(code).setSearchFormPrimary(code).setAirportCode(code).build()

    /** The picker as the flight form opens it when the price calendar is on, over [form]. */
    private fun openPicker(form: FragmentActivity): DatePickerFragment {
        // What the flight form's view model hands its screen when the price calendar is on (startPriceCalendar).
        val params = SearchParameters.Flight(
            airport("BOS"), airport("LHR"), 1, CabinClassType.ECONOMY, false, false, null,
            CalendarEvent.FLIGHT_SEARCH_FRONT_DOOR,
        )
        // The range runs from the priced day to a week later, with the selection at its start.
        val dates = CalendarDate.Range(FlexDate(day), FlexDate(day.plusDays(7)), SelectionStep.START)
        OpenDatePickerDialogAction(dates, params).execute(form, null)
        AppStart.settle()
        // The cast throws if no fragment was added under that tag.
        return form.supportFragmentManager.findFragmentByTag("DatePickerFragment") as DatePickerFragment
    }

    @Test
    fun theDayCellsShowTheFetchedPrices() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        loadKoinModules(fedAnswer)
        // setup drives the form through create, start and resume, so the picker can be opened on a
        // live screen.
        val form: FragmentActivity = Robolectric.buildActivity(
            FlightSearchFormActivity::class.java,
            FlightSearchFormActivity.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null),
        ).setup().get()

        val picker = openPicker(form)
        val calendar = picker.requireView().findViewById<RecyclerView>(R.id.calendarRecyclerView)
        // Only laid-out children are searched, and children with no calendarDate view are skipped
        // by the safe call. A cell matches by day of month, so a priced day of the 2nd matches the
        // text "2". first throws if no cell matches.
        val cell = (0 until calendar.childCount).map { calendar.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.calendarDate)?.text == day.dayOfMonth.toString() }
        assertEquals("$123", cell.findViewById<TextView>(R.id.price).text.toString())
    }

    @Test
    fun resetTappedWhereItIsShownClearsTheDates() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        loadKoinModules(fedAnswer)
        val form = Robolectric.buildActivity(
            FlightSearchFormActivity::class.java,
            FlightSearchFormActivity.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null),
        ).setup()
        val picker = openPicker(form.get())

        val departure = picker.requireView().findViewById<TextView>(R.id.firstChip)
        // The dialog's window is laid out at 480 by 800 before the tap, so the tap lands where the
        // reset button sits on that sheet.
        val sheet = AppStart.layOut(picker.requireDialog().window!!.decorView, 480, 800)
        AppStart.tapAt(sheet, picker.requireView().findViewById(R.id.resetBtn))
        // After reset, the departure chip shows the departure placeholder string in place of the
        // picked date.
        assertEquals(form.get().getString(R.string.DATE_PICKER_FLIGHTS_DEPARTURE_PLACEHOLDER), departure.text.toString())
        // This case drives the form through pause, stop and destroy once its check has passed.
        form.pause().stop().destroy()
    }
}
