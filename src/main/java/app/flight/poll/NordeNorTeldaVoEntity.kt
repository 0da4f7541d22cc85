/*
 * Maps a JSON payload through Gson: a top-level object with a repeat mode, a minimum result
 * spacing and a list of items read from the "teldaVo" key, where each item holds display text,
 * URLs and price classes that each hold an array of per-result prices. Every property is nullable
 * and defaults to null, so any key absent from the JSON leaves its property null. Both price
 * fields are parsed by IrisSearchPriceIntTypeAdapter rather than Gson's default number handling.
 */
package app.flight.poll

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter
import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing

data class NordeNorTeldaVoEntity(
    @SerializedName("repeat") val repeatMode: Int? = null,
    @SerializedName("minResultSpacing") val minResultSpacing: Int? = null,
    @SerializedName("teldaVo") val items: List<Item>? = null
) {

    data class Placement(
        @SerializedName("rpPlacement") val resultsPagePlacement: Int? = null,
        @SerializedName("index") val index: Int? = null
    )

    /**
     * The Kotlin property names differ from several JSON keys, for example missingPriceDisplayText
     * is read from "missingPriceText"; renaming a property is safe, but changing a SerializedName
     * value changes which key is read.
     */
    data class Item(
        @SerializedName("description") val description: String? = null,
        @SerializedName("site") val site: String? = null,
        @SerializedName("phoneNumber") val phoneNumber: String? = null,
        @SerializedName("maxPriceClassDisplayCount") val maxPriceClassDisplayCount: Int? = null,
        @SerializedName("providerName") val providerName: String? = null,
        @SerializedName("providerCode") val providerCode: String? = null,
        @SerializedName("trackUrl") val trackUrl: String? = null,
        @SerializedName("trackUrl2") val trackUrl2: String? = null,
        @SerializedName("title") val title: String? = null,
        @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
        @SerializedName("price") val price: Int? = null,
        @SerializedName("missingPriceText") val missingPriceDisplayText: String? = null,
        @SerializedName("repeatable") val repeatable: Boolean? = null,
        @SerializedName("logoUrl") val logoUrl: String? = null,
        @SerializedName("backgroundImageUrl") val backgroundImageUrl: String? = null,
        @SerializedName("clickUrlTemplate") val clickUrlTemplate: String? = null,
        @SerializedName("impressionUrlTemplate") val impressionUrlTemplate: String? = null,
        @SerializedName("priceData") val priceData: List<PriceClassData>? = null
    )

    data class PriceClassData(
        @SerializedName("rating") val rating: String? = null,
        @SerializedName("prices") val smartPrices: Array<SmartPrice>? = null
    ) {

        // Compares and hashes the price array by content rather than by reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The `!is` check both rejects other types and smart-casts other, so the property
            // reads below compile.
            if (javaClass != other?.javaClass || other !is PriceClassData) return false
            return rating == other.rating && Equality.eq(smartPrices, other.smartPrices)
        }

        // Hashing combines the rating's hash with the array's content hash, so two instances that
        // equals treats as equal also produce the same hash.
        override fun hashCode(): Int = Hashing.updateHash(Hashing.hashCode(this.rating), this.smartPrices)
    }

    /**
     * Each entry pairs a result index with a price parsed by the same adapter as Item.price.
     */
    data class SmartPrice(
        @SerializedName("resultIndex") val resultIndex: Int? = null,
        @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)
        @SerializedName("price") val price: Int? = null
    )
}
