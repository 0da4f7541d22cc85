package com.pelratra.android.trips.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.trips.models.checkin.CheckInJavascriptTemplates
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File
import travel.stats.TravelSummary

/**
 * File cache of the trips data that is kept between runs: the travel stats, the trips preferences
 * overview and the check-in snippets of each flight, all as JSON under the app's files folder.
 * clearCache removes them (the user's trips data); the provider styling map is no user data and is
 * kept in a file of its own. Reads give null when there is no file or it can't be read.
 */
object TravelStatsStorage : KoinComponent {

    private const val TRIPS_FOLDER = "trips"
    private const val TRAVEL_STATS_FILE = "travelStats.json"
    private const val PREFERENCES_FILE = "preferencesOverview.json"
    private const val CHECK_IN_SNIPPET_PREFIX = "checkInSnippet_"
    private const val PROVIDER_STYLING_FILE = "providerStylingMap.json"

    private val gson = Gson()

    private val filesDir: File
        get() = get<Context>().filesDir

    private val tripsFolder: File
        get() = File(filesDir, TRIPS_FOLDER).also { it.mkdirs() }

    private fun checkInSnippetFile(tripId: String, eventId: Long): File =
        File(tripsFolder, "$CHECK_IN_SNIPPET_PREFIX${tripId}_$eventId.json")

    private fun write(file: File, value: Any) {
        file.writeText(gson.toJson(value))
    }

    private fun <T> read(file: File, type: java.lang.reflect.Type): T? {
        if (!file.exists()) return null
        return try {
            gson.fromJson<T>(file.readText(), type)
        } catch (e: Exception) {
            AppLog.crashlytics(e)
            null
        }
    }

    /**
     * Stamps the stats with the time they were stored, so readers can tell how old they are.
     */
    @JvmStatic
    fun saveTravelStats(stats: TravelSummary) {
        stats.setLastUpdateTimestamp(System.currentTimeMillis())
        write(File(tripsFolder, TRAVEL_STATS_FILE), stats)
    }

    @JvmStatic
    fun readTravelStats(): TravelSummary? = read(File(tripsFolder, TRAVEL_STATS_FILE), TravelSummary::class.java)

    @JvmStatic
    fun cachePreferencesToFile(preferences: PreferencesOverviewResponse) {
        write(File(tripsFolder, PREFERENCES_FILE), preferences)
    }

    @JvmStatic
    fun readPreferencesFromCache(): PreferencesOverviewResponse? =
        read(File(tripsFolder, PREFERENCES_FILE), PreferencesOverviewResponse::class.java)

    @JvmStatic
    fun saveCheckInSnippet(tripId: String, eventId: Long, templates: CheckInJavascriptTemplates) {
        write(checkInSnippetFile(tripId, eventId), templates)
    }

    @JvmStatic
    fun readCheckInSnippet(tripId: String, eventId: Long): CheckInJavascriptTemplates? =
        read(checkInSnippetFile(tripId, eventId), CheckInJavascriptTemplates::class.java)

    @JvmStatic
    fun deleteSavedCheckInSnippet(tripId: String, eventId: Long) {
        checkInSnippetFile(tripId, eventId).delete()
    }

    @JvmStatic
    fun saveProviderStylingMap(map: Map<String, String>) {
        write(File(filesDir, PROVIDER_STYLING_FILE), map)
    }

    @JvmStatic
    fun readProviderStylingMap(): Map<String, String>? =
        read(File(filesDir, PROVIDER_STYLING_FILE), object : TypeToken<Map<String, String>>() {}.type)

    /**
     * Deletes the stored travel stats, preferences and check-in snippets.
     */
    @JvmStatic
    fun clearCache() {
        File(filesDir, TRIPS_FOLDER).deleteRecursively()
    }
}
