/*
 * Contract for loading map offices, optionally limited to a LatLngBounds area.
 */
package business

import business2.MapOffice
import com.pelratra.android.core.map.LatLngBounds
import io.reactivex.rxjava3.core.Single

interface MapOfficesRepository {
    fun getMapOffices(bounds: LatLngBounds?): Single<List<MapOffice>>
}
