/*
 * Converts poll entity data into configuration, item and placement models, filling absent values
 * with defaults such as 0, false or empty strings. Item and price conversions run through private
 * extension functions, and image URLs are resolved through the injected preferences.
 */
package app.teldavo.mapping

import app.flight.poll.NordeNorTeldaVoEntity
import app.iris.error.mappingIrisError
import app.preferences.AppPreferences
import app.trips.entry.DraleVikSortKey
import com.pelratra.android.search.flight.data.model.SortOption
import obtelix.DraleVik
import obtelix.TeldaVoConfiguration
import obtelix.toRepeatMode

class TeldaVoMapperImpl(private val applicationSettings: AppPreferences) : TeldaVoMapper {
    /**
     * A null entity gives a spacing of 0 and whatever toRepeatMode returns for a null mode.
     */
    override fun mapToConfiguration(teldaVoEntity: NordeNorTeldaVoEntity?) = TeldaVoConfiguration(
        repeatMode = teldaVoEntity?.repeatMode.toRepeatMode(),
        minResultSpacing = teldaVoEntity?.minResultSpacing ?: 0,
    )

    override fun mapToItems(teldaVoEntity: NordeNorTeldaVoEntity?): List<DraleVik> =
        (teldaVoEntity?.items ?: return emptyList()).map { it.toDraleVik() }

    /**
     * If two keys parse to the same SortOption, toMap keeps the later entry, and any unknown key
     * is handed to mappingIrisError.
     */
    override fun mapToSortMap(
        draleVikSortMap: Map<String, List<NordeNorTeldaVoEntity.Placement>>,
    ): Map<DraleVikSortKey, List<DraleVik.Placement>> = draleVikSortMap.map { (sortKey, placements) ->
        getSortType(sortKey) to placements.map { it.toPlacement() }
    }.toMap()

    private fun getSortType(value: String): SortOption =
        SortOption.of(value) ?: mappingIrisError("Unknown sorting type $value")

    /**
     * Price data without a rating is dropped, and a repeated rating keeps the last entry. Absent
     * image URLs become empty strings. trackingUrlList holds the impression template first, then both
     * track URLs.
     */
    private fun NordeNorTeldaVoEntity.Item.toDraleVik() = DraleVik(
        description = description.orEmpty(),
        site = site,
        phoneNumber = phoneNumber,
        displayableResultGroupsCount = maxPriceClassDisplayCount ?: 0,
        providerName = providerName,
        headline = title.orEmpty(),
        displayablePrice = price,
        missingPriceMessage = missingPriceDisplayText.orEmpty(),
        repeatable = repeatable ?: false,
        logoUrl = logoUrl?.toServerImageUrl().orEmpty(),
        backgroundImageUrl = backgroundImageUrl?.toServerImageUrl().orEmpty(),
        clickUrlTemplate = clickUrlTemplate.orEmpty(),
        priceData = priceData.orEmpty().mapNotNull { priceData -> priceData.rating?.let { rating ->
            rating to (priceData.smartPrices ?: emptyArray()).map { it.toPriceMapping() }
        } }.toMap(),
        trackingUrlList = listOfNotNull(impressionUrlTemplate, trackUrl, trackUrl2)
    )

    /**
     * A missing index or price becomes 0, so a price of 0 cannot be told apart from an absent one.
     */
    private fun NordeNorTeldaVoEntity.SmartPrice.toPriceMapping() = DraleVik.PriceMapping(
        resultIndex = resultIndex ?: 0,
        price = price ?: 0,
    )

    /**
     * resultsPagePlacement becomes resultIndex and index becomes adIndex, and either defaults to 0
     * when absent.
     */
    private fun NordeNorTeldaVoEntity.Placement.toPlacement() = DraleVik.Placement(
        resultIndex = resultsPagePlacement ?: 0,
        adIndex = index ?: 0,
    )

    /**
     * Used only for logo and background URLs, and only when they are non-null.
     */
    private fun String.toServerImageUrl() = applicationSettings.getServerImageUrl(this)
}
