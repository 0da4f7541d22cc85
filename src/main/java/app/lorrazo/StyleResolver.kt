/*
 * Maps color tokens, trip event types and badge variants to drawable and color resources, and
 * picks theme-dependent content for the current mode. Both getStyled extensions ask the injected
 * dark-mode provider on every call, so results follow a theme switch instead of a cached mode.
 * Gradient specs become GradientDrawables with their angle snapped to 45-degree steps, and the
 * carousel snap helper is chosen from an items-per-page integer resource.
 */
package app.lorrazo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.pelratra.android.appbase.R
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.ui.tooling.widget.recyclerview.StartSnapHelper
import alert.message.PromoCardContent
import app.ui.model.BadgeVariant
import app.ui.model.ColorToken
import app.ui.model.TextFormat
import app.ui.model.ThemeMode
import app.ui.model.TripEventType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object StyleResolver : KoinComponent {

    /**
     * Resolved lazily on first use, so Koin must already hold a DarkModeProvider binding before
     * any getStyled or buildGradientDrawable call.
     */
    private val darkModeStateHolder: DarkModeProvider by inject()

    /**
     * The when has no else branch and compiles only while it covers every ColorToken, so a new
     * token forces a mapping here and in textColorResId.
     */
    fun ColorToken.backgroundResId(): Int = when (this) {
        ColorToken.PROGRESS_SOLID -> R.drawable.primary_button
        ColorToken.BASE_SOLID -> R.drawable.base_button_background
        ColorToken.ACTION_SOLID -> R.drawable.action_button_background
        ColorToken.NEGATIVE_SOLID -> R.drawable.negative_button_background
        ColorToken.BASE_TEXT -> R.drawable.text_button_background
        ColorToken.BASE_OUTLINE -> R.drawable.action_button_background_edge
    }

    /**
     * PROGRESS_SOLID and NEGATIVE_SOLID share one color resource, and the three BASE tokens
     * another.
     */
    fun ColorToken.textColorResId(): Int = when (this) {
        ColorToken.PROGRESS_SOLID, ColorToken.NEGATIVE_SOLID -> R.color.disableable_action_button_text_color
        ColorToken.BASE_SOLID, ColorToken.BASE_OUTLINE, ColorToken.BASE_TEXT -> R.color.disableable_base_button_text_color
        ColorToken.ACTION_SOLID -> R.color.text_white
    }

    fun TripEventType.backgroundResId(): Int = when (this) {
        TripEventType.BOOKED_TRIP_EVENT -> R.drawable.badge_base
        TripEventType.SAVED_TRIP_EVENT -> R.drawable.bg_alt_neutral_4dp_radius
    }

    fun TripEventType.textColorResId(): Int = when (this) {
        TripEventType.BOOKED_TRIP_EVENT -> R.color.background_base_content
        TripEventType.SAVED_TRIP_EVENT -> R.color.background_alt_neutral_content
    }

    // Uses the dark text in dark mode when available, otherwise falls back to the light text.
    fun FormattedText.getStyled(): CharSequence? {
        val isDarkMode = darkModeStateHolder.isDarkMode()
        // The dark text is converted first and kept only in dark mode; in light mode, or when dark
        // is null, the light text is used. An empty dark string does not fall back and yields an
        // empty result. Example: dark mode, dark = null, light = "Hi" gives "Hi".
        return fromFormattedText(
            texts = texts?.dark,
            textFormat = type,
        )?.takeIf { isDarkMode } ?: fromFormattedText(
            texts = texts?.light,
            textFormat = type,
        )
    }

    /**
     * In dark mode a missing DARK entry falls back to LIGHT, but light mode never reads DARK, so a
     * map holding only DARK yields null there.
     */
    fun <T> Map<ThemeMode, T>.getStyled(): T? = if (darkModeStateHolder.isDarkMode()) this[ThemeMode.DARK]
        ?: this[ThemeMode.LIGHT] else this[ThemeMode.LIGHT]

    fun buildGradientDrawable(gradient: PromoCardContent.Gradient?): Drawable? {
        // Returns null when the gradient, its specification map or the entry for the current theme
        // is missing.
        val styled = gradient?.specificationMap?.getStyled() ?: return null
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so one bad
        // stop aborts the whole drawable.
        val colors = styled.stops.map { Color.parseColor(it.color) }.toIntArray()
        // Taken from the same stops as colors, so both arrays stay index-aligned and equal in
        // length.
        val positions = styled.stops.map { it.position.toFloat() }.toFloatArray()
        // Snap the angle to the nearest multiple of 45 degrees and map it to an orientation.
        val angle = (Math.rint(styled.angle / 45.0) * 45).toInt()
        // Example: 100 degrees gives 100 / 45 = 2.22, rounded to 2, so 90 and BOTTOM_TOP.
        // Math.rint rounds halves to even, so 22.5 snaps to 0 and 67.5 to 90; 0, 360 and negative
        // results all fall to LEFT_RIGHT.
        val orientation = when (angle) {
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        val drawable = GradientDrawable()
        drawable.orientation = orientation
        // Color stop positions are only supported from API 29 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColors(colors, positions)
        } else {
            // Older platforms spread the colors evenly, so stop positions are dropped there.
            drawable.setColors(colors)
        }
        return drawable
    }

    /**
     * Items per page come from integer resources, which can differ by device configuration; tall
     * cards read their own resource.
     */
    fun getCarouselSnapHelper(context: Context, isTallCard: Boolean = false): SnapHelper {
            val itemsPerPage = context.resources.getInteger(if (isTallCard) R.integer.cheddar_tall_carousel_items_per_page else R.integer.cheddar_carousel_items_per_page)
        // Exactly one item per page snaps page by page; every other count, zero included, uses
        // StartSnapHelper.
        return if (itemsPerPage == 1) PagerSnapHelper() else StartSnapHelper()
    }

    /**
     * Only HTML-typed, non-empty text is parsed; any other format returns the string unchanged,
     * markup included, and null stays null.
     */
    private fun fromFormattedText(texts: String?, textFormat: TextFormat?): CharSequence? = when {
        textFormat == TextFormat.HTML && !texts.isNullOrEmpty() ->
            HtmlCompat.fromHtml(texts, HtmlCompat.FROM_HTML_MODE_LEGACY)

        else -> texts
    }

    /**
     * PRICE_DROP, PRIVATE_DEAL and FREE_CANCELLATION share the positive bordered badge, and
     * CATEGORY uses the base bordered one.
     */
    fun BadgeVariant.bgResId(): Int = when (this) {
        BadgeVariant.BASE -> R.drawable.badge_base
        BadgeVariant.INVERTED -> R.drawable.badge_inverted
        BadgeVariant.NEUTRAL -> R.drawable.badge_neutral
        BadgeVariant.ACTION -> R.drawable.badge_action
        BadgeVariant.CALLOUT -> R.drawable.badge_callout
        BadgeVariant.POSITIVE -> R.drawable.badge_positive
        BadgeVariant.NEGATIVE -> R.drawable.badge_negative
        BadgeVariant.SPECIAL -> R.drawable.badge_special
        BadgeVariant.ACCENT -> R.drawable.badge_accent
        BadgeVariant.CATEGORY -> R.drawable.badge_base_bordered
        BadgeVariant.PRICE_DROP -> R.drawable.badge_positive_bordered
        BadgeVariant.PRIVATE_DEAL -> R.drawable.badge_positive_bordered
        BadgeVariant.FREE_CANCELLATION -> R.drawable.badge_positive_bordered
        BadgeVariant.MOBILE_RATE -> R.drawable.badge_special_bordered
    }

    /**
     * Null means the variant has no price color; only PRICE_DROP, PRIVATE_DEAL and MOBILE_RATE
     * return one.
     */
    @ColorRes
    fun BadgeVariant.priceColorResId(): Int? = when (this) {
        BadgeVariant.PRICE_DROP -> R.color.foreground_positive_default
        BadgeVariant.PRIVATE_DEAL -> R.color.foreground_positive_default
        BadgeVariant.FREE_CANCELLATION -> null
        BadgeVariant.BASE,
        BadgeVariant.INVERTED,
        BadgeVariant.NEUTRAL,
        BadgeVariant.ACTION,
        BadgeVariant.CALLOUT,
        BadgeVariant.POSITIVE,
        BadgeVariant.NEGATIVE,
        BadgeVariant.SPECIAL,
        BadgeVariant.ACCENT,
        BadgeVariant.CATEGORY -> null
        BadgeVariant.MOBILE_RATE -> R.color.foreground_special_default
    }

    /**
     * Bordered and deal variants reuse their family's content color, such as CATEGORY with BASE
     * and MOBILE_RATE with SPECIAL.
     */
    fun BadgeVariant.textColorResId(): Int = when (this) {
        BadgeVariant.BASE, BadgeVariant.CATEGORY -> R.color.background_alt_base_content
        BadgeVariant.INVERTED -> R.color.background_alt_inverted_content
        BadgeVariant.NEUTRAL -> R.color.background_alt_neutral_content
        BadgeVariant.ACTION -> R.color.background_alt_action_content
        BadgeVariant.CALLOUT -> R.color.background_alt_callout_content
        BadgeVariant.POSITIVE,
        BadgeVariant.PRICE_DROP,
        BadgeVariant.PRIVATE_DEAL,
        BadgeVariant.FREE_CANCELLATION -> R.color.background_alt_positive_content
        BadgeVariant.NEGATIVE -> R.color.background_alt_negative_content
        BadgeVariant.SPECIAL,
        BadgeVariant.MOBILE_RATE -> R.color.background_alt_special_content
        BadgeVariant.ACCENT -> R.color.background_alt_accent_content
    }
}
