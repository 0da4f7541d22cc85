/*
 * Models an explore target as either anywhere at all or a single named country.
 */
package com.pelratra.android.explore.model

sealed class ExploreDestination {
    object Anywhere : ExploreDestination()
    class Country(val country: String) : ExploreDestination()
}
