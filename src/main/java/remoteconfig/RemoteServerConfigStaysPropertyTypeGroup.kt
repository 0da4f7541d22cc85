package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * groupId is read from "filterCode", not "groupFilterCode" as in the type class.
 */
data class StaysPropertyTypeGroup(

        @field:SerializedName("filterCode")
        val groupId: String = "",

        @field:SerializedName("displayName")
        val title: String = ""
)
