/*
 * Holds the package search settings parsed from JSON; both fields are nullable and stay null when
 * their keys are missing.
 */
package remoteconfig

import com.google.gson.annotations.SerializedName

data class PackagesConfig2(
    @SerializedName("childAgeMax") val childAgeMax: Int? = null,
    @SerializedName("flexDateStyle") val flexDateStyle: String? = null
) {
    override fun toString(): String {
        return "RemoteServerConfigPackagesConfig(childAgeMax=$childAgeMax, flexDateStyle=$flexDateStyle)"
    }
}
