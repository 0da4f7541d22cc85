/*
 * Turns a cars-search deep link action into activity launches. If either pickup or drop-off params
 * are missing, it opens the front-door search form. Otherwise it enriches both locations with
 * airport data concurrently, builds a StreamingCarSearchRequest and checks it with
 * CarsSearchRequestValidator. A valid request opens the cars search with the action's result id.
 * An invalid one is logged and opens the front-door form with the request and the error message.
 * Every path returns Handled.
 */
package com.pelratra.android.search.cars.linking

import android.content.Context
import app.intent.TaskStackBuilderFactory
import app.trips.entry.EntryPoint
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class CarsSearchDeepLinkActionHandlerPlugin(
    private val carsSearchIntentsFactory: CarsSearchNavigator,
    private val airportDetailsRepository: AirportDetailsRepository,
    private val requestValidator: CarsSearchRequestValidator,
    private val appConfig: AppConfig,
    private val taskStackBuilderFactory: TaskStackBuilderFactory,
    private val dispatchers: CoroutineDispatchers,
) : DeepLinkActionHandler2<CarsSearchDeeplinkAction> {

    override val actionClass = CarsSearchDeeplinkAction::class.java

    override suspend fun handleAction(action: CarsSearchDeeplinkAction, activityContext: Context): DeepLinkActionResult = withContext(dispatchers.io) {
        val pickUpParams = action.pickUpParams
        val dropOffParams = action.dropOffParams
        // Both ends are needed to build a request, so a link with only one of them falls back to
        // the empty search form rather than failing.
        if (pickUpParams == null || dropOffParams == null) {
            appConfig.Feature_AA_Android_Client() // result is not used
            taskStackBuilderFactory.create(
                    activityContext,
                    carsSearchIntentsFactory.newIntentToFrontDoorCarSearchForm(activityContext),
                    appConfig.Feature_FD_Search_V3().not(),
            ).startActivities()
            return@withContext DeepLinkActionResult.Handled
        }

        // Both lookups start before either is awaited, so the two airport requests overlap; the
        // awaits below still put pickup before drop-off in the request.
        val pickup = async { enrichWithNetworkDataIfNeeded(pickUpParams.location) }
        val dropoff = async { enrichWithNetworkDataIfNeeded(dropOffParams.location) }
        // Each dateTime is split into a date and a time; the null argument and
        // EntryPoint.FRONT_DOOR are the same for every deep link.
        val streamingRequest = StreamingCarSearchRequest(
            pickup.await(),
            pickUpParams.dateTime.toLocalDate(),
            pickUpParams.dateTime.toLocalTime(),
            dropoff.await(),
            dropOffParams.dateTime.toLocalDate(),
            dropOffParams.dateTime.toLocalTime(),
            null,
            action.filters,
            action.crossSellLinkId,
            EntryPoint.FRONT_DOOR,
        )

        // Only a null result means valid; any other value is the localized message shown to the
        // user.
        val errorMessage = requestValidator.validate(streamingRequest)
        if (errorMessage == null) {
            taskStackBuilderFactory.create(activityContext, carsSearchIntentsFactory.newIntentToCarsSearch(activityContext, streamingRequest, action.resultId)).startActivities()
        } else {
            AppLog.errorWithExtras(TAG, "Invalid deep link") {
                addExtra("deepLinkAction", action)
                addExtra("validationError", errorMessage)
            }
            // The form gets the already enriched request together with the message, not the raw
            // action.
            val frontDoorIntent = carsSearchIntentsFactory.newIntentToFrontDoorCarSearchForm(activityContext, streamingRequest, errorMessage)
            appConfig.Feature_AA_Android_Client() // result is not used
            taskStackBuilderFactory.create(
                    activityContext,
                    frontDoorIntent,
                    appConfig.Feature_FD_Search_V3().not(),
            ).startActivities()
        }
        return@withContext DeepLinkActionResult.Handled
    }

    /**
     * A lookup happens only when airportCode is non-null. If details come back, the display name,
     * search form lines, airport code, city id and city name are all rebuilt from them, and the
     * other fields are kept. Inside run, this.airportCode is the response's code, which replaces
     * the one that was sent. If no details come back, the original params are returned.
     */
    private suspend fun enrichWithNetworkDataIfNeeded(locationParams: CarSearchLocationParams): CarSearchLocationParams {
        val airportCode = locationParams.airportCode
        return if (airportCode != null) {
            // request additional airport/city data for the airport code
            val response = airportDetailsRepository.getAirportDetails(airportCode)
            response?.run {
                locationParams.toBuilder()
                    .setDisplayName(localizedCityName)
                    .setSearchFormPrimary(this.airportCode)
                    .setSearchFormSecondary(localizedCityOnly)
                    .setAirportCode(this.airportCode)
                    .setCityId(cityId)
                    .setCityName(localizedCityOnly)
                    .build()
            } ?: locationParams
        } else {
            locationParams
        }
    }

    companion object {
        private const val TAG = "CarsSearchDeepLinkActionHandlerPlugin"
    }
}
