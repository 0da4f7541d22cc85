package remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteServer(

        /**
         * external, branded name of the server
         */
        @SerializedName("name") val brand : String = "",

        /**
         * contains country source code
         */
        @SerializedName("cc") val countryCode : String = "",

        /**
         * contains language source code
         */
        @SerializedName("lc") val languageCode : String? = null,

        /**
         * server host
         */
        @SerializedName("hostName") val host : String = "",

        /**
         * is server enterprise
         */
        @SerializedName("enterprise") val isEnterprise : Boolean = false,

        /**
         * is server business
         */
        @SerializedName("business") val isBusiness : Boolean = false,

        /**
         * company id
         */
        @SerializedName("companyId") val companyId : String? = null,

        /**
         * company alt name, for branding
         */
        @SerializedName("businessBrandName") val businessBrand: String? = null
)
