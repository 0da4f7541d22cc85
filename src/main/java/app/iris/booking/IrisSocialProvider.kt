/*
 * Social providers whose apiKey repeats each constant's Gson wire name.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

enum class IrisSocialProvider(val apiKey: String) {
    @SerializedName("line") LINE("line"),
    @SerializedName("naver") NAVER("naver")
}
