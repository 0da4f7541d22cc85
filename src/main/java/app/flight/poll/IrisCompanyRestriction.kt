/*
 * Holds one Gson-mapped flag marking a company disabled, false unless set.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

data class IrisCompanyRestriction(
    @SerializedName("isDisabled")
    val isDisabled: Boolean = false,
)
