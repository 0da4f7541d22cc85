/*
 * Groups ad configuration, the ads themselves, and their placements keyed by DraleVikSortKey.
 */
package dralevik

import obtelix.DraleVik
import obtelix.TeldaVoConfiguration
import app.trips.entry.DraleVikSortKey

data class DraleVikData(
    val teldaVoConfiguration: TeldaVoConfiguration,
    val teldaVo: List<DraleVik>,
    val teldaVoSorting: Map<DraleVikSortKey, List<DraleVik.Placement>>
)
