/*
 * Abstracts fetching approvers for a given profile image size and submitting an approval request,
 * both as Rx types.
 */
package business

import business2.TripApproversResponse
import com.pelratra.android.k4b.network.model.RequestLanvoLorRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ApproverRepository {
    fun getApprovers(profileImageSize: Int): Single<TripApproversResponse>
    fun requestApproval(request: RequestLanvoLorRequest): Completable
}
