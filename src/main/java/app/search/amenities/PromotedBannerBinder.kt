package app.search.amenities

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.databinding.StaysEmailSignUpBinding
import com.pelratra.android.search.details.stays.modular.model.ColorPalette
import ui.drawable.DrawableStyle
import ui.drawable.DrawableStyleBuilder

/**
 * Styles the email sign-up banner from a ColorPalette, taking the dark or light theme from the
 * current dark mode state. Any color the palette or theme does not supply falls back to an app
 * resource color.
 */
class PromotedBannerBinder(
    private val graphicsBuilder: DrawableStyleBuilder,
    private val appDarkModeStateHolder: DarkModeProvider,
) {

    /**
     * Returns without changes when the palette, binding or context is null, so the layout's own
     * styling stays. Colors are resolved once per call, so a dark mode switch needs another bind
     * to take effect.
     */
    fun bindStaysDetailsEmailCollection(binding: StaysEmailSignUpBinding?, colorPalette: ColorPalette?) {
        colorPalette ?: return
        val context = binding?.root?.context ?: return
        binding.emailSignUpContainer.background = buildPromotedBannerBackground(context, colorPalette)
        // StateListDrawable uses the first entry whose states match. Disabled comes first, so a
        // disabled button never shows the pressed look. WILD_CARD matches everything and must stay
        // last, or it would hide the other entries.
        binding.stayEmailSignUpButton.background = StateListDrawable().apply {
            val disabledDrawable = buildPromotedBannerButtonDisabled(context, colorPalette)
            val focusDrawable = buildPromotedBannerButtonFocus(context, colorPalette)
            val defaultDrawable = buildPromotedBannerButtonBackground(context, colorPalette)
            // A negative attribute means "not enabled".
            addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
            addState(intArrayOf(android.R.attr.state_pressed), focusDrawable)
            addState(StateSet.WILD_CARD, defaultDrawable)
        }
        val buttonTextColor = buildPromotedBannerButtonTextColor(context, colorPalette)
        binding.stayEmailSignUpButton.setTextColor(buttonTextColor)

        // Title, description and form text all use the primary color. Only the disclaimer uses the
        // secondary one.
        val primaryTextColor = buildPromotedBannerPrimaryTextColor(context, colorPalette)
        binding.stayEmailSignUpTitle.setTextColor(primaryTextColor)
        binding.stayEmailSignUpDescription.setTextColor(primaryTextColor)
        binding.stayEmailSignUpFormText.setTextColor(primaryTextColor)
        val secondaryTextColor = buildPromotedBannerSecondaryTextColor(context, colorPalette)
        binding.stayEmailSignUpDisclaimer.setTextColor(secondaryTextColor)
    }

    /**
     * Builds the promoted banner background.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The [Drawable] based off the [palette] we have available.
     */
    fun buildPromotedBannerBackground(context: Context, palette: ColorPalette?): Drawable {
        // The elvis covers the whole chain: a null palette, a null theme or a null field all give
        // the resource color. The banner uses the large card radius, while the buttons use the
        // regular one.
        val backgroundColor = palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.backgroundColor
            ?: ContextCompat.getColor(context, R.color.elevation_app_surface_alt)

        val backgroundDrawableStyle = DrawableStyle(
            color = backgroundColor,
            cornerRadius = context.resources.getDimension(R.dimen.cheddar_card_radius_large),
        )

        return graphicsBuilder.buildGradientDrawable(backgroundDrawableStyle)
    }

    /**
     * Builds the promoted banner button background.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The [Drawable] based off the [palette] we have available.
     */
    fun buildPromotedBannerButtonBackground(context: Context, palette: ColorPalette?): Drawable {
        val backgroundColor = palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.buttonBackgroundColor
            ?: ContextCompat.getColor(context, R.color.button_secondary)

        val backgroundDrawableStyle = DrawableStyle(
            color = backgroundColor,
            cornerRadius = context.resources.getDimension(R.dimen.cheddar_card_radius),
        )

        return graphicsBuilder.buildGradientDrawable(backgroundDrawableStyle)
    }

    /**
     * Builds the promoted banner button disabled background.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The [Drawable] based off the [palette] we have available.
     */
    fun buildPromotedBannerButtonDisabled(context: Context, palette: ColorPalette?): Drawable {
        // Same base color as the enabled button, but setAlphaComponent replaces the alpha instead
        // of scaling it. For example, 0xFF1A73E8 becomes 0x401A73E8, and an already translucent
        // palette color also ends at alpha 64.
        val backgroundColor = palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.buttonBackgroundColor
            ?: ContextCompat.getColor(context, R.color.button_secondary)

        val backgroundDrawableStyle = DrawableStyle(
            color = ColorUtils.setAlphaComponent(backgroundColor, BANNER_BUTTON_DISABLED_BACKGROUND_ALPHA),
            cornerRadius = context.resources.getDimension(R.dimen.cheddar_card_radius),
        )

        return graphicsBuilder.buildGradientDrawable(backgroundDrawableStyle)
    }

    /**
     * Builds the promoted banner button focus background.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The [Drawable] based off the [palette] we have available.
     */
    fun buildPromotedBannerButtonFocus(context: Context, palette: ColorPalette?): Drawable {
        // The fallback matches the default button color, so without a palette the pressed state
        // looks the same as the default.
        val backgroundColor = palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.buttonFocusColor
            ?: ContextCompat.getColor(context, R.color.button_secondary)

        val backgroundDrawableStyle = DrawableStyle(
            color = backgroundColor,
            cornerRadius = context.resources.getDimension(R.dimen.cheddar_card_radius),
        )

        return graphicsBuilder.buildGradientDrawable(backgroundDrawableStyle)
    }

    /**
     * Builds the promoted banner button text color.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The color based off the [palette] we have available.
     */
    fun buildPromotedBannerButtonTextColor(context: Context, palette: ColorPalette?): Int {
        return palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.buttonTextColor
            ?: ContextCompat.getColor(context, R.color.neutral_0)
    }

    /**
     * Builds the promoted banner popup dialog background.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The [Drawable] based off the [palette] we have available.
     */
    fun buildPromotedBannerPopupDialogBackground(context: Context, palette: ColorPalette?): Drawable {
        val backgroundColor = palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.popupDialogBackgroundColor
            ?: ContextCompat.getColor(context, R.color.elevation_app_surface_alt)

        val backgroundDrawableStyle = DrawableStyle(
            color = backgroundColor,
            cornerRadius = context.resources.getDimension(R.dimen.cheddar_card_radius_large),
        )

        return graphicsBuilder.buildGradientDrawable(backgroundDrawableStyle)
    }

    /**
     * Builds the promoted banner popup dialog text color.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The color based off the [palette] we have available.
     */
    fun buildPromotedBannerPopupDialogTextColor(context: Context, palette: ColorPalette?): Int {
        return palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.popupDialogTextColor
            ?: ContextCompat.getColor(context, R.color.elevation_one_content)
    }

    /**
     * Builds the promoted banner primary text color.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The color based off the [palette] we have available.
     */
    fun buildPromotedBannerPrimaryTextColor(context: Context, palette: ColorPalette?): Int {
        return palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.primaryTextColor
            ?: ContextCompat.getColor(context, R.color.elevation_app_content)
    }

    /**
     * Builds the secondary text color.
     * @param context The context, required for color and drawable resources.
     * @param palette The summary document color palette.
     * @return The color based off the [palette] we have available.
     */
    fun buildPromotedBannerSecondaryTextColor(context: Context, palette: ColorPalette?): Int {
        return palette
            ?.getTheme(appDarkModeStateHolder.isDarkMode())
            ?.secondaryTextColor
            ?: ContextCompat.getColor(context, R.color.foreground_neutral_default)
    }

    fun isDarkMode() = appDarkModeStateHolder.isDarkMode()

    companion object {
        // 64 of 255 is about 25% opacity.
        private const val BANNER_BUTTON_DISABLED_BACKGROUND_ALPHA = 64 // 25% opacity
    }
}
