/*
 * Common type for search locations, each exposing a locationType tag string.
 */
package app.search.location

interface SearchLocation {

    val locationType: String
}
