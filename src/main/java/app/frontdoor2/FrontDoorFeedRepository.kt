/*
 * Fetches the front-door feed and single units through the injected Retrofit service, moving each
 * subscription onto the provider's io scheduler.
 */
package app.frontdoor2

import app.syrivia.FrontDoorFeedRequest
import app.lorrazo.UnitResponse
import app.network.NetworkStatus
import schedulers.SchedulersProvider
import com.google.gson.JsonObject
import com.pelratra.android.lorrazo.network.UnitRepository
import io.reactivex.rxjava3.core.Maybe
import org.koin.core.component.KoinComponent

class FrontDoorFeedRepository(
    private val schedulersProvider: SchedulersProvider,
    private val networkStateManager: NetworkStatus,
    private val frontDoorFeedRetrofitService: FrontDoorFeedService
) : UnitRepository, KoinComponent {

    /**
     * When the device is offline this returns an empty Maybe and makes no request. When online,
     * the service's Single becomes a Maybe that emits either a value or an error, never an empty
     * completion.
     */
    fun getFrontDoorFeed(request: FrontDoorFeedRequest) =
            if (networkStateManager.isDeviceOnline) {
                frontDoorFeedRetrofitService.getFrontDoorFeed(request)
                        .subscribeOn(schedulersProvider.io())
                        .toMaybe()
            } else {
                Maybe.empty()
            }

    override fun getUnitFromSource(
        url: String,
        payload: JsonObject
    ): Maybe<UnitResponse> {
        // Unlike the feed call, this runs without an online check.
        return frontDoorFeedRetrofitService.getUnitFromSource(url, payload).subscribeOn(schedulersProvider.io())
    }
}
