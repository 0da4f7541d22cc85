/*
 * Turns a car heat map request into a service call, unpacking its fields into positional arguments
 * and subscribing on the IO scheduler from the injected provider.
 */
package mellavio

import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapRequest
import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapResponse
import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapService
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

internal class CarPriceHeatMapRepositoryImpl(
    private val carPriceHeatMapService: CarPriceHeatMapService,
    private val rx3SchedulersProvider: SchedulersProvider
) : CarPriceHeatMapRepository {
    override fun fetchPriceHeatMapData(request: CarPriceHeatMapRequest): Single<CarPriceHeatMapResponse> {
        // Fields go by position in this order: pickup, drop-off, car class, currency, locale.
        return carPriceHeatMapService.getCarPriceHeatMapData(
            request.pickupLocId,
            request.dropoffLocId,
            request.carClass,
            request.currency,
            request.locale
        ).subscribeOn(rx3SchedulersProvider.io())
    }
}
