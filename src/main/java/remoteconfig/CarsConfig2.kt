/*
 * Holds the driver-age settings that Gson parses from JSON: whether the age input is shown, the
 * allowed age range and the preselected bounds.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

data class CarsConfig2(
    @SerializedName("showDriverAgeInput") val isDriverAgeInputShown: Boolean = false,
    @SerializedName("minDriverAge") val minDriverAge: Int = 0,
    @SerializedName("maxDriverAge") val maxDriverAge: Int = 0,
    @SerializedName("defaultMinDriverAge") val defaultMinDriverAge: Int = 0,
    @SerializedName("defaultMaxDriverAge") val defaultMaxDriverAge: Int = 0
) {
    override fun toString(): String {
        return "RemoteServerConfigCarsConfig(isDriverAgeInputShown=$isDriverAgeInputShown, " +
                "minDriverAge=$minDriverAge, " +
                "maxDriverAge=$maxDriverAge, " +
                "defaultMinDriverAge=$defaultMinDriverAge, " +
                "defaultMaxDriverAge=$defaultMaxDriverAge)"
    }
}
