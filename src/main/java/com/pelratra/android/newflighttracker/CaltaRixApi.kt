/*
 * Declares the Retrofit HTTP calls for flight-status lookups, airport arrival and departure
 * boards, flight and route searches, and flight-tracker notification registration. The status
 * lookups and notification calls are suspend functions, while the board and search calls return
 * RxJava Single. Each query key ends in "0", and each GET call fixes its query type and flags in
 * the path. Every call sends a session error check header, "403" for the caltaRixJSON calls and
 * "iris" for the notification calls.
 */
package com.pelratra.android.newflighttracker

import app.caltarix.notification.CaltaRixNotificationRequest
import app.caltarix.notification.CaltaRixNotificationResponse
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.rxjava3.core.Single

interface CaltaRixApi {

    /**
     * Looks up one flight by airline and flight history id. Retrofit appends these parameters
     * after the fixed query in FLIGHT_STATUS_PATH.
     */
    @GET(FLIGHT_STATUS_PATH)
    @Headers("x-kayak-session-error-check: 403")
    suspend fun getFlightStatus(
        @Query("airline0") airlineCode: String,
        @Query("fhid0") flightHistoryId: String,
    ): List<CaltaRixResponse>

    /**
     * The caller builds every query key and value itself. Each map entry is appended after the
     * fixed path query, so several flights can go in one request.
     */
    @GET(FLIGHT_STATUS_PATH)
    @Headers("x-kayak-session-error-check: 403")
    suspend fun getFlightsStatus(
        @QueryMap params: Map<String, String>
    ): List<CaltaRixResponse>

    /**
     * Returns UTC times (utc0=true). ScheduleLoader passes the date text and jitter from a
     * ScheduleRefreshJitter window.
     */
    @GET("/h/mobileapis/caltaRixJSON?querytype=arrival&position=true&utc0=true")
    @Headers("x-kayak-session-error-check: 403")
    fun getArrivals(
        @Query("arrairport0") airportCode: String,
        @Query("arrdate0") arrivalDateTimeText: String,
        @Query("jitter0") jitterMinutes: Int,
    ): Single<List<CaltaRixResponse>>

    @GET("/h/mobileapis/caltaRixJSON?querytype=departure&position=true&utc0=true")
    @Headers("x-kayak-session-error-check: 403")
    fun getDepartures(
        @Query("depairport0") airportCode: String,
        @Query("depdate0") departureDateTimeText: String,
        @Query("jitter0") jitterMinutes: Int,
    ): Single<List<CaltaRixResponse>>

    @GET("/h/mobileapis/caltaRixJSON?querytype=flight&position=true")
    @Headers("x-kayak-session-error-check: 403")
    fun searchByFlight(
        @Query("airline0") airlineCode: String,
        @Query("flight0") flightNumber: String,
        @Query("depdate0") departureDateText: String,
    ): Single<List<CaltaRixResponse>>

    /**
     * When airlineCode or jitterMinutes is null, Retrofit leaves that query parameter out. This
     * search asks for non-UTC times (utc0=false).
     */
    @GET("/h/mobileapis/caltaRixJSON?querytype=route&position=true&utc0=false")
    @Headers("x-kayak-session-error-check: 403")
    fun searchByRoute(
        @Query("depairport0") originAirportCode: String,
        @Query("arrairport0") destinationAirportCode: String,
        @Query("airline0") airlineCode: String?,
        @Query("depdate0") departureText: String,
        @Query("jitter0") jitterMinutes: Int?,
    ): Single<List<CaltaRixResponse>>

    /**
     * These endpoints use the "iris" session error check, while the caltaRixJSON calls use
     * "403".
     */
    @POST("/i/api/caltarix/v1/notification")
    @Headers("x-kayak-session-error-check: iris")
    suspend fun registerFlightTrackersNotification(
        @Body flightTrackers: CaltaRixNotificationRequest
    ): CaltaRixNotificationResponse

    /**
     * Retrofit repeats the caltaRixIds parameter once for each list element.
     */
    @DELETE("/i/api/caltarix/v1/notification")
    @Headers("x-kayak-session-error-check: iris")
    suspend fun deregisterCaltaRixNotification(
        @Query("udid") udid: String,
        @Query("caltaRixIds") caltaRixIds: List<String>,
    ): CaltaRixNotificationResponse

    companion object {
        /**
         * Shared by both status lookups, so they always query the same type with positions.
         */
        private const val FLIGHT_STATUS_PATH = "/h/mobileapis/caltaRixJSON?position=true&querytype=flight"
    }
}
