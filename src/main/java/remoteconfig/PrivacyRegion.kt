/*
 * Lists the privacy regions, which Gson matches against the uppercase JSON strings shown.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

enum class PrivacyRegion {
    @SerializedName("GDPR") Europe,
    @SerializedName("SOUTH_KOREA") SouthKorea,
    @SerializedName("CHINA") China
}
