/*
 * Exposes a nullable set of car search result filter buckets.
 */
package com.pelratra.android.search.cars.filter

interface FilterBucketsProvider {
    val filterBuckets: CarSearchResultFilterBuckets?
}
