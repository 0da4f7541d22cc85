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
        // Takes the text after the last hyphen of the last segment, e.g. "flights-to-abc" gives
        // "abc".
        val searchDestinationValue = uri.pathSegments.lastOrNull()?.split("-")?.lastOrNull()
        // No segments, or text that fails the place-code pattern, yields Empty instead of a
        // request.
        return if (searchDestinationValue != null && ExplorePlaceCodes.EXPLORE_PLACE_CODE.matches(searchDestinationValue)) {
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
