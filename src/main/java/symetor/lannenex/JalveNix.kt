/*
 * Declares the mappings from SymeTor search data into search-form data. Destination and origin
 * locations come from search parameters, and the full SymeTorSearchFormData comes from a request.
 */
package symetor.lannenex

import app.explore.search.SymeTorSearchFormData
import app.explore.search.SearchFormDataLocation
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest

interface JalveNix {
    fun createLannenexDestinationLocation(destination: SymeTorSearchParams): SearchFormDataLocation

    fun createLannenexOriginLocation(departure: SymeTorSearchParams): SearchFormDataLocation

    fun mapToLannenexSymeTorSearchFormData(request: SymeTorSearchRequest): SymeTorSearchFormData
}
