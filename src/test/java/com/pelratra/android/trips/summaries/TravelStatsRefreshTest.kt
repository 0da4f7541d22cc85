package com.pelratra.android.trips.summaries

import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.elvavo.results.SearchServer
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.model.UserTravelStatViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.UserTripStatRepository

/**
 * The Trips tab's stats card asks for the user's basic travel stats through the app's stats repository, whose HTTP
 * client keeps answers for 7 days; once a trip's details were refreshed, the card asks again with a refresh, which has
 * to reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class TravelStatsRefreshTest {

    private var server: SearchServer? = null

    /** The stats client's cache goes, as a server change empties it, and the server with it. */
    @After
    fun tearDown() {
        KoinJavaComponent.get<OkHttpClientProvider>(OkHttpClientProvider::class.java).clearClient()
        server?.close()
    }

    @Test
    fun aRefreshAfterATripChangedBringsTheServersNewStats() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // Nothing kept from an earlier user of the same server.
        KoinJavaComponent.get<OkHttpClientProvider>(OkHttpClientProvider::class.java).clearClient()
        val server = SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer(STATS, """{"numTrips":1,"totalTravelStats":{"daysTraveled":12,"milesFlown":30000,"numCities":9}}""")
        this.server = server
        val stats = KoinJavaComponent.get<UserTripStatRepository>(UserTripStatRepository::class.java)
        assertEquals(9, runBlocking { stats.fetchBasicUserTravelStats(false) }.totalTravelStats?.numCities)

        server.answer(STATS, """{"numTrips":2,"totalTravelStats":{"daysTraveled":15,"milesFlown":31000,"numCities":11}}""")
        // Without a refresh the card may show the kept answer; with one, the server's new stats.
        assertEquals(9, runBlocking { stats.fetchBasicUserTravelStats(false) }.totalTravelStats?.numCities)
        assertEquals(11, runBlocking { stats.fetchBasicUserTravelStats(true) }.totalTravelStats?.numCities)
    }

    /**
     * The card's first fetch still runs (its answer is handed to the card on the main looper, which runs only when the
     * test lets it) when a trip's details are refreshed: its end leaves the refresh it didn't use, and the card's next
     * fetch brings the server's new stats (it cleared the refresh, and the next fetch got the kept answer). The new
     * stats are the ones TravelStatsTest's server gives: the stats service keeps its first client, whose cache the
     * tear-down can't reach once another test cleared the clients, so the answer kept last stays for the next class.
     */
    @Test
    fun aRefreshAskedDuringTheFirstFetchReachesTheNextOne() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        KoinJavaComponent.get<OkHttpClientProvider>(OkHttpClientProvider::class.java).clearClient()
        val server = SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer(STATS, """{"numTrips":1,"totalTravelStats":{"daysTraveled":10,"milesFlown":25000,"numCities":7}}""")
        this.server = server
        val card = KoinJavaComponent.get<UserTravelStatViewModel>(UserTravelStatViewModel::class.java)
        card.fetchBasicUserTravelStats()
        card.setTravelStatsRefreshRequired(true)
        AppStart.waitFor(50, null) { card.basicTravelStats.value != null }
        assertEquals(7, card.basicTravelStats.value?.numCities)

        server.answer(STATS, """{"numTrips":1,"totalTravelStats":{"daysTraveled":12,"milesFlown":30000,"numCities":9}}""")
        card.fetchBasicUserTravelStats()
        AppStart.waitFor(50, null) { card.basicTravelStats.value?.numCities == 9 }
        assertEquals(9, card.basicTravelStats.value?.numCities)
    }

    private companion object {
        const val STATS = "/a/api/trips/v3/userTravelStats"
    }
}
