/*
 * Wraps a streaming-poll ad together with its list position so it can act as an AdImpression.
 * Derived properties fill the impression and click templates from origin, position, rank, iar and
 * the smart-price count. A hand-written Parcelable lets it be passed between components.
 * writeToParcel and DraleVikImpressionCreator must handle the fields in the same order.
 */
package com.pelratra.android.elvavo.results.list

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetailsAd
import dralevik.AdImpression
import navigation.TemplateVariableReplacer

data class V8DraleVikImpression(
        val ad: StreamingPollResponseDraleVikDetailsAd,
        val smartPrices: List<V8DraleVikImpressionSmartPrice>,
        val index: Int,
        val collatedAdCount: Int,
        val missingPriceMessage: String,
        val clickURLTemplate: String,
        val verticalDesignation: String,
) : Parcelable, AdImpression {

    override val impressionPath: String?
        get() = ad.impressionURLTemplate?.let {
            // This is null when the ad has no impression template; otherwise every placeholder is
            // filled from this impression's derived values.
            TemplateVariableReplacer.replaceTemplateVariables(it, origin, position, rank, iar, smartPrices.size)
        }

    override val iar: Int
        get() = collatedAdCount + 1

    override val position: Int
        get() = index

    /**
     * For example, index 5 with collatedAdCount 2 gives a rank of 4, while iar is 3.
     */
    override val rank: Int
        get() = index - collatedAdCount + 1

    override val phoneNumber: String?
        get() = ad.phoneNumber

    override val site: String?
        get() = ad.site ?: ad.providerName

    /**
     * For example, a verticalDesignation of "F" with index 5 gives "F..RP..L5".
     */
    val origin: String
        get() = verticalDesignation + "..RP..L" + position

    override val clickPath: String?
        get() = TemplateVariableReplacer.replaceTemplateVariables(clickURLTemplate, origin, position, rank, iar, smartPrices.size)

    /**
     * Null entries are dropped, so the list holds between zero and three URLs.
     */
    override val trackingUrlList: List<String>
        get() = listOfNotNull(impressionPath, ad.trackUrl, ad.trackUrl2)

    companion object {
        private class DraleVikImpressionCreator : Parcelable.Creator<V8DraleVikImpression> {
            override fun createFromParcel(parcel: Parcel): V8DraleVikImpression {
                val ad = StreamingPollResponseDraleVikDetailsAd.CREATOR.createFromParcel(parcel)

                // The element count is written ahead of the elements, so the reader knows how many
                // smart prices to read back.
                val smartPricesSize = parcel.readInt()
                val smartPrices = ArrayList<V8DraleVikImpressionSmartPrice>(smartPricesSize)
                for (i in 0..<smartPricesSize) {
                    smartPrices.add(V8DraleVikImpressionSmartPrice.CREATOR.createFromParcel(parcel))
                }

                // The last three reads use !!, which matches the three non-null String fields that
                // writeToParcel writes last.
                return V8DraleVikImpression(ad, smartPrices,
                        parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<V8DraleVikImpression?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<V8DraleVikImpression> = DraleVikImpressionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        ad.writeToParcel(out, flags)

        out.writeInt(smartPrices.size)
        for (strings in smartPrices) {
            strings.writeToParcel(out, flags)
        }

        out.writeInt(index)
        out.writeInt(collatedAdCount)
        out.writeString(missingPriceMessage)
        out.writeString(clickURLTemplate)
        out.writeString(verticalDesignation)
    }
}
