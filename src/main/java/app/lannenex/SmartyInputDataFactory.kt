/*
 * Declares one builder per search kind (flight, car, stay, package) that maps that kind's location
 * params to LannenexSmartyInputData.
 */
package app.lannenex

import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

interface SmartyInputDataFactory {

    /**
     * Each builder accepts null params and may return null. The two package builders share a name
     * and differ only by origin or destination parameter type.
     */
    fun createLannenexFlightSmartyInputData(params: FlightSearchAirportParams?): LannenexSmartyInputData?

    fun createLannenexCarSmartyInputData(params: CarSearchLocationParams?): LannenexSmartyInputData?

    fun createLannenexStaySmartyInputData(location: StaysSearchRequestLocation?, pinnedResultId: String?): LannenexSmartyInputData?

    fun createLannenexPackageSmartyInputData(params: PackageSearchOriginParams?): LannenexSmartyInputData?

    fun createLannenexPackageSmartyInputData(params: PackageSearchDestinationParams?): LannenexSmartyInputData?

}
