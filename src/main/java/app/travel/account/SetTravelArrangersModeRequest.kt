/*
 * Body of the mode PUT, sent under the JSON key mode.
 */
package app.travel.account

import com.google.gson.annotations.SerializedName

data class SetTravelArrangersModeRequest(@SerializedName("mode") val mode: TravelArrangersMode)
