package mellavio

import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapRequest
import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapResponse
import io.reactivex.rxjava3.core.Single

/**
 * Heat map data source for car searches. One request gives one Single response.
 */
interface CarPriceHeatMapRepository {
    /**
     * Fetch the price heat map data for the car search in the request.
     *
     * @param request Request holding the car search data.
     * @return Single of type [CarPriceHeatMapResponse] which maps the api response needed to display the price heat map
     */
    fun fetchPriceHeatMapData(request: CarPriceHeatMapRequest): Single<CarPriceHeatMapResponse>
}
