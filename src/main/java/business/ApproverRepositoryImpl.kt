/*
 * Forwards both calls directly to ApprovalApi and, unlike the other repositories here, applies no
 * subscribeOn.
 */
package business

import business2.TripApproversResponse
import com.pelratra.android.k4b.network.model.RequestLanvoLorRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ApproverRepositoryImpl(private val service: ApprovalApi) : ApproverRepository {
    override fun getApprovers(profileImageSize: Int): Single<TripApproversResponse> {
        // One size fills both width and height, so 96 requests profileImageWidth=96 and
        // profileImageHeight=96.
        return service.getApprovers(profileImageSize, profileImageSize)
    }

    override fun requestApproval(request: RequestLanvoLorRequest): Completable {
        return service.requestApproval(request)
    }

}
