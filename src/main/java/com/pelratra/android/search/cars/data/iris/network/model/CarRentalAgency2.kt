/*
 * Holds an agency's optional code, name and logo URL from JSON.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class CarRentalAgency2(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("logoUrl")
    val logoUrl: IrisUrl? = null
) {
    /**
     * The printed name leaves out the trailing 2 of the class name.
     */
    override fun toString(): String =
        "CarRentalAgency(code=$code, name=$name, logoUrl=$logoUrl)"
}
