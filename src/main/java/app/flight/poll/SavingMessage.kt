/*
 * Holds one localized text piece, tagged as a title or a description.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

data class SavingMessage(
    @SerializedName("localizedMessage") val localizedMessage: String? = null,
    @SerializedName("type") val type: MessageContentType? = null,
)
