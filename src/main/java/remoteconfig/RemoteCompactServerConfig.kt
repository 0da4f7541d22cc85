package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The part of a server's config that is bundled with the app per host: its privacy banner region and whether
 * the country is in the EEA. Keys as in [RemoteServerConfig].
 */
data class RemoteCompactServerConfig(

        @field:SerializedName("privacyBanner")
        val privacyBanner: PrivacyRegion? = null,

        @field:SerializedName("eeacountry")
        val isEEACountry: Boolean = false
)
