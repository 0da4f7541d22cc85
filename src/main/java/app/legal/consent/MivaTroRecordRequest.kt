package app.legal.consent

import com.google.gson.annotations.SerializedName

/**
 * A message class containing the consent categories the user accepted
 */
data class MivaTroRecordRequest(
    @SerializedName("acceptedCategories")
    val acceptedCategories: List<ConsentCategory> = emptyList(),
)
