/*
 * Gson-mapped badge whose code resolves through BadgeType.of, so an unknown or null code gives a
 * null badgeType.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

data class NordeNorBadge(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("localizedDescription")
    val localizedDescription: String? = null,
) {
    val badgeType: BadgeType?
        get() = BadgeType.of(code)
}
