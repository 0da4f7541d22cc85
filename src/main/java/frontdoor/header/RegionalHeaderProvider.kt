/*
 * Builds the regionalized front door header state, choosing between a remote celebrity hero image
 * and a bundled local one based on the AppConfig.useCelebrityImage check. The same choice also
 * picks which dimension is used as the tabs' max translation. provide reads the flag once and
 * passes it to both helpers, so the image and the translation agree within one call. Tab state
 * comes from the shared header provider using the RegionalizedV2 tabs style.
 */
package frontdoor.header

import android.content.Context
import android.util.Size
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.preferences.AppPreferences
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.getDimensionPixelSize
import com.pelratra.android.frontdoor.FrontdoorLayoutConstants.dimen
import com.pelratra.android.frontdoor.FrontdoorLayoutConstants.drawable
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState
import com.pelratra.android.frontdoor.ui.header.FrontDoorHeaderProvider
import com.pelratra.android.frontdoor.ui.header.HeaderTabsStyle
import com.pelratra.android.frontdoor.ui.header.HeroImage

class RegionalHeaderProvider(
    private val context: Context,
    private val appConfig: AppConfig,
    private val appPreferences: AppPreferences,
    private val headerState: FrontDoorHeaderProvider,
) : HeaderProvider {

    /**
     * In the celebrity branch the result is null when preferences return no server URL for the
     * configured image value, and the header then has no hero image at all. The local branch never
     * returns null.
     */
    private fun getHeroImage(useCelebrityImage: Boolean): HeroImage? {
        return if (useCelebrityImage) {
            appPreferences.getServerImageUrl(appConfig.Feature_HC_FD_Image())?.let { serverUrl ->
                val translationY = context.getDimensionPixelSize(dimen.front_door_hero_image_celebrity_translation_y)
                val width = context.getDimensionPixelSize(dimen.front_door_hero_image_celebrity_width)
                val height = context.getDimensionPixelSize(dimen.front_door_hero_image_celebrity_height)
                val size = Size(width, height)
                HeroImage.Remote(serverUrl, size, translationY)
            }
        } else {
            val drawableRes = drawable.front_door_hc_hero_image_v2
            val translationY = context.getDimensionPixelSize(dimen.front_door_hero_image_translation_y)
            // This Size holds layout constants rather than pixel values: full parent width with
            // content-wrapped height.
            val size = Size(MATCH_PARENT, WRAP_CONTENT)
            HeroImage.Local(drawableRes, true, size, translationY)
        }
    }

    private fun getTabsMaxTranslation(useCelebrityImage: Boolean): Int {
        val tabsMaxTranslationRes = if (useCelebrityImage) {
            dimen.front_door_regionalized_icons_max_translation_celebrity
        } else {
            dimen.front_door_regionalized_v2_max_translation
        }
        return context.resources.getDimensionPixelSize(tabsMaxTranslationRes)
    }

    override fun provide(): FdHeaderUiState {
        val useCelebrityImage = appConfig.useCelebrityImage
        val tabsStyle = HeaderTabsStyle.RegionalizedV2TabsStyle
        // The third slot takes the flag-dependent tabs max translation, where the basic header
        // puts tabs bottom padding, and the fourth adds the regionalized search bar offset.
        val sz = FdHeaderUiState.Sizes(
            context.getDimensionPixelSize(dimen.front_door_regionalized_toolbar_v2),
            context.getDimensionPixelSize(dimen.front_door_regionalized_gap),
            getTabsMaxTranslation(useCelebrityImage),
            context.getDimensionPixelSize(dimen.front_door_regionalized_searchbar_extra_offset)
        )

        return FdHeaderUiState(
            null,
            null,
            getHeroImage(useCelebrityImage),
            headerState.provide(tabsStyle),
            false,
            appPreferences.isAccountEnabled(),
            sizes = sz,
            style = tabsStyle,
        )
    }
}
