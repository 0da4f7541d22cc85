/*
 * Carries one hotel image's JSON data: full and thumbnail sources, watermark, credit and category,
 * all nullable strings except the category.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * Gson parses category into PhotoCategory, and a category string not listed there becomes null.
 */
data class IrisHotelPhoto(
    @SerializedName("watermarkUrl")
    val watermarkUrl: String? = null,

    @SerializedName("attribution")
    val attribution: String? = null,

    @SerializedName("imageSrc")
    val imageSrc: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("localizedCategory")
    val localizedCategory: String? = null,

    @SerializedName("category")
    val category: PhotoCategory? = null,

    @SerializedName("thumbnailSrcSet")
    val thumbnailSrcSet: String? = null,

    @SerializedName("thumbnailSrc")
    val thumbnailSrc: String? = null,

    @SerializedName("imageId")
    val imageId: String? = null,
)
