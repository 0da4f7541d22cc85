/*
 * Builds an ImagePanelContent from the image, description, header and style fields. It returns
 * null unless the description, header and image are all present and the style is the single one
 * supported.
 */
package com.pelratra.android.lorrazo.network

import alert.message.HeaderStyle
import alert.message.ImagePanelContent
import app.lorrazo.FormattedText
import app.renrino.UnitImage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelratra.android.core.util.AppLog
import java.lang.reflect.Type

internal class ImagePanelContentUnitJsonDeserializer : JsonDeserializer<ImagePanelContent> {

    /**
     * This is a plain Gson with no adapters, so nested types are parsed by default reflection.
     */
    private val gson: Gson = GsonBuilder()
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ImagePanelContent? {

        val jsonObject = json.asJsonObject
        val image: UnitImage? = gson.fromJson(jsonObject["image"], UnitImage::class.java)
        // The elvis returns from deserialize, so a missing description or header skips the rest of
        // the parsing.
        val description: FormattedText = gson.fromJson(jsonObject["localizedDescription"], FormattedText::class.java) ?: return null
        val header: String = gson.fromJson(jsonObject["localizedHeader"], String::class.java) ?: return null
        val contentStyle: HeaderStyle? = gson.fromJson(jsonObject["style"], HeaderStyle::class.java)

        return when (contentStyle) {
            // This style requires an image; without one the content is null.
            HeaderStyle.MYSD_HEADER -> ImagePanelContent(image ?: return null, description, header, contentStyle)
            else -> {
                // Any other style lands here, including a missing or unrecognised one, since Gson
                // gives null for those.
                AppLog.error(message = "Null content style")
                null
            }
        }

    }

}
