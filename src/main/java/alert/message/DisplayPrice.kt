/*
 * Pairs a price with its localized text; either may be missing and then stays null.
 */
package alert.message

import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice

data class DisplayPrice(
    @SerializedName("price") val price: IrisPrice? = null,
    @SerializedName("localizedText") val localizedText: String? = null,
)
