package com.pelratra.android.trips.details

import android.app.Activity
import android.content.Context
import app.di2.TripsModule
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.R
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The trip details' edit menu opens the trip's form; its save hands the edited trip to the app's edit call. */
@RunWith(RobolectricTestRunner::class)
class TripEditTest {

    private val sent = mutableListOf<Map<String, String>>()

    /** The app's trip controller, which records the edit in place of sending it (the server's answer stays out). */
    private val recordedEdit by lazy {
        val app = KoinJavaComponent.get<TripRepository>(TripRepository::class.java)
        module {
            single<TripRepository> {
                object : TripRepository by app {
                    override fun editTrip(params: Map<String, String>, activityContext: Context?) =
                        Single.never<TripSummariesAndDetailsResponse>().also { sent += params }
                }
            }
        }
    }

    @After
    fun restoreKoin() {
        unloadKoinModules(recordedEdit)
        loadKoinModules(TripsModule.module)
    }

    @Test
    fun theEditedNameIsSentForTheStoredTrip() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        loadKoinModules(recordedEdit)
        val trip = TripDetails().apply {
            encodedTripId = "trip-7"
            tripName = "Lisbon weekend"
            destination = "Lisbon"
            startTimestamp = LocalDate.of(2027, 5, 10).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
            endTimestamp = LocalDate.of(2027, 5, 12).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        }
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()
        TripEditActivity.startEditTripActivityForResult(details, trip, requestCode = 0)
        val edit = Robolectric.buildActivity(TripEditActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()

        val name = edit.findViewById<TextInputLayout>(R.id.tripName).editText!!
        assertEquals("Lisbon weekend", name.text.toString())
        name.setText("Lisbon and Sintra")
        shadowOf(edit).clickMenuItem(R.id.save)
        ShadowLooper.idleMainLooper()

        assertEquals(1, sent.size)
        assertEquals("trip-7", sent[0]["encodedTripId"])
        assertEquals("Lisbon and Sintra", sent[0]["name"])
        assertEquals("Lisbon", sent[0]["destination"])
    }
}
