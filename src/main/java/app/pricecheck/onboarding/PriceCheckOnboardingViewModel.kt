/*
 * Backs the price check onboarding screen. It exposes three fixed cards, each pairing a
 * description string with an illustration, builds the subtitle according to the build's isKayak
 * flag, and opens the price check destination in the main activity. The context passed to subtitle
 * and openPriceCheck supplies colors, text appearance and the activity start, so callers pass it
 * on each call.
 */
package app.pricecheck.onboarding

import android.app.Application
import android.content.Context
import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.pelratra.android.AppNavDirections
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.toolkit.text.setSpannablesInDelimiter
import com.pelratra.android.core.toolkit.text.useBoldIfUnsupported
import com.pelratra.android.core.ui.tooling.view.SnackbarConfig
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.navigation.MainActivityIntentBuilder
import brivelio.TextAppearanceFactory

class PriceCheckOnboardingViewModel(
    val app: Application,
    private val i18NUtils: StringResources,
    private val mainActivityIntentBuilder: MainActivityIntentBuilder
) : BaseViewModel(app) {


    /**
     * Built fresh for each subtitle call: a large header text appearance with the bold fallback
     * applied, plus the brand illustration color.
     */
    private fun buildDefaultSpans(context: Context): List<ParcelableSpan> = listOf(
        TextAppearanceFactory.headerLarge(context).useBoldIfUnsupported(),
        ForegroundColorSpan(ContextCompat.getColor(context, AppResources.ColorIds.illustration_base_brand_d))
    )
    val items = listOf(
        OnboardingCardItem(
            description = AppResources.StringIds.PRICE_CHECK_ONBOARDING_FIRST_DESCRIPTION,
            image = AppResources.DrawableResources.ic_price_check_onboarding_one
        ),
        OnboardingCardItem(
            description = AppResources.StringIds.PRICE_CHECK_ONBOARDING_SECOND_DESCRIPTION,
            image = AppResources.DrawableResources.ic_price_check_onboarding_two
        ),
        OnboardingCardItem(
            description = AppResources.StringIds.PRICE_CHECK_ONBOARDING_THIRD_DESCRIPTION_V1,
            image = AppResources.DrawableResources.ic_price_check_onboarding_three
        ),
    )

    fun openPriceCheck(context: Context) {
        // The price check action gets a null argument, and the intent reaches that destination
        // through the main activity.
        val directions = AppNavDirections.actionToPriceCheck(null)
        val intent = mainActivityIntentBuilder.buildMainActivityIntent(context, directions)
        context.startActivity(intent)
    }


    fun subtitle(context: Context): CharSequence {
        // With the isKayak flag set, the new subtitle is styled with the default spans; otherwise
        // the all-brands subtitle is formatted with the brand name string.
        return if (SnackbarConfig.buildConfigHelper.isKayak) {
            val subtitle = i18NUtils.getString(AppResources.StringIds.PRICE_CHECK_ONBOARDING_SUBTITLE_NEW)
            subtitle.setSpannablesInDelimiter(buildDefaultSpans(context))
        } else {
            i18NUtils.getString(
                AppResources.StringIds.PRICE_CHECK_ONBOARDING_SUBTITLE_ALL_BRANDS,
                getString(AppResources.StringIds.BRAND_NAME)
            )
        }
    }
}
