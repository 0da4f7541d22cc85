package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so a badge whose key is missing from the JSON stays unavailable.
 */
data class StaysBadgesAvailability(

        @field:SerializedName("mobileOnly")
        val isMobileOnlyAvailable: Boolean = false,

        @field:SerializedName("privateLocked")
        val isPrivateLockedAvailable: Boolean = false,

        @field:SerializedName("privateUnlocked")
        val isPrivateUnlockedAvailable: Boolean = false,

        @field:SerializedName("splitBooking")
        val isSplitBookingAvailable: Boolean = false,

        @field:SerializedName("underPrice")
        val isUnderPriceAvailable: Boolean = false

)
