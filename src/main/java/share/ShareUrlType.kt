package share

import com.google.gson.annotations.SerializedName

/**
 * Type of a share URL.
 */
enum class ShareUrlType {
    /**
     * Explicit names keep the wire values fixed even if constants are renamed.
     */
    @SerializedName("SHARE")
    SHARE,

    @SerializedName("OUT")
    OUT,
}
