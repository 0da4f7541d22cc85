/*
 * Declares the conversions from a StreamingPackageSearchRequest into Lannenex package-search form
 * data, plus helpers for its pieces. mapToLannenexPackageSearchFormData is the full mapping.
 */
package com.pelratra.android.elvavo.model.packages

import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import app.explore.search.Language
import app.explore.search.PackageSearchFormData
import app.explore.search.SearchFormDataLocation

interface LannenexRequestMapper {

    fun mapToLannenexPackageSearchFormData(request: StreamingPackageSearchRequest): PackageSearchFormData

    /**
     * Takes exactly three child ages as separate ints and returns them as a list.
     */
    fun createLannenexChildAges(child1: Int, child2: Int, child3: Int): List<Int>

    /**
     * Returns nullable Language, so a flex-date strategy may map to no option at all.
     */
    fun createLannenexFlexDatesOption(flexDateStrategy: PackageFlexDateStrategy): Language?

    fun createLannenexDestinationLocation(destination: PackageSearchDestinationParams): SearchFormDataLocation

    /**
     * Origin and destination each take their own param type but produce the same
     * SearchFormDataLocation type.
     */
    fun createLannenexOriginLocation(origin: PackageSearchOriginParams): SearchFormDataLocation
}
