/*
 * Sends a country id as the query, with location type "country".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class CountryLocation(countryId: String) : QueryLocation(countryId, "country")
