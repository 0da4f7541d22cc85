/*
 * Forwards data sharing calls to UserProfileExtrasApi and returns its RxJava Single or Completable
 * as they are, leaving threading and error handling to callers. Only two calls build request
 * bodies: an option update is wrapped in a one-element list, and the opt-out flag is wrapped in
 * DataSharingOptOutRequest.
 */
package com.pelratra.android.account.privacy

import app.account.UserProfileExtrasApi
import app.base.viewmodel.Repository
import app.travel.model.UpdatedDataSharingOption
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import request.model.DataSharingOptOutRequest
import request.model.DataSharingOptionsRequest
import request.model.DataSharingOptionsResponse
import request.model.DataSharingPrivacyUrlResponse

class DataSharingRepository(private val service: UserProfileExtrasApi) : Repository {

    fun getDataSharingOptions(): Single<DataSharingOptionsResponse> {
        return service.getDataSharingOptions()
    }

    fun updateDataSharingOption(option: UpdatedDataSharingOption): Single<DataSharingOptionsResponse> {
        // One option per request, so several changes need several calls.
        return service.updateDataSharingOptions(DataSharingOptionsRequest(listOf(option)))
    }

    fun getDataSharingPrivacyUrl(): Single<DataSharingPrivacyUrlResponse> {
        return service.getDataSharingPrivacyUrl()
    }

    fun allowDataSharing(allowDataSharing: Boolean): Completable {
        return service.allowDataSharing(DataSharingOptOutRequest(allowDataSharing))
    }
}
