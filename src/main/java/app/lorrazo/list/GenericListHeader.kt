/*
 * Holds the optional title, subtitle, formatted description and image that a list shows above its
 * items. Any key missing from the JSON leaves its field null.
 */
package app.lorrazo.list

import app.lorrazo.FormattedText
import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName

data class GenericListHeader(
    @SerializedName("localizedTitle")
    val title: String? = null,
    @SerializedName("localizedSubTitle")
    val subTitle: String? = null,
    @SerializedName("localizedDescription")
    val description: FormattedText? = null,
    @SerializedName("image")
    val image: UnitImage? = null,
)
