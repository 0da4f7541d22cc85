package com.pelratra.android.elvavo.model.flight

import com.google.gson.annotations.SerializedName

/**
 * Enumeration that represents the type of a savings message.
 */
enum class SavingsMessageType {
    /**
     * Wire names equal the constant names. SavingsMessage parcels the constant name.
     */
    @SerializedName("TITLE")
    TITLE,

    @SerializedName("DESCRIPTION")
    DESCRIPTION
}
