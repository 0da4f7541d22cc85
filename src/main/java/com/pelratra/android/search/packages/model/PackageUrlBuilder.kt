package com.pelratra.android.search.packages.model

import com.pelratra.android.preferences.SettingsReader

/**
 * Builds the results page URL of a streaming package search on the selected server.
 */
class PackageUrlBuilder(private val settings: SettingsReader) {

    /**
     * The children are passed as strings, "0" for an empty slot; the query string is added only
     * when [encodedInitialFilterState] is present.
     */
    fun buildUrl(
        searchFormPrimary: String,
        destinationId: String,
        apiStartDate: String?,
        apiEndDate: String?,
        apiDuration: String?,
        adults: String,
        children: Triple<String, String, String>,
        originAirportCode: String?,
        encodedInitialFilterState: String?
    ): String {
        val filterStateQuery = if (encodedInitialFilterState == null) "" else "?fs=$encodedInitialFilterState"
        return settings.getServerUrl(
            "/packages/" + searchFormPrimary.replace(" ", "") + "-" + destinationId + "/" + apiStartDate + "/" +
                apiEndDate + "/" + apiDuration + "/" + adults + "/" + children.first + "," + children.second + "," +
                children.third + "/" + originAirportCode + filterStateQuery
        )
    }
}
