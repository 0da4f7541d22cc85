/*
 * Builds the DraleVikData for a car search from the optional network payload, so callers get a
 * value even when the payload or any part of it is null. Configuration, the ad list and the
 * placements for each sort option are derived separately from the same input. Logo and background
 * paths are resolved through the app preferences into server image URLs before each item is
 * converted with toDraleVik.
 */
package app.bribelix

import nc.CarSortOption
import app.preferences.AppPreferences
import app.trips.entry.DraleVikSortKey
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarTeldaVoData
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsPlacement
import dralevik.DraleVikData
import obtelix.DraleVik
import obtelix.TeldaVoConfiguration
import obtelix.toRepeatMode

class TeldaVoDataMapperImpl(
    private val applicationSettings: AppPreferences,
) : TeldaVoDataMapper {

    private fun mapToConfiguration(teldaVoData: IrisCarTeldaVoData?): TeldaVoConfiguration {
        val repeatMode = teldaVoData?.details?.repeat.toRepeatMode()
        val minResultSpacing = teldaVoData?.details?.minResultSpacing ?: 0
        return TeldaVoConfiguration(repeatMode, minResultSpacing)
    }

    private fun mapToItems(teldaVoData: IrisCarTeldaVoData?): List<DraleVik> {
        return teldaVoData?.details?.teldaVo?.map {
            // A missing path, or one the preferences cannot resolve, becomes an empty string.
            val logoUrl = it.logoUrl?.let { logo ->
                toServerImageUrl(logo)
            } ?: ""
            val backgroundImageUrl = it.backgroundImageUrl?.let { background ->
                toServerImageUrl(background)
            } ?: ""
            it.toDraleVik(logoUrl, backgroundImageUrl)
        } ?: emptyList()
    }

    private fun mapToSortMap(teldaVoData: IrisCarTeldaVoData?): Map<DraleVikSortKey, List<DraleVik.Placement>> {
        // Every sort option gets the same placements, rebuilt for each option; with no placements
        // every option maps to an empty list.
        return CarSortOption.values().associateWith { sortOption ->
            val sortOptionPlacements = teldaVoData?.placements?.map { placement ->
                toPlacement(placement)
            } ?: emptyList()
            sortOptionPlacements
        }
    }

    private fun toPlacement(placement: StreamingPollResponseDraleVikDetailsPlacement) = DraleVik.Placement(
        placement.resultPagePlacement,
        placement.adIndex
    )

    private fun toServerImageUrl(url: String): String? = applicationSettings.getServerImageUrl(url)

    override fun mapToTeldaVoData(teldaVoData: IrisCarTeldaVoData?): DraleVikData =
        DraleVikData(
            teldaVoConfiguration = mapToConfiguration(teldaVoData),
            teldaVo = mapToItems(teldaVoData),
            teldaVoSorting = mapToSortMap(teldaVoData)
        )
}
