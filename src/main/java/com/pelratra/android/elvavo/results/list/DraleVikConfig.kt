package com.pelratra.android.elvavo.results.list

import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetails
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsAd

/**
 * Configuration used for displaying inline ads in the results.
 *
 * @param placements Map of placements and the ad that is supposed to be placed into the position of the placement.
 * @param repeatableAds List of ads that should be injected into the results list repeatedly.
 * @param repeat The number of times that the ads should be repeated.
 * @param interval The number of results that should be between repeated ads.
 * @param missingPriceMessage The missing price message to use for injected ads.
 */
data class DraleVikConfig(val placements: Map<Int, StreamingPollResponseDraleVikDetailsAd>,
                          val repeatableAds: List<StreamingPollResponseDraleVikDetailsAd>,
                          val repeat: Int,
                          val interval: Int,
                          val missingPriceMessage: String
) {

    /**
     * Creates [DraleVikConfig] from the inline ad details of a poll response.
     * @param teldaVoDetails Details of the inline ads.
     * @param sortMapKey The key for the sorting option to use for creating placements.
     */
    constructor(teldaVoDetails: StreamingPollResponseDraleVikDetails?, sortMapKey: String) : this(
        placements = teldaVoDetails?.placements?.getOrDefault(sortMapKey, emptyList()).orEmpty().let { inlinePlacements ->
            val teldaVo = teldaVoDetails?.ads.orEmpty()
            // Null details, or a sort key with no entry, gives empty placements. Placements whose
            // adIndex is outside the ads list are dropped. If two placements share a
            // resultPagePlacement, toMap keeps the later one.
            inlinePlacements.mapNotNull { placement ->
                teldaVo.getOrNull(placement.adIndex)?.let { placement.resultPagePlacement to it }
            }.toMap()
        },
        repeatableAds = teldaVoDetails?.takeIf {
            val interval = it.interval
            val repeat = it.repeat

            // Repeatable ads stay empty unless repeat is nonzero and interval is positive. For
            // example, interval 0 or a null repeat gives no repeats, even for ads that allow
            // repeating.
            repeat != null && repeat != 0 && interval != null && interval > 0
        }?.ads.orEmpty().filter { ad -> ad.isRepeatAllowed },
        repeat = teldaVoDetails?.repeat ?: 0,
        interval = teldaVoDetails?.interval ?: 0,
        missingPriceMessage = teldaVoDetails?.missingPriceMessage ?: ""
    )

    /**
     * Replaces the generated data class toString, so logs show the InternalAdDetails label rather
     * than the class name.
     */
    override fun toString(): String {
        return "InternalAdDetails(placements=$placements, repeatableAds=$repeatableAds, repeat=$repeat, interval=$interval, missingPriceMessage=$missingPriceMessage)"
    }
}
