package com.pelratra.android.smarty.net

import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistorySymeTorSearch
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.account.history.model.AccountHistorySearchBase
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import valvonia.RecentlyClickedFlightsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit interface to search history service.
 */
interface SearchHistoryService {
    /**
     * Get an observable to retrieve all search history.
     *
     * @return observable to fetch all search history
     */
    @GET("/a/api/userhistory/V1/queries?includeClicks=false&includeIataFlight=true&includeFlightRegionOrFreeRegion=true&includeSubRegion=true&maxSearchHistoryNum=$NUM_RESULTS_REQUESTED")
    @Headers("x-kayak-session-error-check: 401")
    fun getAllSearchHistories(@Query("maxAgeInDays") maxAgeInDays: Int?): Single<List<AccountHistorySearchBase>>

    /**
     * Get an observable to retrieve car search history.
     *
     * @return observable to fetch car search history
     */
    @GET("/a/api/userhistory/V1/queries?searchType=car&includeClicks=false&maxSearchHistoryNum=$NUM_RESULTS_REQUESTED")
    @Headers("x-kayak-session-error-check: 401")
    fun getCarSearchHistories(@Query("maxAgeInDays") maxAgeInDays: Int?): Single<List<AccountHistoryCarSearch?>>

    /**
     * Get an observable to retrieve flight search history.
     *
     * @return observable to fetch flight search history
     */
    @GET("/a/api/userhistory/V1/queries?searchType=flight&includeClicks=false&includeIataFlight=true&includeFlightRegionOrFreeRegion=true&includeSubRegion=true&maxSearchHistoryNum=$NUM_RESULTS_REQUESTED")
    @Headers("x-kayak-session-error-check: 401")
    fun getFlightSearchHistories(@Query("maxAgeInDays") maxAgeInDays: Int?): Single<List<AccountHistoryFlightSearch?>>

    /**
     * Get an observable to retrieve package search history.
     *
     * @return observable to fetch package search history
     */
    @GET("/s/run/recentsearchhistory/gethistory?searchType=packagetour&maxSearchHistoryNum=$NUM_RESULTS_REQUESTED")
    @Headers("x-kayak-session-error-check: optional")
    fun getPackageSearchHistories(@Query("maxAgeInDays") maxAgeInDays: Int?): Single<List<ApiPackageSearchHistory?>>

    /**
     * Get an observable to retrieve hotel search history.
     *
     * @return observable to fetch hotel search history
     */
    @GET("/a/api/userhistory/V1/queries?searchType=hotel&includeAddress=true&includeHoodAndCtry=true&includeClicks=false&includeSubRegion=true&maxSearchHistoryNum=$NUM_RESULTS_REQUESTED")
    @Headers("x-kayak-session-error-check: 401")
    fun getHotelSearchHistories(@Query("maxAgeInDays") maxAgeInDays: Int?): Single<List<AccountHistoryHotelSearch?>>

    /**
     * Get an observable to retrieve transfer search history.
     *
     * @return observable to fetch transfer search history
     */
    @GET("/s/run/recentsearchhistory/gethistory?searchType=transfer&maxSearchHistoryNum=$NUM_RESULTS_REQUESTED")
    @Headers("x-kayak-session-error-check: optional")
    fun getSymeTorSearchHistories(@Query("maxAgeInDays") maxAgeInDays: Int?): Single<List<AccountHistorySymeTorSearch>>

    /**
     * Unlike the query endpoints, this call takes no maxAgeInDays and sends no session error check
     * header. It may emit a null response.
     */
    @GET("/a/api/userhistory/V1/flights/clicks")
    fun getRecentlyClickedFlights(): Single<RecentlyClickedFlightsResponse>

    /**
     * Each clear call removes one search type and reports only success or failure through
     * Completable. The clear calls use GET and send the optional session error check, while the
     * /a/api history queries send 401.
     */
    @GET("/s/run/recentsearchhistory/clearhistory?searchType=car")
    @Headers("x-kayak-session-error-check: optional")
    fun clearCarSearchHistories(): Completable

    @GET("/s/run/recentsearchhistory/clearhistory?searchType=flight")
    @Headers("x-kayak-session-error-check: optional")
    fun clearFlightSearchHistories(): Completable

    /**
     * Package history is read and cleared under the same packagetour search type.
     */
    @GET("/s/run/recentsearchhistory/clearhistory?searchType=packagetour")
    @Headers("x-kayak-session-error-check: optional")
    fun clearPackageSearchHistories(): Completable

    @GET("/s/run/recentsearchhistory/clearhistory?searchType=hotel")
    @Headers("x-kayak-session-error-check: optional")
    fun clearHotelSearchHistories(): Completable

    /**
     * Ground transfers use the transfer search type, matching getSymeTorSearchHistories.
     */
    @GET("/s/run/recentsearchhistory/clearhistory?searchType=transfer")
    @Headers("x-kayak-session-error-check: optional")
    fun clearSymeTorSearchHistories(): Completable

    /**
     * Every query method passes maxAgeInDays as nullable, and a null value leaves the age limit
     * out of the URL.
     */
    companion object {
        /**
         * Caps each history query through maxSearchHistoryNum. It is interpolated into annotation
         * URLs, which need compile-time constants, so it must stay a const val.
         */
        const val NUM_RESULTS_REQUESTED = 20
    }
}
