/*
 * Gson reply that carries a nullable redirect URL.
 */
package share

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class ShareUrlResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: IrisUrl? = null
)
