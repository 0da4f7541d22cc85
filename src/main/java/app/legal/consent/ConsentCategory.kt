package app.legal.consent

import com.google.gson.annotations.SerializedName

/**
 * Consent Category as delivered by the backend
 */
enum class ConsentCategory {
    /**
     * An essential consent type
     */
    @SerializedName("strictlyNecessary")
    Essential,

    /**
     * A functional consent type
     */
    @SerializedName("functional")
    Functional,

    /**
     * A marketing consent type
     */
    @SerializedName("advertising")
    Marketing,

    /**
     * An analytics consent type
     */
    @SerializedName("analytical")
    Analytics,
}
