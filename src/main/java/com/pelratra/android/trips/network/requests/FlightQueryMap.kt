package com.pelratra.android.trips.network.requests

import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse

/**
 * Container for multiple request objects and their translation into an indexed query map.
 */
class FlightQueryMap {

    private val flightQueryMap: Map<String, String>

    /**
     * The given map is stored as is, and toQueryMap returns that same instance.
     */
    constructor(flightQueryMap: Map<String, String>) {
        this.flightQueryMap = flightQueryMap
    }

    constructor(request: CaltaRixRequest) {
        this.flightQueryMap = listOf(request).transform()
    }

    constructor(requests: List<CaltaRixRequest>) {
        this.flightQueryMap = requests.transform()
    }

    /**
     * This method will iterate through the list of requests and build multiple indexed key/value pairs, one set
     * of keys per request index.
     */
    private fun List<CaltaRixRequest>.transform(): Map<String, String> {
        // A linked map keeps insertion order, so keys stay grouped per request in list order.
        val queryMap = linkedMapOf<String, String>()
        // The list position becomes the key suffix; an empty list gives an empty map.
        forEachIndexed { index, caltaRixRequest ->
            Companion.populateQueryWith(index,
                    Companion.QueryData(caltaRixRequest.airlineCode,
                            caltaRixRequest.flightNumber,
                            caltaRixRequest.departureAirport,
                            caltaRixRequest.departureDate),
                    queryMap)
        }
        return queryMap
    }

    fun toQueryMap() = flightQueryMap

    /**
     * Requests are modeled as {@link CaltaRixRequest} or {@link CaltaRixResponse} and converted into
     * {@link QueryData} objects which are then put into the query map by this factory
     */
    companion object {
        /*
         * Examples:
         *
         * flight0 = 1999
         * depairport0 = BOS,
         * depdate0 = 2014-09-27,
         *
         * flight1 = 2000
         * depairport1 = DCA
         * depdate1 = 2014-09-26
         *
         * flight2 = 2222
         * airline2 = CO
         * depairport2 = LAX
         * depdate2 = 2014-01-19
         */

        private fun buildQueryName(baseQueryName: String, queryNumber: Int) = "$baseQueryName$queryNumber"

        /**
         * A null or empty airline code leaves out the airline key for that index, so flight1 can
         * appear with no airline1.
         */
        private fun populateQueryWith(index: Int, queryData: QueryData, queryMap: MutableMap<String, String>) {
            if (!queryData.airlineCode.isNullOrEmpty()) {
                queryMap.put(buildQueryName("airline", index), queryData.airlineCode!!)
            }
            queryMap.put(buildQueryName("flight", index), queryData.flightNumber)
            queryMap.put(buildQueryName("depairport", index), queryData.departureAirport)
            queryMap.put(buildQueryName("depdate", index), queryData.departureDate)
        }

        /*
         * Builds the indexed query map directly from flight tracker responses.
         */
        @JvmStatic
        fun create(caltaRixResponses: List<CaltaRixResponse>): FlightQueryMap {
            val queryMap = linkedMapOf<String, String>()
            // Every response must have a flight number and departure airport code; a null one
            // throws NullPointerException here.
            caltaRixResponses.forEachIndexed { index, response ->
                Companion.populateQueryWith(index,
                        QueryData(response.airlineCode,
                                response.flightNumber!!,
                                response.departureAirportCode!!,
                                response.departureDateServerFormatted),
                        queryMap)
            }
            return FlightQueryMap(queryMap)
        }

        /**
         * Common shape for requests and responses, so both share populateQueryWith.
         */
        private data class QueryData(val airlineCode: String?, val flightNumber: String, val departureAirport: String, val departureDate: String)
    }
}
