/*
 * Declares the Retrofit calls that fetch explore results for an origin airport, each returning a
 * single response. All four share one path under the explore base path: a POST that can carry
 * every query option plus a filter body, and GETs for anytime, exact-date and month-range
 * searches. Every call sends the same session error check header.
 */
package com.pelratra.android.explore.net

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExploreService {

    /**
     * Only this variant sends a body; Retrofit omits query parameters left null, and the body
     * defaults to a request with no filter state.
     */
    @Headers("x-kayak-session-error-check: 403")
    @POST(EXPLORE_API + "{originAirport}/list")
    fun getExploreData(
        @Path("originAirport") originAirportCode: String,
        @Query("destinationCode") destinationCode: String? = null,
        @Query("destinationCodeType") destinationCodeType: String? = null,
        @Query("currencyCode") currencyCode: String,
        @Query("travelMonthMin") travelMonthMin: String? = null,
        @Query("travelMonthMax") travelMonthMax: String? = null,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null,
        @Query("fromFlexOption") fromFlexOption: String? = null,
        @Query("toFlexOption") toFlexOption: String? = null,
        @Query("stops") stops: String? = null,
        @Query("nonStopOnly") nonStopOnly: Boolean? = null,
        @Body request: ExploreRequest2 = ExploreRequest2()
    ): Single<ExploreResponse>

    /**
     * No date parameters are sent; stops has no default, so callers must pass it, even as null.
     */
    @Headers("x-kayak-session-error-check: 403")
    @GET(EXPLORE_API + "{originAirport}/list")
    fun getExploreDataAnytime(
        @Path("originAirport") originAirportCode: String,
        @Query("destinationCode") destinationCode: String? = null,
        @Query("destinationCodeType") destinationCodeType: String? = null,
        @Query("currencyCode") currencyCode: String,
        @Query("stops") stops: String?
    ): Single<ExploreResponse>

    /**
     * Both dates and both flex options are non-null here, so all four are always sent alongside
     * the origin and currency.
     */
    @Headers("x-kayak-session-error-check: 403")
    @GET(EXPLORE_API + "{originAirport}/list")
    fun getExploreDataExactDates(
        @Path("originAirport") originAirportCode: String,
        @Query("destinationCode") destinationCode: String? = null,
        @Query("destinationCodeType") destinationCodeType: String? = null,
        @Query("currencyCode") currencyCode: String,
        @Query("from") departureDateIso: String,
        @Query("fromFlexOption") departureFlex: String,
        @Query("to") returnDateIso: String,
        @Query("toFlexOption") returnFlex: String,
        @Query("stops") stops: String?
    ): Single<ExploreResponse>

    /**
     * Both month bounds are required here, unlike the optional ones on the POST variant.
     */
    @Headers("x-kayak-session-error-check: 403")
    @GET(EXPLORE_API + "{originAirport}/list")
    fun getExploreDataMonthRange(
        @Path("originAirport") originAirportCode: String,
        @Query("destinationCode") destinationCode: String? = null,
        @Query("destinationCodeType") destinationCodeType: String? = null,
        @Query("currencyCode") currencyCode: String,
        @Query("travelMonthMin") travelMonthMin: String,
        @Query("travelMonthMax") travelMonthMax: String,
        @Query("stops") stops: String?
    ): Single<ExploreResponse>

    companion object {
        // Prefixed to each path; the leading slash makes Retrofit resolve it against the host of
        // the base URL, dropping any base path.
        const val EXPLORE_API = "/a/api/explore/V3/"
    }
}
