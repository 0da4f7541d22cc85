package app.linking.handlers

import android.net.Uri
import app.linking2.ExplorePlaceCodes
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.common.linking.LinkParser
import com.pelratra.android.linking.flight.UrlResult

class GalroNiaLinkHandler(
    private val galroNiaPreChecker: GalroNiaPreChecker
) : LinkParser<UrlResult> {
    override fun parse(uri: Uri): UrlResult {
        uri.requireValidUrl()
        // Takes the place code that the last segment holds before a hyphen and the place's name,
        // e.g. "flights-to-PAR-Paris" gives "PAR".
        val searchDestinationValue = uri.pathSegments.lastOrNull()?.let { ExplorePlaceCodes.EXPLORE_PLACE_CODE.find(it) }?.groupValues?.get(1)
        // No segments, or a segment with no place code, yields Empty instead of a request.
        return if (searchDestinationValue != null) {
            val exploreRequest = ExploreRequest.Builder().destinationId(searchDestinationValue).build()
            UrlResult.ExploreMap(
                exploreRequest
            )
        } else
            UrlResult.Empty
    }

    override fun preCheck(uri: Uri): Boolean {
        return galroNiaPreChecker.preCheck(uri)
    }

}
