package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Missing keys become empty strings; only imagePath can be left null.
 */
data class StaysPropertyType(

        @field:SerializedName("filterCode")
        val filterKey: String = "",

        @field:SerializedName("displayName")
        val title: String = "",

        @field:SerializedName("groupFilterCode")
        val groupId: String = "",

        @field:SerializedName("imageUrl")
        val imagePath: String? = null
)
