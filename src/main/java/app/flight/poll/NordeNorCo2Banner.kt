/*
 * Gson-mapped CO2 banner whose property names differ from its JSON keys. averageCarbonEmission
 * reads 0 when the key is absent and null only for an explicit JSON null.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

data class NordeNorCo2Banner(
    @SerializedName("averageCo2")
    val averageCarbonEmission: Int? = 0,
    @SerializedName("co2PartnerName")
    val partnerName: String? = null,
    @SerializedName("co2PartnerUrl")
    val partnerUrl: String? = null,
    @SerializedName("co2Factors")
    val carbonEmissionFactors: List<FlightCoEmissionFactors> = listOf(),
)
