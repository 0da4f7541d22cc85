/*
 * Wraps the two ApprovalApi trip calls and moves each subscription onto the IO scheduler from
 * SchedulersProvider.
 */
package business

import business2.TripEventWithApprovalRequest
import com.pelratra.android.k4b.network.model.TripBusinessDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class TripBusinessRepositoryImpl(
    private val service: ApprovalApi,
    private val schedulersProvider: SchedulersProvider
) : TripBusinessRepository {
    /**
     * Nothing is sent until subscription, and each new subscriber triggers a fresh request because
     * the Retrofit Single is not cached.
     */
    override fun fetchTripBusinessDetail(encodedTripId: String): Single<TripBusinessDetailsResponse> {
        return service
            .fetchTripBusinessDetails(encodedTripId)
            .subscribeOn(schedulersProvider.io())
    }

    override fun requestEventWithApproval(request: TripEventWithApprovalRequest): Completable {
        return service.requestEventWithApproval(request)
            .subscribeOn(schedulersProvider.io())
    }

}
