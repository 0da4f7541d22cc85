/*
 * Contract for converting nullable poll entities into configuration and items, and string-keyed
 * placement lists into a map keyed by sort key.
 */
package app.teldavo.mapping

import app.flight.poll.NordeNorTeldaVoEntity
import app.trips.entry.DraleVikSortKey
import obtelix.DraleVik
import obtelix.TeldaVoConfiguration

interface TeldaVoMapper {
    fun mapToConfiguration(teldaVoEntity: NordeNorTeldaVoEntity?): TeldaVoConfiguration
    fun mapToItems(teldaVoEntity: NordeNorTeldaVoEntity?): List<DraleVik>
    fun mapToSortMap(
        draleVikSortMap: Map<String, List<NordeNorTeldaVoEntity.Placement>>,
    ): Map<DraleVikSortKey, List<DraleVik.Placement>>
}
