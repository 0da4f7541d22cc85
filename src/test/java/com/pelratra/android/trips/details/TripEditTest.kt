/*
 * Robolectric tests drive the trip form, TripEditActivity, by taps and typed text, and check the
 * parameter map its save passes to TripRepository.editTrip. The tests that save load recordedEdit
 * after starting the app's process. recordedEdit is a Koin module whose repository forwards every
 * call to the app's own repository except editTrip, which only appends its map to sent.
 * restoreKoin puts the app's trips module back after each test. Picked values reach the form the
 * way the opened screens would return them: answer taps a field and feeds a result to the activity
 * that field started. Two tests recreate the activity to check that typed and picked values
 * survive it.
 */
package com.pelratra.android.trips.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.search.packages.model.DateRange
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.model.CityDetails
import com.pelratra.android.smarty.model.SmartyResultCity
import app.di2.TripsModule
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.R
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The trip details' edit menu opens the trip's form, the trips tab's add menu an empty one; the save hands the trip
 * to the app's edit call.
 */
@RunWith(RobolectricTestRunner::class)
class TripEditTest {

    /**
     * Every params map the replaced editTrip receives, in call order. JUnit makes a new instance
     * for each test, so each test starts with it empty.
     */
    private val sent = mutableListOf<Map<String, String>>()

    /** The app's trip controller, which records the edit in place of sending it (the server's answer stays out). */
    private val recordedEdit by lazy {
        // The lookup runs on first use of the module, so that use has to come after
        // AppStart.startProcess has set up Koin. A test that never loads the module first touches
        // it in restoreKoin, which still runs after startProcess.
        val app = KoinJavaComponent.get<TripRepository>(TripRepository::class.java)
        module {
            single<TripRepository> {
                // Kotlin's delegation sends every other TripRepository call to the app's
                // repository; only editTrip is replaced.
                object : TripRepository by app {
                    /**
                     * The map is added as soon as editTrip is called, not when the Single is
                     * subscribed. The Single never emits or fails, so the activity sees no answer
                     * and sent holds just the calls made.
                     */
                    override fun editTrip(params: Map<String, String>, activityContext: Context?) =
                        Single.never<TripSummariesAndDetailsResponse>().also { sent += params }
                }
            }
        }
    }

    @After
    fun restoreKoin() {
        // Unloading the override first and then loading TripsModule.module again gives the next
        // test in the process the app's own TripRepository definition.
        unloadKoinModules(recordedEdit)
        loadKoinModules(TripsModule.module)
    }

    @Test
    fun theEditedNameIsSentForTheStoredTrip() {
        // The process comes first because recordedEdit's lookup needs the app's Koin modules
        // loaded.
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        loadKoinModules(recordedEdit)
        val trip = TripDetails().apply {
            encodedTripId = "trip-7"
            tripName = "Lisbon weekend"
            destination = "Lisbon"
            // noon turns each day into its 12:00 in UTC, so the stored days do not depend on the
            // JVM's default zone.
            startTimestamp = noon(LocalDate.of(2027, 5, 10))
            endTimestamp = noon(LocalDate.of(2027, 5, 12))
        }
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The plain Activity stands in for the trip details. The intent it starts is read back
        // below and used to build the form, so the form gets the extras the real call puts in.
        TripEditActivity.startEditTripActivityForResult(details, trip, requestCode = 0)
        val edit = Robolectric.buildActivity(TripEditActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()

        val name = edit.findViewById<TextInputLayout>(R.id.tripName).editText!!
        // The form comes up filled from the trip: the name field shows the stored name before
        // anything is typed.
        assertEquals("Lisbon weekend", name.text.toString())
        name.setText("Lisbon and Sintra")
        shadowOf(edit).clickMenuItem(R.id.save)
        // Runs the work still queued on the main looper, so the save's call to editTrip has
        // happened before the checks.
        ShadowLooper.idleMainLooper()

        // There is exactly one call: the stored id and the unchanged destination travel with the
        // edited name.
        assertEquals(1, sent.size)
        assertEquals("trip-7", sent[0]["encodedTripId"])
        assertEquals("Lisbon and Sintra", sent[0]["name"])
        assertEquals("Lisbon", sent[0]["destination"])
    }

    @Test
    fun aNewTripIsSentWithThePickedDestinationAndDays() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        loadKoinModules(recordedEdit)
        // The trips tab's add menu.
        val edit = Robolectric.buildActivity(
            TripEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TripEditActivity::class.java),
        ).setup().get()
        // The intent built above carries no trip, so the form starts empty, as from the trips tab.
        edit.findViewById<TextInputLayout>(R.id.tripName).editText!!.setText("Porto")
        // Gson fills a CityDetails from the location search's JSON keys. Its CTID is what the form
        // is expected to send as destinationId.
        val porto = Gson().fromJson("""{"CTID":"8554","display_name":"Porto, Portugal"}""", CityDetails::class.java)
        answer(edit, R.id.destinationText, SmartyResults.createSmartyItemResult(SmartyResultCity(porto), null, null, false))
        // The start field and the end field each get their own one-day range: the first day for
        // the start, the last day for the end.
        answer(edit, R.id.startDateText, days(LocalDate.of(2027, 7, 1)))
        answer(edit, R.id.endDateText, days(LocalDate.of(2027, 7, 4)))
        shadowOf(edit).clickMenuItem(R.id.save)
        ShadowLooper.idleMainLooper()

