package app.travel.model

import com.google.gson.annotations.SerializedName

/**
 * Response object containing legal details of data sharing option
 * and user's current option
 *
 * Example
 *
 * "key": "DATA_SHARING_TRAVEL_PARTNERS", "url": "https://legal.example", "hasGivenConsent": true
 *
 */
data class DataSharingOption(
        @SerializedName("hasGivenConsent") val isConsentGiven: Boolean = false,
        @SerializedName("key") val key: String = "",
        @SerializedName("url") val url: String = "") {
    
    /**
     * Keys recognised by the isSharingWith checks; matching is exact and case-sensitive.
     */
    companion object {

        const val KEY_DATA_SHARING_BKNG_HOLDINGS = "DATA_SHARING_BKNG_HOLDINGS"
        const val KEY_DATA_SHARING_BUSINESS_PARTNERS = "DATA_SHARING_BUSINESS_PARTNERS"
        const val KEY_DATA_SHARING_TRAVEL_PARTNERS = "DATA_SHARING_TRAVEL_PARTNERS"
    }

    /**
     * Whether this option is about sharing with group companies
     */
    fun isSharingWithGroupCompanies(): Boolean {
        return key == KEY_DATA_SHARING_BKNG_HOLDINGS
    }

    /**
     * Whether this option is about sharing with business partners
     */
    fun isSharingWithBusinessPartners(): Boolean {
        return key == KEY_DATA_SHARING_BUSINESS_PARTNERS
    }

    /**
     * Whether this option is about sharing with travel partners
     */
    fun isSharingWithTravelPartners(): Boolean {
        return key == KEY_DATA_SHARING_TRAVEL_PARTNERS
    }

    /**
     * Checks if the data sharing option equals this data sharing option.
     * Only the keys are compared.
     *
     * @param other their data sharing option.
     * @return {@code true} if their data sharing option equals this data sharing option.
     *         Otherwise, {@code false}.
     */
    override fun equals(other: Any?): Boolean {
        // Identity is the key alone: options with the same key but different consent or url are
        // equal, so a set holds one entry per key.
        if (other != null && other is DataSharingOption) {
            return other.key == key
        }
        return false
    }

    /**
     * Gets the hash code of the key.
     *
     * @return the hash code of the key.
     */
    override fun hashCode(): Int {
        // Must stay on key only to agree with equals.
        return key.hashCode()
    }

    /**
     * Gets the string representation of the legal details of the data sharing option
     * and user's current option.
     *
     * @return the string representation of the legal details of the data sharing option
     *         and user's current option.
     */
    override fun toString(): String {
        // Prints every field, although equality looks only at key.
        return "DataSharingOption(isConsentGiven=${isConsentGiven}, key=${key}, url=${url})"
    }
}
