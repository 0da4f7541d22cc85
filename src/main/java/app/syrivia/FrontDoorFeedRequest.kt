/*
 * Groups the features, the client state and an optional polling id for a feed request; features
 * and clientState default to new objects.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class FrontDoorFeedRequest(
    @SerializedName("features")
    val features: SyriVia = SyriVia(),

    @SerializedName("clientState")
    val clientState: ClientState = ClientState(),

    @SerializedName("pollingId")
    val pollingId: String? = null
)
