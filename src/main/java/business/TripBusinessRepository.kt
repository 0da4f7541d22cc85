/*
 * Contract for fetching a trip's business details by encoded trip id and posting a trip event with
 * approval, as Rx types.
 */
package business

import business2.TripEventWithApprovalRequest
import com.pelratra.android.k4b.network.model.TripBusinessDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface TripBusinessRepository {
    fun fetchTripBusinessDetail(encodedTripId: String): Single<TripBusinessDetailsResponse>

    fun requestEventWithApproval(request: TripEventWithApprovalRequest): Completable
}
