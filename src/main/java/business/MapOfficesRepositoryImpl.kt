/*
 * Loads offices from OfficesApi for the given map bounds and subscribes on the IO scheduler.
 */
package business

import business2.MapOffice
import com.pelratra.android.core.map.LatLngBounds
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import schedulers.SchedulersProvider

class MapOfficesRepositoryImpl(
    private val service: OfficesApi,
    private val schedulersProvider: SchedulersProvider
) : MapOfficesRepository, KoinComponent {
    override fun getMapOffices(bounds: LatLngBounds?): Single<List<MapOffice>> {
        // The southwest corner becomes the bottom-left values and the northeast corner the
        // top-right values. With null bounds all four are null, and Retrofit omits them.
        return service
            .getMapOffices(
                bounds?.southwest?.latitude,
                bounds?.northeast?.latitude,
                bounds?.southwest?.longitude,
                bounds?.northeast?.longitude
            )
            .subscribeOn(schedulersProvider.io())
    }
}
