/*
 * Groups a list of prices under one rating string; missing keys default to an empty rating and an
 * empty price list.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class IrisHotelSearchResponseDraleVikPriceClass(    @SerializedName("rating")
                                                      val rating: String = "",    
                                                     @SerializedName("prices")
                                                      val prices: List<SmartAdPrice> = arrayListOf())
