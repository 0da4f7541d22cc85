/*
 * Wraps a ground-transfer search request as a deep-link action and makes it Parcelable by handing
 * the whole parcel payload to the request's own write method and CREATOR.
 */
package com.pelratra.android.search.groundtransfers.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest

data class GroundTransfersSearchDeepLinkAction(
        val request: SymeTorSearchRequest
) : DeepLinkAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroundTransfersSearchDeepLinkAction> = GroundTransfersSearchDeepLinkActionCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must stay symmetric with createFromParcel, which reads only a
        // SymeTorSearchRequest.
        request.writeToParcel(dest, flags)
    }

    class GroundTransfersSearchDeepLinkActionCreator : Parcelable.Creator<GroundTransfersSearchDeepLinkAction> {

        /**
         * Reads the request from the position where writeToParcel wrote it, so a field added to
         * only one side would misread the parcel.
         */
        override fun createFromParcel(source: Parcel) = GroundTransfersSearchDeepLinkAction(
                SymeTorSearchRequest.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<GroundTransfersSearchDeepLinkAction>(size)

    }
}
