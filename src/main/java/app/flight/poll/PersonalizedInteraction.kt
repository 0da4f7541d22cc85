/*
 * Records a user's interaction with a result, including its date and count.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Describes a user's interaction with a result.
 */
data class PersonalizedInteraction(
    @SerializedName("interactionType") val interactionType: String? = null,
    @SerializedName("date") val date: LocalDate? = null,
    @SerializedName("count") val count: Int = 0,
) {
    /**
     * Computed on each read; any string other than booked, clicked or saved gives null.
     */
    val personalizedType: PersonalizedType?
        get() = PersonalizedType.of(interactionType)
}
