/*
 * Describes one hotel search result entry as Gson reads it from JSON, mapping each @SerializedName
 * key to a Kotlin property whose name often differs from the key, such as phoneNumber to telephone
 * and repeatable to isRepeatAllowed. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor, and keys missing from the JSON keep those defaults: empty strings,
 * zero, false, null or an empty list. Only the price field goes through IrisSearchPriceTypeAdapter
 * instead of Gson's default BigDecimal reading. The nested price classes and the hsi object are
 * parsed by their own types.
 */
package app.hotel.search

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import java.math.BigDecimal

/**
 * Renaming a property does not change parsing, because the JSON key lives in its annotation, but
 * editing an annotation string breaks the mapping for that field. The nullable fields, such as
 * telephone, trackUrl, backgroundPath and noPriceClickUrlTemplate, let callers tell an absent
 * value from an empty one, while the non-null strings default to empty. The click and impression
 * template strings are stored as received, and nothing in this class fills them in.
 * priceDataDisplay is read from maxPriceClassDisplayCount and is 0 when that key is absent.
 */
data class IrisHotelSearchResponseDraleVik(    @SerializedName("description")
                                           val description: String = "",    
                                          @SerializedName("site")
                                           val site: String = "",    
                                          @SerializedName("phoneNumber")
                                           val telephone: String? = null,    
                                          @SerializedName("maxPriceClassDisplayCount")
                                           val priceDataDisplay: Int = 0,    
                                          @SerializedName("trackUrl")
                                           val trackUrl: String? = null,    
                                          @SerializedName("trackUrl2")
                                           val trackUrl2: String? = null,    
                                          @SerializedName("providerName")
                                           val providerDisplayName: String = "",    
                                          @SerializedName("title")
                                           val headline: String = "",    
                                          @SerializedName("missingPriceText")
                                           val missingPriceText: String = "",    
                                          @SerializedName("price")
                                          @JsonAdapter(IrisSearchPriceTypeAdapter::class)                                           val price: BigDecimal? = null,    
                                          @SerializedName("repeatable")
                                           val isRepeatAllowed: Boolean = false,    
                                          @SerializedName("logoUrl")
                                           val logoPath: String = "",    
                                          @SerializedName("backgroundImageUrl")
                                           val backgroundPath: String? = null,    
                                          @SerializedName("clickUrlTemplate")
                                           val clickURLTemplate: String = "",    
                                          @SerializedName("noPriceClickUrlTemplate")
                                           val noPriceClickUrlTemplate: String? = null,    
                                          @SerializedName("impressionUrlTemplate")
                                           val impressionURLTemplate: String = "",    
                                          @SerializedName("priceData")
                                           val priceClasses: List<IrisHotelSearchResponseDraleVikPriceClass> = emptyList(),    
                                          @SerializedName("hsi")
                                           val hsi: IrisHotelSearchResponseHotelSpecificInline? = null,    
                                          @SerializedName("adType")
                                           val adType: String = "",    
                                          @SerializedName("inlineRepeat")
                                           val inlineRepeat: Boolean = false,    
                                          @SerializedName("providerCode")
                                           val providerCode: String = ""
)
