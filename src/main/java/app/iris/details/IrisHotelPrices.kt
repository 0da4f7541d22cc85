/*
 * Groups four IrisPrice values for a stay, nightly and total. Each one is nullable, so a response
 * may fill only some of them.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice

data class IrisHotelPrices(
    @SerializedName("nightlyPrice")
    val nightlyPrice: IrisPrice? = null,
    @SerializedName("nightlyBasePrice")
    val nightlyBasePrice: IrisPrice? = null,
    @SerializedName("nightlyTotalPrice")
    val nightlyTotalPrice: IrisPrice? = null,
    @SerializedName("totalPrice")
    val totalPrice: IrisPrice? = null
)