        assertEquals(1, sent.size)
        // A new trip has no id, so its map leaves the key out rather than sending it empty.
        assertFalse(sent[0].containsKey("encodedTripId"))
        assertEquals("Porto, Portugal", sent[0]["destination"])
        assertEquals("8554", sent[0]["destinationId"])
        // Both days come back as that day's noon in UTC, in epoch milliseconds, written as decimal
        // strings.
        assertEquals(noon(LocalDate.of(2027, 7, 1)).toString(), sent[0]["startDate"])
        assertEquals(noon(LocalDate.of(2027, 7, 4)).toString(), sent[0]["endDate"])
    }

    /** A turn of the screen after the name was edited: the form still shows the typed name, not the trip's. */
    @Test
    fun aTurnedFormKeepsTheTypedName() {
        // No recordedEdit here: nothing is saved, so the app's repository stays in place.
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()
        TripEditActivity.startEditTripActivityForResult(details, TripDetails().apply { tripName = "Lisbon weekend" }, requestCode = 0)
        val form = Robolectric.buildActivity(TripEditActivity::class.java, shadowOf(details).nextStartedActivity).setup()
        form.get().findViewById<TextInputLayout>(R.id.tripName).editText!!.setText("Lisbon and Sintra")

        // recreate saves the instance state, destroys the activity and builds a new one from that
        // state, as a turn of the screen does; get returns the new instance.
        val turned = form.recreate().get()
        assertEquals("Lisbon and Sintra", turned.findViewById<TextInputLayout>(R.id.tripName).editText!!.text.toString())
    }

    /** A new trip's form turned after the destination and days were picked: the save still sends them. */
    @Test
    fun aTurnedNewTripFormSendsThePickedDestinationAndDays() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        loadKoinModules(recordedEdit)
        val form = Robolectric.buildActivity(
            TripEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TripEditActivity::class.java),
        ).setup()
        form.get().findViewById<TextInputLayout>(R.id.tripName).editText!!.setText("Porto")
        val porto = Gson().fromJson("""{"CTID":"8554","display_name":"Porto, Portugal"}""", CityDetails::class.java)
        answer(form.get(), R.id.destinationText, SmartyResults.createSmartyItemResult(SmartyResultCity(porto), null, null, false))
        answer(form.get(), R.id.startDateText, days(LocalDate.of(2027, 7, 1)))
        answer(form.get(), R.id.endDateText, days(LocalDate.of(2027, 7, 4)))

        // The save is clicked on the recreated instance, because the first one has been destroyed.
        val edit = form.recreate().get()
        shadowOf(edit).clickMenuItem(R.id.save)
        ShadowLooper.idleMainLooper()

        // The destination's id and both days can only have come from the picks made before the
        // recreate.
        assertEquals("8554", sent[0]["destinationId"])
        assertEquals(noon(LocalDate.of(2027, 7, 1)).toString(), sent[0]["startDate"])
        assertEquals(noon(LocalDate.of(2027, 7, 4)).toString(), sent[0]["endDate"])
    }

    /**
     * Gives the day's 12:00 in UTC as milliseconds since the epoch; the fixed offset makes the
     * value the same on any machine.
     */
    private fun noon(day: LocalDate) = day.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    /**
     * A date-picker result whose range starts and ends on that one day.
     */
    private fun days(day: LocalDate) = DatePickerResultIntents.createDateRangeResult(DateRange.create(day, day))

    /** Taps the field and answers the screen that it opens (the location search, the date picker) with [result]. */
    private fun answer(edit: TripEditActivity, field: Int, result: Intent) {
        // The click has to come first, so that nextStartedActivity holds the intent this field
        // just started.
        edit.findViewById<android.view.View>(field).performClick()
        // receiveResult hands the result to the form with RESULT_OK, as the answer to that
        // request.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK, result)
    }
}
