/*
 * Carries the business account profile that the details call of BusinessAccountService returns,
 * one field per JSON key named in @SerializedName. Each field is nullable and defaults to null, so
 * the type can be built from any subset of its fields.
 */
package app.travel.account

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * travelArrangersMode uses the same enum that setTravelArrangersMode sends.
 */
data class BusinessAccountDetails(
    @SerializedName("employeeId") val employeeId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("assignedWorkOffice") val assignedWorkOffice: String? = null,
    @SerializedName("staffClassDescription") val staffClassDescription: String? = null,
    @SerializedName("travelClassName") val travelClassName: String? = null,
    @SerializedName("lineOfService") val lineOfService: String? = null,
    @SerializedName("costCenter") val costCenter: String? = null,
    @SerializedName("customerEmployeeType") val customerEmployeeType: String? = null,
    @SerializedName("updateDate") val updateDate: LocalDateTime? = null,
    @SerializedName("travelArrangersMode") val travelArrangersMode: TravelArrangersMode? = null
)
