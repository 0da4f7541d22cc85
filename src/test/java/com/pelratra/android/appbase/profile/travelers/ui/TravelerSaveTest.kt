package com.pelratra.android.appbase.profile.travelers.ui

import com.pelratra.android.appbase.profile.travelers.model.Traveler
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.elvavo.results.SearchServer
import com.pelratra.android.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Saving a traveler from the traveler form (its parent view model, the travelers list's): the traveler is sent, the
 * account's travelers that the server gives back make the list, and the form is told to close.
 */
@RunWith(RobolectricTestRunner::class)
class TravelerSaveTest {

    @Test
    fun theSavedTravelerJoinsTheListAndTheFormCloses() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // The add's answer (the saved traveler) and the list's after it share one path.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/i/api/account/traveler/v1/", "{\"travelerId\":\"t1\",\"firstName\":\"Jane\",\"lastName\":\"Doe\","
                + "\"travelers\":[{\"travelerId\":\"t1\",\"firstName\":\"Jane\",\"lastName\":\"Doe\"}]}").use {
                val viewModel = KoinJavaComponent.get<TravelersViewModel>(TravelersViewModel::class.java)
                var closed = false
                viewModel.finishActivityCommand.observeForever { closed = true }
                viewModel.secondaryTravelers.observeForever { }

                viewModel.saveTraveler(TravelerRecord(Traveler(firstName = "Jane", lastName = "Doe")), true)
                AppStart.waitFor(50, null) { closed }

                assertTrue(closed)
                assertEquals(1, viewModel.secondaryTravelers.value!!.size)
            }
    }

    @Test
    fun aFailedDeleteLeavesBothTravelersListed() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // The server refuses the delete of t2: nothing is deleted.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/i/api/account/traveler/v1/", "{\"travelers\":[{\"travelerId\":\"t1\",\"firstName\":\"Jane\","
                + "\"lastName\":\"Doe\"},{\"travelerId\":\"t2\",\"firstName\":\"John\",\"lastName\":\"Doe\"}]}")
            .answer("/i/api/account/traveler/v1/t2", 500, "{}").use {
                val viewModel = KoinJavaComponent.get<TravelersViewModel>(TravelersViewModel::class.java)
                var failed = false
                viewModel.showUnexpectedErrorDialogCommand.observeForever { failed = true }
                viewModel.secondaryTravelers.observeForever { }
                viewModel.loadData()
                AppStart.waitFor(50, null) { viewModel.secondaryTravelers.value!!.size == 2 }

                viewModel.deleteTraveler("t2", false)
                AppStart.waitFor(50, null) { failed }

                assertTrue(failed)
                assertEquals(2, viewModel.secondaryTravelers.value!!.size)
            }
    }
}
