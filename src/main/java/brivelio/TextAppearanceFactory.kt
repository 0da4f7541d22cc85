/*
 * Builds text appearance spans for styled text. Each method pairs the given context with one fixed
 * style resource and returns a new TextAppearanceSpan, so no span instance is shared between
 * callers.
 */
package brivelio

import android.content.Context
import android.text.style.TextAppearanceSpan

object TextAppearanceFactory {

    /**
     * Only this method is exposed as a static method to Java callers; the others need the object
     * instance.
     */
    @JvmStatic
    fun bodySmallNumerals(context: Context): TextAppearanceSpan {
        return TextAppearanceSpan(context, R.style.TextAppearance_Kayak_BodySmallNumerals)
    }

    fun bodyMediumEmphasis(context: Context): TextAppearanceSpan {
        return TextAppearanceSpan(context, R.style.TextAppearance_Kayak_BodyMediumEmphasis)
    }

    fun bodySmallEmphasis(context: Context): TextAppearanceSpan {
        return TextAppearanceSpan(context, R.style.TextAppearanceSpan_Kayak_BodySmallEmphasis)
    }

    fun headerLarge(context: Context): TextAppearanceSpan {
        return TextAppearanceSpan(context, R.style.TextAppearanceSpan_Kayak_HeaderLarge)
    }

    fun headerSmall(context: Context): TextAppearanceSpan {
        return TextAppearanceSpan(context, R.style.TextAppearanceSpan_Kayak_HeaderSmall)
    }
}
