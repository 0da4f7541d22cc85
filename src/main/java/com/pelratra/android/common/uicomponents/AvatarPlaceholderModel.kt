/*
 * Holds avatar display data: optional image URL and placeholder text with resolved colors, pixel
 * size and typeface style. The secondary constructor resolves resource ids and, unless forced,
 * keeps only the first character.
 */
package com.pelratra.android.common.uicomponents

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.pelratra.android.appbase.AppResources
import image.transform.ImageTransformation
import org.koin.core.component.KoinComponent

class AvatarPlaceholderModel(
    val imageUrl: String?,
    val placeholderText: CharSequence,
    val placeholderTextColor: Int,
    val placeholderBackgroundColor: Int,
    val placeholderTextSize: Int,
    val placeholderTextStyle: Int
) : KoinComponent {

    val avatarImageTransformation = ImageTransformation()

    /**
     * The image counts as visible only for a non-null, non-blank URL; the placeholder text is
     * always flagged visible.
     */
    val avatarImageVisible = !imageUrl.isNullOrBlank()
    val placeholderTextVisible = true

    /**
     * Colors are resolved against context but the size against resources, which defaults to
     * context.resources and may be overridden.
     */
    constructor(
        context: Context,
        resources: Resources = context.resources,
        imageUrl: String?,
        forcePlaceholderText: Boolean = false,
        placeholderText: CharSequence,
        @ColorRes placeholderTextColorResId: Int = AppResources.AppBaseColorIds.elevation_app_content,
        @ColorRes placeholderBackgroundColorResId: Int = AppResources.AppBaseColorIds.background_alt_accent,
        @DimenRes placeholderTextSizeResId: Int = AppResources.DimenRes.font_size_base,
        placeholderTextStyle: Int = Typeface.NORMAL
    ) : this(
        imageUrl,
        if (!forcePlaceholderText) {
            // Only the first character is shown unless the full text is forced
            placeholderText.subSequence(0, 1.coerceAtMost(placeholderText.length)).toString()
        } else {
            // Forced text passes through unchanged; unforced, "Anna" becomes "A" and "" stays "",
            // since the end index is capped at the length.
            placeholderText
        },
        ContextCompat.getColor(context, placeholderTextColorResId),
        ContextCompat.getColor(context, placeholderBackgroundColorResId),
        resources.getDimensionPixelSize(placeholderTextSizeResId),
        placeholderTextStyle
    )
}
