/*
 * Holds one score per traveller group as read by Gson, each kept as a nullable string that stays
 * null when its key is absent.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * The property businessTravelers is matched to the JSON key businessTravellers, because the
 * annotation, not the property name, decides which key is read.
 */
data class IrisCategoryScores(

        @SerializedName("olderFamilies")
        val olderFamilies: String? = null,

        @SerializedName("youngFamilies")
        val youngFamilies: String? = null,

        @SerializedName("families")
        val families: String? = null,

        @SerializedName("matureCouples")
        val matureCouples: String? = null,

        @SerializedName("youngCouples")
        val youngCouples: String? = null,

        @SerializedName("couples")
        val couples: String? = null,

        @SerializedName("friendGroups")
        val friendGroups: String? = null,

        @SerializedName("soloTravelers")
        val soloTravelers: String? = null,

        @SerializedName("businessTravellers")
        val businessTravelers: String? = null

)
