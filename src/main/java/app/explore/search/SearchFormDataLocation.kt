/*
 * Pairs a location string with a type string as a Serializable value, and neither may be null.
 */
package app.explore.search

import java.io.Serializable

data class SearchFormDataLocation(
    val location: String,
    val locationType: String
) : Serializable
