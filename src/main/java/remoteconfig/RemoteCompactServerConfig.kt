package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The part of a server config that the app ships pre-bundled for each server host: the privacy
 * banner region and whether the country is in the EEA, under the keys of [RemoteServerConfig].
 */
data class RemoteCompactServerConfig(

    @SerializedName("privacyBanner")
    val privacyBanner: PrivacyRegion? = null,

    @SerializedName("eeacountry")
    val isEEACountry: Boolean = false
)
