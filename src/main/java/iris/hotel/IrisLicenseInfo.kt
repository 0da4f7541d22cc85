/*
 * Holds a property's license title and number as read by Gson; either may be absent.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

data class IrisLicenseInfo(
    @SerializedName("localizedTitle")
    val localizedTitle: String? = null,
    @SerializedName("licenseNumber")
    val licenseNumber: String? = null
)
