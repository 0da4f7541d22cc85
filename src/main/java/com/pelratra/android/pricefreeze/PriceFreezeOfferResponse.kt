/*
 * Holds an optional offer and two optional sets of UI texts, read from JSON by Gson names, and
 * carries them through a Parcel. Each nullable field is written as an int flag (0 absent, 1
 * present), followed by that field's own data only when present. createFromParcel reads flags and
 * fields back in the same order, so the two sequences must stay aligned.
 */
package com.pelratra.android.pricefreeze

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data model for price freeze offer
 *
 * @param offer [PriceFreezeOffer]
 * @param resultsPage [PriceFreezeOfferUI]
 * @param detailsPage [PriceFreezeOfferUI]
 */
data class PriceFreezeOfferResponse(
    @SerializedName("offer") val offer: PriceFreezeOffer? = null,
    @SerializedName("resultsPage") val resultsPage: PriceFreezeOfferUI? = null,
    @SerializedName("detailsPage") val detailsPage: PriceFreezeOfferUI? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (offer == null) 0 else 1)
        // The child's fields are written inline with no class name, so the reader must call the
        // matching concrete CREATOR rather than readParcelable.
        offer?.writeToParcel(dest, flags)
        dest.writeInt(if (resultsPage == null) 0 else 1)
        resultsPage?.writeToParcel(dest, flags)
        dest.writeInt(if (detailsPage == null) 0 else 1)
        detailsPage?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceFreezeOfferResponse> = object : Parcelable.Creator<PriceFreezeOfferResponse> {
            override fun createFromParcel(source: Parcel): PriceFreezeOfferResponse {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // own field's data.
                return PriceFreezeOfferResponse(
                    if (source.readInt() == 0) null else PriceFreezeOffer.Companion.CREATOR.createFromParcel(
                        source
                    ),
                    if (source.readInt() == 0) null else PriceFreezeOfferUI.Companion.CREATOR.createFromParcel(
                        source
                    ),
                    if (source.readInt() == 0) null else PriceFreezeOfferUI.Companion.CREATOR.createFromParcel(
                        source
                    )
                )
            }

            override fun newArray(size: Int): Array<PriceFreezeOfferResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
