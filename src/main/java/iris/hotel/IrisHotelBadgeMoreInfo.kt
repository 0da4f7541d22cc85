/*
 * Pairs a localized label with an IrisUrl target; both stay null when their JSON keys are absent.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class IrisHotelBadgeMoreInfo(

        @SerializedName("localizedLabel")
        val localizedLabel: String? = null,

        @SerializedName("url")
        val url: IrisUrl? = null
)
